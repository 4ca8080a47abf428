package com.calvavel.powermon.stubs;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.calvavel.powermon.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;

/**
 * Stand-in for the PowerMon battery monitor, a device that cannot be had here. It plays the
 * monitor's side of Bluetooth LE for the app under Robolectric (hooked in by MonitorShadows): it
 * advertises, serves its GATT table, notifies its readings once a second and answers the requests
 * the app writes, each computed from its own state and from what the app wrote, in the formats the
 * app's parsers read. install() puts two monitors within reach of the phone, and each second runs
 * every monitor in AIR, those added to the list it returns too.
 * To answer another request, add its code to answer() and a method that returns the reply (the
 * request's payload starts at byte 4; bytes the app writes to the data characteristic collect in
 * dataIn, and what a request leaves in dataOut is what the app reads there next).
 */
public class Monitor {

    static final int REQ_INFO = 1;
    static final int REQ_GET_CONFIG = 6;

    static final int RSP_SUCCESS = 0x80;
    static final int RSP_INVALID_REQ = 0x81;
    static final int RSP_INVALID_PARAM = 0x82;

    static final int EVT_MONITOR_DATA = 1;
    static final int REQUEST_KEY = 0xC0FFEE;
    static final int MAX_MTU = 247;
    static final int COMPANY_ID = 0x04C9;

    /** Monitors within reach of the phone's radio. */
    static final List<Monitor> AIR = new ArrayList<>();

    public final String address;
    public String name;
    /** The firmware revision it runs; a firmware update replaces it. */
    public int firmware;
    public final int hardware;
    /** Out of reach it neither advertises nor keeps or accepts a link. */
    public boolean inReach = true;
    public int rssi;

    public float voltage1, voltage2, current, peakCurrent, temperature;
    public boolean externalTemperature, userLocked, masterLocked;
    /** Fuel gauge: state of charge in % (127 = off) and runtime in minutes (0xFFFE = unknown). */
    public int soc = 127, runtime = 0xFFFF;
    public int powerStatus = 3;
    public int secondsSinceOn;
    /** Energy meter in mWh and charge meter in mAh. */
    public double energyMeter, chargeMeter;
    public LocalDateTime clock = LocalDateTime.now().withNano(0);
    /** The active configuration image, as GET_CONFIG hands it out. */
    public byte[] config;

    MonitorShadows.Gatt link;
    final Set<UUID> notifying = new HashSet<>();
    final ByteArrayOutputStream dataIn = new ByteArrayOutputStream();
    byte[] dataOut = new byte[0];

    public Monitor(String address, String name, int firmware, int hardware, int rssi) {
        this.address = address;
        this.name = name;
        this.firmware = firmware;
        this.hardware = hardware;
        this.rssi = rssi;
        config = factoryConfig();
    }

    /**
     * The factory settings: a 0.25 mOhm shunt, every disconnect, the fuel gauge, auto off and
     * recording off, with thresholds and filters ready for a 12 V battery should they be turned on.
     */
    byte[] factoryConfig() {
        ByteBuffer b = ByteBuffer.allocate(firmware >= 0x130 ? 256 : 64).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0).putFloat(0.25f).putInt(1000).putFloat(11.5f).putFloat(12.5f).putInt(5000).putFloat(100f).putInt(100).putInt(0)
                .putFloat(15f).putFloat(14f).putInt(5000).putFloat(100f);
        return b.array();
    }

    /**
     * Gives the phone Bluetooth LE, turns it on and puts two monitors within reach: "Cabin", a
     * PowerMon on firmware 1.30 (original GATT UUIDs, byte-wise advertisement, no history), and
     * "Trailer", a user-locked PowerMon-5S on firmware 2.15 (v2 UUIDs, bit-packed advertisement,
     * history recording on). The app's firmware update host is then FirmwareHost.
     */
    public static List<Monitor> install() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AIR.clear();
        Monitor cabin = new Monitor("C0:FF:EE:00:13:01", "Cabin", 0x0130, 0x0220, -58);
        cabin.voltage1 = 12.84f;
        cabin.voltage2 = 12.61f;
        cabin.current = 3.25f;
        cabin.temperature = 21.5f;
        cabin.soc = 87;
        cabin.runtime = 0xFFFE;
        cabin.energyMeter = 152340;
        cabin.chargeMeter = 11870;
        cabin.secondsSinceOn = 93784;
        Monitor trailer = new Monitor("C0:FF:EE:00:21:05", "Trailer", 0x0215, 0x0310, -71);
        trailer.voltage1 = 13.31f;
        trailer.current = -8.4f;
        trailer.temperature = 31.25f;
        trailer.externalTemperature = true;
        trailer.soc = 64;
        trailer.runtime = 512;
        trailer.userLocked = true;
        trailer.energyMeter = -2480500;
        trailer.chargeMeter = -186200;
        trailer.secondsSinceOn = 7260;
        // Recording rate 2 in the mode word's recording bits (11..13).
        ByteBuffer.wrap(trailer.config).order(ByteOrder.LITTLE_ENDIAN).putInt(0, 2 << 11);
        AIR.add(cabin);
        AIR.add(trailer);
        FirmwareHost.install();
        Handler loop = new Handler(Looper.getMainLooper());
        loop.postDelayed(new Runnable() {
            @Override
            public void run() {
                loop.postDelayed(this, 1000);
                for (Monitor m : new ArrayList<>(AIR)) m.tick();
            }
        }, 1000);
        return AIR;
    }

    static Monitor find(String address) {
        for (Monitor m : AIR) if (m.address.equalsIgnoreCase(address)) return m;
        return null;
    }

    public boolean isConnected() {
        return link != null;
    }

    float power() {
        return voltage1 * current;
    }

    boolean locked() {
        return userLocked || masterLocked;
    }

    /** One second of this monitor, run by install()'s loop: meters and clock run on, the link is watched, data notified. */
    private void tick() {
        secondsSinceOn++;
        clock = clock.plusSeconds(1);
        energyMeter += power() / 3.6;
        chargeMeter += current / 3.6;
        peakCurrent = Math.max(peakCurrent, Math.abs(current));
        if (link != null && !inReach) {
            MonitorShadows.Gatt lost = link;
            unlink();
            lost.state(8, BluetoothProfile.STATE_DISCONNECTED); // supervision timeout
        } else if (link != null) {
            notify(uuid(R.string.dcpm_alarm_char_uuid), word(EVT_MONITOR_DATA));
        }
    }

    void unlink() {
        link = null;
        notifying.clear();
    }

    // ---------------------------------------------------------------- GATT server

    /** The UUID of a GATT string resource as this firmware serves it: from 0x180 its "_v2" variant where there is one. */
    UUID uuid(int id) {
        Context c = RuntimeEnvironment.getApplication();
        int v2 = c.getResources().getIdentifier(c.getResources().getResourceEntryName(id) + "_v2", "string", c.getPackageName());
        return UUID.fromString(c.getString(firmware >= 0x180 && v2 != 0 ? v2 : id));
    }

    List<BluetoothGattService> services() {
        BluetoothGattService gap = new BluetoothGattService(uuid(R.string.ble_gap_service_uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        gap.addCharacteristic(new BluetoothGattCharacteristic(uuid(R.string.ble_gap_name_char_uuid),
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ));
        BluetoothGattService pm = new BluetoothGattService(uuid(R.string.dcpm_service_uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (int id : new int[]{R.string.dcpm_monitor_char_uuid, R.string.dcpm_data_char_uuid,
                R.string.dcpm_request_response_char_uuid, R.string.dcpm_alarm_char_uuid}) {
            BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(uuid(id),
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            ch.addDescriptor(new BluetoothGattDescriptor(uuid(R.string.ble_cccd_char_uuid),
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            pm.addCharacteristic(ch);
        }
        return Arrays.asList(gap, pm);
    }

    byte[] read(UUID characteristic) {
        if (characteristic.equals(uuid(R.string.dcpm_monitor_char_uuid))) return record();
        if (characteristic.equals(uuid(R.string.dcpm_data_char_uuid))) return dataOut;
        return name.getBytes(StandardCharsets.UTF_8);
    }

    void write(UUID characteristic, byte[] value) {
        if (characteristic.equals(uuid(R.string.dcpm_request_response_char_uuid))) {
            notify(characteristic, answer(value));
        } else if (characteristic.equals(uuid(R.string.dcpm_data_char_uuid))) {
            dataIn.write(value, 0, value.length);
            MonitorSetup.dataWritten(this);
        }
    }

    void descriptorWritten(BluetoothGattDescriptor cccd, byte[] value) {
        if (Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            notifying.add(cccd.getCharacteristic().getUuid());
        } else {
            notifying.remove(cccd.getCharacteristic().getUuid());
        }
    }

    void notify(UUID characteristic, byte[] value) {
        if (link != null && notifying.contains(characteristic)) link.changed(characteristic, value);
    }

    // ---------------------------------------------------------------- requests

    /** Request header: the key's low three bytes, then the request code; the payload follows. */
    byte[] answer(byte[] request) {
        if (request.length < 4 || (ByteBuffer.wrap(request).order(ByteOrder.LITTLE_ENDIAN).getInt(0) & 0xFFFFFF) != REQUEST_KEY) {
            return response(RSP_INVALID_PARAM);
        }
        switch (request[3] & 0xFF) {
            case REQ_INFO:
                return info();
            case REQ_GET_CONFIG:
                return getConfig();
            case MonitorActions.REQ_I_ZERO_OFFSET: return MonitorActions.zeroCurrent(this);
            case MonitorActions.REQ_I_CALIBRATE: return MonitorActions.calibrate(this, request);
            case MonitorActions.REQ_RESET_CM: return MonitorActions.resetChargeMeter(this);
            case MonitorActions.REQ_RESET_PM: return MonitorActions.resetEnergyMeter(this);
            case MonitorActions.REQ_SET_TIME: return MonitorActions.setTime(this, request);
            case MonitorActions.REQ_POWER_CONTROL: return MonitorActions.powerControl(this, request);
            case MonitorActions.REQ_RESET_PEAK_CURRENT: return MonitorActions.resetPeakCurrent(this);
            case MonitorActions.REQ_FG_GET_STATS: return MonitorActions.statistics(this);
            case MonitorActions.REQ_FG_FORCE_SYNC: return MonitorActions.forceSync(this);
            case MonitorActions.REQ_USER_UNLOCK: return MonitorActions.unlock(this, false);
            case MonitorActions.REQ_GET_TOKEN: return MonitorActions.getToken(this);
            case MonitorActions.REQ_MASTER_UNLOCK: return MonitorActions.unlock(this, true);
            case MonitorActions.REQ_GET_AUTH_KEY: return MonitorActions.getAuthKey(this);
            case MonitorFiles.REQ_LIST_FILES: case MonitorFiles.REQ_OPEN: case MonitorFiles.REQ_CLOSE: case MonitorFiles.REQ_SET_OFFSET: case MonitorFiles.REQ_READ_CHUNK: case MonitorFiles.REQ_DELETE_FILE:
                return MonitorFiles.answer(this, request);
            case MonitorSetup.REQ_DFU_INIT: case MonitorSetup.REQ_DFU_WRITE: case MonitorSetup.REQ_DFU_END: case MonitorSetup.REQ_SET_CONFIG:
            case MonitorSetup.REQ_RENAME: case MonitorSetup.REQ_RESET_FACTORY: case MonitorSetup.REQ_SCHEDULE_GET: case MonitorSetup.REQ_SCHEDULE_ADD:
            case MonitorSetup.REQ_SCHEDULE_UPDATE: case MonitorSetup.REQ_SCHEDULE_DELETE: case MonitorSetup.REQ_SET_USER_PASSWORD:
            case MonitorSetup.REQ_SET_MASTER_PASSWORD: case MonitorSetup.REQ_RESET_AUTH_KEY: case MonitorSetup.REQ_FORMAT_FS:
                return MonitorSetup.answer(this, request);
            default:
                return response(RSP_INVALID_REQ);
        }
    }

    /** Five little-endian words: the response code in the top byte of the first, over 24 bits of argument 0. */
    static byte[] response(int code, int... args) {
        ByteBuffer b = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(code << 24 | (args.length > 0 ? args[0] & 0xFFFFFF : 0));
        for (int i = 1; i < args.length; i++) b.putInt(args[i]);
        return b.array();
    }

    /** Firmware revision with the user (bit 16) and master (bit 17) lock flags, hardware revision, 48-bit address. */
    byte[] info() {
        long mac = Long.parseLong(address.replace(":", ""), 16);
        return response(RSP_SUCCESS, firmware | (userLocked ? 1 << 16 : 0) | (masterLocked ? 1 << 17 : 0),
                hardware, (int) mac, (int) (mac >>> 32));
    }

    /** Size and CRC32 of the configuration image, which the app then reads from the data characteristic. */
    byte[] getConfig() {
        dataOut = config.clone();
        CRC32 crc = new CRC32();
        crc.update(dataOut);
        return response(RSP_SUCCESS, dataOut.length, (int) crc.getValue());
    }

    // ---------------------------------------------------------------- frames

    static byte[] word(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }

    /** The 52-byte monitor record read from the monitor characteristic. */
    byte[] record() {
        ByteBuffer b = ByteBuffer.allocate(52).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(powerStatus | (externalTemperature ? 1 << 3 : 0) | (runtime & 0xFFFF) << 4 | (locked() ? 1 << 20 : 0) | soc << 25);
        b.putFloat(voltage1).putFloat(voltage2).putFloat(current).putFloat(power()).putFloat(temperature);
        b.putLong(Math.round(energyMeter)).putLong(Math.round(chargeMeter)).putInt(secondsSinceOn);
        b.putInt(clock.getSecond() | clock.getMinute() << 6 | clock.getHour() << 12 | clock.getDayOfMonth() << 17
                | clock.getMonthValue() << 22 | (clock.getYear() - 2017) << 26);
        return b.putFloat(peakCurrent).array();
    }

    /** Advertising data and scan response as the scanner reports them: flags, service UUID, name, manufacturer data. */
    byte[] advertisement() {
        UUID service = uuid(R.string.dcpm_service_uuid);
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        byte[] m = manufacturerData();
        ByteBuffer b = ByteBuffer.allocate(25 + n.length + m.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put(new byte[]{2, 0x01, 0x06, 17, 0x07}).putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
        b.put((byte) (n.length + 1)).put((byte) 0x09).put(n);
        return b.put((byte) (m.length + 1)).put((byte) 0xFF).put(m).array();
    }

    /**
     * Company id and firmware revision, then before firmware 2.00 a flags word (power status,
     * external sensor, lock, and SOC before 1.50, temperature in 1/8 degrees from 1.50) and the
     * readings byte-wise; from 2.00 the bit-packed fields, most significant bit first.
     */
    byte[] manufacturerData() {
        int flags = powerStatus | (externalTemperature ? 1 << 3 : 0) | (locked() ? 1 << 4 : 0);
        ByteBuffer b = ByteBuffer.allocate(firmware < 0x150 ? 18 : 29).order(ByteOrder.LITTLE_ENDIAN)
                .putShort((short) COMPANY_ID).putShort((short) firmware);
        if (firmware < 0x150) {
            return b.putShort((short) (flags | soc << 9)).putFloat(voltage1).putFloat(voltage2).putFloat(temperature).array();
        } else if (firmware < 0x200) {
            b.putShort((short) (flags | (Math.round(temperature * 8) & 0x7FF) << 5));
            b.putFloat(voltage1).putFloat(voltage2).putFloat(current).putFloat((float) (chargeMeter / 1000)).putFloat((float) (energyMeter / 1000));
            return b.putShort((short) runtime).put((byte) soc).array();
        }
        StringBuilder s = new StringBuilder();
        bits(s, hardware >> 4, 8);
        bits(s, Math.round(voltage1 * 1000), 17);
        bits(s, Math.round(voltage2 * 1000), 17);
        bits(s, Math.round(current * 1000), 21);
        bits(s, sf20(power()), 20);
        bits(s, sf20(chargeMeter), 20);
        bits(s, sf20(energyMeter), 20);
        bits(s, externalTemperature ? 1 : 0, 1);
        bits(s, Math.round(temperature * 4), 10);
        bits(s, soc, 7);
        bits(s, runtime, 16);
        bits(s, powerStatus, 3);
        bits(s, locked() ? 1 : 0, 1);
        while (s.length() % 8 != 0) s.append('0');
        for (int i = 0; i < s.length(); i += 8) b.put((byte) Integer.parseInt(s.substring(i, i + 8), 2));
        return b.array();
    }

    private static void bits(StringBuilder s, long value, int width) {
        for (int i = width - 1; i >= 0; i--) s.append((value >> i & 1) == 0 ? '0' : '1');
    }

    /** 20-bit float: sign in bit 19, 5-bit exponent e, 14-bit mantissa m; value (1 + m/16384) * 2^(e-1), or m/16384 for e = 0. */
    static int sf20(double value) {
        double a = Math.abs(value);
        int e = 0;
        while (e < 31 && a >= (1L << e)) e++;
        long m = Math.round(e == 0 ? a * 16384 : (a / (1L << (e - 1)) - 1) * 16384);
        return (value < 0 ? 1 << 19 : 0) | e << 14 | (int) Math.min(m, 0x3FFF);
    }
}
