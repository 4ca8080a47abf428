/*
 * Lists the timers stored on a BLE device and lets the user open one, add one, or mark several for
 * deletion. onResume resets the screen and asks BleManager for the timers, and the list comes back
 * through onTimersListUpdate on the main thread. A long press enters edit mode: taps then toggle
 * delete marks, the title swaps for a select-all bar with a counter, and a delete/cancel bar
 * slides up from the bottom. Deleting sends one request at a time, and each BLEEvent that arrives
 * starts the next request until no marked timer remains, after which the screen returns to its
 * default state.
 */
package com.calvavel.powermon.activities;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.calvavel.powermon.R;
import com.calvavel.powermon.adapters.TimersAdapter;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.models.BleTimer;
import com.calvavel.powermon.models.bus.BLEEvent;
import com.calvavel.powermon.models.bus.BLEFetchTimersEvent;
import com.calvavel.powermon.views.CustomTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimerListActivity extends BaseToolbarActivity implements View.OnClickListener
{
    private ListView mTimerListView;
    /**
     * Cleared and refilled in place on each fetch rather than replaced, so the list passed to the
     * adapter stays the same object.
     */
    private ArrayList<BleTimer> mTimers = new ArrayList<>();
    private TimersAdapter mTimersAdapter;
    /**
     * Bottom bar holding the delete and cancel buttons; it is parked below the screen edge by a
     * negative bottom margin while hidden.
     */
    private LinearLayout mCustomSnack;
    /**
     * Guards the slide animations so repeated show or hide calls don't restart them.
     */
    private boolean isSnackDisplayed = false;
    private ImageView mAddTimer;

    private LinearLayout mActionBarContainer;
    private CustomTextView mSelectAllButton;
    private CustomTextView mCounter;


    /**
     * Timer whose delete request is in flight; it is removed locally only once the device reports
     * the deletion.
     */
    private BleTimer mDeleteTimer;
    /**
     * While true, tapping a row toggles its delete mark instead of opening its settings.
     */
    private boolean inEditMode;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimersListUpdate(BLEFetchTimersEvent event)
    {
        mTimers.clear();
        mTimers.addAll(event.getTimers());

        // The adapter is created on the first fetch; later fetches only tell it that the data
        // changed.
        if(mTimersAdapter == null)
        {
            mTimersAdapter = new TimersAdapter(this, mTimers);
            mTimerListView.setAdapter(mTimersAdapter);
        } else
        {
            mTimersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives every BLEEvent, so the deletion chain below continues after any status, not only
     * after TIMER_DELETED.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerDeleted(BLEEvent event)
    {
        if (event.getStatus() == BLEEvent.TIMER_DELETED)
        {
            if(mDeleteTimer != null)
            {
                mTimers.remove(mDeleteTimer);
                mTimersAdapter.notifyDataSetChanged();
            }
        }
        // Looks for the next marked timer. For example, with timers at positions 1 and 3 marked,
        // index 1 is deleted first; after its removal the other timer sits at position 2, so the
        // next request sends 2.
        checkTimereForRemoval();
    }

    @Override
    public void onClick(View view)
    {
        if(view.getId() == R.id.addTimer)
        {
            // With 16 timers already listed, the add button only shows a message.
            if(mTimers.size() < 16)
            {
                Intent intent = new Intent(this, TimerSettingsActivity.class);
                startActivity(intent);
            } else
            {
                Toast.makeText(this, R.string.max_16_timers, Toast.LENGTH_SHORT).show();
            }
        } else if(view.getId() == R.id.cancel)
        {
            defaultState();
        } else if(view.getId() == R.id.select_all)
        {
            for (BleTimer timer : mTimers)
            {
                // Marks the select-all button itself as selected.
                view.setSelected(true);
                timer.setShouldDelete(true);
                mTimersAdapter.notifyDataSetChanged();
                updateCounter();
            }
        }else if(view.getId() == R.id.delete_button)
        {
            // Closes edit mode first, then starts the one-by-one deletion of the marked timers.
            resetActionBar();
            checkTimereForRemoval();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer_list);
        mTimerListView = findViewById(R.id.timersList);
        mTimerListView.setEmptyView(findViewById(R.id.empty_vie));

        mCustomSnack = findViewById(R.id.delete_view);
        mAddTimer = findViewById(R.id.addTimer);
        mActionBarContainer = findViewById(R.id.select_all_container);

        mSelectAllButton = findViewById(R.id.select_all);
        mCounter = findViewById(R.id.counter);
        mSelectAllButton.setOnClickListener(this);

        final View container = findViewById(R.id.container);
        // Runs once, before the first draw, when the bar's measured height is known. With a height
        // of 120 px the margin becomes -120, so the bar sits just off screen before it is made
        // visible. Returning true lets that frame draw.
        container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
        {
            @Override
            public boolean onPreDraw()
            {

                container.getViewTreeObserver().removeOnPreDrawListener(this);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCustomSnack.getLayoutParams();
                layoutParams.bottomMargin = -mCustomSnack.getHeight();
                mCustomSnack.setLayoutParams(layoutParams);
                mCustomSnack.setVisibility(View.VISIBLE);
                return true;
            }
        });

        addListeners();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Clears any marks and edit state left from before, then requests a fresh list from the
        // device.
        defaultState();
        BleManager.sharedManager().getTimers();
    }

    @Override
    protected String getToolBarTitle()
    {
        return getString(R.string.timer_list);
    }

    @Override
    protected boolean shouldDisplayBack()
    {
        return true;
    }

    /**
     * Unmarks every timer, takes the adapter out of edit mode, and restores the normal toolbar.
     */
    private void defaultState()
    {
        for (BleTimer timer : mTimers)
        {
            timer.setShouldDelete(false);
            mTimersAdapter.setInEditMode(false);
        }

        resetActionBar();
    }

    // Deletes one marked timer at a time; the next one is handled when the deletion event arrives
    private void checkTimereForRemoval()
    {
        boolean delete = false;
        for (BleTimer timer : mTimers)
        {
            if (timer.isShouldDelete())
            {
                mDeleteTimer = timer;
                delete = true;
                // The index sent is the timer's position in the current local list.
                BleManager.sharedManager().deleteTimer(mTimers.indexOf(timer), this);
                break;
            }
        }

        // When nothing is marked, deletion is finished and the screen returns to normal.
        if (!delete)
        {
            defaultState();
        }
    }

    /**
     * Restores the title and the back button and ends edit mode; the hidden navigation icon is
     * restored only by setupBackButton here.
     */
    private void resetActionBar()
    {
        hideSnackBar();
        mTitleTextView.setVisibility(View.VISIBLE);
        mActionBarContainer.setVisibility(View.GONE);
        setupBackButton();
        inEditMode = false;
    }

    private void addListeners()
    {
        mTimerListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Edit mode is turned on before toggling, so later single taps toggle marks too.
                inEditMode = true;
                BleTimer timer = mTimers.get(position);
                toggleDeleteMark(timer);
                return true;
            }
        });

        mTimerListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                BleTimer timer = mTimers.get(position);

                if(!inEditMode)
                {
                    Intent intent = new Intent(TimerListActivity.this, TimerSettingsActivity.class);
                    intent.putExtra("com.calvavel.timer", timer);
                    startActivity(intent);
                }else
                {
                    toggleDeleteMark(timer);
                }
            }
        });

        mCustomSnack.findViewById(R.id.delete_button).setOnClickListener(this);
        mCustomSnack.findViewById(R.id.cancel).setOnClickListener(this);
        mAddTimer.setOnClickListener(this);
    }

    /**
     * Flips one timer's delete mark and switches the toolbar and bottom bar into edit mode. The
     * bar is shown even if this toggle leaves no timer marked.
     */
    private void toggleDeleteMark(BleTimer timer)
    {
        timer.setShouldDelete(!timer.isShouldDelete());
        mTimersAdapter.setInEditMode(true);
        showSnackBar();
        mTitleTextView.setVisibility(View.GONE);
        mActionBarContainer.setVisibility(View.VISIBLE);
        updateCounter();
        // Removes the back arrow while editing so the toolbar shows only the select-all bar.
        mToolbar.setNavigationIcon(null);
    }

    private void showSnackBar()
    {
        if(!isSnackDisplayed)
        {
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mCustomSnack.getLayoutParams();
            // Animates the bottom margin from its parked negative value up to 0 over 400 ms,
            // re-laying out the bar on each frame.
            ValueAnimator anim = ValueAnimator.ofInt(params.bottomMargin, 0);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator)
                {
                    params.bottomMargin = (Integer) valueAnimator.getAnimatedValue();
                    mCustomSnack.requestLayout();
                }
            });
            anim.setDuration(400);
            anim.start();
            isSnackDisplayed = true;
        }
    }

    private void hideSnackBar()
    {
        if(isSnackDisplayed)
        {
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mCustomSnack.getLayoutParams();
            // Animates from fully shown (0) down to minus the bar's height, sliding it back below
            // the screen edge.
            ValueAnimator anim = ValueAnimator.ofInt(0, -mCustomSnack.getHeight());
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator)
                {
                    params.bottomMargin = (Integer) valueAnimator.getAnimatedValue();
                    mCustomSnack.requestLayout();
                }
            });
            anim.setDuration(400);
            anim.start();
            isSnackDisplayed = false;
        }
    }

    /**
     * Counts marked timers on every call, so the label stays correct after any toggle; with 3 of 5
     * timers marked it shows "3 selected".
     */
    private void updateCounter()
    {
        int count = 0;

        for (BleTimer timer : mTimers)
        {
            if(timer.isShouldDelete())
            {
                count ++;
            }
        }

        mCounter.setText(String.format("%d selected", count));
    }
}
