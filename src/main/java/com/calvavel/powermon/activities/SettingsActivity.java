package com.calvavel.powermon.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.calvavel.powermon.R;
import com.calvavel.powermon.fragments.intervals.BaseIntervalFragment;
import com.calvavel.powermon.fragments.intervals.PowerIntervalFragment;
import com.calvavel.powermon.fragments.intervals.TemperatureIntervalFragment;
import com.calvavel.powermon.fragments.intervals.Voltage1IntervalFragment;
import com.calvavel.powermon.fragments.intervals.Voltage2IntervalFragment;
import com.calvavel.powermon.models.AppSettings;

/**
 * App settings opened from the scan screen: temperature unit, second voltage row and the alarm
 * intervals. Every change is saved at once and handed back under "Settings".
 */
public class SettingsActivity extends BaseToolbarActivity implements View.OnClickListener,
        BaseIntervalFragment.IntervalsCallback {

    private AppSettings mAppSettings;
    private RadioGroup mTemperatureGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        mAppSettings = AppSettings.loadSavedSettings(this);

        mTemperatureGroup = findViewById(R.id.temperature_group);
        // Checked before the listener is attached, so showing the saved unit does not save it
        // again.
        showTemperatureOption();
        mTemperatureGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any button other than Celsius counts as Fahrenheit.
            mAppSettings.setTemperatureOption(checkedId == R.id.celsius ? AppSettings.TEMPERATURE_C : AppSettings.TEMPERATURE_F);
            saveSettings();
        });

        SwitchCompat secondVoltage = findViewById(R.id.show_v2_switch);
        // Set before the listener, for the same reason as the temperature group.
        secondVoltage.setChecked(mAppSettings.isShowSecondVoltage());
        secondVoltage.setOnCheckedChangeListener((button, isChecked) -> {
            mAppSettings.setShowSecondVoltage(isChecked);
            saveSettings();
        });

        findViewById(R.id.voltage1_interval).setOnClickListener(this);
        findViewById(R.id.voltage2_interval).setOnClickListener(this);
        findViewById(R.id.power_interval).setOnClickListener(this);
        findViewById(R.id.temperature_interval).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.voltage1_interval) {
            // The tags tell the four dialogs apart in the fragment manager.
            new Voltage1IntervalFragment().show(getSupportFragmentManager(), "v1");
        } else if (v.getId() == R.id.voltage2_interval) {
            new Voltage2IntervalFragment().show(getSupportFragmentManager(), "v2");
        } else if (v.getId() == R.id.power_interval) {
            new PowerIntervalFragment().show(getSupportFragmentManager(), "power");
        } else if (v.getId() == R.id.temperature_interval) {
            new TemperatureIntervalFragment().show(getSupportFragmentManager(), "temp");
        }
    }

    @Override
    public void onNewIntervalSet(AppSettings appSettings) {
        // The dialog saved its own copy, which may also hold a new temperature unit.
        mAppSettings = appSettings;
        // If the unit changed, this check fires the group's listener, which writes the unit into
        // the new copy and saves it once more.
        showTemperatureOption();
        saveSettings();
    }

    @Override
    protected String getToolBarTitle() {
        return "Settings";
    }

    @Override
    protected boolean shouldDisplayBack() {
        return true;
    }

    private void showTemperatureOption() {
        mTemperatureGroup.check(mAppSettings.getTemperatureOption() == AppSettings.TEMPERATURE_C ? R.id.celsius : R.id.fahrenheit);
    }

    private void saveSettings() {
        // The result is replaced after every change, so the caller gets the latest settings
        // however the screen is left.
        mAppSettings.save(this);
        setResult(RESULT_OK, new Intent().putExtra("Settings", mAppSettings));
    }
}
