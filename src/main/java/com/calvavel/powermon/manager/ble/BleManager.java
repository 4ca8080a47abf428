/*
 * Drives one Bluetooth LE power-monitor peripheral over GATT: connecting, finding its
 * characteristics, exchanging numbered request/response messages, streaming monitor data and
 * running firmware uploads, password unlocks and configuration writes. Work passes through two
 * queues. Requests are written to the request-response characteristic and stay at the head of
 * their queue until the device's notification answers them. Each request is broken into single
 * GATT commands (read, write or notification enable), which run one at a time and advance from the
 * GATT callbacks. Results are posted on the default EventBus. Actions the device may lock are held
 * as a Runnable until the caller reports the needed unlock.
 */
package com.calvavel.powermon.manager.ble;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.calvavel.powermon.R;
import com.calvavel.powermon.manager.UUIDHelper;
import com.calvavel.powermon.models.BLERssi;
import com.calvavel.powermon.models.BleMonitorData;
import com.calvavel.powermon.models.BleTimer;
import com.calvavel.powermon.models.Configuration;
import com.calvavel.powermon.models.Versioning;
import com.calvavel.powermon.models.ble.BLERequest;
import com.calvavel.powermon.models.ble.history.BLERequestReadChunk;
import com.calvavel.powermon.models.ble.history.FileChunk;
import com.calvavel.powermon.models.bus.AuthKeyEvent;
import com.calvavel.powermon.models.bus.BLEDeviceInfo;
import com.calvavel.powermon.models.bus.BLEEvent;
import com.calvavel.powermon.models.bus.BLEFetchTimersEvent;
import com.calvavel.powermon.models.bus.BLERenameEvent;
import com.calvavel.powermon.models.bus.DFUEvent;
import com.calvavel.powermon.models.bus.StatisticsList;
import com.calvavel.powermon.utils.ByteStreamOps;
import com.calvavel.powermon.utils.FirmwareVersion;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.EventBus;

/**
 * Single shared manager, created once through initialize and then reached through sharedManager;
 * all of its state belongs to the one connected device.
 */
public class BleManager {

    private static final String TAG = BleManager.class.getCanonicalName();

    /**
     * Values passed to AuthCallback.onAuthRequired to say which lock must be cleared before the
     * held action can run.
     */
    public static final int MODE_USER_LOCK = 1;
    public static final int MODE_MASTER_LOCK = 2;

    /**
     * Largest firmware slice sent per block; the device is told to commit each block with
     * BLE_REQ_DFU_WRITE, or on newer firmware it signals BLE_EVT_DFU_BLOCK_SUCCESS for each one.
     */
    private static final int FLASH_WRITE_BLOCK_SIZE = 4096; /* bytes */
    /**
     * Operation kinds held in BleCommand.command and dispatched by executeNextCommand.
     */
    private static final int BLE_COMMAND_READ_CHAR = 1;
    private static final int BLE_COMMAND_WRITE_CHAR = 2;
    private static final int BLE_COMMAND_ENABLE_NOTIFICATIONS = 3;

    /**
     * Delay between readRssiTask runs while RSSI polling is on.
     */
    static final int RSSI_UPDATE_TIME_INTERVAL  = 1000;    // miliseconds

    // Timeout after 10 event notifications
    static final int BLE_REQ_INFO = 1;  // Retrieves basic BLE peripheral information
    static final int BLE_REQ_DFU_INIT = 2;  // Initializes the DFU
    static final int BLE_REQ_DFU_WRITE = 3; // Signalize write of data
    static final int BLE_REQ_DFU_END = 4; // Applies the new firmware and resets
    static final int BLE_REQ_I_ZERO_OFFSET = 8; // Zero the offset of the current reading
    static final int BLE_REQ_I_CALIBRATE = 9; // Sets the current sensor calibration
    static final int BLE_REQ_GET_CONFIG = 6; // Reads the active configuration
    static final int BLE_REQ_SET_CONFIG = 7; // Sets the active configuration
    static final int BLE_REQ_RESET_CM = 11; // Resets the charge meter
    static final int BLE_REQ_RESET_PM = 12; // Resets the energy meter
    static final int BLE_REQ_RENAME = 13; // Renames the bluetooth peripheral
    static final int BLE_REQ_SET_TIME = 14; // Sets the time
    static final int BLE_REQ_POWER_CONTROL = 15; // Power on or off the load outputs
    static final int BLE_REQ_RESET_FACTORY = 16; // Factory reset
    static final int BLE_REQ_SCHEDULE_GET = 17; // Returns previously stored schedules.
    static final int BLE_REQ_SCHEDULE_ADD = 18; // Adds a power control schedule.
    static final int BLE_REQ_SCHEDULE_SELECT = 19; // Selects the schedule that should be triggered when orange button is pressed.
    static final int BLE_REQ_SCHEDULE_UPDATE = 20; // Updates a schedule from memory
    static final int BLE_REQ_SCHEDULE_DELETE = 21; // Deletes a schedule from memory
    static final int BLE_REQ_RESET_PEAK_CURRENT = 22; // Resets the peak current
    static final int BLE_REQ_FG_GET_STATS = 25; // Reads fuel gauge stats
    static final int BLE_REQ_FG_FORCE_SYNC = 26; // Forces fuel gauge sync
    static final int BLE_REQ_SET_USER_PASSWORD_LOCK = 28;
    static final int BLE_REQ_GET_TOKEN = 29;
    static final int BLE_REQ_SET_MASTER_PASSWORD_LOCK = 31;
    static final int BLE_REQ_GET_AUTH_KEY = 32;
    static final int BLE_REQ_RESET_AUTH_KEY = 33;
    static final int BLE_REQ_FORMAT_FS = 53;


    /**
     * Values read as a little-endian uint32 at offset 0 of the event characteristic in
     * onCharacteristicChanged.
     */
    static final int BLE_EVT_MONITOR_DATA = 1; // Monitored data event
    static final int BLE_EVT_DFU_BLOCK_SUCCESS = 2; // Flash block successfully written
    static final int BLE_EVT_DFU_BLOCK_ERROR = 3; // Flash block write error

    /**
     * Response status codes the device can return in place of success.
     */
    static final int BLE_RSP_INVALID_REQ = 129;
    static final int BLE_RSP_INVALID_PARAM = 130;
    static final int BLE_RSP_NOT_FOUND = 131;
    static final int BLE_RSP_ERROR = 132;

    /**
     * Bit 16 (1 << 16) of the first BLE_REQ_INFO response argument.
     */
    private static int BLE_RESPONSE_INFO_IS_USER_LOCKED = 65536;            // If the 17th bit on the first argument is set -> the user is locked
    /**
     * Bit 17 (1 << 17) of the same argument; the low 16 bits of that argument hold the firmware
     * revision.
     */
    private static int BLE_RESPONSE_INFO_IS_MASTER_LOCKED = 131072;             // If the 18th bit on the first argument is set -> the master is locked


    // Static instance
    private static BleManager S_INSTANCE;

    /**
     * Connection state: mConnecting covers the span from connect until the link comes up, while
     * mConnected is set only once the BLE_REQ_INFO response succeeds, not when the link comes up.
     */
    private Context mContext;
    private Handler mHandler;
    /**
     * Starts at defaults and is replaced from the BLE_REQ_INFO response; the service and
     * characteristic UUIDs and many payload layouts depend on it, so it must be right before
     * service discovery.
     */
    private Versioning versioning = new Versioning();
    private BluetoothDevice mBluetoothDevice = null;
    private BLEDeviceInfo mDeviceInfo;
    private BluetoothGatt mBluetoothGatt;
    private boolean mConnected = false;
    private boolean mConnecting  = false;
    /**
     * Reconnect attempts still allowed after a disconnect with a non-zero status; connect resets
     * it to 10.
     */
    private int mConnectRetries;
    private String mDeviceName;

    private boolean mRssiTimerEnabled = false;

    /**
     * Tells onCharacteristicWrite what the last data-characteristic write belonged to, so it can
     * send the follow-up request.
     */
    private int mDataPhase;

    /**
     * While true, every monitor event triggers a read of the monitor characteristic; runRSSI sets
     * it together with RSSI polling.
     */
    private boolean mMonitorEnabled = false;
    /**
     * One reused holder that each monitor read refills and posts.
     */
    private BleMonitorData mMonitorData = new BleMonitorData();

    /**
     * True while a GATT operation is in flight; submitCommand only starts the queue when this is
     * false.
     */
    private boolean mBleCommandPending;
    /**
     * Both queues are guarded by this manager's monitor, through the synchronized methods and the
     * synchronized (BleManager.this) blocks.
     */
    private ArrayList<BleCommand> mCommandQueue = new ArrayList<>();
    private ArrayList<BLERequest> mRequestQueue = new ArrayList<>();


    /**
     * Last configuration read back or written; it is null while a read is outstanding.
     */
    private Configuration mActiveConfig = null;

    /**
     * The lock flags follow the device's replies; the PasswordIsSet flags tell whether a password
     * exists, so they can stay true after an unlock.
     */
    private boolean mMasterIsLocked;
    private boolean mUserIsLocked;

    private boolean mUserPasswordIsSet;
    private boolean mMasterPasswordIsSet;

    /**
     * Records whether the last password sent through the token exchange was non-empty; an empty
     * password lets the set-password requests clear the lock.
     */
    private boolean mIsPasswordValid;

    /**
     * Plain password bytes held only from an unlock or set-password call until the token arrives,
     * then replaced with an empty array.
     */
    private byte[] mPassword;
    /**
     * Request code sent after the encrypted password is written: user or master unlock, or set
     * user or master password.
     */
    private int mPasswordRequest;
    /**
     * Firmware upload state: mImageUploadOffset counts bytes sent over the data characteristic,
     * mImageWriteOffset counts bytes confirmed by BLE_REQ_DFU_WRITE, and the Size fields are the
     * current slice lengths.
     */
    private byte[] mImage;
    private int mImageUploadOffset;
    private int mImageUploadSize;
    private int mImageWriteOffset;
    private int mImageWriteSize;
    private boolean mDfuWritePending;
    /**
     * Action held while waiting for an unlock; only one is kept, so each new protected call
     * replaces any earlier held action.
     */
    private Runnable authRequest;


    /**
     * Largest payload per data-characteristic write: 20 after connect, the negotiated MTU minus 3
     * after a successful exchange, or 244 before Lollipop.
     */
    private int mMTU;
    private int mChangeMTURetries;
    /**
     * Current firmware block being split into MTU-sized writes; mBlockOffset is how much of it has
     * been sent.
     */
    private byte[] mBlock;
    private int mBlockOffset;

    /**
     * CRC32 shared between steps: taken from a response before a data read, or computed over data
     * before it is written and then sent with the follow-up request.
     */
    private int mDataCrc;

    private SecureRandom random;

    /**
     * Characteristics found in onServicesDiscovered; the callbacks tell events apart by comparing
     * references against these fields.
     */
    private BluetoothGattCharacteristic mGapNameCharacteristic;
    private BluetoothGattCharacteristic mMonitorCharacteristic;
    private BluetoothGattCharacteristic mDataCharacteristic;
    private BluetoothGattCharacteristic mRequestResponseCharacteristic;
    private BluetoothGattCharacteristic mEventCharacteristic;

    /**
     * Values of mDataPhase.
     */
    private static final int DATA_PHASE_IDLE = 0;
    private static final int DATA_PHASE_DFU = 1;
    private static final int DATA_PHASE_CONFIG_WRITE = 2;
    private static final int DATA_PHASE_DEVICE_UNLOCK = 3;
    private static final int DATA_PHASE_DEVICE_SET_PASSWORD_LOCK = 4;


    /**
     * GATT callback whose methods run the connect sequence, finish queued commands and dispatch
     * device responses; every read, write and descriptor callback calls executeNextCommand so the
     * next queued operation starts.
     */
    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, int newState) {
            Log.d(TAG, "STATUS CHANGED: " + status);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.d(TAG, "CONNECTED");
                mConnecting = false;
                // Asks for a short connection interval so the many small transfers go faster.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    mBluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                // Service discovery is delayed 500 ms on the main-looper handler instead of being
                // started straight from the callback.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gatt.discoverServices();
                    }
                }, 500);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A clean disconnect (status 0) or no retries left ends the session and posts
                // DISCONNECTED; otherwise the old GATT is closed and a new connection is opened
                // with the same callback.
                if (status == 0 || mConnectRetries == 0) {
                    mConnected = false;
                    mConnecting = false;
                    EventBus.getDefault().post(new BLEEvent(BLEEvent.DISCONNECTED));
                    mBluetoothGatt.close();
                    Log.d(TAG, "DISCONNECTED");

                } else {
                    // Counts down from 10, so a failing link is retried at most ten times before
                    // being reported.
                    mConnectRetries--;
                    Log.d(TAG, "BLE connection retry " + mConnectRetries);
                    mBluetoothGatt.disconnect();
                    mBluetoothGatt.close();
                    mBluetoothGatt = mBluetoothDevice.connectGatt(mContext, false, mGattCallback);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // The GAP service and its name characteristic are required; if either is missing the
            // device is dropped.
            BluetoothGattService gapService = gatt.getService(UUID.fromString(mContext.getString(R.string.ble_gap_service_uuid)));
            if (gapService == null) {
                disconnect();
                return;
            }
            mGapNameCharacteristic = gapService.getCharacteristic(
                    UUID.fromString(mContext.getString(R.string.ble_gap_name_char_uuid)));
            if (mGapNameCharacteristic == null) {
                disconnect();
                return;
            }
            // The power-monitor UUIDs come from UUIDHelper using the current versioning, so they
            // depend on what versioning holds at discovery time.
            BluetoothGattService pmService = gatt.getService(UUIDHelper.serviceUUID(mContext, versioning));
            if (pmService == null) {
                disconnect();
                return;
            }

            mMonitorCharacteristic = pmService.getCharacteristic(
                    UUIDHelper.monitorUUID(mContext, versioning));
            mDataCharacteristic = pmService.getCharacteristic(
                    UUIDHelper.dataUUID(mContext, versioning));
            mRequestResponseCharacteristic = pmService.getCharacteristic(
                    UUIDHelper.requestResponseUUID(mContext, versioning));
            mEventCharacteristic = pmService.getCharacteristic(
                    UUIDHelper.alarmUUID(mContext, versioning));

            // All four characteristics must exist; then the MTU is negotiated on Lollipop and
            // above, and onMtuChanged goes on to startComm.
            if (mMonitorCharacteristic == null || mDataCharacteristic == null ||
                    mRequestResponseCharacteristic == null || mEventCharacteristic == null) {
                disconnect();
                return;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mChangeMTURetries = 0;
                // 247 is the requested ATT MTU; onMtuChanged keeps 247 - 3 = 244 bytes of payload.
                mBluetoothGatt.requestMtu(247);
            } else {
                // Before Lollipop no MTU request can be made, so a 244-byte payload is assumed and
                // communication starts at once.
                mMTU = 244;
                startComm();
            }
        }


        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Monitor reads come from the events; loadData returns false when nothing is posted.
            if (characteristic == mMonitorCharacteristic) {
                if (mMonitorData.loadData(characteristic.getValue())) {
                    EventBus.getDefault().post(mMonitorData);
                }
            } else if (characteristic == mDataCharacteristic) {
                // A data-characteristic read always belongs to the request at the head of the
                // queue; the request-response handler starts that read and leaves the request
                // queued until the data arrives.
                final BLERequest theRequest = mRequestQueue.get(0);
                byte[] returnedData = mDataCharacteristic.getValue();
                switch (theRequest.requestCode) {
                    case BLE_REQ_GET_CONFIG: // Config Read
                        // The CRC taken from the GET_CONFIG response is passed into decode, and
                        // the configuration is posted only when decode returns true.
                        mActiveConfig = new Configuration(versioning);
                        if (mActiveConfig.decode(returnedData, mDataCrc)) {
                            EventBus.getDefault().post(mActiveConfig);
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_SCHEDULE_GET:
                        Log.d(TAG, "Read schedule data");
                        CRC32 crc = new CRC32();
                        crc.update(returnedData, 0, returnedData.length);
                        // Firmware older than VERSION_130 sends no CRC, so the check is skipped;
                        // otherwise the CRC32 of the data read must equal the CRC from the
                        // response, compared as a signed int.
                        if (versioning.getFirmwareRevision() < FirmwareVersion.VERSION_130 || mDataCrc == (int)(crc.getValue() & 0xFFFFFFFFL)) {
                            ArrayList<BleTimer> timers = new ArrayList<>();
                            int offset = 0;
                            byte[] bytes;
                            // Response argument 0 is the timer count; each timer is 16 bytes, 12
                            // name bytes then a uint32 at +12. For 3 timers the bytes used are
                            // 0-47, with the packed values at 12, 28 and 44.
                            for (int i = 0; i < theRequest.responseArgumentAtIndex(0); i++) {
                                bytes = new byte[12];
                                System.arraycopy(returnedData, offset, bytes, 0, 12);
                                BleTimer timer = new BleTimer(bytes, ByteStreamOps.getUint32(returnedData, offset + 12));
                                offset += 16;
                                timers.add(timer);
                            }
                            EventBus.getDefault().post(new BLEFetchTimersEvent(timers));
                        }
                        // The head request is finished even when the CRC fails, so the timer list
                        // is simply not posted.
                        prepareNextRequest();
                        break;
                    case BLE_REQ_FG_GET_STATS:
                        StatisticsList list = new StatisticsList(mContext, returnedData);
                        EventBus.getDefault().post(list);
                        prepareNextRequest();
                        break;
                    case BLE_REQ_GET_TOKEN:
                        // Passwords longer than 32 bytes are cut to 32 so they fit the first half
                        // of the 64-byte plaintext.
                        if (mPassword.length > 32)
                            mPassword = Arrays.copyOfRange(mPassword, 0, 32);
                        // Plaintext layout: password at 0-31 with zero fill, then the 32 token
                        // bytes read from the device at 32-63.
                        final byte[] clearData = new byte[64];
                        System.arraycopy(mPassword, 0, clearData, 0, mPassword.length);
                        // Taken before mPassword is cleared; an empty password marks the
                        // set-password request as removing the lock.
                        mIsPasswordValid = mPassword.length > 0;
                        mPassword = new byte[0];
                        System.arraycopy(returnedData, 0, clearData, 32, 32);
                        byte[] iv = new byte[16];
                        // A fresh random 16-byte IV for each exchange; it goes in clear at the
                        // front of the buffer sent.
                        random.nextBytes(iv);

                        byte[] cipherText = null;
                        try {
                            // Initialize the cipher for encrypting
                            Cipher encryptionCipher = Cipher.getInstance("AES/CBC/NoPadding");
                            byte[] key = new byte[32]; // placeholder for the 32-byte device key
                            // AES in CBC mode with no padding; 64 bytes is four 16-byte blocks, so
                            // the cipher text is also 64 bytes.
                            encryptionCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, 0, 32, "AES"), new IvParameterSpec(iv));
                            cipherText = encryptionCipher.doFinal(clearData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The plaintext holding the password is zeroed whether or not encryption
                        // worked.
                        Arrays.fill(clearData, (byte) 0);
                        // If encryption threw, the exchange ends here: the token request is
                        // finished and no unlock or set request follows.
                        if (cipherText == null) {
                            prepareNextRequest();
                            break;
                        }

                        // 80 bytes sent: 16-byte IV then the 64-byte cipher text.
                        byte[] transmitBuffer = new byte[80];
                        System.arraycopy(iv, 0, transmitBuffer, 0, 16);
                        System.arraycopy(cipherText, 0, transmitBuffer, 16, cipherText.length);
                        // Setting a password sends the CRC32 of all 80 bytes with the follow-up
                        // request; an unlock sends no arguments.
                        if (mPasswordRequest == BLE_REQ_SET_MASTER_PASSWORD_LOCK || mPasswordRequest == BLE_REQ_SET_USER_PASSWORD_LOCK) {
                            crc = new CRC32();
                            crc.update(transmitBuffer, 0, transmitBuffer.length);
                            mDataCrc = (int) (crc.getValue() & 0xFFFFFFFFL);
                            mDataPhase = DATA_PHASE_DEVICE_SET_PASSWORD_LOCK;
                            // Written with response so onCharacteristicWrite fires and, from
                            // mDataPhase, submits mPasswordRequest.
                            mDataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                            submitCommand(BLE_COMMAND_WRITE_CHAR, mDataCharacteristic, transmitBuffer);
                        } else {
                            mDataPhase = DATA_PHASE_DEVICE_UNLOCK;
                            mDataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                            submitCommand(BLE_COMMAND_WRITE_CHAR, mDataCharacteristic, transmitBuffer);
                        }
                        // The token request is removed now; the password request is queued later
                        // from onCharacteristicWrite after the data write completes.
                        prepareNextRequest();
                        break;
                    case BLE_REQ_GET_AUTH_KEY://auth key
                        // The first 32 bytes of the data read are the key posted to subscribers.
                        EventBus.getDefault().post(new AuthKeyEvent(Arrays.copyOfRange(returnedData, 0, 32)));
                        prepareNextRequest();
                        break;
                }
            }

            executeNextCommand();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (characteristic == mEventCharacteristic) {
                // Events are a little-endian uint32 code at offset 0.
                switch (characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, 0)) {
                    case BLE_EVT_MONITOR_DATA: // Monitor data
                        // Monitor events also act as a clock for request timeouts: each one takes
                        // one step off the head request's counter.
                        if (mMonitorEnabled) {
                            submitCommand(BLE_COMMAND_READ_CHAR, mMonitorCharacteristic, null);
                        }
                        if (mRequestQueue.size() > 0) {
                            final BLERequest theRequest = mRequestQueue.get(0);
                            theRequest.timeout -= 1;
                            // When the count reaches zero the head request is written again with a
                            // fresh counter, and the command queue is kicked because this callback
                            // does not advance it by itself.
                            if (theRequest.timeout == 0) {
                                theRequest.timeout = BLERequest.BLE_REQ_TIMEOUT;
                                executeNextRequest();
                                executeNextCommand();
                            }
                        }
                        break;
                    case BLE_EVT_DFU_BLOCK_SUCCESS: // Block successfully written
                        // Newer firmware (VERSION_141 and later) reports each committed block with
                        // this event. Example with a 10000-byte image: blocks of 4096, 4096 and
                        // 1808 bytes, then BLE_REQ_DFU_END once nothing is left.
                        mImageUploadSize = mImage.length - mImageUploadOffset;
                        if (mImageUploadSize > 0) {
                            if (mImageUploadSize > FLASH_WRITE_BLOCK_SIZE)
                                mImageUploadSize = FLASH_WRITE_BLOCK_SIZE;
                            EventBus.getDefault().post(new DFUEvent(mImageUploadOffset, false));
                            // The slice is copied before the offset moves, so the offset already
                            // counts the block being sent.
                            byte[] bytes = Arrays.copyOfRange(mImage, mImageUploadOffset, mImageUploadOffset + mImageUploadSize);
                            mImageUploadOffset += mImageUploadSize;
                            uploadDataBlock(bytes);
                        } else {
                            mDataPhase = DATA_PHASE_IDLE;
                            submitRequest(BLE_REQ_DFU_END, null);
                        }
                        break;
                }
            }
            // Any notification on this characteristic answers the head request; if the queue is
            // empty it is ignored.
            if (characteristic == mRequestResponseCharacteristic) {
                if (mRequestQueue.size() == 0) return;
                final BLERequest theRequest = mRequestQueue.get(0);
                // The notification payload is loaded into the head request, which is also posted
                // so subscribers see every raw response.
                theRequest.refresh(characteristic.getValue());
                EventBus.getDefault().post(theRequest);
                switch (theRequest.requestCode) {
                    case BLE_REQ_INFO:
                        if (theRequest.isSuccessfull()) {
                            // Only the low 16 bits of argument 0 hold the firmware revision; the
                            // lock flags are bits 16 and 17 of the same word.
                            int firmwareRevision = theRequest.responseArgumentAtIndex(0) & 0x0000FFFF;
                            mUserPasswordIsSet = mUserIsLocked = (theRequest.responseArgumentAtIndex(0) & BLE_RESPONSE_INFO_IS_USER_LOCKED) != 0;
                            mMasterPasswordIsSet = mMasterIsLocked = (theRequest.responseArgumentAtIndex(0) & BLE_RESPONSE_INFO_IS_MASTER_LOCKED) != 0;
                            // The hardware revision defaults to 544 and is read from argument 1
                            // only from VERSION_130 on.
                            versioning = new Versioning(firmwareRevision, 544);
                            // 48-bit id: low 16 bits of argument 3 become bits 32-47, and argument
                            // 2 is taken unsigned. Example: arg3 = 0x00010002, arg2 = -1 gives
                            // 0x2_FFFFFFFF.
                            long deviceId = ((long) (0x0000FFFF & theRequest.responseArgumentAtIndex(3)) << 32) + (theRequest.responseArgumentAtIndex(2) & 0xFFFFFFFFL);
                            int hardwareRev = 544;
                            if(firmwareRevision >= FirmwareVersion.VERSION_130) {
                                hardwareRev = theRequest.responseArgumentAtIndex(1);
                            }
                            versioning.setHardwareRevision(hardwareRev);
                            // create device info and trigger event -> vm will handle it
                            mDeviceInfo = new BLEDeviceInfo(mUserIsLocked, mMasterIsLocked, deviceId, getDeviceName(), versioning);
                            EventBus.getDefault().post(mDeviceInfo);
                            // this is the BLE connect complete event
                            mConnected = true;
                            EventBus.getDefault().post(new BLEEvent(BLEEvent.CONNECTED));
                            EventBus.getDefault().post(getDeviceName());
                            runRSSI(true);
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_DFU_INIT:
                        if (theRequest.isSuccessfull()) {
                            Log.d(TAG, "DFU Initialized ... ");
                            // The first slice is at most 4096 bytes. From VERSION_141 the offset
                            // moves forward now, because the device asks for the next block by
                            // event; older firmware moves it forward in onCharacteristicWrite once
                            // every chunk of the block is sent.
                            mImageUploadSize = mImage.length - mImageUploadOffset;
                            if (mImageUploadSize > FLASH_WRITE_BLOCK_SIZE)
                                mImageUploadSize = FLASH_WRITE_BLOCK_SIZE;
                            byte[] bytes = Arrays.copyOfRange(mImage, mImageUploadOffset,
                                    mImageUploadOffset + mImageUploadSize);
                            if(versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_141) {
                                mImageUploadOffset += mImageUploadSize;
                            }
                            uploadDataBlock(bytes);
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_DFU_WRITE:
                        if (theRequest.isSuccessfull()) {
                            Log.d("DFU", "WRITE done");
                            // Older firmware: a confirmed write moves the committed offset forward
                            // by the slice the write covered, then either commits the next
                            // uploaded slice or finishes with BLE_REQ_DFU_END.
                            mImageWriteOffset += mImageWriteSize;
                            mDfuWritePending = false;
                            prepareNextRequest();
                            EventBus.getDefault().post(mImageWriteOffset);
                            // writeDataBlock only sends a new write when more bytes have been
                            // uploaded than committed, so this waits until the next upload
                            // finishes if needed.
                            if (mImageWriteOffset < mImage.length) {
                                writeDataBlock();
                            } else {
                                mDataPhase = DATA_PHASE_IDLE;
                                submitRequest(BLE_REQ_DFU_END, null);
                            }
                        } else if(theRequest.isBusy()) {
                            Log.d(TAG, "Write BUSY");
                        } else {
                            prepareNextRequest();
                        }
                        break;
                    case BLE_REQ_DFU_END:
                        if (theRequest.isSuccessfull()) {
                            EventBus.getDefault().post(new DFUEvent(mImage.length, true));
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_I_ZERO_OFFSET: // Zero the offset of the current sensor
                        if (theRequest.isSuccessfull()) {
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_I_CALIBRATE: // Set calibration value
                        if (theRequest.isSuccessfull()) {
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_GET_CONFIG: // Config Read
                        if (theRequest.isSuccessfull()) {
                            Log.d(TAG, "Read active config data - submit");
                            // Argument 1 carries the CRC of the configuration, kept for decode;
                            // the request stays at the head until the data read completes in
                            // onCharacteristicRead.
                            mDataCrc = theRequest.responseArgumentAtIndex(1);
                            submitCommand(BLE_COMMAND_READ_CHAR, mDataCharacteristic, null);
                        } else {
                            prepareNextRequest();
                        }
                        break;

                    case BLE_REQ_SET_CONFIG: // Config Write
                        if (theRequest.isSuccessfull()) {
                            EventBus.getDefault().post(new BLEEvent(BLEEvent.SET_CONFIG_DONE));
                        }
                        // The head is removed by hand so GET_CONFIG can be queued before the queue
                        // moves on; the written configuration is then read back, and mActiveConfig
                        // stays null until that read finishes.
                        synchronized (BleManager.this) { mRequestQueue.remove(0); }
                        mActiveConfig = null;
                        submitRequest(BLE_REQ_GET_CONFIG, null);
                        executeNextRequest();
                        break;

                    case BLE_REQ_RESET_CM: // Reset the charge meter
                        if (theRequest.isSuccessfull()) {
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_RESET_PM: // Reset the Power meter
                        if (theRequest.isSuccessfull()) {
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_RENAME: // Device renamed
                        if (theRequest.isSuccessfull()) {
                            EventBus.getDefault().post(new BLERenameEvent(mDeviceName));
                            Log.d(TAG, "Device Rename");
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_SET_TIME: // Time sync
                        if (theRequest.isSuccessfull()) {

                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_POWER_CONTROL:
                        if (theRequest.isSuccessfull()) {
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_RESET_FACTORY:
                        // Same pattern as SET_CONFIG: remove the head, queue a configuration read
                        // only on success, then send whatever is next.
                        synchronized (BleManager.this) { mRequestQueue.remove(0); }
                        if (theRequest.isSuccessfull()) {
                            submitRequest(BLE_REQ_GET_CONFIG, null);
                            EventBus.getDefault().post(new BLEEvent(BLEEvent.RESET_FACTORY));
                        }
                        executeNextRequest();
                        break;
                    case BLE_REQ_SCHEDULE_GET:
                        if (theRequest.isSuccessfull()) {
                            // With zero stored timers no data read is made, and no timer list is
                            // posted.
                            if (theRequest.responseArgumentAtIndex(0) > 0) {
                                Log.d(TAG, "Read schedule data - submit");
                                mDataCrc = theRequest.responseArgumentAtIndex(1);
                                submitCommand(BLE_COMMAND_READ_CHAR, mDataCharacteristic, null);
                            } else {
                                prepareNextRequest();
                            }
                        } else {
                            prepareNextRequest();
                        }
                        break;

                    case BLE_REQ_SCHEDULE_ADD:
                        if (theRequest.isSuccessfull()) {
                            EventBus.getDefault().post(new BLEEvent(BLEEvent.TIMER_CREATED));
                        }
                        prepareNextRequest();
                        break;

                    case BLE_REQ_SCHEDULE_SELECT:
                        if (theRequest.isSuccessfull()) {
                            EventBus.getDefault().post(new BLEEvent(BLEEvent.TIMER_SELECTED));
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_SCHEDULE_DELETE:
                        if (theRequest.isSuccessfull()) {
                            EventBus.getDefault().post(new BLEEvent(BLEEvent.TIMER_DELETED));
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_SCHEDULE_UPDATE:
                        if (theRequest.isSuccessfull()) {
                            EventBus.getDefault().post(new BLEEvent(BLEEvent.TIMER_UPDATED));
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_RESET_PEAK_CURRENT:
                        if (theRequest.isSuccessfull()) {
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_FG_GET_STATS:
                        if (theRequest.isSuccessfull()) {
                            // Before VERSION_200 the statistics fit in the response arguments 1-3,
                            // with argument 3 only from VERSION_145; later firmware sends them on
                            // the data characteristic, and onCharacteristicRead builds the list
                            // there.
                            if (versioning.getFirmwareRevision() < FirmwareVersion.VERSION_200) {
                                StatisticsList statistics = new StatisticsList();
                                statistics.addStats(mContext.getString(R.string.total_discharge), String.format("%d Ah", theRequest.responseArgumentAtIndex(1)));
                                statistics.addStats(mContext.getString(R.string.full_cycles_eq), String.format("%d", theRequest.responseArgumentAtIndex(2)));
                                if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_145) {
                                    statistics.addStats(mContext.getString(R.string.actual_capacity), String.format("%d Ah", theRequest.responseArgumentAtIndex(3)));
                                }
                                EventBus.getDefault().post(statistics);
                                prepareNextRequest();
                            } else {
                                // BLE_REQ_FG_GET_STATS has additional data
                                submitCommand(BLE_COMMAND_READ_CHAR, mDataCharacteristic, null);
                            }
                        } else {
                            prepareNextRequest();
                        }
                        break;
                    case BLE_REQ_FG_FORCE_SYNC:
                        if (theRequest.isSuccessfull()) {
                            // Posts a BLEEvent with code 10 when the sync succeeds.
                            EventBus.getDefault().post(new BLEEvent(10));
                        }
                        prepareNextRequest();
                        break;
                    case BLERequest.BLE_REQ_USER_UNLOCK: // User unlock
                        if (theRequest.isSuccessfull()) {
                            mUserIsLocked = false;
                            EventBus.getDefault().post(new BLEEvent(BLEEvent.USER_UNLOCKED));
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_SET_USER_PASSWORD_LOCK:
                        if (theRequest.isSuccessfull()) {
                            // An empty password gives false, so the set flags follow whether a
                            // password now exists; only from VERSION_143 does setting a password
                            // also lock the device.
                            mUserPasswordIsSet = mIsPasswordValid;
                            if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_143)
                                mUserIsLocked = mIsPasswordValid;
                            EventBus.getDefault().post(new BLEEvent(BLEEvent.USER_PASSWORD_SET));
                        }
                        prepareNextRequest();
                        break;
                    case BLERequest.BLE_REQ_MASTER_UNLOCK: // Master unlock
                        if (theRequest.isSuccessfull()) {
                            mMasterIsLocked = false;
                            mUserIsLocked = false;
                            EventBus.getDefault().post(new BLEEvent(BLEEvent.MASTER_UNLOCKED));
                            // Only a master unlock runs the held action here; the user unlock only
                            // posts USER_UNLOCKED, and the held action runs when
                            // didHandleUserUnlock is called.
                            if (authRequest != null) {
                                authRequest.run();
                                authRequest = null;
                            }
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_SET_MASTER_PASSWORD_LOCK:
                        if (theRequest.isSuccessfull()) {
                            mMasterPasswordIsSet = mIsPasswordValid;
                            if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_143)
                                mMasterIsLocked = mIsPasswordValid;
                            EventBus.getDefault().post(new BLEEvent(BLEEvent.MASTER_PASSWORD_SET));
                        }
                        prepareNextRequest();
                        break;
                    case BLE_REQ_GET_TOKEN: // Token Read
                        if (theRequest.isSuccessfull()) {
                            submitCommand(BLE_COMMAND_READ_CHAR, mDataCharacteristic, null);
                        } else {
                            prepareNextRequest();
                        }
                        break;
                    case BLE_REQ_GET_AUTH_KEY://auth key
                        if (theRequest.isSuccessfull()) {
                            Log.d(TAG, "Read the authentication key - submit");
                            submitCommand(BLE_COMMAND_READ_CHAR, mDataCharacteristic, null);
                        } else {
                            prepareNextRequest();
                        }
                        break;
                    case BLE_REQ_RESET_AUTH_KEY://auth key
                        // AUTH_RESET is posted whatever status came back.
                        EventBus.getDefault().post(new BLEEvent(BLEEvent.AUTH_RESET));
                        if (theRequest.isSuccessfull()) { }
                        prepareNextRequest();
                        break;
                    case BLERequestReadChunk.REQUEST_CODE: // End of a file transfer
                        // A response to a chunk read marks the end of that transfer; the data
                        // itself came earlier as data-characteristic notifications.
                        EventBus.getDefault().post(new FileChunk(true, theRequest.subscriberId));
                        prepareNextRequest();
                        break;
                    case BLE_REQ_FORMAT_FS:
                        synchronized (BleManager.this) { mRequestQueue.remove(0); }
                        if (theRequest.isSuccessfull()) {
                            submitRequest(BLE_REQ_GET_CONFIG, null);
                            EventBus.getDefault().post(new BLEEvent(BLEEvent.DATA_LOG_RESET));
                        }
                        executeNextRequest();
                        break;
                    default:
                        if (theRequest.isSuccessfull()) {
                        }
                        prepareNextRequest();
                        break;
                }
            }
            // Data notifications are tagged with the subscriberId of the head request, or 0 when
            // the queue is empty, so the right reader can collect the chunks.
            if (characteristic == mDataCharacteristic) {
                int subscriberId = 0;
                if(mRequestQueue.size() > 0) {
                    subscriberId = mRequestQueue.get(0).subscriberId;
                }
                EventBus.getDefault().post(new FileChunk(characteristic.getValue(), subscriberId));
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Completion of a data-characteristic write starts the next step of whatever
            // mDataPhase says is running.
            if (characteristic == mDataCharacteristic) {
                byte[] bytes;
                switch (mDataPhase) {
                    case DATA_PHASE_CONFIG_WRITE:
                        // From VERSION_130 the SET_CONFIG request carries the CRC32 returned by
                        // Configuration.encode, as a little-endian int.
                        if(versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_130) {
                            bytes = new byte[4];
                            ByteStreamOps.int32ToBytes(mDataCrc, bytes, 0);
                            submitRequest(BLE_REQ_SET_CONFIG, bytes);
                        } else {
                            submitRequest(BLE_REQ_SET_CONFIG, null);
                        }
                        break;
                    case DATA_PHASE_DEVICE_UNLOCK:
                        // The encrypted password has been written, so the unlock request itself
                        // can be sent.
                        submitRequest(mPasswordRequest, null);
                        break;
                    case DATA_PHASE_DEVICE_SET_PASSWORD_LOCK:
                        bytes = new byte[4];
                        ByteStreamOps.int32ToBytes(mDataCrc, bytes, 0);
                        submitRequest(mPasswordRequest, bytes);
                        break;
                    case DATA_PHASE_DFU:
                        // Each finished chunk sends the next one of the current block. Example: a
                        // 4096-byte block with a 244-byte MTU is sent as 16 chunks of 244 and one
                        // of 192.
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            int blockSize = mBlock.length - mBlockOffset;
                            if (blockSize > 0) {
                                if (blockSize > mMTU)
                                    blockSize = mMTU;
                                bytes = Arrays.copyOfRange(mBlock, mBlockOffset, mBlockOffset + blockSize);
                                mBlockOffset += blockSize;
                                submitCommand(BLE_COMMAND_WRITE_CHAR, mDataCharacteristic, bytes);
                            } else if(versioning.getFirmwareRevision() < FirmwareVersion.VERSION_141) {
                                Log.d("DFU", "Block UPLOAD done");
                                mImageUploadOffset += mImageUploadSize;
                                writeDataBlock();
                            }
                        } else {
                            // A failed chunk write is only logged, so the upload stops there.
                            Log.d(TAG, "Error");
                        }
                        break;
                }
            }
            executeNextCommand();
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Descriptor writes come from enabling notifications; the queue must be advanced here
            // or startComm's later commands would never run.
            executeNextCommand();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            executeNextCommand();
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            // Posted only on success; readRssiTask keeps scheduling reads either way.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                EventBus.getDefault().post(new BLERssi(rssi));
            }
        }

        // Resets both queues and then runs the fixed start sequence: enable notifications on
        // request-response, event and data, then send BLE_REQ_INFO. Its success marks the
        // connection as ready.
        private void startComm() {
            mGapNameCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            mRequestResponseCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            // Data writes default to no response, the mode the firmware upload uses; the config
            // and password paths switch to with-response before they write.
            mDataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            // Leftover commands or requests from an earlier link are dropped so the new link does
            // not wait on answers that will never come.
            synchronized (BleManager.this) {
                mCommandQueue.clear();
                mBleCommandPending = false;
                mRequestQueue.clear();
                mBleRequestPending = false;
            }
            // The monitor characteristic gets no notifications; it is read when a monitor event
            // arrives.
            submitCommand(BLE_COMMAND_ENABLE_NOTIFICATIONS, mRequestResponseCharacteristic, null);
            submitCommand(BLE_COMMAND_ENABLE_NOTIFICATIONS, mEventCharacteristic, null);
            submitCommand(BLE_COMMAND_ENABLE_NOTIFICATIONS, mDataCharacteristic, null);
            submitRequest(BLE_REQ_INFO, null);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            Log.d(TAG, "MTU status " + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The 3 bytes of ATT header are subtracted: a 247 MTU leaves 244 bytes per write.
                mMTU = mtu - 3;
                Log.d(TAG, "MTU changed to " + mMTU);
                startComm();
            } else {
                // Up to three MTU requests are made in total; after the third failure
                // communication starts anyway with the MTU of 20 that connect set.
                mChangeMTURetries++;
                if (mChangeMTURetries < 3) {
                    mBluetoothGatt.requestMtu(247);
                } else {
                    startComm();
                }
            }
        }
    };

    /**
     * True while a request is at the head and its transaction is in flight; submitRequest only
     * sends directly when this is false.
     */
    private boolean mBleRequestPending;

    /**
     * Finishes the head request and sends the next. Callers must make sure the head is the request
     * just answered, because this removes index 0 without checking.
     */
    private synchronized void prepareNextRequest() {
        mRequestQueue.remove(0);
        executeNextRequest();
    }


    /**
     * A main-looper Handler is used for the delayed service discovery and for RSSI timing.
     */
    private BleManager(Context context) {
        this.mContext = context;
        this.mHandler = new Handler(mContext.getMainLooper());
        this.random = new SecureRandom();
    }

    /**
     * Only the first call creates the manager; later calls return the same instance and their
     * argument is ignored.
     */
    public static BleManager initialize(Application context) {
        if (S_INSTANCE == null) {
            S_INSTANCE = new BleManager(context);
        }
        return S_INSTANCE;
    }

    /**
     * Returns null until initialize has been called.
     */
    public static BleManager sharedManager() {
        return S_INSTANCE;
    }

    public void setVersioning(Versioning versioning) {
        this.versioning = versioning;
    }

    /**
     * Usable payload per data write, not the raw ATT MTU.
     */
    public int getmMTU() {
        return mMTU;
    }

    /**
     * Attempt to connect to the given device. Triggers the discovery service
     */
    public void connect() {
        // A second connect while connected only reposts CONNECTED.
        if (mConnected) { // already connected, so send the connect complete event.
            EventBus.getDefault().post(new BLEEvent(BLEEvent.CONNECTED));
        } else {// new connection
            mConnecting = true;
            mBleCommandPending = false;
            // The MTU is reset to the BLE default payload of 20 until negotiation finishes, and a
            // BluetoothDevice must already be set with setBluetoothDevice.
            mMTU = 20;
            mDataPhase = DATA_PHASE_IDLE;
            EventBus.getDefault().post(new BLEEvent(BLEEvent.CONNECTING));
            // Allows ten silent reconnects when the link drops with an error status.
            mConnectRetries = 10;
            mBluetoothGatt = mBluetoothDevice.connectGatt(mContext, false, mGattCallback);
        }
    }

    /**
     * Attempts to disconnect from the device
     */
    public void disconnect() {
        // Drops the device and name, so setBluetoothDevice must be called again before the next
        // connect.
        mConnecting = false;
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            mBluetoothDevice = null;
        }
        mDeviceName = null;
        mConnected = false;
    }

    /**
     * Starts and stops monitor characteristic updates at RSSI_UPDATE_TIME_INTERVAL
     *
     * @param enable true to begin polling, false to stop polling
     */
    public void runRSSI(boolean enable) {
        Log.e("RUN SS","RUN "+ enable);
        // Monitor reads and RSSI polling are switched together; a second enable while polling is
        // running does not start a second timer chain.
        mMonitorEnabled = enable;
        if (mMonitorEnabled) {
            if (!mRssiTimerEnabled) {
                mRssiTimerEnabled = true;
                readRssiTask();
            }
        } else {
            mRssiTimerEnabled = false;
        }
    }

    public boolean isConnected() {
        // Requires both the completed info exchange and all four power-monitor characteristics.
        return mConnected && (mDataCharacteristic != null) && (mMonitorCharacteristic != null) &&
                (mRequestResponseCharacteristic != null) && (mEventCharacteristic != null);
    }

    public boolean isConnecting() {
        return mConnecting;
    }

    /**
     * Rename the device (if user unlocked)
     *
     * @param name the new name to this device
     */
    public void deviceRename(String name, final AuthCallback cb) {
        // The new name is stored before any unlock, so getDeviceName returns it even if the rename
        // is never sent; BLERenameEvent reports it on success.
        mDeviceName = name;
        authRequest = new Runnable() {
            @Override
            public void run() {
                // Name bytes use the platform default charset.
                byte[] bytes = name.getBytes();
                submitRequest(BLE_REQ_RENAME, bytes);
            }
        };
        // Before VERSION_150 a master lock also blocks renaming; from then on only the user lock
        // counts.
        if (this.versioning.getFirmwareRevision() < FirmwareVersion.VERSION_150 && mMasterIsLocked) {
            cb.onAuthRequired(MODE_MASTER_LOCK);
        } else if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }


    /**
     * Get the name of the device
     *
     * @return the device's name
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    public Versioning getVersions() {
        return versioning;
    }


    /**
     * Set the state of the power outputs
     *
     * @param state false to turn off the load outputs, true to turn them on
     */
    public void powerControlRequest(final boolean state, final AuthCallback cb) {
        // Same pattern as every protected action: store the work as authRequest, then either ask
        // the caller for the needed unlock or run it now and clear it.
        authRequest = new Runnable() {
            @Override
            public void run() {
                byte[] bytes;
                bytes = new byte[4];
                // Payload is a little-endian int32, 1 for on and 0 for off.
                ByteStreamOps.int32ToBytes(state ? 1 : 0, bytes, 0);
                submitRequest(BLE_REQ_POWER_CONTROL, bytes);
            }
        };

        if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }

    /**
     * Resets the charge meter
     */
    public void resetCMRequest(final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                submitRequest(BLE_REQ_RESET_CM, null);
            }
        };

        if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }

    /**
     * Resets the energy meter
     */
    public void resetPMRequest(final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                submitRequest(BLE_REQ_RESET_PM, null);
            }
        };

        if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }

    /**
     * Runs the held action after a user unlock; it does nothing when no action is held.
     */
    public void didHandleUserUnlock() {
        if (authRequest != null) {
            authRequest.run();
            authRequest = null;
        }
    }

    /**
     * Tell the device to reset authentication key
     */
    public void resetAuthenticationKeyRequest(final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                submitRequest(BLE_REQ_RESET_AUTH_KEY, null);
            }
        };

        if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }

    }

    /**
     * Tell the device to return authentication key
     */
    public void getAuthenticationKeyRequest() { // Anyone can read it
        // Needs no unlock; the key is read from the data characteristic after the response and
        // posted as an AuthKeyEvent.
        submitRequest(BLE_REQ_GET_AUTH_KEY, null);
    }


    public void setDeviceCurrentTime(final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                Calendar calendar = Calendar.getInstance();
                // Packs the local time into one int: seconds in bits 0-5, minutes 6-11, hour
                // 12-16, day 17-21, month (1-12) 22-25 and years since 2017 from bit 26. Example:
                // second 15 and minute 30 give 15 | 30 << 6 = 1935, and hour 14 adds 57344.
                int value = calendar.get(Calendar.SECOND) << 0 |
                        0 << 6 |
                        calendar.get(Calendar.MINUTE) << 6 |
                        calendar.get(Calendar.HOUR_OF_DAY) << 12 |
                        calendar.get(Calendar.DAY_OF_MONTH) << 17 |
                        (calendar.get(Calendar.MONTH) + 1) << 22 |
                        (calendar.get(Calendar.YEAR) - 2017) << 26;
                byte[] bytes = new byte[4];
                ByteStreamOps.int32ToBytes(value, bytes, 0);
                submitRequest(BLE_REQ_SET_TIME, bytes);
            }
        };

        // The same lock rule as deviceRename: the master lock counts only before VERSION_150.
        if (versioning.getFirmwareRevision() < FirmwareVersion.VERSION_150 && mMasterIsLocked) {
            cb.onAuthRequired(MODE_MASTER_LOCK);
        } else if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }

    /**
     * Resets peak current
     */
    public void resetPeakCurrentRequest(final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                submitRequest(BLE_REQ_RESET_PEAK_CURRENT, null);
            }
        };

        if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }


    /**
     * Performs a factory reset
     */
    public void factoryReset(final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                submitRequest(BLE_REQ_RESET_FACTORY, null);
            }
        };

        // The master lock is checked first, so the caller is asked for the stronger unlock when
        // both locks are set.
        if (mMasterIsLocked) {
            cb.onAuthRequired(MODE_MASTER_LOCK);
        } else if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }

    /**
     * Remove all logs
     */
    public void dataLogReset(final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                submitRequest(BLE_REQ_FORMAT_FS, null);
            }
        };

        // Only the master lock gates a log wipe; the user lock is not checked.
        if (mMasterIsLocked) {
            cb.onAuthRequired(MODE_MASTER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }

    /**
     * Returns the active configuration of the device
     *
     * @return active configuration
     */
    public Configuration getActiveConfiguration() {
        return mActiveConfig;
    }


    /**
     * Zeroes the offset of the current reading
     */
    public void zeroOffsetRequest(final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                submitRequest(BLE_REQ_I_ZERO_OFFSET, null);
            }
        };

        if (mMasterIsLocked) {
            cb.onAuthRequired(MODE_MASTER_LOCK);
        } else if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }

    public void calibrateRequest(final float currentZeroOffset, final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                byte[] bytes = new byte[4];
                // The float is sent as its raw IEEE-754 bits, for example 1.5f becomes 0x3FC00000.
                ByteStreamOps.int32ToBytes(Float.floatToRawIntBits(currentZeroOffset), bytes, 0);
                submitRequest(BLE_REQ_I_CALIBRATE, bytes);
            }
        };

        if (mMasterIsLocked) {
            cb.onAuthRequired(MODE_MASTER_LOCK);
        } else if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }

    /**
     * Tells the device to send its active configuration information
     */
    public void getConfigurations() {
        // Cleared first, so getActiveConfiguration returns null until the new read decodes.
        mActiveConfig = null;
        submitRequest(BLE_REQ_GET_CONFIG, null);
    }

    /**
     * Sets a power monitor configuration
     *
     * @param config the configuration to write
     */
    public void setConfiguration(final Configuration config, final AuthCallback cb) {

        // Writing a configuration is two steps: the encoded bytes go to the data characteristic,
        // then onCharacteristicWrite sends BLE_REQ_SET_CONFIG.
        authRequest = new Runnable() {
            @Override
            public void run() {
                // The given configuration becomes active at once; after the SET_CONFIG response it
                // is replaced by a fresh read from the device.
                mActiveConfig = config;
                byte[] bytes;
                // Firmware before VERSION_130 takes a 64-byte configuration; later firmware takes
                // 256 bytes.
                if (versioning.getFirmwareRevision() < FirmwareVersion.VERSION_130) {
                    bytes = new byte[64];
                } else {
                    bytes = new byte[256];
                }
                // encode fills the buffer and returns its CRC, which the later SET_CONFIG request
                // carries on VERSION_130 and later.
                mDataCrc = config.encode(bytes);
                mDataPhase = DATA_PHASE_CONFIG_WRITE;
                // With response, so the write callback can start the next step.
                mDataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                submitCommand(BLE_COMMAND_WRITE_CHAR, mDataCharacteristic, bytes);
            }
        };

        if (mMasterIsLocked) {
            cb.onAuthRequired(MODE_MASTER_LOCK);
        } else if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }

    /**
     * Tells the device to send its stored power monitor timers
     */
    public void getTimers() {
        // Needs no unlock; the timers come back as a BLEFetchTimersEvent when the count is
        // non-zero.
        submitRequest(BLE_REQ_SCHEDULE_GET, null);
    }

    /**
     * Requests a schedule to be added
     *
     * @param schedule schedule data
     */
    public void addTimer(final BleTimer schedule, final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                // 16-byte payload: name bytes at 0, then the packed schedule as a little-endian
                // int32 at offset 12, the same layout as a timer read back from the device.
                byte[] bytes = new byte[16];
                System.arraycopy(schedule.getName(), 0, bytes, 0, schedule.getName().length);
                // A name shorter than 12 bytes is followed by a zero byte.
                if (schedule.getName().length < 12)
                    bytes[schedule.getName().length] = 0x00;
                ByteStreamOps.int32ToBytes(schedule.pack(), bytes, 0x0C);
                mDataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                submitRequest(BLE_REQ_SCHEDULE_ADD, bytes);
            }
        };

        if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }

    /**
     * Requests to select a schedule
     *
     * @param schedule_index schedule to select
     */
    public void selectTimer(final int schedule_index, final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                byte[] bytes = new byte[4];
                ByteStreamOps.int32ToBytes(schedule_index, bytes, 0);
                mDataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                submitRequest(BLE_REQ_SCHEDULE_SELECT, bytes);
            }
        };

        if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }


    /**
     * Requests to update a schedule
     *
     * @param schedule New schedule data
     */
    public void updateTimer(final BleTimer schedule, final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                // Same 16-byte layout as addTimer; the new array is zero-filled, so any bytes
                // after a short name are already zero.
                byte[] bytes = new byte[16];
                System.arraycopy(schedule.getName(), 0, bytes, 0, schedule.getName().length);
                ByteStreamOps.int32ToBytes(schedule.pack(), bytes, 0x0C);
                mDataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                submitRequest(BLE_REQ_SCHEDULE_UPDATE, bytes);
            }
        };

        if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }

    /**
     * Request to delete a schedule
     *
     * @param schedule_index Index of the schedule to delete
     */
    public void deleteTimer(final int schedule_index, final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                byte[] bytes = new byte[4];
                ByteStreamOps.int32ToBytes(schedule_index, bytes, 0);
                mDataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                submitRequest(BLE_REQ_SCHEDULE_DELETE, bytes);
            }
        };

        if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }

    /**
     * Forces a fuel gauge sync
     */
    public void fgForceSync(final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                submitRequest(BLE_REQ_FG_FORCE_SYNC, null);
            }
        };

        if (mMasterIsLocked) {
            cb.onAuthRequired(MODE_MASTER_LOCK);
        } else if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }

    /**
     * Tells the fuel gauge to return its status
     */
    public void fgGetFGStatistics() { // Anyone can read it
        submitRequest(BLE_REQ_FG_GET_STATS, null);
    }

    // UNLOCK USER
    public void userUnlock(String password) {
        // Password bytes use the platform default charset; the request then runs as a token
        // exchange.
        userTokenUnlock(password.getBytes());
    }

    /**
     * The bytes are sent through the same token exchange as a typed password and are cut to 32
     * bytes if longer.
     */
    public void userTokenUnlock(byte[] token) {
        mPassword = token;
        // The unlock request is only sent after the token is read and the encrypted password is
        // written.
        mPasswordRequest = BLERequest.BLE_REQ_USER_UNLOCK; // user unlock request
        getToken();
    }

    public void masterUnlock(String password) {
        mPassword = password.getBytes();
        mPasswordRequest = BLERequest.BLE_REQ_MASTER_UNLOCK; // master unlock request
        getToken();
    }

    /**
     * A user password can only be changed while the user lock is clear; an empty string removes
     * the password.
     */
    public void setUserPassword(String password, final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                mPassword = password.getBytes();
                mPasswordRequest = BLE_REQ_SET_USER_PASSWORD_LOCK;
                getToken();
            }
        };

        if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }



    /**
     * Changing the master password needs the master lock clear.
     */
    public void setMasterPassword(String password, final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                mPassword = password.getBytes();
                mPasswordRequest = BLE_REQ_SET_MASTER_PASSWORD_LOCK;
                getToken();
            }
        };

        if (mMasterIsLocked) {
            cb.onAuthRequired(MODE_MASTER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }

    /**
     * First step of every unlock or password change; mPassword and mPasswordRequest must already
     * be set, because the token reply uses and then clears them.
     */
    public void getToken() {
        submitRequest(BLE_REQ_GET_TOKEN, null);
    }

    /**
     * @param firmware array of the file converted to bytes
     */
    public void uploadFirmware(final byte[] firmware, final AuthCallback cb) {
        // Upload sequence: stop monitor and RSSI polling so monitor reads do not share the link,
        // reset both offsets, then send BLE_REQ_DFU_INIT; blocks start after its success.
        authRequest = new Runnable() {
            @Override
            public void run() {
                runRSSI(false);
                mDataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                mImageUploadOffset = 0;
                mImageWriteOffset = 0;
                mImage = firmware;
                mDataPhase = DATA_PHASE_DFU;
                mDfuWritePending = false;
                Log.d(TAG, "DFU Init ... ");
                byte[] bytes = null;
                // From VERSION_141 the init request carries the image length as a little-endian
                // int32.
                if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_141) {
                    bytes = new byte[4];
                    ByteStreamOps.int32ToBytes(mImage.length, bytes, 0);
                }
                submitRequest(BLE_REQ_DFU_INIT, bytes);
            }
        };

        if (mMasterIsLocked) {
            cb.onAuthRequired(MODE_MASTER_LOCK);
        } else if (mUserIsLocked) {
            cb.onAuthRequired(MODE_USER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }

    }


    /**
     * Starts the next GATT operation or clears the pending flag. Android allows only one
     * outstanding GATT operation, so the next command must wait for the callback of the one
     * before.
     */
    private synchronized void executeNextCommand() {
        if (mCommandQueue.size() > 0) {
            mBleCommandPending = true;
            // Commands run one at a time; the next one starts from the GATT callback
            BleCommand command = mCommandQueue.remove(0);
            switch (command.command) {
                case BLE_COMMAND_READ_CHAR:
                    mBluetoothGatt.readCharacteristic(command.characteristic);
                    break;
                case BLE_COMMAND_WRITE_CHAR:
                    command.characteristic.setValue(command.data);
                    mBluetoothGatt.writeCharacteristic(command.characteristic);
                    break;
                case BLE_COMMAND_ENABLE_NOTIFICATIONS:
                    // Enabling notifications needs both the local flag and a write of the enable
                    // value to the CCCD; the descriptor write's callback advances the queue.
                    UUID CCCD = UUID.fromString(mContext.getString(R.string.ble_cccd_char_uuid));
                    mBluetoothGatt.setCharacteristicNotification(command.characteristic, true);
                    BluetoothGattDescriptor descriptor = command.characteristic.getDescriptor(CCCD);
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    mBluetoothGatt.writeDescriptor(descriptor);
                    break;
            }
        } else {
            // An empty queue clears the flag, so the next submitCommand runs at once.
            mBleCommandPending = false;
        }
    }

    /**
     * Sends the head request by writing its bytes to the request-response characteristic; the
     * request stays queued until its notification comes back or its timeout resends it.
     */
    private synchronized void executeNextRequest() {
        if (mRequestQueue.size() > 0) {
            mBleRequestPending = true;
            final BLERequest theRequest = mRequestQueue.get(0);
            submitCommand(BLE_COMMAND_WRITE_CHAR, mRequestResponseCharacteristic, theRequest.requestData);
        } else {
            mBleRequestPending = false;
        }
    }

    /**
     * Queues one GATT operation and starts it only when nothing is in flight; otherwise a later
     * callback picks it up.
     */
    private synchronized void submitCommand(int command, BluetoothGattCharacteristic characteristic, byte[] data) {
        BleCommand theRequest = new BleCommand();
        theRequest.command = command;
        theRequest.characteristic = characteristic;
        theRequest.data = data;
        mCommandQueue.add(theRequest);
        // Without this check two GATT operations could be issued at once.
        if (!mBleCommandPending) executeNextCommand();
    }

    /**
     * Public entry for ready-made requests; like every request it is sent only after the ones
     * ahead of it are answered.
     */
    public synchronized void submitRequest(BLERequest request) {
        mRequestQueue.add(request);
        if (!mBleRequestPending) executeNextRequest();
    }

    /**
     * Holds the request until a master unlock when the master lock is set; the user lock is not
     * checked.
     */
    public void submitMasterProtectedRequest(final BLERequest request, final AuthCallback cb) {
        authRequest = new Runnable() {
            @Override
            public void run() {
                submitRequest(request);
            }
        };

        if (mMasterIsLocked) {
            cb.onAuthRequired(MODE_MASTER_LOCK);
        } else {
            authRequest.run();
            authRequest = null;
        }
    }

    /**
     * Wraps a code and optional argument bytes into a BLERequest and queues it.
     */
    private void submitRequest(int requestCode, byte[] data) {
        BLERequest requestObject = new BLERequest(requestCode, data);
        submitRequest(requestObject);
    }


    /**
     * Older firmware DFU step: commits every byte uploaded since the last write, then starts
     * uploading the next slice while the device writes flash. Example: upload offset 4096, write
     * offset 0 commits 4096 bytes.
     */
    private void writeDataBlock() {
        // Only one DFU_WRITE may be outstanding, and there must be uncommitted bytes.
        if (mDfuWritePending == false && mImageUploadOffset > mImageWriteOffset) {
            mImageWriteSize = mImageUploadOffset - mImageWriteOffset;
            mDfuWritePending = true;
            submitRequest(BLE_REQ_DFU_WRITE, null);
            // The next slice is sent now, but the upload offset only moves when that slice
            // finishes in onCharacteristicWrite.
            if (mImageUploadOffset < mImage.length) {
                mImageUploadSize = mImage.length - mImageUploadOffset;
                if (mImageUploadSize > FLASH_WRITE_BLOCK_SIZE)
                    mImageUploadSize = FLASH_WRITE_BLOCK_SIZE;
                byte[] bytes = Arrays.copyOfRange(mImage, mImageUploadOffset, mImageUploadOffset + mImageUploadSize);
                uploadDataBlock(bytes);
                // Progress is posted as the end offset of the slice just started.
                EventBus.getDefault().post(new DFUEvent(mImageUploadOffset + mImageUploadSize, false));
            }
        }
    }

    /**
     * Starts sending a block by writing its first chunk of at most mMTU bytes;
     * onCharacteristicWrite sends the rest one chunk at a time.
     */
    private void uploadDataBlock(byte[] block) {
        Log.d("DFU", "Upload data block");
        mBlockOffset = 0;
        mBlock = block;
        int blockSize = mBlock.length - mBlockOffset;
        if (blockSize > mMTU)
            blockSize = mMTU;
        byte[] bytes = Arrays.copyOfRange(mBlock, mBlockOffset, mBlockOffset + blockSize);
        mBlockOffset += blockSize;
        submitCommand(BLE_COMMAND_WRITE_CHAR, mDataCharacteristic, bytes);
    }

    /**
     * Periodically read the RSSI if monitoring is toggled by application.
     */
    private void readRssiTask() {
        // Reschedules itself each interval while connected and enabled; any failed condition ends
        // the chain and clears the flag, so runRSSI(true) can start it again.
        if (mConnected && mBluetoothGatt != null && mRssiTimerEnabled) {
            mBluetoothGatt.readRemoteRssi();
            mHandler.postDelayed(()-> readRssiTask(),
                    RSSI_UPDATE_TIME_INTERVAL);
        } else {
            mRssiTimerEnabled = false;
        }
    }


    public BLEDeviceInfo getDeviceInfo(){
        return mDeviceInfo;
    }

    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    /**
     * The device's advertised name is used only when no name is stored yet, so a name from
     * deviceRename is kept.
     */
    public void setBluetoothDevice(BluetoothDevice device) {
        this.mBluetoothDevice = device;
        if (mDeviceName == null)
            mDeviceName = device.getName();
    }

    public boolean isUserPasswordSet() {
        return mUserPasswordIsSet;
    }

    public boolean isMasterPasswordSet() {
        return mMasterPasswordIsSet;
    }



    // Callback

    public interface AuthCallback {
        /**
         * Called with MODE_USER_LOCK or MODE_MASTER_LOCK when an action is held; the caller should
         * unlock and then call didHandleUserUnlock, or masterUnlock, which runs the held action on
         * success.
         */
        void onAuthRequired(int mode);
    }

    /**
     * One queued GATT operation; data is used only for writes.
     */
    private class BleCommand {
        public int command;
        BluetoothGattCharacteristic characteristic;
        public byte[] data;
    }
}
