/*
 * Shows the device configuration received over Bluetooth, lets the user edit it, and sends it back
 * with BleManager. onCreate binds the views and switch listeners and calls loadConfigurations. The
 * Configuration that comes back arrives through the EventBus handler onEvent(Configuration), which
 * leads to refreshUi: it fills the spinners, copies values into the fields through updateData,
 * attaches text listeners and hides sections the firmware revision does not support. Voltage
 * source buttons and spinners write into the shared mConfiguration as soon as they change. The
 * save button copies the remaining fields into it only after validateData passes, and locks the
 * screen until SET_CONFIG_DONE arrives.
 */
package com.calvavel.powermon.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.calvavel.powermon.R;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.models.AdcMode;
import com.calvavel.powermon.models.BleMonitorData;
import com.calvavel.powermon.models.Configuration;
import com.calvavel.powermon.models.Versioning;
import com.calvavel.powermon.models.bus.BLEEvent;
import com.calvavel.powermon.utils.FirmwareVersion;
import com.calvavel.powermon.utils.SimpleTextWatcher;
import com.calvavel.powermon.utils.TextConverter;
import com.calvavel.powermon.views.CustomButton;
import com.calvavel.powermon.views.CustomTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.Seconds;

import static com.calvavel.powermon.utils.TextConverter.toFloat;
import static com.calvavel.powermon.utils.TextConverter.toInt;

/**
 * One click handler, this activity, serves the save button and the eight voltage source buttons;
 * onClick tells them apart by view id.
 */
public class ConfigurationsActivity extends BaseToolbarActivity implements View.OnClickListener {

    private TextInputLayout     mSenseResistorIL;
    private TextInputLayout     mConnectFilter;
    private SwitchCompat        mLowVoltageDisconnect;
    private TextInputLayout     mLvdConnectThreshold;
    private TextInputLayout     mLvdDisconnectThreshold;
    private TextInputLayout     mLvdFilter;
    private SwitchCompat        mCurrentFlipSignSwitch;
    private SwitchCompat        mInitialPowerSwitch;

    private TextInputLayout mOcdFilter;
    private SwitchCompat mOcdSwitch;
    private LinearLayout mOcdConfigContainer;
    private TextInputLayout mOcdTripTreshold;

    private CustomButton mMainButton;
    private ProgressBar mProgressBar;
    private SwitchCompat mInvertRelaySwitch;
    private SwitchCompat mTriggerOnRelaySwitch;
    private LinearLayout mTriggerOnRelayContainer;
    private LinearLayout mInvertRelayContainer;
    private LinearLayout mCurrentFlipSignContainer;

    public static final String CONFIGUATIONS = "Configuations";
    public static final String ADC_MODES     = "ADCModes";
    private TextInputLayout        mHvdConnectThreshold;
    private TextInputLayout        mHvdDisconnectThreshold;
    private TextInputLayout        mHvdFilter;
    private SwitchCompat           mHighVoltageDisconnect;
    private LinearLayout           mHvdContainer;
    private LinearLayout           mHvdConfigContainer;
    private LinearLayout           mLvdConfigContainer;
    private LinearLayout           mAutoOffContainer;
    private LinearLayout           mAutoOffOptionsContainer;
    private TextInputLayout        mAutoOffHours;
    private TextInputLayout        mAutoOffMinutes;
    private TextInputLayout        mAutoOffSecons;
    private SwitchCompat           mAutoOffSwitch;
    private LinearLayout           mFgContainer;
    private SwitchCompat           mFgEnableSwitch;
    private LinearLayout           mFgConfigContainer;
    private TextInputLayout        mFgCellCount;
    private Spinner                mFgChemistrySpinner;
    /**
     * Chemistry labels taken from the loaded configuration. A spinner position is used directly as
     * the chemistry index stored back into the configuration.
     */
    private List<String>           mFgChemistries;
    private List<String>           mMfFunctions;
    private TextInputLayout        mFgCapacity;
    private LinearLayout           mFgDisconnectContainer;
    private SwitchCompat           mFgDisconnectSwitch;
    private TextInputLayout        mFgDisconnectThreshold;
    private LinearLayout           mFgConnectContainer;
    private SwitchCompat           mFgConnectSwitch;
    private TextInputLayout        mFgConnectThreshold;
    private LinearLayout           mMfFunctionLayout;
    private Spinner                mMfFunctionSpinner;
    private CustomTextView         mMeterVoltage1Button;
    private CustomTextView         mMeterVoltage2Button;
    private CustomTextView         mLvdVoltage1Button;
    private CustomTextView         mLvdVoltage2Button;
    private CustomTextView         mHvdVoltage1Button;
    private CustomTextView         mHvdVoltage2Button;
    private CustomTextView         mFgVoltage1Button;
    private CustomTextView         mFgVoltage2Button;
    private LinearLayout           mLvdVoltageLayout;
    private LinearLayout           mHvdVoltageLayout;
    private LinearLayout           mFgVoltageLayout;
    private LinearLayout           mLiFePoContainer;
    private SwitchCompat           mLifePoSwitch;
    private TextInputLayout        mLiFePoTextInput;
    private TextInputLayout        mLiFePoBatteryCapacity;
    private LinearLayout           mLiFePoTextContainer;
    private LinearLayout           mHistoryContainer;
    private Versioning             versioning;
    private LinearLayout           mFgChemistryLayout;
    private Spinner                mHistorySpinner;
    /**
     * Range labels rebuilt by loadDevicesRange. Position i describes mAdcModes.get(i), so the
     * spinner position doubles as the ADC mode index.
     */
    private ArrayList<String>      mDeviceRanges  = new ArrayList<>();
    private Spinner                mRangeSpinner;
    private CustomTextView         mEffectiveRange;
    /**
     * Filled from AdcMode.defaultModes() in onCreate, before any configuration arrives, so
     * checkData in practice waits only for the configuration.
     */
    private List<AdcMode>          mAdcModes;
    /**
     * False between showUpdateProgress and either SET_CONFIG_DONE or onDeviceUnlockCanceled. While
     * it is false, onBackPressed hides the keyboard but does not navigate.
     */
    private boolean                canGoBack      = true;
    /**
     * Stays null until the first Configuration event. The voltage buttons, spinners and switch
     * listeners edit this object in place, and the save button sends it as a whole.
     */
    private Configuration          mConfiguration;
    /**
     * Device clock from the most recent BleMonitorData event. It is null until one arrives, and
     * checkTime treats null as a clock mismatch.
     */
    private BleMonitorData.TimeDate deviceTime;

    @Override
    protected boolean shouldDisplayBack() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Save path: nothing happens until a configuration has loaded and every visible field
        // passes validateData, so the parses below work on text that was range-checked.
        if (v.getId() == R.id.main_button) {
            if (mConfiguration != null && validateData()) {
                // Integer.parseInt is reached only after validateData has checked this field as a
                // non-empty integer between 0 and 120000.
                mConfiguration.setConnectFilterMs(Integer.parseInt(mConnectFilter.getEditText().getText().toString()));
                mConfiguration.setCurrentFlipSign(mCurrentFlipSignSwitch.isChecked());
                mConfiguration.setInitialPowerState(mInitialPowerSwitch.isChecked());
                mConfiguration.setLvdEnable(mLowVoltageDisconnect.isChecked());
                mConfiguration.setHvdEnable(mHighVoltageDisconnect.isChecked());
                mConfiguration.setOcdEnable(mOcdSwitch.isChecked());
                // The timer is written even when auto-off is off. Unchecking the switch sets the
                // fields to 00, so getSeconds gives 0 here. For example, 0 h 2 min 30 s gives 150.
                mConfiguration.setAutoOffTimer(getSeconds());
                mConfiguration.setFgEnable(mFgEnableSwitch.isChecked());
                mConfiguration.setTriggerOnRelayEnable(mTriggerOnRelaySwitch.isChecked());
                mConfiguration.setInvertRelayFlag(mInvertRelaySwitch.isChecked());

                // Thresholds for a disabled feature are not copied, so the configuration keeps the
                // values it was loaded with for those fields.
                if (mLowVoltageDisconnect.isChecked()) {
                    mConfiguration.setLvdConnectThreshold(toFloat(mLvdConnectThreshold.getEditText().getText().toString()));
                    mConfiguration.setLvdDisconnectThreshold(toFloat(mLvdDisconnectThreshold.getEditText().getText().toString()));
                    mConfiguration.setLvdFilterMs(toInt(mLvdFilter.getEditText().getText().toString()));
                }

                if (mHighVoltageDisconnect.isChecked()) {
                    mConfiguration.setHvdConnectThreshold(toFloat(mHvdConnectThreshold.getEditText().getText().toString()));
                    mConfiguration.setHvdDisconnectThreshold(toFloat(mHvdDisconnectThreshold.getEditText().getText().toString()));
                    mConfiguration.setHvdFilterMs(toInt(mHvdFilter.getEditText().getText().toString()));
                }

                if (mOcdSwitch.isChecked()) {
                    mConfiguration.setOcdFilterMs(toInt(mOcdFilter.getEditText().getText().toString()));
                    mConfiguration.setOcdTripThreshold(toFloat(mOcdTripTreshold.getEditText().getText().toString()));
                }

                if (mFgEnableSwitch.isChecked()) {
                    mConfiguration.setFgCellCount(toInt(mFgCellCount.getEditText().getText().toString()));
                    mConfiguration.setFgCapacity(toFloat(mFgCapacity.getEditText().getText().toString()));
                    if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_131) {
                        // the high bit marks the threshold as enabled
                        byte temp = Byte.parseByte(mFgDisconnectThreshold.getEditText().getText().toString());
                        if (mFgDisconnectSwitch.isChecked()) {
                            temp = (byte) (temp | 0x80);
                        }
                        mConfiguration.setFgDisconnectThreshold(temp);

                        // The connect threshold uses the same encoding: the low seven bits hold
                        // the percentage and the high bit holds the switch state.
                        temp = Byte.parseByte(mFgConnectThreshold.getEditText().getText().toString());
                        if (mFgConnectSwitch.isChecked()) {
                            temp = (byte) (temp | 0x80);
                        }
                        mConfiguration.setFgConnectThreshold(temp);
                    }
                }
                // The LiFePO flag is sent only to firmware 160 or later. When it is on, its
                // capacity field overwrites the Fg capacity set above, because both go through
                // setFgCapacity.
                if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_160) {
                    mConfiguration.setLiFePOManagerEnable(mLifePoSwitch.isChecked());
                    if (mLifePoSwitch.isChecked()) {
                        mConfiguration.setLiFePOCellCount(TextConverter.toInt(mLiFePoTextInput.getEditText().getText().toString()));
                        mConfiguration.setFgCapacity(TextConverter.toFloat(mLiFePoBatteryCapacity.getEditText().getText().toString()));
                    }
                }
                // The keyboard is hidden and the UI locked before the send. The result comes back
                // as a SET_CONFIG_DONE event, or through onDeviceUnlockCanceled if the send is
                // abandoned.
                hideKeyboard();
                showUpdateProgress();
                BleManager.sharedManager().setConfiguration(mConfiguration, this);
            }
        }
        else if (v.getId() == R.id.meter_voltage_2) {
            mConfiguration.setMeterVoltageSource(true);
            mMeterVoltage1Button.setSelected(false);
            mMeterVoltage2Button.setSelected(true);
        }
        else if (v.getId() == R.id.meter_voltage_1) {
            mConfiguration.setMeterVoltageSource(false);
            mMeterVoltage1Button.setSelected(true);
            mMeterVoltage2Button.setSelected(false);
        }
        else if (v.getId() == R.id.lvd_voltage_2) {
            mConfiguration.setLvdVoltageSource(true);
            mLvdVoltage1Button.setSelected(false);
            mLvdVoltage2Button.setSelected(true);
        }
        else if (v.getId() == R.id.lvd_voltage_1) {
            mConfiguration.setLvdVoltageSource(false);
            mLvdVoltage1Button.setSelected(true);
            mLvdVoltage2Button.setSelected(false);
        }
        else if (v.getId() == R.id.hvd_voltage_2) {
            mConfiguration.setHvdVoltageSource(true);
            mHvdVoltage1Button.setSelected(false);
            mHvdVoltage2Button.setSelected(true);
        }
        else if (v.getId() == R.id.hvd_voltage_1) {
            mConfiguration.setHvdVoltageSource(false);
            mHvdVoltage1Button.setSelected(true);
            mHvdVoltage2Button.setSelected(false);
        }
        else if (v.getId() == R.id.fg_voltage_2) {
            mConfiguration.setFgVoltageSource(true);
            mFgVoltage1Button.setSelected(false);
            mFgVoltage2Button.setSelected(true);
        }
        else if (v.getId() == R.id.fg_voltage_1) {
            mConfiguration.setFgVoltageSource(false);
            mFgVoltage1Button.setSelected(true);
            mFgVoltage2Button.setSelected(false);
        }
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        if (canGoBack) {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBLEEvent(BLEEvent event) {
        if (event.getStatus() == BLEEvent.SET_CONFIG_DONE) {
            mProgressBar.setVisibility(View.GONE);
            mMainButton.setEnabled(true);
            canGoBack = true;
            Toast.makeText(this, "Configuration saved!", Toast.LENGTH_LONG).show();
            finish();
        }
        else if (event.getStatus() == BLEEvent.CONNECTED) {
            loadConfigurations();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Configuration configuration) {
        mConfiguration = configuration;
        mFgChemistries = mConfiguration.getChemistries();
        mMfFunctions = mConfiguration.getMfFunctions();
        checkData();
    }

    /**
     * refreshUi needs both the ADC modes, for the range spinner, and the configuration, for every
     * field. Each configuration event that passes this check rebuilds the whole UI again.
     */
    private void checkData() {
        if (mAdcModes != null && mConfiguration != null) {
            refreshUi();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdcModes = AdcMode.defaultModes();
        // Versions are read once here, and every firmware check in this class uses this same
        // object.
        versioning = BleManager.sharedManager().getVersions();

        setContentView(R.layout.activity_configurations);
        // The form starts fully transparent and fades in at the end of refreshUi, once it holds
        // real values.
        findViewById(R.id.main_container).setAlpha(0);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mRangeSpinner = findViewById(R.id.range_spinner);

        mSenseResistorIL = findViewById(R.id.sense_resistor);
        mEffectiveRange = findViewById(R.id.effective_range_view);
        mMeterVoltage1Button = findViewById(R.id.meter_voltage_1);
        mMeterVoltage2Button = findViewById(R.id.meter_voltage_2);
        mCurrentFlipSignContainer = findViewById(R.id.current_flip_sign_container);
        mCurrentFlipSignSwitch = findViewById(R.id.current_flip_sign_switch);
        mInitialPowerSwitch = findViewById(R.id.initial_power_state_switch);
        mTriggerOnRelayContainer = findViewById(R.id.trigger_on_relay_container);
        mTriggerOnRelaySwitch = findViewById(R.id.trigger_on_relay_switch);
        mInvertRelayContainer = findViewById(R.id.invert_relay_container);
        mInvertRelaySwitch = findViewById(R.id.invert_relay_switch);
        mConnectFilter = findViewById(R.id.connect_filter_layout);
        mLowVoltageDisconnect = findViewById(R.id.lvd_enable_switch);
        mLvdConfigContainer = findViewById(R.id.lvd_config_container);
        mLvdVoltageLayout = findViewById(R.id.lvd_voltage_layout);
        mLvdVoltage1Button = findViewById(R.id.lvd_voltage_1);
        mLvdVoltage2Button = findViewById(R.id.lvd_voltage_2);
        mLvdConnectThreshold = findViewById(R.id.lvd_connect_threshold_layout);
        mLvdDisconnectThreshold = findViewById(R.id.lvd_disconnect_threshold_layout);
        mLvdFilter = findViewById(R.id.lvd_filter_layout);
        mHvdContainer = findViewById(R.id.hvd_container);
        mHighVoltageDisconnect = findViewById(R.id.hvd_enable_switch);
        mHvdConfigContainer = findViewById(R.id.hvd_config_container);
        mHvdVoltageLayout = findViewById(R.id.hvd_voltage_layout);
        mHvdVoltage1Button = findViewById(R.id.hvd_voltage_1);
        mHvdVoltage2Button = findViewById(R.id.hvd_voltage_2);
        mHvdConnectThreshold = findViewById(R.id.hvd_connect_threshold_layout);
        mHvdDisconnectThreshold = findViewById(R.id.hvd_disconnect_threshold_layout);
        mHvdFilter = findViewById(R.id.hvd_filter_layout);
        mOcdSwitch = findViewById(R.id.ocd_enable_switch);
        mOcdConfigContainer = findViewById(R.id.ocd_config_container);
        mOcdTripTreshold = findViewById(R.id.ocd_trip_threshold_layout);
        mOcdFilter = findViewById(R.id.ocd_filter_threshold_layout);
        mMainButton = findViewById(R.id.main_button);
        mProgressBar = findViewById(R.id.progress);
        mAutoOffContainer = findViewById(R.id.auto_off_timer_container);
        mAutoOffOptionsContainer = findViewById(R.id.auto_off_options_container);
        mAutoOffHours = findViewById(R.id.hours);
        mAutoOffMinutes = findViewById(R.id.minutes);
        mAutoOffSecons = findViewById(R.id.seconds);
        mAutoOffSwitch = findViewById(R.id.auto_off_switch);
        mFgContainer = findViewById(R.id.fg_container);
        mFgEnableSwitch = findViewById(R.id.fg_enable_switch);
        mFgConfigContainer = findViewById(R.id.fg_config_container);
        mFgVoltageLayout = findViewById(R.id.fg_voltage_layout);
        mFgVoltage1Button = findViewById(R.id.fg_voltage_1);
        mFgVoltage2Button = findViewById(R.id.fg_voltage_2);
        mFgChemistryLayout = findViewById(R.id.fg_chemistry_layout);
        mFgChemistrySpinner = findViewById(R.id.fg_chemistry_spinner);
        mFgCellCount = findViewById(R.id.fg_cell_count_text_input);
        mFgCapacity = findViewById(R.id.fg_capacity_text_input);
        mFgDisconnectContainer = findViewById(R.id.fg_disconnect_container);
        mFgDisconnectSwitch = findViewById(R.id.fg_disconnect_switch);
        mFgDisconnectThreshold = findViewById(R.id.fg_disconnect_text_input);
        mFgConnectContainer = findViewById(R.id.fg_connect_container);
        mFgConnectSwitch = findViewById(R.id.fg_connect_switch);
        mFgConnectThreshold = findViewById(R.id.fg_connect_text_input);
        mMfFunctionLayout = findViewById(R.id.mf_function_layout);
        mMfFunctionSpinner = findViewById(R.id.mf_function_spinner);
        mLiFePoContainer = findViewById(R.id.lifepo_container);
        mLifePoSwitch = findViewById(R.id.lifepo_switch);
        mLiFePoTextInput = findViewById(R.id.flifepo_number_of_cells);
        mLiFePoBatteryCapacity = findViewById(R.id.lifepo_capacity_text_input);
        mLiFePoTextContainer = findViewById(R.id.lifepo_text_container);
        mHistoryContainer = findViewById(R.id.history_container);
        mHistorySpinner = findViewById(R.id.recording_rate_spinner);


        mMainButton.setOnClickListener(this);
        mMeterVoltage1Button.setOnClickListener(this);
        mMeterVoltage2Button.setOnClickListener(this);
        mLvdVoltage1Button.setOnClickListener(this);
        mLvdVoltage2Button.setOnClickListener(this);
        mHvdVoltage1Button.setOnClickListener(this);
        mHvdVoltage2Button.setOnClickListener(this);
        mFgVoltage1Button.setOnClickListener(this);
        mFgVoltage2Button.setOnClickListener(this);

        // Each feature switch shows or hides its own settings block. Turning a feature on calls
        // checkLiFePo, which switches the LiFePO manager off, because the two cannot be enabled
        // together.
        mLowVoltageDisconnect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mLvdConfigContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (isChecked) {
                checkLiFePo();
            }
        });

        mHighVoltageDisconnect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mHvdConfigContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (isChecked) {
                checkLiFePo();
            }
        });

        mOcdSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mOcdConfigContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (isChecked) {
                checkLiFePo();
            }
        });

        // Turning auto-off off zeroes the stored timer, so the fields show 00:00:00. Turning it
        // back on shows the stored timer, which is 0 if it was cleared earlier. This listener
        // reads mConfiguration, which updateData has already set when it toggles the switch.
        mAutoOffSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                mConfiguration.setAutoOffTimer(0);
            }
            else {
                checkLiFePo();
            }
            setAutoOffValues(mConfiguration.getAutoOffTimer());
            mAutoOffOptionsContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        // The Fg disconnect and connect blocks follow the enable switch only on firmware 131 or
        // later. On older firmware they stay hidden either way.
        mFgEnableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mFgConfigContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_131) {
                mFgDisconnectContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mFgConnectContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
            else {
                mFgDisconnectContainer.setVisibility(View.GONE);
                mFgConnectContainer.setVisibility(View.GONE);
            }
            if (isChecked) {
                checkLiFePo();
            }
        });

        // The threshold inputs appear only while their switch is on. Their values are still saved,
        // with the high bit clear, when the switch is off.
        mFgDisconnectSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> mFgDisconnectThreshold.setVisibility(isChecked ? View.VISIBLE : View.GONE));

        mFgConnectSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> mFgConnectThreshold.setVisibility(isChecked ? View.VISIBLE : View.GONE));

        // The request is sent before checkRevision hides the controls a device type does not
        // support; the reply arrives later as an event.
        loadConfigurations();
        checkRevision();
    }

    /**
     * When there is no connection, nothing is requested here; the CONNECTED event in onBLEEvent
     * calls this again later.
     */
    private void loadConfigurations() {
        if (BleManager.sharedManager().isConnected()) {
            BleManager.sharedManager().getConfigurations();
            BleManager.sharedManager().runRSSI(true);
        }
    }

    private void refreshUi() {

        // The spinners are filled first, so their selections come from the configuration before
        // updateData and setListeners run.
        populateRangeSpinner();
        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_130) {
            populateFgChemistrySpinner();
            populateMfFunctionSpinner();
        }

        // updateData fills the fields before setListeners attaches the text watchers, so on the
        // first pass its setText calls do not trigger error clearing or the effective range
        // update.
        updateData();
        setListeners();

        // The firmware checks below only hide views. Each threshold hides the features added at or
        // after that revision.
        if (versioning.getFirmwareRevision() < FirmwareVersion.AUTO_OFF) {
            mAutoOffContainer.setVisibility(View.GONE);
        }
        if (versioning.getFirmwareRevision() < FirmwareVersion.VERSION_130) {
            mHvdContainer.setVisibility(View.GONE);
            mCurrentFlipSignContainer.setVisibility(View.GONE);
            mMfFunctionLayout.setVisibility(View.GONE);
            mLvdVoltageLayout.setVisibility(View.GONE);
            mFgContainer.setVisibility(View.GONE);
        }
        if (versioning.getFirmwareRevision() < FirmwareVersion.VERSION_131) {
            mTriggerOnRelayContainer.setVisibility(View.GONE);
            mFgDisconnectContainer.setVisibility(View.GONE);
            mFgConnectContainer.setVisibility(View.GONE);
        }
        if (versioning.getFirmwareRevision() < FirmwareVersion.VERSION_145) {
            mInvertRelayContainer.setVisibility(View.GONE);
        }

        if (versioning.getFirmwareRevision() < FirmwareVersion.VERSION_160) {
            mLiFePoContainer.setVisibility(View.GONE);
        }
        else {
            // On firmware 160 or later, turning the LiFePO manager on turns off LVD, HVD, OCD,
            // auto-off and Fg. The toast appears only if at least one of them was on. Their
            // listeners call checkLiFePo only when checked, so turning them off cannot switch
            // LiFePO back off.
            mLifePoSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mLiFePoTextContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    if (mLowVoltageDisconnect.isChecked() || mHighVoltageDisconnect.isChecked() || mOcdSwitch.isChecked() || mAutoOffSwitch.isChecked() || mFgEnableSwitch.isChecked()) {
                        Toast.makeText(this, R.string.lifepo_warning, Toast.LENGTH_LONG).show();
                    }
                    mLowVoltageDisconnect.setChecked(false);
                    mHighVoltageDisconnect.setChecked(false);
                    mOcdSwitch.setChecked(false);
                    mAutoOffSwitch.setChecked(false);
                    mFgEnableSwitch.setChecked(false);
                }
            });
        }

        // The history row appears only when the versions report history support, and only then is
        // its spinner filled.
        if (versioning.hasHistory()) {
            mHistoryContainer.setVisibility(View.VISIBLE);
            populateDeviceHistorySpinner();
        }
        else {
            mHistoryContainer.setVisibility(View.GONE);
        }

        // Both fades take 500 ms and run at the same time, so the form replaces the loading
        // indicator.
        findViewById(R.id.main_container).animate().alpha(1.0f).setDuration(500).start();
        findViewById(R.id.loadingIndicator).animate().alpha(0.0f).setDuration(500).start();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Calls runRSSI(true) when the screen stops, the same call loadConfigurations makes after
        // requesting the configuration.
        super.onStop();
        BleManager.sharedManager().runRSSI(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BleMonitorData data) {
        deviceTime = data.getTimeDate();
        BleManager.sharedManager().runRSSI(false);
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.configs);
    }

    /**
     * Builds one label per ADC mode. A whole range like 50.0 shows as "50 mV", a fractional one
     * like 12.5 as "12.5 mV". The list is cleared first, so calling this again rebuilds it.
     */
    private void loadDevicesRange() {
        if (mAdcModes == null) {
            return ;
        }
        mDeviceRanges.clear();
        for (AdcMode adcMode : mAdcModes) {
            // Each label starts with the bidirectional or unidirectional string chosen by the
            // mode's bi flag, followed by the formatted range.
            String range = adcMode.bi ? getString(R.string.bidirectional) : getString(R.string.unidirectional);

            if(adcMode.range == (int)adcMode.range) {
                range += String.format(Locale.US, "%.0f mV", adcMode.range);
            }
            else {
                range += String.format(Locale.US, "%.1f mV", adcMode.range);
            }


            mDeviceRanges.add(range);
        }
    }

    /**
     * Builds two-line rows from two parallel string arrays: steps supplies the main text and
     * endDates the gray second line at the same index. getCount uses steps.length, so endDates
     * needs at least as many entries.
     */
    private void populateDeviceHistorySpinner() {
        final String[] steps = getResources().getStringArray(R.array.history_steps);
        final String[] endDates = getResources().getStringArray(R.array.history_end_time);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_2, android.R.id.text1, steps) {

            @Override
            public int getCount() {
                return steps.length;
            }

            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView text1 = v.findViewById(android.R.id.text1);
                TextView text2 = v.findViewById(android.R.id.text2);
                text2.setTextColor(Color.LTGRAY);
                text1.setText(steps[position]);
                text2.setText(endDates[position]);
                return v;

            }


            @NonNull
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                // The drop-down rows are built through super.getView, so they use the same
                // two-line layout and the same text as the closed spinner.
                View v = super.getView(position, convertView, parent);
                TextView text1 = v.findViewById(android.R.id.text1);
                TextView text2 = v.findViewById(android.R.id.text2);
                text2.setTextColor(Color.LTGRAY);
                text1.setText(steps[position]);
                text2.setText(endDates[position]);
                return v;
            }
        };

        dataAdapter.setDropDownViewResource(android.R.layout.simple_list_item_2);
        mHistorySpinner.setAdapter(dataAdapter);

        // The stored history index is applied only if it is within the array. Otherwise the
        // spinner keeps its default first item.
        if (mConfiguration.getHistory() < steps.length) {
            mHistorySpinner.setSelection(mConfiguration.getHistory());
        }

        mHistorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a change from 0 to a nonzero step goes through the clock check. Every other
                // change, including back to 0, is stored at once.
                if (mConfiguration.getHistory() == 0 && position != 0) {
                    // if we set the history from none to something, alert user about possible conflict
                    // with phone time vs device time.
                    checkTime(position);
                }
                else {
                    mConfiguration.setHistory(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Compares the device clock with the phone clock in either direction. For example, a device 8
     * s ahead saves the step directly, while one 15 s behind, or no device time yet, brings up the
     * warning.
     */
    private void checkTime(final int position) {
        if (deviceTime != null) {
            DateTime phoneTime = new DateTime();
            if (Math.abs(Seconds.secondsBetween(deviceTime.now(), phoneTime).getSeconds()) > 10) {
                showTimeWarning(position);
            }
            else {
                mConfiguration.setHistory(position);
            }
        }
        else {
            showTimeWarning(position);
        }
    }

    /**
     * Yes stores the chosen step. No resets the spinner to 0, which fires onItemSelected with
     * position 0; the stored history is still 0, so that stores 0 again.
     */
    private void showTimeWarning(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Time difference detected")
                .setMessage("There is a difference between the date set on your device and the time on your phone. " +
                        "All the history files will be using the device date. We recommend to synchronize the device date with the phone date.\nDo you want to proceed anyway?")
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> mConfiguration.setHistory(position))
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    mHistorySpinner.setSelection(0);
                    dialog.dismiss();
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The labels are rebuilt before the adapter wraps them. The stored ADC mode index selects the
     * row, and every selection runs updateEffectiveRange, which writes the index back into the
     * configuration.
     */
    private void populateRangeSpinner() {
        loadDevicesRange();

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mDeviceRanges);

        mRangeSpinner.setAdapter(dataAdapter);
        mRangeSpinner.setSelection(mConfiguration.getAdcMode());

        mRangeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateEffectiveRange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The selected position is stored as the chemistry index. validateData later reads that index
     * to find the maximum cell count.
     */
    private void populateFgChemistrySpinner() {

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mFgChemistries);

        mFgChemistrySpinner.setAdapter(dataAdapter);
        mFgChemistrySpinner.setSelection(mConfiguration.getFgChemistry());

        mFgChemistrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mConfiguration.setFgChemistry(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The function spinner stores its position directly as the configuration's Mf function value,
     * the same way the chemistry spinner does.
     */
    private void populateMfFunctionSpinner() {

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mMfFunctions);

        mMfFunctionSpinner.setAdapter(dataAdapter);
        mMfFunctionSpinner.setSelection(mConfiguration.getMfFunction());

        mMfFunctionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mConfiguration.setMfFunction(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void updateData() {
        // Shown with four decimals in the default locale, so 0.5 appears as 0.5000.
        mSenseResistorIL.getEditText().setText(String.format("%.4f", mConfiguration.getSenseResistor()));

        mCurrentFlipSignSwitch.setChecked(mConfiguration.getCurrentFlipSign());
        mTriggerOnRelaySwitch.setChecked(mConfiguration.getTriggerOnRelayEnable());
        mInvertRelaySwitch.setChecked(mConfiguration.getInvertRelayFlag());
        // Each pair of voltage buttons is set from one boolean, so exactly one button in the pair
        // is selected.
        mMeterVoltage1Button.setSelected(mConfiguration.isMeterVoltageSource1());
        mMeterVoltage2Button.setSelected(!mConfiguration.isMeterVoltageSource1());
        mInitialPowerSwitch.setChecked(mConfiguration.getInitialPowerState());
        mConnectFilter.getEditText().setText(String.valueOf(mConfiguration.getConnectFilterMs()));
        mLowVoltageDisconnect.setChecked(mConfiguration.getLvdEnable());
        mLvdVoltage1Button.setSelected(mConfiguration.isLvdVoltageSource1());
        mLvdVoltage2Button.setSelected(!mConfiguration.isLvdVoltageSource1());
        mLvdConnectThreshold.getEditText().setText(String.valueOf(mConfiguration.getLvdConnectThreshold()));
        mLvdDisconnectThreshold.getEditText().setText(String.valueOf(mConfiguration.getLvdDisconnectThreshold()));
        mLvdFilter.getEditText().setText(String.valueOf(mConfiguration.getLvdFilterMs()));

        // setChecked notifies its listener only when the state changes, so the container
        // visibility is set here explicitly in case the switch already held that state.
        mLvdConfigContainer.setVisibility(mLowVoltageDisconnect.isChecked() ? View.VISIBLE : View.GONE);

        mOcdSwitch.setChecked(mConfiguration.getOcdEnable());
        mOcdTripTreshold.getEditText().setText(String.valueOf(mConfiguration.getOcdTripThreshold()));
        mOcdFilter.getEditText().setText(String.valueOf(mConfiguration.getOcdFilterMs()));

        mOcdConfigContainer.setVisibility(mOcdSwitch.isChecked() ? View.VISIBLE : View.GONE);

        if (versioning.getFirmwareRevision() >= FirmwareVersion.AUTO_OFF) {
            // A nonzero timer turns auto-off on and fills the fields. For example, 5400 s shows as
            // 01:30:00. A zero timer turns it off and hides the options.
            mAutoOffSwitch.setChecked(mConfiguration.getAutoOffTimer() != 0);
            if (mAutoOffSwitch.isChecked()) {
                setAutoOffValues(mConfiguration.getAutoOffTimer());
            }
            else {
                mAutoOffOptionsContainer.setVisibility(View.GONE);
            }
        }

        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_130) {
            mHighVoltageDisconnect.setChecked(mConfiguration.getHvdEnable());
            mHvdVoltage1Button.setSelected(mConfiguration.isHvdVoltageSource1());
            mHvdVoltage2Button.setSelected(!mConfiguration.isHvdVoltageSource1());
            mHvdConnectThreshold.getEditText().setText(String.valueOf(mConfiguration.getHvdConnectThreshold()));
            mHvdDisconnectThreshold.getEditText().setText(String.valueOf(mConfiguration.getHvdDisconnectThreshold()));
            mHvdFilter.getEditText().setText(String.valueOf(mConfiguration.getHvdFilterMs()));

            mFgEnableSwitch.setChecked(mConfiguration.getFgEnable());
            mFgVoltage1Button.setSelected(mConfiguration.isFgVoltageSource1());
            mFgVoltage2Button.setSelected(!mConfiguration.isFgVoltageSource1());
            mFgCellCount.getEditText().setText(String.valueOf(mConfiguration.getFgCellCount()));
            mFgCapacity.getEditText().setText(String.valueOf(mConfiguration.getFgCapacity()));

            if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_131) {
                // Decodes the high bit as the switch state and the low seven bits as the value.
                // 0x94 gives switch on and 20. The result is the same if the getter returns a
                // sign-extended byte.
                mFgDisconnectSwitch.setChecked((mConfiguration.getFgDisconnectThreshold() & 0x80) != 0);
                mFgDisconnectThreshold.getEditText().setText(String.valueOf(mConfiguration.getFgDisconnectThreshold() & 0x7f));
                mFgConnectSwitch.setChecked((mConfiguration.getFgConnectThreshold() & 0x80) != 0);
                mFgConnectThreshold.getEditText().setText(String.valueOf(mConfiguration.getFgConnectThreshold() & 0x7f));
            }
        }

        // These run for every firmware revision, so the blocks hidden on older firmware still
        // match their switches.
        mHvdConfigContainer.setVisibility(mHighVoltageDisconnect.isChecked() ? View.VISIBLE : View.GONE);
        mFgConfigContainer.setVisibility(mFgEnableSwitch.isChecked() ? View.VISIBLE : View.GONE);
        mFgDisconnectThreshold.setVisibility(mFgDisconnectSwitch.isChecked() ? View.VISIBLE : View.GONE);
        mFgConnectThreshold.setVisibility(mFgConnectSwitch.isChecked() ? View.VISIBLE : View.GONE);

        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_160 ) {
            mLifePoSwitch.setChecked(mConfiguration.getLiFePOManagerEnable());
            mLiFePoTextContainer.setVisibility(mConfiguration.getLiFePOManagerEnable() ? View.VISIBLE : View.GONE);
            mLiFePoTextInput.getEditText().setText(String.valueOf(mConfiguration.getLiFePOCellCount()));
            // The LiFePO capacity field shows the same stored value as the Fg capacity field,
            // since both map to one configuration value.
            mLiFePoBatteryCapacity.getEditText().setText(String.valueOf(mConfiguration.getFgCapacity()));
        }
    }

    /**
     * Besides updating the label, this stores the selected ADC mode and the typed sense resistor
     * in the configuration. onClick does not copy the resistor itself, so it relies on this.
     */
    private void updateEffectiveRange() {
        if (mConfiguration == null) {
            return ;
        }
        int adcIndex = mRangeSpinner.getSelectedItemPosition();
        mConfiguration.setAdcMode(adcIndex);
        AdcMode adcMode = mAdcModes.get(adcIndex);
        String senseValue = mSenseResistorIL.getEditText().getText().toString();

        if (senseValue.length() > 0) {

            float senseResistor = TextConverter.toFloat(senseValue);
            mConfiguration.setSenseResistor(senseResistor);
            // Uses the same 0.1 to 1000 bounds as validateData. For example, a 50 mV bidirectional
            // range with a 0.5 resistor shows "±100.00 A".
            if (mConfiguration.getSenseResistor() >= 0.1 && mConfiguration.getSenseResistor() <= 1000.0f) {
                float effective = adcMode.range / mConfiguration.getSenseResistor();

                mEffectiveRange.setText(String.format(Locale.US, "%s%.2f A", adcMode.bi ? "±" : "+", effective));
                mEffectiveRange.setTextColor(ResourcesCompat.getColor(getResources(), R.color.textGrayColor, getTheme()));
            }
            else {
                mEffectiveRange.setText(R.string.resistor_out_of_range);
                mEffectiveRange.setTextColor(ResourcesCompat.getColor(getResources(), R.color.errorRed, getTheme()));
            }
        }
        else {
            mEffectiveRange.setText(R.string.n_a);
            mEffectiveRange.setTextColor(ResourcesCompat.getColor(getResources(), R.color.textGrayColor, getTheme()));
        }
    }

    private boolean validateData() {
        boolean validated = true;
        // Hardware revision 544 or later allows thresholds up to 75.0; older hardware allows up to
        // 60.0.
        float maxVoltage = versioning.getHardwareRevision() >= 544 ? 75.0f : 60.0f;

        // A zero or negative total is rejected only when auto-off is on and the firmware supports
        // it. This returns at once with a toast instead of marking a field.
        if (versioning.getFirmwareRevision() >= FirmwareVersion.AUTO_OFF && getSeconds() <= 0 && mAutoOffSwitch.isChecked()) {
            Toast.makeText(this, getString(R.string.autoOffError), Toast.LENGTH_LONG).show();
            return false;
        }
        // The &= form always evaluates the right-hand side, so the sense resistor and connect
        // filter are both checked and marked on every call.
        validated &= checkEmptyValue(mSenseResistorIL, getString(R.string.value_required)) &&
                checkRange(mSenseResistorIL, 0.1f, 1000.0f, getString(R.string.shunt_resistor_range_error));

        validated &= checkEmptyValue(mConnectFilter, getString(R.string.value_required)) &&
                checkRange(mConnectFilter, 0, 120_000, getString(R.string.connect_filter_range_error));
        // In these blocks, once validated is false the && chain stops. Only the first failing
        // field gets an error mark, and later sections are not checked.
        if (mLowVoltageDisconnect.isChecked()) {
            validated = validated &&
                    checkEmptyValue(mLvdDisconnectThreshold, getString(R.string.value_required)) &&
                    checkRange(mLvdDisconnectThreshold, 1.0f, maxVoltage, getString(R.string.lvd_disconnect_threshold_range_error)) &&
                    checkEmptyValue(mLvdConnectThreshold, getString(R.string.value_required)) &&
                    checkRange(mLvdConnectThreshold, 1.0f, maxVoltage, getString(R.string.lvd_connect_threshold_range_error)) &&
                    checkEmptyValue(mLvdFilter, getString(R.string.value_required)) &&
                    checkRange(mLvdFilter, 0, 120_000, getString(R.string.lvd_filter_range_error));
        }

        if (mHighVoltageDisconnect.isChecked()) {
            validated = validated &&
                    checkEmptyValue(mHvdDisconnectThreshold, getString(R.string.value_required)) &&
                    checkRange(mHvdDisconnectThreshold, 1.0f, maxVoltage, getString(R.string.hvd_disconnect_threshold_range_error)) &&
                    checkEmptyValue(mHvdConnectThreshold, getString(R.string.value_required)) &&
                    checkRange(mHvdConnectThreshold, 1.0f, maxVoltage, getString(R.string.hvd_connect_threshold_range_error)) &&
                    checkEmptyValue(mHvdFilter, getString(R.string.value_required)) &&
                    checkRange(mHvdFilter, 0, 120_000, getString(R.string.hvd_filter_range_error));
        }

        if (mOcdSwitch.isChecked()) {
            validated = validated &&
                    checkEmptyValue(mOcdTripTreshold, getString(R.string.value_required)) &&
                    checkRange(mOcdTripTreshold, 0.0f, 1000.0f, getString(R.string.ocd_trip_range_error)) &&
                    checkEmptyValue(mOcdFilter, getString(R.string.value_required)) &&
                    checkRange(mOcdFilter, 0, 120_000, getString(R.string.ocd_filter_range_error));
        }

        if (mFgEnableSwitch.isChecked()) {
            validated = validated &&
                         checkEmptyValue(mFgCapacity, getString(R.string.value_required)) &&
                         checkRange(mFgCapacity, 1f, 5_000f, getString(R.string.fg_capacity_range_error));
            int chemistry = mConfiguration.getFgChemistry();
            int maxCells = mConfiguration.getMaxCellCount(chemistry);
            // Two range checks give different messages. A count of 0 reports too low. With a
            // maximum of 16, a count of 20 reports too high, followed by " 16".
            validated = validated &&
                         checkEmptyValue(mFgCellCount, getString(R.string.value_required)) &&
                         checkRange(mFgCellCount, 1, Integer.MAX_VALUE, getString(R.string.fg_cell_count_too_low_error)) &&
                         checkRange(mFgCellCount, Integer.MIN_VALUE, maxCells, getString(R.string.fg_cell_count_too_high_error) + " " + maxCells);
        }

        // The Fg threshold checks depend only on their own switches, not on the Fg enable switch,
        // and allow 0 to 100.
        if (mFgDisconnectSwitch.isChecked()) {
            validated = validated &&
                         checkEmptyValue(mFgDisconnectThreshold, getString(R.string.value_required)) &&
                         checkRange(mFgDisconnectThreshold, 0f, 100f, getString(R.string.fg_disconnect_range_error));
        }

        if (mFgConnectSwitch.isChecked()) {
            validated = validated &&
                    checkEmptyValue(mFgConnectThreshold, getString(R.string.value_required)) &&
                    checkRange(mFgConnectThreshold, 0f, 100f, getString(R.string.fg_connect_range_error));
        }

        // LiFePO allows 1 to 24 cells and the same 1 to 5000 capacity range as the Fg section.
        if (mLifePoSwitch.isChecked()) {
            validated = validated &&
                    checkEmptyValue(mLiFePoTextInput, getString(R.string.value_required)) &&
                    checkRange(mLiFePoTextInput, 1, 24, getString(R.string.lifepo_cell_count_to_high));
            validated = validated &&
                                 checkEmptyValue(mLiFePoBatteryCapacity, getString(R.string.value_required)) &&
                                 checkRange(mLiFePoBatteryCapacity, 1f, 5_000f, getString(R.string.fg_capacity_range_error));
        }

        return validated;
    }

    private void setListeners() {
        // One shared focus listener, one editor-action listener and one digit filter serve all
        // three auto-off fields.
        AutoOffEditor editorAction = new AutoOffEditor(this);
        AutoOffFocus focusChange = new AutoOffFocus(this);
        DecimalFilter filter = new DecimalFilter();

        mAutoOffHours.getEditText().setOnFocusChangeListener(focusChange);
        mAutoOffHours.getEditText().setOnEditorActionListener(editorAction);
        mAutoOffHours.getEditText().setFilters(new InputFilter[]{filter});

        mAutoOffMinutes.getEditText().setOnFocusChangeListener(focusChange);
        mAutoOffMinutes.getEditText().setOnEditorActionListener(editorAction);
        mAutoOffMinutes.getEditText().setFilters(new InputFilter[]{filter});

        mAutoOffSecons.getEditText().setOnFocusChangeListener(focusChange);
        mAutoOffSecons.getEditText().setOnEditorActionListener(editorAction);
        mAutoOffSecons.getEditText().setFilters(new InputFilter[]{filter});

        // Each watcher clears its field's error mark as the user types. The sense resistor has a
        // second watcher, added below, that recalculates the effective range.
        mSenseResistorIL.getEditText().addTextChangedListener(new CustomTextWatcher(mSenseResistorIL));

        mConnectFilter.getEditText().addTextChangedListener(new CustomTextWatcher(mConnectFilter));

        mLvdConnectThreshold.getEditText().addTextChangedListener(new CustomTextWatcher(mLvdConnectThreshold));

        mLvdDisconnectThreshold.getEditText().addTextChangedListener(new CustomTextWatcher(mLvdDisconnectThreshold));

        mLvdFilter.getEditText().addTextChangedListener(new CustomTextWatcher(mLvdFilter));

        mHvdConnectThreshold.getEditText().addTextChangedListener(new CustomTextWatcher(mHvdConnectThreshold));

        mHvdDisconnectThreshold.getEditText().addTextChangedListener(new CustomTextWatcher(mHvdDisconnectThreshold));

        mHvdFilter.getEditText().addTextChangedListener(new CustomTextWatcher(mHvdFilter));

        mOcdTripTreshold.getEditText().addTextChangedListener(new CustomTextWatcher(mOcdTripTreshold));

        mOcdFilter.getEditText().addTextChangedListener(new CustomTextWatcher(mOcdFilter));

        mSenseResistorIL.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateEffectiveRange();
            }
        });

        mFgCapacity.getEditText().addTextChangedListener(new CustomTextWatcher(mFgCapacity));

        mFgCellCount.getEditText().addTextChangedListener(new CustomTextWatcher(mFgCellCount));

        mFgDisconnectThreshold.getEditText().addTextChangedListener(new CustomTextWatcher(mFgDisconnectThreshold));

        mFgConnectThreshold.getEditText().addTextChangedListener(new CustomTextWatcher(mFgConnectThreshold));

        mLiFePoTextInput.getEditText().addTextChangedListener(new CustomTextWatcher(mLiFePoTextInput));

        mLiFePoBatteryCapacity.getEditText().addTextChangedListener(new CustomTextWatcher(mLiFePoBatteryCapacity));
    }

    /**
     * Unlike checkRange, this sets the error on the EditText itself, not on the TextInputLayout.
     */
    private boolean checkEmptyValue(TextInputLayout textInputLayout, String message) {
        if (TextUtils.isEmpty(textInputLayout.getEditText().getText())) {
            textInputLayout.getEditText().setError(message);
            return false;
        }
        return true;
    }

    /**
     * The error text is formatted with min and max as floats. A NumberFormatException from the
     * parse marks the field as invalid instead of range-checking it.
     */
    private boolean checkRange(TextInputLayout textInputLayout, float min, float max, String error) {
        String input = textInputLayout.getEditText().getText().toString();
        try {
            float val = toFloat(input);
            if (val < min || val > max) {
                textInputLayout.setError(String.format(Locale.US, error, min, max));
                return false;
            }
            else {
                return true;
            }
        }
        catch (NumberFormatException e) {
            textInputLayout.setError("Invalid float value!");
            return false;
        }
    }

    /**
     * Integer.parseInt rejects decimals, so "1.5" fails with the integer message. The parsed value
     * is then compared as a float against the int bounds.
     */
    private boolean checkRange(TextInputLayout textInputLayout, int min, int max, String error) {
        String input = textInputLayout.getEditText().getText().toString();
        try {
            float val = Integer.parseInt(input);
            if (val < min || val > max) {
                textInputLayout.setError(String.format(Locale.US, error, min, max));
                return false;
            }
            else {
                return true;
            }
        }
        catch (NumberFormatException e) {
            textInputLayout.setError("Invalid integer value!");
            return false;
        }
    }

    /**
     * Does nothing when no view has focus, since the keyboard is hidden through the focused view's
     * window token.
     */
    private void hideKeyboard() {
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    /**
     * These three changes are undone together by SET_CONFIG_DONE or onDeviceUnlockCanceled.
     */
    private void showUpdateProgress() {
        canGoBack = false;
        mMainButton.setEnabled(false);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Splits seconds into two-digit fields. For example, 3725 gives 01:02:05. Hours are not
     * capped, so 90000 shows as 25:00:00.
     */
    private void setAutoOffValues(int autoOffSeconds) {
        int hours = autoOffSeconds / 3600;
        int minutes = (autoOffSeconds % 3600) / 60;
        int seconds = autoOffSeconds % 60;

        mAutoOffHours.getEditText().setText(String.format("%02d", hours));
        mAutoOffMinutes.getEditText().setText(String.format("%02d", minutes));
        mAutoOffSecons.getEditText().setText(String.format("%02d", seconds));
    }

    /**
     * The DecimalFilter keeps these fields digits-only. For example, 1 h, 30 min and 0 s give
     * 5400.
     */
    private int getSeconds() {
        int hours = toInt(mAutoOffHours.getEditText().getText()) * 3600;
        int minutes = toInt(mAutoOffMinutes.getEditText().getText()) * 60;
        int seconds = toInt(mAutoOffSecons.getEditText().getText());

        return hours + minutes + seconds;
    }

    /**
     * Normalizes the fields by converting them to seconds and back. For example, 90 minutes alone
     * becomes 01:30:00.
     */
    private void computeAutoOffValues() {
        setAutoOffValues(getSeconds());
    }

    @Override
    public void onDeviceUnlockCanceled(int lockMode) {
        mProgressBar.setVisibility(View.GONE);
        mMainButton.setEnabled(true);
        canGoBack = true;
    }

    private void checkLiFePo() {
        // Below firmware 160 the LiFePO switch is hidden and this does nothing. Above it,
        // switching LiFePO off fires its listener, which only hides its text block.
        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_160 ) {
            if (mLifePoSwitch.isChecked()) {
                mLifePoSwitch.setChecked(false);
                Toast.makeText(this, R.string.lifepo_warning, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void checkRevision() {
        // Devices for which isPowerMon returns false lose the range, sense resistor, effective
        // range, sign flip and voltage source controls. Nothing in this class shows them again.
        if (!BleManager.sharedManager().getVersions().isPowerMon()) {
            findViewById(R.id.rangeContainer).setVisibility(View.GONE);
            mSenseResistorIL.setVisibility(View.GONE);
            findViewById(R.id.effectiveRangeContainer).setVisibility(View.GONE);
            mCurrentFlipSignContainer.setVisibility(View.GONE);
            findViewById(R.id.meterVoltageSourceContainer).setVisibility(View.GONE);
            mLvdVoltageLayout.setVisibility(View.GONE);
            mHvdVoltageLayout.setVisibility(View.GONE);
            mFgVoltageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the layout's error mark on every text change, so a mark from validation disappears as
     * soon as the user edits that field.
     */
    private static class CustomTextWatcher extends SimpleTextWatcher {
        private TextInputLayout mTextInputLayout;

        CustomTextWatcher(TextInputLayout textInputLayout) {
            mTextInputLayout = textInputLayout;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            mTextInputLayout.setError(null);
        }
    }

    private static class AutoOffFocus implements View.OnFocusChangeListener {
        /**
         * Holds the activity only through a WeakReference, so once the activity has been
         * collected, focus changes do nothing.
         */
        private WeakReference<ConfigurationsActivity> mWeakReference;

        public AutoOffFocus(ConfigurationsActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // When any of the three auto-off fields loses focus, all three are rewritten in
            // normalized form.
            if (!hasFocus) {
                if (v.getId() == R.id.hours_edittext || v.getId() == R.id.minutes_edittext || v.getId() == R.id.secons_edittext) {
                    ConfigurationsActivity activity = mWeakReference.get();
                    if (activity != null) {
                        activity.computeAutoOffValues();
                    }
                }
            }
        }
    }

    private static class AutoOffEditor implements TextView.OnEditorActionListener {
        private WeakReference<ConfigurationsActivity> mWeakReference;

        public AutoOffEditor(ConfigurationsActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Done in any of the three auto-off fields normalizes them as well. Returning false
            // leaves the event unconsumed, so the default Done handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (v.getId() == R.id.hours_edittext || v.getId() == R.id.minutes_edittext || v.getId() == R.id.secons_edittext) {
                    ConfigurationsActivity activity = mWeakReference.get();
                    if (activity != null) {
                        activity.computeAutoOffValues();
                    }
                }
            }
            return false;
        }
    }

    private static class DecimalFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Strips every non-digit from the inserted text. For example, pasting "1:30" inserts
            // "130".
            return source.toString().replaceAll("[^0-9]", "");
        }
    }
}
