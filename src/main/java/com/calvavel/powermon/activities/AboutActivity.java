/*
 * Shows the connected device's hardware and firmware revisions, connection status, name and
 * Bluetooth address, and offers rename, user and master password locks, authentication-key reset,
 * data-log clearing, factory reset and firmware upgrade. Each device action is a call on the
 * shared BleManager singleton with this activity passed along. Results come back as EventBus
 * events (DFUEvent, BLEEvent, BLERenameEvent) delivered on the main thread. mState records which
 * action was last started, so that onDeviceUnlockCanceled can undo the matching UI change.
 * Optional sections are hidden by comparing the stored firmware revision with FirmwareVersion
 * thresholds, and a background download enables the upgrade button when it finds a newer revision.
 */
package com.calvavel.powermon.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;

import com.calvavel.powermon.R;
import com.calvavel.powermon.cache.AppCache;
import com.calvavel.powermon.fragments.PasswordLockFragment;
import com.calvavel.powermon.fragments.RenameDeviceDialog;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.manager.history.HistoryCacheManager;
import com.calvavel.powermon.models.Versioning;
import com.calvavel.powermon.models.bus.BLEDeviceInfo;
import com.calvavel.powermon.models.bus.BLEEvent;
import com.calvavel.powermon.models.bus.BLERenameEvent;
import com.calvavel.powermon.models.bus.DFUEvent;
import com.calvavel.powermon.tasks.FirmwareDownloadTask;
import com.calvavel.powermon.utils.ByteStreamOps;
import com.calvavel.powermon.utils.FirmwareVersion;
import com.calvavel.powermon.views.CustomTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutActivity extends BaseToolbarActivity implements View.OnClickListener,
        PasswordLockFragment.PasswordLockListener {

    /**
     * Intent extra key holding the device name that onCreate shows in the name field.
     */
    public static final String DEVICE_NAME = "DEVICE_NAME";
    /**
     * Result extra set to true when the activity finishes after a completed firmware upgrade.
     */
    public static final String UPGRADE_DONE = "UPGRADE_DONE";

    /**
     * Values stored in mState so onDeviceUnlockCanceled can tell which action the unlock prompt
     * belonged to; only the DFU, user lock and master lock values have handling there.
     */
    private final static int STATE_RENAME = 0;
    private final static int STATE_USER_LOCK = 1;
    private final static int STATE_MASTER_LOCK = 2;
    private final static int STATE_DFU = 3;
    private final static int STATE_RESET_FACTORY = 0;
    /**
     * Last action started from this screen; it holds 0 until an action sets it.
     */
    private int mState;

    private CustomTextView mHardwareRevision;
    private CustomTextView mCurrentFwVersionTextView;
    private CustomTextView mAvailableVersion;
    private CustomTextView mStatus;
    private CustomTextView mUpdateButton;
    private CustomTextView mDeviceName;
    private ProgressBar mProgressBar;
    private CustomTextView mResetAuthButton;
    private LinearLayout mResetAuthContainer;
    private View mResetDivider;

    /**
     * Image delivered by the firmware download task; its length becomes the progress bar maximum,
     * so DFUEvent progress is measured against the image size.
     */
    private byte[] mFirmwareImage;
    /**
     * Downloaded revision, kept only when it is greater than the installed one; it is formatted
     * with bcd2string once the upload finishes.
     */
    private int newVersion;
    /**
     * True from the start of an upload until DFUEvent reports done or the unlock prompt is
     * canceled; while true, back presses are ignored.
     */
    private boolean mUpdateInProgress;

    private SwitchCompat mUserLockSwitch;
    private LinearLayout mUserLockContainer;
    private LinearLayout mMasterLockContainer;

    private SwitchCompat mMasterLockSwitch;

    private LinearLayout mMacAddresscontainer;
    private CustomTextView mMacAddressTextView;

    private Versioning versioning;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.upate_button) {
            this.showUpdateConfiramtion();
        } else if (v.getId() == R.id.rename_button) {
            RenameDeviceDialog dialog = new RenameDeviceDialog();
            // mState is set before the request goes out so later callbacks know the pending
            // action; the label changes only when BLERenameEvent arrives.
            dialog.setListener(newName -> {
               mState = STATE_RENAME;
               BleManager.sharedManager().deviceRename(newName, this);
            });
            dialog.show(this.getSupportFragmentManager(), "rename");
        } else if (v.getId() == R.id.factory_reset) {
            resetFactoryDefaults();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DFUEvent event) {
        // Progress is applied before the done check, so the last event's value is still shown; the
        // bar's max was set to the image length when the upload started.
        mProgressBar.setProgress(event.getProgess());

        if (event.isDone()) {
            // On completion the link is dropped and the bar is reset to indeterminate for later
            // busy states. The current version label is set from newVersion without re-reading the
            // device.
            BleManager.sharedManager().disconnect();
            mProgressBar.setVisibility(View.GONE);
            mProgressBar.setIndeterminate(true);
            mUpdateInProgress = false;
            mCurrentFwVersionTextView.setText(getString(R.string.current_version) + " " + ByteStreamOps.bcd2string(newVersion));
            showUpdateDone();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BLEEvent event) {
        // Connection-state events rewrite the status line, while the reset events finish work that
        // began with a request sent from this screen.
        switch (event.getStatus()) {
            case BLEEvent.CONNECTING:
                mStatus.setText(getString(R.string.status) + " " + getString(R.string.connecting));
                break;
            case BLEEvent.CONNECTED:
                mStatus.setText(getString(R.string.status) + " " + getString(R.string.connected));
                break;
            case BLEEvent.DISCONNECTED:
                mStatus.setText(getString(R.string.status) + " " + getString(R.string.disconnected));
                break;
            case BLEEvent.AUTH_RESET:
                // The device's authentication key was reset, so the key cached for its address is
                // removed; this requires BleManager to still hold a device.
                new AppCache(this).removeAuthKeyForDevice(
                        BleManager.sharedManager().getBluetoothDevice().getAddress()
                );
                break;
            case BLEEvent.DATA_LOG_RESET:
                // After the device erases its log, the local history cache is cleared as well.
                // runOnUiThread keeps the view and toast updates on the main thread whatever
                // thread the result arrives on.
                new HistoryCacheManager().clearCache()
                         .subscribe(result -> {
                             runOnUiThread(() -> {
                                 mProgressBar.setVisibility(View.GONE);
                                 Toast.makeText(this, R.string.data_log_erased, Toast.LENGTH_LONG)
                                        .show();
                             });
                         });
                break;
            case BLEEvent.RESET_FACTORY:
                // A factory reset also wipes local history, then hides the spinner and shows the
                // reset message.
                new HistoryCacheManager().clearCache()
                        .subscribe(result -> {
                            runOnUiThread(() -> {
                                mProgressBar.setVisibility(View.GONE);
                                Toast.makeText(this, R.string.factory_reset_message, Toast.LENGTH_LONG)
                                        .show();
                            });
                        });
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BLERenameEvent event) {
        // The name is read back from BleManager, not from the event.
        mDeviceName.setText(BleManager.sharedManager().getDeviceName());
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed during an upload so the screen cannot be left mid-transfer.
        if (!mUpdateInProgress) {
            super.onBackPressed();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Revisions are read once here; the version checks below, checkResetAuthState and
        // downloadLatestFirmware all use this snapshot.
        versioning = BleManager.sharedManager().getVersions();

        // make sure the screen is kept on ...
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mProgressBar = findViewById(R.id.progress);
        mProgressBar.setVisibility(View.GONE);

        mResetAuthButton = findViewById(R.id.reset_auth);
        mResetDivider = findViewById(R.id.reset_auth_separator);
        mResetAuthContainer = findViewById(R.id.reset_auth_container);

        findViewById(R.id.rename_button).setOnClickListener(this);
        mDeviceName = findViewById(R.id.device_name);

        // user lock container
        mUserLockContainer = findViewById(R.id.user_lock_container);
        mUserLockSwitch = findViewById(R.id.user_lock_switch);
        // check if firmware is supporting this feature
        if (versioning.getFirmwareRevision() < FirmwareVersion.VERSION_140) {
            mUserLockContainer.setVisibility(View.GONE);
        }

        // master lock
        mMasterLockContainer = findViewById(R.id.master_lock_container);
        mMasterLockSwitch = findViewById(R.id.master_lock_switch);
        if (versioning.getFirmwareRevision() < FirmwareVersion.VERSION_143) {
            mMasterLockContainer.setVisibility(View.GONE);
        }

        mStatus = findViewById(R.id.status);
        mHardwareRevision = findViewById(R.id.hardwareRevision);
        mCurrentFwVersionTextView = findViewById(R.id.currentFirmware);

        mUpdateButton = findViewById(R.id.upate_button);
        mUpdateButton.setOnClickListener(this);
        // Stays disabled until the download finds a newer revision.
        mUpdateButton.setEnabled(false);

        mAvailableVersion = findViewById(R.id.availableFirmware);
        mAvailableVersion.setEnabled(false);

        findViewById(R.id.privacyPolicy)
                .setOnClickListener(v -> startActivity(new Intent(AboutActivity.this, PrivacyActivity.class)));

        findViewById(R.id.factory_reset).setOnClickListener(this);

        CustomTextView app_version = findViewById(R.id.appVersion);
        app_version.setText(getString(R.string.app_version) + " 2.01");

        // A revision of 0 is treated as unknown and shown as n/a.
        if (versioning.getFirmwareRevision() != 0) {
            mCurrentFwVersionTextView.setText(getString(R.string.current_version) + " " +
                    versioning.firmwareVersionString());
        } else {
            mCurrentFwVersionTextView.setText(getString(R.string.current_version) +
                    " n/a");
        }

        mHardwareRevision.setText(getString(R.string.hardware_revision) + " re" +
                versioning.hardwareLongVersionString());

        mAvailableVersion.setText(getString(R.string.avf) + " " + getString(R.string.n_a));

        // Tints the indeterminate spinner with the app's orange color.
        mProgressBar.getIndeterminateDrawable().
                setColorFilter(ResourcesCompat.getColor(getResources(),
                        R.color.progressOrange, getTheme()), android.graphics.PorterDuff.Mode.SRC_IN);

        // Status and the reset-auth row are set up from the current BleManager state; the firmware
        // download then runs in the background and fills in the available version when it returns.
        checkStatus();
        checkResetAuthState();
        mDeviceName.setText(getIntent().getStringExtra(DEVICE_NAME));
        downloadLatestFirmware();

        // The switch is set before its listener is attached, so restoring the device state does
        // not trigger a password change.
        mUserLockSwitch.setChecked(BleManager.sharedManager().isUserPasswordSet());
        mUserLockSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            mState = STATE_USER_LOCK;
            // Turning on with no password set opens a non-cancelable dialog whose result comes
            // back through onPasswordSet or onPasswordSetCanceled. Turning off clears the password
            // with an empty string and drops the cached auth key. Any other combination, such as
            // setChecked to the device's own state, does nothing.
            if (isChecked && !BleManager.sharedManager().isUserPasswordSet()) {
                PasswordLockFragment pl = PasswordLockFragment.newInstance(
                        getString(R.string.set_user_password),
                        BleManager.MODE_USER_LOCK
                );
                pl.setCancelable(false);
                pl.show(getSupportFragmentManager(), null);
            } else if (!isChecked && BleManager.sharedManager().isUserPasswordSet()) {
                BleManager.sharedManager().setUserPassword("", this);
                new AppCache(this).removeAuthKeyForDevice(
                        BleManager.sharedManager().getBluetoothDevice().getAddress()
                );
            }

        });

        mMasterLockSwitch.setChecked(BleManager.sharedManager().isMasterPasswordSet());
        mMasterLockSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            mState = STATE_MASTER_LOCK;
            // Same flow for the master password, except that turning it off leaves the cached auth
            // key in place.
            if (isChecked && !BleManager.sharedManager().isMasterPasswordSet()) {
                PasswordLockFragment pl = PasswordLockFragment.newInstance(
                        getString(R.string.set_master_password),
                        BleManager.MODE_MASTER_LOCK
                );

                pl.setCancelable(false);
                pl.show(getSupportFragmentManager(), null);
            } else if (!isChecked && BleManager.sharedManager().isMasterPasswordSet()) {
                BleManager.sharedManager().setMasterPassword(new String(""), this);
            }
        });

        BLEDeviceInfo info =  BleManager.sharedManager().getDeviceInfo();
        mMacAddresscontainer = findViewById(R.id.mac_address_container);
        mMacAddressTextView = findViewById(R.id.mac_address_text_view);

        // Missing device info or an address of 0 hides the row.
        if (info != null && info.getBtAddress() != 0) {
            mMacAddressTextView.setText(getString(R.string.bluetooth_address) + " " +
                    ByteStreamOps.macAddress(info.getBtAddress()));
        } else {
            mMacAddresscontainer.setVisibility(View.GONE);
        }

        // Data-log clearing is offered only when the device reports history support.
        if (!versioning.hasHistory()) {
            findViewById(R.id.clearDataLogContainer).setVisibility(View.GONE);
            findViewById(R.id.clearDataLogsDivider).setVisibility(View.GONE);
        } else {
            findViewById(R.id.resetLogs).setOnClickListener(v -> resetDataLogs());
        }
    }

    private void checkResetAuthState() {
        // Authentication-key reset needs FirmwareVersion.VERSION_170 or newer; otherwise the row
        // and its divider are hidden.
        if (versioning.getFirmwareRevision() < FirmwareVersion.VERSION_170) {
            mResetAuthContainer.setVisibility(View.GONE);
            mResetDivider.setVisibility(View.GONE);
        } else {
            mResetAuthButton.setOnClickListener(v -> {
               new AlertDialog.Builder(this)
                       .setTitle(R.string.reset_auth_title)
                       .setMessage(R.string.reset_auth_message)
                       .setPositiveButton(R.string.continue_button, (dialog, which) -> {
                           dialog.dismiss();
                           // Only the request is sent here; the cached key is removed later, when
                           // BLEEvent.AUTH_RESET arrives.
                           BleManager.sharedManager().resetAuthenticationKeyRequest(this);
                       })
                       .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                            dialog.dismiss();
                       })
                       .show();
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.about);
    }

    private void showUpdateDone() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.upgrade_completed)
                .setMessage(R.string.upgrade_message)
                .setPositiveButton(R.string.continue_button, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra(UPGRADE_DONE, true);
                    setResult(RESULT_OK, intent);
                    finish();
                });

        builder.setCancelable(false);
        builder.create().show();
    }

    private void checkStatus() {
        // Connected is checked before connecting, so a manager reporting both shows connected.
        if (BleManager.sharedManager().isConnected()) {
            mStatus.setText(getString(R.string.status) + " " + getString(R.string.connected));
        } else if (BleManager.sharedManager().isConnecting()) {
            mStatus.setText(getString(R.string.status) + " " + getString(R.string.connecting));
        } else {
            mStatus.setText(getString(R.string.status) + " " + getString(R.string.disconnected));
        }
    }

    private void downloadLatestFirmware() {
        FirmwareDownloadTask task = new FirmwareDownloadTask(versioning,
                new FirmwareDownloadTask.FirmwareDownloadTaskListener() {
            @Override
            public void onLatestFirmwareDownloaded(int firmwareRevision, byte[] firmwareImage) {
                // The available version is shown even when it is not newer. The raw revisions are
                // compared as ints: equal or lower keeps the button disabled, and only a greater
                // value enables it and records newVersion.
                mAvailableVersion.setText(getString(R.string.avf) + " " +
                        ByteStreamOps.bcd2string(firmwareRevision));
                mFirmwareImage = firmwareImage;
                if (firmwareRevision > versioning.getFirmwareRevision()) {
                    newVersion = firmwareRevision;
                    mUpdateButton.setEnabled(true);
                } else {
                    mUpdateButton.setEnabled(false);
                }
                mProgressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFirmwareDownloadFailed(String errorMessage) {
                // A failed download only logs, so the available version stays n/a and the button
                // stays disabled.
                Log.i("onFirDowFailed", errorMessage);
            }
        });
        // The shared thread pool runs the task alongside other AsyncTasks instead of queuing it on
        // the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void resetFactoryDefaults() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.factory_reset)
                .setMessage("Are you sure you want to reset the device to factory settings ?")
                .setPositiveButton(R.string.continue_button, (dialog, which) -> {
                    // The local history is cleared when BLEEvent.RESET_FACTORY comes back.
                    mState = STATE_RESET_FACTORY;
                    BleManager.sharedManager().factoryReset(this);
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    private void resetDataLogs() {
        new AlertDialog.Builder(this)
                .setTitle("Clear data logs")
                .setMessage("You are about to completely erase the data log. You will lose all your logged data! Are you sure you want to do this?")
                .setPositiveButton(R.string.continue_button, (dialog, which) -> {
                    // Clearing the local cache and the confirmation toast follow when
                    // BLEEvent.DATA_LOG_RESET arrives.
                    BleManager.sharedManager().dataLogReset(this);
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    private void showUpdateConfiramtion() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.update_firmware)
                .setMessage("Are you sure you want to update the firmware ?")
                .setPositiveButton(R.string.continue_button, (dialog, which) -> {
                    // When not connected, continue does nothing and the button stays enabled.
                    // Otherwise the bar turns determinate with its max at the image length, and
                    // back is blocked until the upload is done or unlocking is canceled.
                    if (BleManager.sharedManager().isConnected()) {
                        mState = STATE_DFU;
                        mUpdateInProgress = true;
                        mUpdateButton.setEnabled(false);
                        mProgressBar.setVisibility(View.VISIBLE);
                        mProgressBar.setIndeterminate(false);
                        mProgressBar.setMax(mFirmwareImage.length);
                        mProgressBar.setProgress(0);
                        BleManager.sharedManager().uploadFirmware(mFirmwareImage, this);
                    }
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    @Override
    public void onDeviceUnlockCanceled(int type) {
        super.onDeviceUnlockCanceled(type);
        // Undoes the UI for the pending action when the unlock prompt is dismissed: an upload is
        // abandoned and the button re-enabled, or a lock switch is reset to what the device
        // reports; other states need nothing.
        switch (mState) {
            case STATE_DFU:
                // user cancelled entering the password
                mUpdateInProgress = false;
                mProgressBar.setVisibility(View.GONE);
                mUpdateButton.setEnabled(true);
                break;
            case STATE_USER_LOCK:
                // setChecked fires the switch listener, but the value now matches
                // isUserPasswordSet, so neither of its branches runs.
                mUserLockSwitch.setChecked(BleManager.sharedManager().isUserPasswordSet());
                break;
            case STATE_MASTER_LOCK:
                mMasterLockSwitch.setChecked(BleManager.sharedManager().isMasterPasswordSet());
                break;
        }
    }

    @Override
    protected boolean shouldShowRememberMe() {
        return false;
    }

    @Override
    protected boolean shouldDisplayBack() {
        return true;
    }

    @Override
    public void onPasswordSet(String password, int type) {
        // The type echoes the mode given to PasswordLockFragment.newInstance and routes the
        // password to the matching setter.
        if (type == BleManager.MODE_MASTER_LOCK) {
            BleManager.sharedManager().setMasterPassword(password, this);
        } else if (type == BleManager.MODE_USER_LOCK) {
            BleManager.sharedManager().setUserPassword(password, this);
        }
    }

    @Override
    public void onPasswordSetCanceled(int type) {
        // Reverts the switch to the device state; the listener then sees matching values and sends
        // nothing.
        if (type == BleManager.MODE_MASTER_LOCK) {
            mMasterLockSwitch.setChecked(BleManager.sharedManager().isMasterPasswordSet());
        } else if (type == BleManager.MODE_USER_LOCK) {
            mUserLockSwitch.setChecked(BleManager.sharedManager().isUserPasswordSet());
        }
    }
}
