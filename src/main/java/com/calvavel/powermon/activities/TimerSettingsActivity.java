package com.calvavel.powermon.activities;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.calvavel.powermon.R;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.models.BleTimer;
import com.calvavel.powermon.models.bus.BLEEvent;
import com.calvavel.powermon.views.CustomTextView;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Creates a timer, or edits the one passed as "com.calvavel.timer", and closes once the device
 * confirms it.
 */
public class TimerSettingsActivity extends BaseToolbarActivity implements View.OnClickListener {

    private BleTimer mTimer;
    private boolean mIsNew;
    private EditText mNameEditText;
    private CustomTextView mStartTime, mEndTime;
    private LinearLayout mDaysContainer;
    private NumberPicker mDayOfMonthPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Decided before setContentView, which asks for the title.
        mTimer = getIntent().getParcelableExtra("com.calvavel.timer");
        // A missing extra means a new timer.
        mIsNew = mTimer == null;
        if (mIsNew) {
            mTimer = new BleTimer();
        }
        setContentView(R.layout.activity_timer_settings);

        mNameEditText = findViewById(R.id.timer_name);
        mNameEditText.setText(mTimer.getNameStringValue());
        // An update carries no index, so the device can only find the timer by its name.
        mNameEditText.setEnabled(mIsNew);

        mStartTime = findViewById(R.id.start_time);
        mEndTime = findViewById(R.id.end_time);
        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        showTimes();

        // Checkbox i is weekday bit i, in the order of days_of_week.
        mDaysContainer = findViewById(R.id.days_container);
        String[] days = getResources().getStringArray(R.array.days_of_week);
        for (int i = 0; i < days.length; i++) {
            final int day = i;
            CheckBox box = new CheckBox(this);
            box.setText(days[i]);
            // Each toggle writes straight into the timer. Nothing reaches the device until save.
            box.setOnCheckedChangeListener((button, isChecked) -> mTimer.getSelectedDayOfWeeks().set(day, isChecked));
            mDaysContainer.addView(box);
        }

        mDayOfMonthPicker = findViewById(R.id.day_of_month_picker);
        mDayOfMonthPicker.setMinValue(1);
        mDayOfMonthPicker.setMaxValue(31);
        // A weekly timer leaves the picker at its minimum of 1.
        if (mTimer.isDayOfMonth()) {
            mDayOfMonthPicker.setValue(mTimer.getDayOfMonth());
        }
        mDayOfMonthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> mTimer.setDayOfMonth(newVal));

        RadioGroup repeatGroup = findViewById(R.id.repeat_group);
        // Checked before the listener is attached, so opening a monthly timer keeps its stored
        // day.
        repeatGroup.check(mTimer.isDayOfMonth() ? R.id.monthly : R.id.weekly);
        showRepetition();
        repeatGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Weekly starts with every day selected, monthly with the picker's day.
            mTimer.setIsDayOfMonth(checkedId == R.id.monthly);
            if (mTimer.isDayOfMonth()) {
                mTimer.setDayOfMonth(mDayOfMonthPicker.getValue());
            }
            showRepetition();
        });

        findViewById(R.id.save_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start_time) {
            pickTime(true);
        } else if (v.getId() == R.id.end_time) {
            pickTime(false);
        } else if (v.getId() == R.id.save_button) {
            save();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BLEEvent event) {
        // Only the confirmation that matches this screen's mode closes it. Any other status keeps
        // it open.
        if (event.getStatus() == (mIsNew ? BLEEvent.TIMER_CREATED : BLEEvent.TIMER_UPDATED)) {
            finish();
        }
    }

    @Override
    protected String getToolBarTitle() {
        return mIsNew ? "New timer" : "Edit timer";
    }

    @Override
    protected boolean shouldDisplayBack() {
        return true;
    }

    private void save() {
        String name = mNameEditText.getText().toString();
        // The request holds 12 name bytes followed by the packed descriptor.
        if (mIsNew && name.getBytes().length > 12) {
            mNameEditText.setError("At most 12 characters");
        } else if (mTimer.isDayOfMonth() ? !mTimer.hasDateSelected() : !mTimer.hasSelectedDayOfWeeks()) {
            Toast.makeText(this, "Select at least one day", Toast.LENGTH_SHORT).show();
        } else if (mIsNew) {
            mTimer.setName(name);
            BleManager.sharedManager().addTimer(mTimer, this);
        } else {
            BleManager.sharedManager().updateTimer(mTimer, this);
        }
    }

    private void pickTime(final boolean start) {
        // The chosen hour and minute go into the timer only; saving sends them.
        TimePickerDialog dialog = new TimePickerDialog(this, (view, hour, minute) -> {
            if (start) {
                mTimer.setStartHour(hour);
                mTimer.setStartMinute(minute);
            } else {
                mTimer.setEndHour(hour);
                mTimer.setEndMinute(minute);
            }
            showTimes();
        }, (start ? mTimer.getStartHour() : mTimer.getEndHour()) % 24,
                start ? mTimer.getStartMinute() : mTimer.getEndMinute(), true);
        // The neutral button turns the time off instead of setting one.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Disable", (d, which) -> {
            if (start) {
                mTimer.disableStartTime();
            } else {
                mTimer.disableEndTime();
            }
            showTimes();
        });
        dialog.show();
    }

    private void showTimes() {
        // A disabled time shows the disabled string instead of its stored hour.
        mStartTime.setText(mTimer.isStartTimeEnabled() ? String.format(Locale.US, "%02d:%02d",
                mTimer.getStartHour(), mTimer.getStartMinute()) : getString(R.string.disabled));
        mEndTime.setText(mTimer.isEndTimeEnabled() ? String.format(Locale.US, "%02d:%02d",
                mTimer.getEndHour(), mTimer.getEndMinute()) : getString(R.string.disabled));
    }

    private void showRepetition() {
        mDaysContainer.setVisibility(mTimer.isDayOfMonth() ? View.GONE : View.VISIBLE);
        mDayOfMonthPicker.setVisibility(mTimer.isDayOfMonth() ? View.VISIBLE : View.GONE);
        // Child i mirrors weekday bit i. This also runs after a repeat change, which may reset the
        // days.
        for (int i = 0; i < mDaysContainer.getChildCount(); i++) {
            ((CheckBox) mDaysContainer.getChildAt(i)).setChecked(mTimer.getSelectedDayOfWeeks().get(i));
        }
    }
}
