/*
 * Hosts the session with one connected device. It reads the device, its advertisement data and its
 * cache info from the launching intent, hands them to the shared BleManager, connects, and shows
 * DeviceDataFragment. Bus events drive the rest: a CONNECTED BLEEvent asks for configurations, and
 * the Configuration event that follows sets the versioning and history state. The toolbar and
 * custom menu check that state before opening About, Timers, Configurations or History. RSSI
 * polling follows resume and pause, and the device is disconnected only when the activity is
 * finishing.
 */
package com.calvavel.powermon.activities;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.calvavel.powermon.R;
import com.calvavel.powermon.cache.AppCache;
import com.calvavel.powermon.fragments.DeviceDataFragment;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.models.BleAdvData;
import com.calvavel.powermon.models.Configuration;
import com.calvavel.powermon.models.Versioning;
import com.calvavel.powermon.models.bus.BLEEvent;
import com.calvavel.powermon.models.bus.BLERenameEvent;
import com.calvavel.powermon.models.cache.DeviceInfo;
import com.calvavel.powermon.services.HistoryService;
import com.calvavel.powermon.utils.FirmwareVersion;
import com.calvavel.powermon.views.CustomMenu;
import com.calvavel.powermon.views.CustomTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseToolbarActivity implements Toolbar.OnMenuItemClickListener {
    /**
     * Request code for AboutActivity, which onActivityResult matches to learn whether a firmware
     * upgrade has finished.
     */
    public static final int ABOUT_STATUS_CODE = 454;
    /**
     * Intent extra keys that ScanActivity fills and onCreate reads; the device and advertisement
     * extras must be present, since onCreate calls methods on both directly.
     */
    public static final String BT_DEVICE = "com.calvavel.powermon.bluetooth_device";
    public static final String BT_DEVICE_ADV_DATA = "com.calvavel.powermon.bluetooth_device_adv_data";
    public static final String DEVICE_INFO = "com.calvavel.powermon.ble.deviceInfo";
    private String mDeviceName;
    private CustomMenu menu;
    /**
     * Stays false until a Configuration event reports history, so History shows a toast until the
     * device has answered.
     */
    private boolean historyEnabled = false;


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // versioning is assigned only when a Configuration event arrives, so until then menu
        // clicks fall through to the default handling.
        if(versioning == null)
            return super.onOptionsItemSelected(item);
        if(item.getItemId() == R.id.more) {
            // A firmware revision of 0 keeps the menu hidden, yet the click is still reported as
            // consumed.
            if(versioning.getFirmwareRevision() != 0)
                menu.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showTimersScreen() {
        // Firmware older than FirmwareVersion.TIMERS gets an upgrade toast instead of the timer
        // list.
        if(versioning.getFirmwareRevision() >= FirmwareVersion.TIMERS)
            startActivity(new Intent(this, TimerListActivity.class));
        else
            Toast.makeText(this, R.string.fw_upgrade_for_timers, Toast.LENGTH_LONG).show();
    }

    private void showAboutScreen() {
        Intent intent = new Intent(this, AboutActivity.class);
        intent.putExtra(AboutActivity.DEVICE_NAME, mTitleTextView.getText());
        // Started for a result so that onActivityResult can close this screen after an upgrade.
        startActivityForResult(intent, ABOUT_STATUS_CODE);
    }

    private void showConfigs() {
        startActivity(new Intent(this, ConfigurationsActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(BLERenameEvent event) {
        updateTitle(event.getName());
    }

    private DeviceInfo deviceInfo;
    private AppCache appCache;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appCache = new AppCache(this);
        Intent intent = getIntent();
        BleAdvData bleAdvData = intent.getParcelableExtra(BT_DEVICE_ADV_DATA);
        BluetoothDevice device =  intent.getParcelableExtra(BT_DEVICE);
        mDeviceName = device.getName();
        deviceInfo = intent.getParcelableExtra(DEVICE_INFO);

        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        inflateMenu(R.menu.main_menu, this);
        setupDisconnectButton();
        setupCustomMenu();
        // The shared manager needs the device and versioning before connect() is called, and the
        // fragment is given the same advertisement data.
        BleManager.sharedManager().setBluetoothDevice(device);
        BleManager.sharedManager().setVersioning(bleAdvData.versioning());
        BleManager.sharedManager().connect();
        Fragment fragment = DeviceDataFragment.newInstance(bleAdvData, device);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment).commit();
    }

    private void setupCustomMenu() {
        menu = findViewById(R.id.custom_menu);
        // ids: 0 configurations, 3 about, 1 timers, 101 remember device, 2 history
        menu.setListener((id, isChecked) -> {
            if(id == CustomMenu.CONFIGS) {
                showConfigs();
            } else if(id == CustomMenu.ABOUT) {
                showAboutScreen();
            } else if(id == CustomMenu.TIMERS) {
                showTimersScreen();
            } else if(id == CustomMenu.REMEMBER) {
                if(isChecked) {
                    // Saves the DeviceInfo from the launching intent, which ScanActivity's
                    // onCreate later reads to start auto-connect.
                    appCache.saveLastConnectedDevice(deviceInfo);
                    menu.shouldRememberDevice(true);
                } else {
                    appCache.removeLastConnectedDevice();
                    menu.shouldRememberDevice(false);
                }
            } else if(id == CustomMenu.HISTORY) {
                if(historyEnabled) {
                    startActivity(new Intent(this, HistoryListActivity.class));
                } else {
                    Toast.makeText(this, "History is not activated for this device. Enabel it in Configurations", Toast.LENGTH_LONG).show();
                }
            }
        });
        // The initial checkbox state reflects whether any device is cached, not necessarily this
        // one.
        menu.shouldRememberDevice(appCache.lastConnectedDevice() != null);
    }

    private void setupDisconnectButton() {
        Toolbar toolbar = getToolbar();
        CustomTextView disconnect = toolbar.findViewById(R.id.disconnect_button);
        disconnect.setVisibility(View.VISIBLE);
        disconnect.setOnClickListener(v -> {
            final Intent upIntent =  new Intent(this, ScanActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Only finishes; the disconnect happens in onPause, because isFinishing() is true at
            // that point.
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == ABOUT_STATUS_CODE && resultCode == Activity.RESULT_OK) {
            boolean upgradeDone = data.getBooleanExtra(AboutActivity.UPGRADE_DONE, false);
            // Finishing after an upgrade also drops the connection, through onPause.
            if(upgradeDone)
                finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(BLEEvent event) {
        // status 1: connected
        if(event.getStatus() == BLEEvent.CONNECTED) {
            // The reply comes back as a Configuration event, handled below.
            BleManager.sharedManager().getConfigurations();
        }
    }

    private Versioning versioning;
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(Configuration configuration) {
        versioning = BleManager.sharedManager().getVersions();
        // With history support, any configured history value above 0 enables History. Without it,
        // the item is hidden and historyEnabled keeps its previous value.
        if(versioning.hasHistory()) {
            historyEnabled = configuration.getHistory() > 0;
        } else {
            menu.hideItem(CustomMenu.HISTORY);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BleManager.sharedManager().runRSSI(true);
        // Read again on every resume, so a name changed elsewhere replaces the one taken from the
        // intent.
        mDeviceName = BleManager.sharedManager().getDeviceName();
        if(BleManager.sharedManager().isConnected()) {
            // Fetched here only when already connected; a connection made later gets them through
            // the CONNECTED event instead.
            BleManager.sharedManager().getConfigurations();
        }
        updateTitle(mDeviceName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Opening About, Timers or another screen keeps the link; only a finishing activity
        // disconnects and stops HistoryService.
        if (this.isFinishing()) {
            BleManager.sharedManager().disconnect();
            stopService(new Intent(this, HistoryService.class));
        }
        // RSSI polling runs only while the screen is resumed, matching the start in onResume.
        BleManager.sharedManager().runRSSI(false);
    }


    @Override
    protected String getToolBarTitle() {
        return mDeviceName;
    }

    @Override
    protected boolean shouldDisplayBack() {
        return false;
    }
}
