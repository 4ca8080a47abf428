/*
 * Lists nearby BLE devices and opens MainActivity for the one tapped. A BluetoothConnectionManager
 * is resumed and paused with the activity. Each BluetoothData arriving on the bus is merged into
 * mBluetoothData, which backs the ScanListAdapter, and a one-second check that reschedules itself
 * prunes stale entries until onPause cancels it. When Bluetooth is absent or off, the progress bar
 * is replaced by a view with an enable button; the system enable request and the location
 * permission flow both restart scanning through onPermissionGranted. The scan button toggles
 * scanning by hand, and settings returned from SettingsActivity are passed to the adapter.
 */
package com.calvavel.powermon.activities;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.snackbar.Snackbar;
import com.calvavel.powermon.R;
import com.calvavel.powermon.adapters.ScanListAdapter;
import com.calvavel.powermon.cache.AppCache;
import com.calvavel.powermon.manager.BluetoothConnectionManager;
import com.calvavel.powermon.models.AppSettings;
import com.calvavel.powermon.models.BleAdvData;
import com.calvavel.powermon.models.BluetoothData;
import com.calvavel.powermon.models.ble.BLERequest;
import com.calvavel.powermon.models.bus.BLEErrorEvent;
import com.calvavel.powermon.models.bus.PermissionEvent;
import com.calvavel.powermon.models.cache.DeviceInfo;
import com.calvavel.powermon.utils.CollectionUtils;
import com.calvavel.powermon.views.CustomButton;

import java.util.ArrayList;

import net.hockeyapp.android.CrashManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanActivity extends BaseToolbarActivity implements AdapterView.OnItemClickListener, Toolbar.OnMenuItemClickListener, View.OnClickListener {
    /**
     * Request codes that onActivityResult tells apart; the location code is only passed to
     * requestPermissions.
     */
    public static final int DCPM_REQUEST_ENABLE_BT_ID = 1;
    public static final int DCPM_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 2;
    public static final int SETTINGS_CODE = 132;
    private BluetoothConnectionManager mCustomBluetoothManager;
    /**
     * Age limit, compared with getUpdateDifference, beyond which a listed device is pruned.
     */
    public final static int UPDATE_INTERVAL = 12000;

    private CustomButton mScanButton;
    private ListView mScanResultsList;
    private ProgressBar mProgressBar;
    private LinearLayout mBluetoothDisabledView;
    private Handler mCheckHandler;

    ScanListAdapter mScanListAdapter;
    AppSettings mAppSettings;
    /**
     * A single list shared with the adapter, so ListView positions index it directly; it is
     * changed in place with the adapter notified, and never replaced.
     */
    private final ArrayList<BluetoothData> mBluetoothData = new ArrayList<>();

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BluetoothDevice device;
        BleAdvData advData;

        // position comes from the ListView built on this same list, so the device and its
        // advertisement data belong to the tapped row.
        device = mBluetoothData.get(position).getDevice();
        advData = mBluetoothData.get(position).getBluetoothData();


        if(device == null) return;
        // DeviceInfo carries the address and name so that MainActivity can cache them for the
        // remember-device option.
        DeviceInfo deviceInfo = new DeviceInfo(device.getAddress(), device.getName());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(MainActivity.BT_DEVICE, device);
        intent.putExtra(MainActivity.BT_DEVICE_ADV_DATA, advData);
        intent.putExtra(MainActivity.DEVICE_INFO, deviceInfo);

        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(BluetoothData bluetoothData) {
        boolean contains = false;
        // Devices are matched by BluetoothDevice equality. A known device is updated in place and
        // keeps its row, and an unseen one is appended, so one advertiser gives one row however
        // often it reports.
        for (BluetoothData device : mBluetoothData) {
            if(device.getDevice().equals(bluetoothData.getDevice())) {
                contains = true;
                device.update(bluetoothData);
            }
        }
        if(!contains) {
            mBluetoothData.add(bluetoothData);
        }

        // Every report also prunes stale rows and restarts the one-second timer.
        checkDataStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(BLEErrorEvent errorEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(PermissionEvent event) {
        // If fine location is granted, scanning proceeds. Otherwise the permission is requested in
        // both branches, with a Snackbar explanation first when the system says a rationale should
        // be shown.
        if (ContextCompat.checkSelfPermission(ScanActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {

            mCustomBluetoothManager.onPermissionGranted();

        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                //noinspection ConstantConditions
                Snackbar.make(findViewById(android.R.id.content),
                        R.string.request_permissions,
                        Snackbar.LENGTH_LONG).show();

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        DCPM_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
            } else {

                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        DCPM_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivityForResult(intent, SETTINGS_CODE);
        }
        // Returns false for every item, including settings after SettingsActivity is launched.
        return false;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.main_button) {
            // Stopping keeps the current rows. Starting clears them and notifies the adapter
            // first, so no rows from the previous scan remain.
            if(mCustomBluetoothManager.isScanning()) {
                mCustomBluetoothManager.onPause();
                mScanButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.mainButtonBlue, getTheme()));
                mScanButton.setText(R.string.start_scan);
                mProgressBar.setVisibility(View.INVISIBLE);
            } else {
                mBluetoothData.clear();
                mScanListAdapter.notifyDataSetChanged();
                mCustomBluetoothManager.onResume();
                mScanButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.progressOrange, getTheme()));
                mScanButton.setText(R.string.stop_scan);
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }
        if(v.getId() == R.id.enable_button) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The answer arrives in onActivityResult under DCPM_REQUEST_ENABLE_BT_ID.
            startActivityForResult(intent, DCPM_REQUEST_ENABLE_BT_ID);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == DCPM_REQUEST_ENABLE_BT_ID) {
            if (resultCode == Activity.RESULT_OK) {
                // With Bluetooth now on, scanning resumes through onPermissionGranted and the
                // progress bar replaces the disabled view; a refusal keeps the disabled view.
                mCustomBluetoothManager.onPermissionGranted();
                mBluetoothDisabledView.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
            } else {
                errorBTMissing();
            }
        } else if (requestCode == SETTINGS_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Settings come back under the "Settings" extra and are given to the adapter;
                // resetData in the following onResume loads the saved settings again.
                mAppSettings = data.getParcelableExtra("Settings");
                if (mScanListAdapter != null) {
                    mScanListAdapter.setAppSettings(mAppSettings);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A remembered device is looked for first, once, at the launcher's start; returning here
        // (CLEAR_TOP after a disconnect, Cancel) does not look again.
        DeviceInfo lastConnected = new AppCache(this).lastConnectedDevice();
        // Only a launch through ACTION_MAIN with no saved state triggers auto-connect, and this
        // screen is still built underneath so it is there when the user comes back.
        if (lastConnected != null && savedInstanceState == null && Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            startActivity(new Intent(this, AutoConnectActivity.class).putExtra(AutoConnectActivity.LAST_CONNECTED_KEY, lastConnected));
        }
        setContentView(R.layout.activity_scan);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        inflateMenu(R.menu.scan_menu, this);

        // A main-looper handler runs statusCheck, so pruning and adapter updates stay on the UI
        // thread.
        mCheckHandler = new Handler(Looper.getMainLooper());
        mAppSettings = AppSettings.loadSavedSettings(this);
        mBluetoothDisabledView = findViewById(R.id.bluetooth_deactivated);
        findViewById(R.id.enable_button).setOnClickListener(this);
        mScanButton = findViewById(R.id.main_button);
        mScanButton.setOnClickListener(this);
        mProgressBar = findViewById(R.id.progress);
        // Tints the indeterminate spinner with the same orange used for the stop-scan button.
        mProgressBar.getIndeterminateDrawable().setColorFilter(ResourcesCompat.getColor(getResources(), R.color.progressOrange, getTheme()), PorterDuff.Mode.SRC_IN);

        setupListView();
        // There are three failure paths: no BLE feature, no BluetoothManager service, or no
        // adapter. Without the BLE feature the manager stays null here, and onResume tries again.
        final boolean hasBLE = getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);

        if(hasBLE) {
            final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null) {
                mCustomBluetoothManager = new BluetoothConnectionManager(bluetoothManager.getAdapter(), getString(R.string.dcpm_service_uuid));
                if(bluetoothManager.getAdapter() == null) {
                    errorBTMissing();
                }
            } else {
                errorBTMissing();
            }
        } else {
            errorBTMissing();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // HockeyApp crash reporting is registered on every resume.
        CrashManager.register(this);
        resetData();

        // Covers the case where onCreate did not create the manager, for example when the BLE
        // feature is missing; here only the system service is checked.
        if(mCustomBluetoothManager == null) {
            final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null) {
                mCustomBluetoothManager = new BluetoothConnectionManager(bluetoothManager.getAdapter(), getString(R.string.dcpm_service_uuid));
            } else {
                errorBTMissing();
            }
        }

        // Scanning restarts only when the manager reports Bluetooth enabled; otherwise the enable
        // view is shown.
        if(mCustomBluetoothManager != null && mCustomBluetoothManager.isBluetoothEnabled()) {
            mCustomBluetoothManager.onResume();
        } else {
            errorBTMissing();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the pending check so that the one-second loop stops while the screen is hidden;
        // a new scan result or onResume starts it again.
        mCheckHandler.removeCallbacks(statusCheck);
        if (mCustomBluetoothManager != null) mCustomBluetoothManager.onPause();

    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.scan_activity_title);
    }

    private void setupListView() {
        mScanResultsList = findViewById(R.id.scan_results_activity);
        mScanListAdapter = new ScanListAdapter(this, mBluetoothData, mAppSettings);
        mScanResultsList.setAdapter(mScanListAdapter);
        mScanResultsList.setOnItemClickListener(this);
        mScanResultsList.setEmptyView(findViewById(R.id.empty_vie));
    }

    private void errorBTMissing() {
        // Reveals the panel holding the enable button, whose click asks the system to turn
        // Bluetooth on.
        mProgressBar.setVisibility(View.GONE);
        mBluetoothDisabledView.setVisibility(View.VISIBLE);
    }

    /**
     * Each resume starts with an empty list and freshly loaded settings. The adapter is read back
     * from the ListView, so setupListView must already have run in onCreate.
     */
    private void resetData() {
        mBluetoothData.clear();
        mAppSettings = AppSettings.loadSavedSettings(this);
        if (mScanListAdapter != null) mScanListAdapter.setAppSettings(mAppSettings);
        ((BaseAdapter) mScanResultsList.getAdapter()).notifyDataSetChanged();
    }


    private Runnable statusCheck = new Runnable() {
        @Override
        public void run() {
            checkDataStatus();
        }
    };

    // drops devices not seen within UPDATE_INTERVAL and re-checks every second
    private void checkDataStatus() {
        // Removing first keeps a single pending statusCheck, since this runs both from the timer
        // and from every incoming scan result.
        mCheckHandler.removeCallbacks(statusCheck);
        CollectionUtils.filter(mBluetoothData, new CollectionUtils.Predicate<BluetoothData>() {
            @Override
            public boolean filter(BluetoothData data) {
                // An entry whose difference is exactly 12000 passes the predicate, while one at
                // 12001 does not.
                return data.getUpdateDifference() <= UPDATE_INTERVAL;
            }
        });

        mScanListAdapter.notifyDataSetChanged();
        // Reschedules itself, so once started the check repeats every second until onPause removes
        // it.
        mCheckHandler.postDelayed(statusCheck, 1000);
    }

    @Override
    public void handleBLEErorr(BLERequest.BLERequestError error) {
        super.handleBLEErorr(error);
    }

}
