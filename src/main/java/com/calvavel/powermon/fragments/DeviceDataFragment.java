/*
 * Drives the screen for one monitor: model and firmware, RSSI, connection and lock state, and a
 * vertical list of live value rows. Tapping a row opens per-value dialogs and device commands. The
 * arguments carry the advertisement data and the Bluetooth device. onViewCreated fills mDeviceData
 * from DeviceData.defaultDeviceData and, once the scroll view has a nonzero height, inflates one
 * DeviceDataView per entry into mContainer. EventBus events, handled on the main thread while
 * registered between onResume and onPause, drive all updates. Monitor packets refresh the rows,
 * connection events update the status and unlock with a cached key, and calibration values go to
 * BleManager. mDeviceData and the children of mContainer must stay in the same order, since the
 * rows are matched by index.
 */
package com.calvavel.powermon.fragments;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.calvavel.powermon.R;
import com.calvavel.powermon.activities.StatisticsActivity;
import com.calvavel.powermon.cache.AppCache;
import com.calvavel.powermon.fragments.intervals.BaseIntervalFragment;
import com.calvavel.powermon.fragments.intervals.PowerIntervalFragment;
import com.calvavel.powermon.fragments.intervals.TemperatureIntervalFragment;
import com.calvavel.powermon.fragments.intervals.Voltage1IntervalFragment;
import com.calvavel.powermon.fragments.intervals.Voltage2IntervalFragment;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.models.AppSettings;
import com.calvavel.powermon.models.BLERssi;
import com.calvavel.powermon.models.BleAdvData;
import com.calvavel.powermon.models.BleManufacturerData;
import com.calvavel.powermon.models.BleMonitorData;
import com.calvavel.powermon.models.DeviceData;
import com.calvavel.powermon.models.Versioning;
import com.calvavel.powermon.models.ble.BLERequest;
import com.calvavel.powermon.models.bus.BLECurrentCalibrationEvent;
import com.calvavel.powermon.models.bus.BLEDeviceInfo;
import com.calvavel.powermon.models.bus.BLEEvent;
import com.calvavel.powermon.utils.FirmwareVersion;
import com.calvavel.powermon.views.CustomTextView;
import com.calvavel.powermon.views.DeviceDataView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceDataFragment extends Fragment implements DeviceDataView.DataViewCallback, BaseIntervalFragment.IntervalsCallback, BleManager.AuthCallback {

    public static final String SHARED_PREFS = "com.calvavel.powermon";
    public static final String ORDER = "order";
    private static final String BLE_ADV_DATA = "BleAdvData";

    static final String BLUETOOTH_DEVICE = "BluetoothDevice";

    private CustomTextView mDeviceModel;
    private CustomTextView mDeviceRssi;
    private CustomTextView mDeviceConnectionStatus;

    /**
     * Pixel height given to every row; read from a dimension in onViewCreated and 0 before that.
     */
    private int mRowHeight = 0;

    private BleAdvData mBleAdvData;
    private BluetoothDevice mDevice;
    /**
     * Rows in display order; entry i must match child i of mContainer, because refreshChildren
     * pairs them by index.
     */
    private List<DeviceData> mDeviceData;

    private CustomTextView lockState;

    /**
     * Status from the most recent onAuthRequired call.
     */
    private int authMode;

    private AppSettings mAppSettings;

    /**
     * SOC state the current rows were built for; each monitor packet is compared against it to
     * decide whether to rebuild.
     */
    boolean isSOCEnabled;

    private Versioning versioning;


    private LinearLayout mContainer;

    public DeviceDataFragment() {

    }

    /**
     * Fragments must be made here, because onViewCreated reads both parcelables from the arguments
     * without a null check.
     */
    public static DeviceDataFragment newInstance(BleAdvData bleAdvData, BluetoothDevice bluetoothDevice) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(BLE_ADV_DATA, bleAdvData);
        arguments.putParcelable(BLUETOOTH_DEVICE, bluetoothDevice);
        DeviceDataFragment fragment = new DeviceDataFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_data, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Settings are loaded first because loadPreferredOrder and every row update read
        // mAppSettings.
        mAppSettings = AppSettings.loadSavedSettings(getActivity());
        mBleAdvData = getArguments().getParcelable(BLE_ADV_DATA);
        mDevice = getArguments().getParcelable(BLUETOOTH_DEVICE);
        instantiateViews(view);
        mDeviceConnectionStatus = view.findViewById(R.id.status);
        String model = mBleAdvData.getManufacturerData().getVersioning().getModel();
        // Shows the model label, the model and the firmware string, separated by single spaces.
        mDeviceModel.setText(getString(R.string.model_label) + " " + model + " " + mBleAdvData.getManufacturerData().getVersioning().firmwareVersionString());
        mDeviceRssi.setText(getString(R.string.rssi_na));
        mContainer = view.findViewById(R.id.container);

        lockState = view.findViewById(R.id.lock);
        lockState.setVisibility(View.GONE);

        // The row height is read once; every later rebuild reuses it.
        mRowHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.default_device_data);

        ScrollView scrollView = view.findViewById(R.id.scrollView);

        // The row list is filled now, but the row views wait for the layout listener below.
        loadPreferredOrder(this.mBleAdvData.getManufacturerData().getVersioning(), this.mBleAdvData.getManufacturerData().getSoc());

        // Here the advertisement's SOC value is compared with SOC_DISABLED, while monitor packets
        // are later compared with BleMonitorData.MODE_SOC_DISABLED.
        isSOCEnabled = this.mBleAdvData.getManufacturerData().getSoc() != BleManufacturerData.SOC_DISABLED;

        // Rows are added only after the first layout pass that gives the scroll view a nonzero
        // height. The listener removes itself first, so addChildren runs once instead of on every
        // later layout.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (scrollView.getHeight() != 0) {
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    addChildren();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BleMonitorData data) {
        // The rows are rebuilt only when the SOC mode flips. For example, with rows built while
        // SOC was disabled, a packet with SOC on reloads the list for data.getSoc() and re-adds
        // the views. The flag is updated afterwards, so the next packet with the same mode skips
        // this block.
        boolean socEnabled = data.getSoc() != BleMonitorData.MODE_SOC_DISABLED;
        if (socEnabled != isSOCEnabled) {
            mContainer.removeAllViews();
            loadPreferredOrder(mBleAdvData.getManufacturerData().getVersioning(), data.getSoc());
            addChildren();
            isSOCEnabled = socEnabled;
        }

        lockState.setVisibility(data.isLocked() ? View.VISIBLE : View.GONE);
        // Each entry takes its new value from the packet, then refreshChildren pushes the entries
        // into the views by index.
        for (DeviceData deviceData : mDeviceData) {
            deviceData.updateValue(getActivity(), data, mAppSettings);
        }
        refreshChildren();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BLERssi rssi) {
        // The label's format string receives the RSSI number carried by the event.
        mDeviceRssi.setText(String.format(getString(R.string.rssi_label), rssi.getRssi()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewCurrentValue(BLECurrentCalibrationEvent event) {
        // Value posted by CalibrationDialogFragment; passing this as the callback lets BleManager
        // call back onAuthRequired.
        BleManager.sharedManager().calibrateRequest(event.getCurrent(), this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfo(BLEDeviceInfo deviceInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BLEEvent bleEvent) {
        // Statuses other than these three are ignored.
        switch (bleEvent.getStatus()) {
            // connecting
            case BLEEvent.CONNECTING:
                mDeviceConnectionStatus.setText(R.string.connecting);
                mDeviceConnectionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.circle_connecting, 0);
                break;

            // connected
            case BLEEvent.CONNECTED:
                mDeviceConnectionStatus.setText(R.string.connected);
                mDeviceConnectionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.circle_connected, 0);
                // The key is looked up by the device's address; when none is cached, no unlock is
                // sent.
                AppCache appCache = new AppCache(getContext());
                byte[] key = appCache.authKeyForDevice(mDevice.getAddress());
                if (key != null) {
                    BleManager.sharedManager().userTokenUnlock(key);
                }
                // checkRevision runs on each connect and removes the V2 row for PowerMon5S devices.
                checkRevision();
                break;

            // disconnected
            case BLEEvent.DISCONNECTED:
                mDeviceConnectionStatus.setText(R.string.disconnected);
                mDeviceConnectionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.circle_disconnected, 0);
                // Every disconnect also shows the blocking dialog that ends the activity.
                showDisconnectError();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPasswordError(BLERequest.BLERequestError requestError) {
        // On a password error the cached key for this device is dropped, so the next connect does
        // not send it again.
        if (requestError.isPasswordError()) {
            new AppCache(getContext()).removeAuthKeyForDevice(mDevice.getAddress());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Events posted while paused are not received, so the connected state is read directly in
        // case a CONNECTED event was missed.
        if (BleManager.sharedManager().isConnected()) {
            mDeviceConnectionStatus.setText(R.string.connected);
            mDeviceConnectionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.circle_connected, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDataClicked(DeviceData data, int position, View v) {

        // Current and SOC open popup menus anchored to the tapped row v. The other listed types
        // open an interval dialog or a confirmation dialog, and types not listed do nothing.
        switch (data.getDataType()) {
            case DeviceData.VOLTAGE:
                new Voltage1IntervalFragment().show(getChildFragmentManager(), "v1");
                break;
            case DeviceData.VOLTAGE_2:
                new Voltage2IntervalFragment().show(getChildFragmentManager(), "v2");
                break;
            case DeviceData.CURRENT:
                currentOptions(v);
                break;
            case DeviceData.POWER:
                new PowerIntervalFragment().show(getChildFragmentManager(), "power");
                break;
            case DeviceData.POWER_METER:
                resetPowerMeterDialog();
                break;
            case DeviceData.COULOMB_METER:
                resetChargeMeter();
                break;
            case DeviceData.SOC:
                // On firmware below VERSION_140 a tap on the SOC row does nothing.
                if (mBleAdvData.getManufacturerData().getVersioning().getFirmwareRevision() >= FirmwareVersion.VERSION_140) {
                    socOptions(v);
                }
                break;
            case DeviceData.TEMPERATURE:
                new TemperatureIntervalFragment().show(getChildFragmentManager(), "temp");
                break;
            case DeviceData.POWER_STATUS:
                powerStatus();
                break;
            case DeviceData.PEAK_CURRENT:
                resetPeakCurrent();
                break;
            case DeviceData.DEVICE_TIME:
            // Time and date rows both open the same time-and-date dialog.
            case DeviceData.DEVICE_DATE:
                refreshTime();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNewIntervalSet(AppSettings appSettings) {
        mAppSettings = appSettings;
        // The rows are rebuilt with the new settings, and checkRevision drops V2 again on a 5S, so
        // the views stay aligned with mDeviceData.
        loadPreferredOrder(mBleAdvData.getManufacturerData().getVersioning(), mBleAdvData.getManufacturerData().getSoc());
        addChildren();
        checkRevision();
    }

    private void instantiateViews(View view) {
        mDeviceModel = view.findViewById(R.id.device_version);
        mDeviceRssi = view.findViewById(R.id.rssi);
    }

    /**
     * The same list instance is cleared and refilled from DeviceData.defaultDeviceData, so a row
     * removed by checkRevision comes back until checkRevision runs again.
     */
    private void loadPreferredOrder(Versioning versioning, int soc) {
        if (mDeviceData == null) {
            mDeviceData = new ArrayList<>();
        }

        mDeviceData.clear();
        mDeviceData.addAll(DeviceData.defaultDeviceData(getActivity(), mAppSettings, versioning, soc));
    }

    private void showDisconnectError() {
        // The dialog cannot be cancelled, so only OK closes it, and OK also finishes the host
        // activity.
        if (!isDetached()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Device disconnected!");
            builder.setMessage("The device is out of reach!");
            builder.setNegativeButton("OK", (dialog, which) -> {
                dialog.dismiss();
                getActivity().finish();
            });
            builder.setCancelable(false);
            Dialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * The dialogs below share this pattern: Yes dismisses and then sends one BleManager request
     * with this as the auth callback, and No only dismisses.
     */
    private void resetPowerMeterDialog() {
        AlertDialog.Builder resetPowerMeter = new AlertDialog.Builder(getActivity());
        resetPowerMeter.setTitle(R.string.reset_power_meter)
                .setMessage(R.string.reset_power_meter_question)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    BleManager.sharedManager().resetPMRequest(this);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());
        Dialog dialog = resetPowerMeter.create();
        dialog.show();
    }

    private void resetChargeMeter() {
        AlertDialog.Builder resetChargeMeter = new AlertDialog.Builder(getActivity());
        resetChargeMeter.setTitle(R.string.reset_charge_meter)
                .setMessage(R.string.reset_charge_meter_question)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    BleManager.sharedManager().resetCMRequest(this);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());
        Dialog dialog = resetChargeMeter.create();
        dialog.show();
    }

    private void refreshTime() {
        AlertDialog.Builder resetChargeMeter = new AlertDialog.Builder(getActivity());
        resetChargeMeter.setTitle(R.string.update_time_and_date_title)
                .setMessage(R.string.reset_time_and_date_message)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    BleManager.sharedManager().setDeviceCurrentTime(this);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());
        Dialog dialog = resetChargeMeter.create();
        dialog.show();
    }

    private void resetPeakCurrent() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.reset_peak_current)
                .setMessage(R.string.reset_peak_current_question)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    BleManager.sharedManager().resetPeakCurrentRequest(this);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());
        Dialog dialog = builder.create();
        dialog.show();
    }

    private void powerStatus() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Both buttons send a request, Turn On with true and Turn Off with false. The message is
        // empty and there is no plain cancel button, so only backing out of the dialog sends
        // nothing.
        builder.setTitle(R.string.manual_power_control)
                .setMessage("")
                .setPositiveButton("Turn On", (dialog, which) -> {
                    dialog.dismiss();
                    BleManager.sharedManager().powerControlRequest(true, this);
                })
                .setNegativeButton("Turn Off", (dialog, which) -> {
                    dialog.dismiss();
                    BleManager.sharedManager().powerControlRequest(false, this);
                });

        Dialog dialog = builder.create();
        dialog.show();
    }

    private void showZeroCurrentDialog() {
        AlertDialog.Builder zeroCurrentDialog = new AlertDialog.Builder(getActivity());
        zeroCurrentDialog.setTitle(R.string.zero_current)
                .setMessage(R.string.zero_current_question)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    BleManager.sharedManager().zeroOffsetRequest(this);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());
        Dialog dialog = zeroCurrentDialog.create();
        dialog.show();
    }

    private void currentOptions(View view) {
        PopupMenu currentMenu = new PopupMenu(getActivity(), view);
        currentMenu.setOnMenuItemClickListener(item -> {
            // Zero current goes through a confirmation dialog; calibrate opens
            // CalibrationDialogFragment, whose value returns through EventBus to
            // onNewCurrentValue.
            if (item.getItemId() == R.id.zero_current) {
                showZeroCurrentDialog();
                return true;
            } else if (item.getItemId() == R.id.calibrate_current) {
                new CalibrationDialogFragment().show(getChildFragmentManager(), "Calibrate");
            }
            return false;
        });
        currentMenu.setGravity(Gravity.CENTER_HORIZONTAL);
        currentMenu.inflate(R.menu.current_menu);
        currentMenu.show();
    }

    private void showForceSyncConfirmation() {
        AlertDialog.Builder confirmationDialog = new AlertDialog.Builder(getActivity());
        confirmationDialog.setTitle(R.string.force_sync_title)
                .setMessage(R.string.force_sync_message)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    BleManager.sharedManager().fgForceSync(this);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());
        Dialog dialog = confirmationDialog.create();
        dialog.show();
    }

    private void socOptions(View view) {
        PopupMenu currentMenu = new PopupMenu(getActivity(), view);
        currentMenu.setOnMenuItemClickListener(item -> {
            // Force sync asks for confirmation before sending; stats opens StatisticsActivity.
            if (item.getItemId() == R.id.force_sync) {
                showForceSyncConfirmation();
                return true;
            } else if (item.getItemId() == R.id.stats) {
                startActivity(new Intent(getActivity(), StatisticsActivity.class));
            }

            return false;
        });
        currentMenu.setGravity(Gravity.CENTER_HORIZONTAL);
        currentMenu.inflate(R.menu.battery_menu);
        currentMenu.show();
    }

    private void addChildren() {
        // All existing rows are removed first, so calling this again rebuilds the rows rather than
        // duplicating them. Each row gets the fixed height mRowHeight and this fragment as
        // listener, which routes taps to onDataClicked.
        mContainer.removeAllViews();

        for (DeviceData deviceData : mDeviceData) {
            DeviceDataView deviceDataView = (DeviceDataView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_data_view, mContainer, false);
            mContainer.addView(deviceDataView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mRowHeight));
            deviceDataView.update(deviceData, mAppSettings);
            deviceDataView.setListener(this);
        }
    }

    private void refreshChildren() {
        // Entry i updates child i, and the loop stops at the first missing child; before the
        // layout listener has added rows, it ends at i = 0.
        for (int i = 0; i < mDeviceData.size(); i++) {
            // The cast holds because only addChildren adds views to mContainer, and it adds only
            // DeviceDataView rows.
            DeviceDataView deviceDataView = (DeviceDataView) mContainer.getChildAt(i);
            if (deviceDataView == null) {
                break;
            }
            deviceDataView.update(mDeviceData.get(i), mAppSettings);
        }
    }

    @Override
    public void onAuthRequired(int status) {
        // The user prompt is the default: MODE_USER_LOCK and any unlisted status keep it, and only
        // MODE_MASTER_LOCK switches to the master prompt with isUser false.
        String auth = getString(R.string.enter_user_password);
        boolean isUser = true;
        switch (status) {
            default:
            case BleManager.MODE_USER_LOCK:
                break;
            case BleManager.MODE_MASTER_LOCK:
                auth = getString(R.string.enter_master_password);
                isUser = false;
                break;
        }

        // The prompt text, the raw status and the user flag go to PasswordFragment, shown in the
        // child fragment manager.
        PasswordFragment passwordFragment = PasswordFragment.newInstance(auth, status, isUser);
        passwordFragment.show(getChildFragmentManager(), "pwd");

        authMode = status;
    }

    public void checkRevision() {
        // Removes nothing unless the device is a PowerMon5S and entry 1 is VOLTAGE_2. After a
        // removal, a repeat call changes nothing unless entry 1 again holds VOLTAGE_2, and a V2
        // row at any other index is left in place.
        if (mBleAdvData.getManufacturerData().getVersioning().isPowerMon5S()
                && mDeviceData.size() > 1 && mDeviceData.get(1).getDataType() == DeviceData.VOLTAGE_2) {
            // Row 1 (V2) is removed from both the list and the container so the two stay aligned
            // by index.
            mDeviceData.remove(1);
            mContainer.removeView(mContainer.getChildAt(1));
        }
    }
}
