/*
 * Builds a drop-down menu that slides in from above: a vertical container holds one inflated row
 * per entry in the parallel title and icon arrays, plus a remember-device checkbox row. show() and
 * hide() animate the top margin between minus the measured height and zero. They share isShown and
 * currentAnimator, so a new slide cancels the running one. Row clicks go to onClick, which hides
 * the menu and reports the row's tag to the OnMenuItemListener; taps on the transparent area
 * around the container only hide it.
 */
package com.calvavel.powermon.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;

import com.calvavel.powermon.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * Custom menu
 */

public class CustomMenu extends LinearLayout implements View.OnClickListener
{
    //=========================================================================
    // menu items
    public static final int REMEMBER = 101;
    /**
     * Parallel arrays: entry i supplies the title and icon of row i, and i is also that row's tag
     * and its child index in menuContainer.
     */
    private static final int[] titles = new int[]{R.string.configs, R.string.timers, R.string.history, R.string.about};
    private static final int[] icons = new int[]{R.drawable.configs_icon, R.drawable.timer_menu, R.drawable.chart, R.drawable.about_icon};
    /**
     * These values equal the array indices above; REMEMBER lies outside 0..3, so its tag never
     * collides with a row index.
     */
    public static final int CONFIGS = 0;
    public static final int TIMERS = 1;
    public static final int HISTORY = 2;
    public static final int ABOUT = 3;
    //=========================================================================
    // ui
    private LinearLayout menuContainer;
    /**
     * The selected state of this row holds the remember flag that onClick toggles and reports.
     */
    private LinearLayout checkmark;
    //=========================================================================
    // callback
    private OnMenuItemListener listener;
    //=========================================================================
    private int maxHeight = 0;
    /**
     * Tracks the target state rather than visibility; it flips at the start of show() and hide(),
     * so the end listener of a cancelled hide sees the new value.
     */
    private boolean isShown = false;
    /**
     * Only one slide runs at a time; each new animation cancels this one before replacing it.
     */
    private ValueAnimator currentAnimator;
    //=========================================================================
    public interface OnMenuItemListener
    {
        /**
         * isChecked is always true for ordinary rows; for REMEMBER it is the checkbox state after
         * the toggle.
         */
        void onMenuItemSelected(@MenuItem int menuItem, boolean isChecked);
    }
//=========================================================================
//=============== constructors ============================================
//=========================================================================
    public CustomMenu(Context context)
    {
        super(context);
        build(context);
    }

    public CustomMenu(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        build(context);
    }

    public CustomMenu(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        build(context);
    }

    public CustomMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        build(context);
    }

//=========================================================================
//=============== interface ===============================================
//=========================================================================
    public void setListener(OnMenuItemListener listener)
    {
        this.listener = listener;
    }
//=========================================================================
//=============== implementation ==========================================
//=========================================================================

    private void build(Context ctx)
    {
        // Clicks on the root's transparent area outside the container dismiss the menu, because
        // each row has its own listener.
        setOnClickListener(view->{
            hide();
        });
        setBackgroundColor(Color.TRANSPARENT);
        setGravity(Gravity.RIGHT | Gravity.TOP);
        setOrientation(VERTICAL);
        // Starts INVISIBLE rather than GONE, so it is still laid out and onSizeChanged can record
        // maxHeight before the first show().
        setVisibility(INVISIBLE);
        menuContainer = new LinearLayout(ctx);
        menuContainer.setOrientation(VERTICAL);
        addView(menuContainer, new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        menuContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.menu_backgorund, ctx.getTheme()));
        LayoutInflater inflater = LayoutInflater.from(ctx);
        for (int i = 0; i < titles.length; i++)
        {
            // The row takes layout params from this view but is not attached to it; it is added to
            // menuContainer below.
            LinearLayout item = (LinearLayout) inflater.inflate(R.layout.simple_menu_item, this, false);
            ImageView icon = item.findViewById(R.id.icon);
            CustomTextView title = item.findViewById(R.id.title);
            icon.setImageDrawable(ResourcesCompat.getDrawable(ctx.getResources(), icons[i], ctx.getTheme()));
            title.setText(getResources().getText(titles[i]));
            // The tag is the index that onClick reports, for example HISTORY (2) for the third
            // row.
            item.setTag(i);
            item.setOnClickListener(this);
            menuContainer.addView(item);
        }
        // add remember checkbox
        checkmark = (LinearLayout) inflater.inflate(R.layout.menu_checkbox, this, false);
        checkmark.setTag(REMEMBER);
        checkmark.setOnClickListener(this);
        menuContainer.addView(checkmark);
    }

    /**
     * Child i is row i for 0..3 and child 4 is the checkmark row, so passing a menu constant hides
     * that row; GONE also frees its space.
     */
    public void hideItem(int index)
    {
        menuContainer.getChildAt(index).setVisibility(GONE);
    }

    public void show()
    {
        if (!isShown)
        {
            isShown = true;
            // The cast requires the parent to give this view margin layout params; snapping the
            // margin to -maxHeight first keeps the menu above its top edge before it turns
            // visible.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
            params.topMargin =  -maxHeight;
            setLayoutParams(params);
            setVisibility(VISIBLE);
            // isShown was already set to true, so a running hide cancelled here does not set GONE
            // in its end listener.
            if (currentAnimator != null)
            {
                currentAnimator.cancel();
            }
            // Example: with maxHeight 600 the top margin goes from -600 to 0 over 300 ms, sliding
            // the menu down into place.
            ValueAnimator va = ValueAnimator.ofInt(-maxHeight, 0);
            currentAnimator = va;
            va.setDuration(300);
            va.setInterpolator(new AccelerateDecelerateInterpolator());
            va.addUpdateListener(animation -> {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                layoutParams.topMargin =  (int)animation.getAnimatedValue();
                setLayoutParams(layoutParams);
            });
            va.start();
        }
        else
        {
            // Calling show() while the menu is shown acts as a toggle.
            hide();
        }
    }

    public void hide()
    {
        isShown = false;
        if (currentAnimator != null)
        {
            currentAnimator.cancel();
        }
        // Always starts from 0, so a hide issued during a show jumps the margin to 0 before
        // sliding up; it lasts 400 ms, and no interpolator is set here.
        ValueAnimator va = ValueAnimator.ofInt(0, -maxHeight);
        currentAnimator = va;
        va.setDuration(400);
        va.addUpdateListener(animation -> {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
            layoutParams.topMargin =  (int)animation.getAnimatedValue();
            setLayoutParams(layoutParams);
        });
        va.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                // If show() was called before this slide ended, isShown is true and the menu stays
                // visible.
                if (!isShown)
                {
                    setVisibility(GONE);
                }
            }
        });

        va.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // The full height is the slide distance, re-recorded on every size change.
        maxHeight = h;
    }

    public void shouldRememberDevice(boolean isChecked)
    {
        // Both the row and its inner checkbox are marked, so either can draw the state; the
        // listener is not called here.
        checkmark.setSelected(isChecked);
        checkmark.findViewById(R.id.checkbox).setSelected(isChecked);
    }

    @Override
    public void onClick(View v)
    {
        // Hides before reporting; without a listener, the remember row is not toggled either.
        hide();
        if (listener != null)
        {
            // Every clickable row carries an Integer tag, so the cast holds.
            if ((int)v.getTag() != REMEMBER)
            {
                listener.onMenuItemSelected((int)v.getTag(), true);
            }
            else
            {
                // Toggles the row, then reports its new state.
                shouldRememberDevice(!checkmark.isSelected());
                listener.onMenuItemSelected(REMEMBER, checkmark.isSelected());
            }
        }
    }
    //=======================================================================
    //=========================== annotations ===============================
    //=======================================================================
    @IntDef({CONFIGS, TIMERS, HISTORY, ABOUT, REMEMBER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MenuItem{}
}
