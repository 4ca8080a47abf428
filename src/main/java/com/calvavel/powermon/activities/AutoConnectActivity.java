/*
 * Scans for the last connected device and opens MainActivity as soon as its advertisement is seen.
 * onStart checks Bluetooth support and state, then starts a scan through
 * BluetoothConnectionManager with a five-second timeout. Scan results arrive as BluetoothData
 * events and are matched by MAC address. Location permission and the enable-Bluetooth request are
 * handled here and resume the manager through onPermissionGranted. Cancel forgets the last device
 * and returns to ScanActivity; retry restarts the scan after a timeout.
 */
package com.calvavel.powermon.activities;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.calvavel.powermon.R;
import com.calvavel.powermon.cache.AppCache;
import com.calvavel.powermon.manager.BluetoothConnectionManager;
import com.calvavel.powermon.models.BleAdvData;
import com.calvavel.powermon.models.BluetoothData;
import com.calvavel.powermon.models.bus.BLEErrorEvent;
import com.calvavel.powermon.models.bus.PermissionEvent;
import com.calvavel.powermon.models.cache.DeviceInfo;
import com.calvavel.powermon.views.CustomTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AutoConnectActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Intent extra key for the DeviceInfo parcelable of the device to look for.
     */
    public static final String LAST_CONNECTED_KEY = "com.powermon.lastconnected";

    private DeviceInfo lastConnectedDevice;
    private BluetoothConnectionManager bluetoothConnectionManager;
    private ImageView progressImagView;
    private CustomTextView messageTextView;
    private Button cancelButton;
    private Button retryButton;
    private Handler timeoutHandler;

    private LinearLayout bluetoothDeactivatedView;
    private CustomTextView enableBluetoothButton;
    private LinearLayout mainLayout;

    /**
     * Set on the first matching result, so repeated advertisements that arrive before the scan
     * stops do not start MainActivity twice.
     */
    private boolean didHandleDevice = false;

    /**
     * Runs five seconds after a scan starts unless a match or cancel removes it first; it stops a
     * running scan and enables retry.
     */
    private Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (bluetoothConnectionManager.isScanning()) {
                bluetoothConnectionManager.onPause();
            }
            retryButton.setEnabled(true);
            messageTextView.setText("Could not find " + lastConnectedDevice.getName());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_connect);
        timeoutHandler = new Handler(Looper.getMainLooper());
        // Required: its name and MAC address are read throughout this screen.
        lastConnectedDevice = getIntent().getParcelableExtra(LAST_CONNECTED_KEY);

        bluetoothDeactivatedView = findViewById(R.id.bluetooth_deactivated);
        enableBluetoothButton = findViewById(R.id.enable_button);
        mainLayout = findViewById(R.id.main_layout);

        progressImagView = findViewById(R.id.progress_image_view);
        messageTextView = findViewById(R.id.message_label);
        cancelButton = findViewById(R.id.cancel_button);
        retryButton = findViewById(R.id.retry_button);

        // Retry becomes enabled only when the timeout fires.
        retryButton.setEnabled(false);

        enableBluetoothButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start and builds a new manager each time, so returning to the screen
        // restarts the search and its timeout.
        checkBluetoothAndStartScan();
        ((AnimationDrawable) progressImagView.getDrawable()).start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ((AnimationDrawable) progressImagView.getDrawable()).stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1 is the request code used for the enable-bluetooth request
        if (requestCode == ScanActivity.DCPM_REQUEST_ENABLE_BT_ID) {
            // When Bluetooth is turned on, the manager is told to proceed and the normal layout
            // returns; a refusal keeps the Bluetooth-off view.
            if (resultCode == RESULT_OK) {
                bluetoothConnectionManager.onPermissionGranted();
                bluetoothDeactivatedView.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
            } else {
                errorBTMissing();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PermissionEvent event) {
        // If permission is already granted the manager proceeds at once. Otherwise location
        // permission is requested, with a snackbar first when the system says a rationale is due;
        // the answer comes back in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            bluetoothConnectionManager.onPermissionGranted();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                ACCESS_COARSE_LOCATION)) {
            Snackbar.make(findViewById(android.R.id.content), R.string.request_permissions,
                    Snackbar.LENGTH_LONG).show();
            ActivityCompat.requestPermissions(this,
                    new String[]{ACCESS_COARSE_LOCATION},
                    ScanActivity.DCPM_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[] {ACCESS_COARSE_LOCATION},
                    ScanActivity.DCPM_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 is the location request above; once granted, the held-back scan starts.
        if (requestCode == ScanActivity.DCPM_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            bluetoothConnectionManager.onPermissionGranted();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BluetoothData data) {
        // Addresses are compared case-insensitively, so a stored lower-case address still matches.
        if (data.getDevice().getAddress().equalsIgnoreCase(lastConnectedDevice.getMacAddress())
            && !didHandleDevice) {
            didHandleDevice = true;
            // The scan and timeout stop without leaving the screen; the device, its advertisement
            // data and the cached info then go to MainActivity, and this activity finishes.
            stopScanning(false);

            final BluetoothDevice device = data.getDevice();
            final BleAdvData advData = data.getBluetoothData();
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra(MainActivity.BT_DEVICE, device);
            intent.putExtra(MainActivity.BT_DEVICE_ADV_DATA, advData);
            intent.putExtra(MainActivity.DEVICE_INFO, lastConnectedDevice);
            startActivity(intent);
            this.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BLEErrorEvent event) {

    }

    private void checkBluetoothAndStartScan() {
        messageTextView.setText(String.format("%s %s",
                getString(R.string.searching_for), lastConnectedDevice.getName()));
        // Any missing piece (no BLE feature, no manager, no adapter, or Bluetooth off) shows the
        // Bluetooth-deactivated view instead of scanning.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            errorBTMissing();
            return;
        }

        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            // Built with the service UUID from resources.
            bluetoothConnectionManager = new BluetoothConnectionManager(bluetoothManager.getAdapter(),
                    getString(R.string.dcpm_service_uuid));
            if (bluetoothManager.getAdapter() == null) {
                errorBTMissing();
                return;
            }

            if (bluetoothConnectionManager.isBluetoothEnabled()) {
                startScanning();
            } else {
                errorBTMissing();
            }

        } else {
            errorBTMissing();
        }
    }

    /**
     * Swaps the main layout for the view that offers to enable Bluetooth.
     */
    private void errorBTMissing() {
        mainLayout.setVisibility(View.GONE);
        bluetoothDeactivatedView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_button) {
            // Cancel also forgets the last connected device and navigates back.
            stopScanning(true);
        } else if (v.getId() == R.id.retry_button) {
            startScanning();
        } else if (v.getId() == R.id.enable_button) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, ScanActivity.DCPM_REQUEST_ENABLE_BT_ID);
        }
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.autoconnect);
    }

    private void startScanning() {
        retryButton.setEnabled(false);
        ((AnimationDrawable) progressImagView.getDrawable()).start();
        messageTextView.setText(String.format("%s %s",
                getString(R.string.searching_for), lastConnectedDevice.getName()));
        timeoutHandler.removeCallbacks(timeout);
        // Any earlier timeout is removed first, so only one is ever pending; for example, a retry
        // at t=0 s times out at t=5 s regardless of earlier scans.
        timeoutHandler.postDelayed(timeout, 5 * 1000);
        // The manager's onResume is called to scan; the timeout and stopScanning call its onPause.
        bluetoothConnectionManager.onResume();
    }

    private void stopScanning(boolean returnToOldActivity) {
        ((AnimationDrawable) progressImagView.getDrawable()).stop();
        timeoutHandler.removeCallbacks(timeout);
        bluetoothConnectionManager.onPause();

        if (returnToOldActivity) {
            // The last device is forgotten before navigating back.
            new AppCache(this).removeLastConnectedDevice();
            // The scan screen that started this one lies beneath; CLEAR_TOP returns to it.
            Intent intent = new Intent(this, ScanActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
