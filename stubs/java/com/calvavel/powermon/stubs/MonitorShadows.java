package com.calvavel.powermon.stubs;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * Stand-in for the phone's Bluetooth LE radio: Robolectric shadows that join the app's
 * android.bluetooth calls to the Monitor stand-ins within reach. Register them with
 * {@code @Config(shadows = {MonitorShadows.Scanner.class, MonitorShadows.Device.class, MonitorShadows.Gatt.class})}.
 */
public class MonitorShadows {

    static final int ADVERTISING_INTERVAL = 1000;
    static final int LATENCY = 15;
    static final int CONNECT_DELAY = 100;
    /** A connection attempt to a monitor out of reach fails after this, with status 133. */
    static final int CONNECT_TIMEOUT = 30000;

    /** Hears the advertisements of the monitors within reach and reports those that pass the filters. */
    @Implements(BluetoothLeScanner.class)
    public static class Scanner extends ShadowBluetoothLeScanner {
        private final Map<ScanCallback, Runnable> scans = new HashMap<>();
        private final Handler main = new Handler(Looper.getMainLooper());

        @Implementation
        protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
            Runnable listen = new Runnable() {
                @Override
                public void run() {
                    if (scans.get(callback) != this) return;
                    for (Monitor m : new ArrayList<>(Monitor.AIR)) {
                        if (!m.inReach) continue;
                        ScanResult result = new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(m.address),
                                ScanRecord.parseFromBytes(m.advertisement()), m.rssi, SystemClock.elapsedRealtimeNanos());
                        if (filters == null || filters.isEmpty() || filters.stream().anyMatch(f -> f.matches(result))) {
                            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                        }
                    }
                    main.postDelayed(this, ADVERTISING_INTERVAL);
                }
            };
            scans.put(callback, listen);
            main.postDelayed(listen, ADVERTISING_INTERVAL);
        }

        @Implementation
        protected void stopScan(ScanCallback callback) {
            scans.remove(callback);
        }

        public boolean isScanning() {
            return !scans.isEmpty();
        }
    }

    /** A remote device: its name is the monitor's, and connectGatt reaches the monitor at its address. */
    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {
        @RealObject
        private BluetoothDevice device;

        @Implementation
        protected String getName() {
            Monitor m = Monitor.find(device.getAddress());
            return m == null ? null : m.name;
        }

        @Implementation
        protected BluetoothGatt connectGatt(Context context, boolean autoConnect, BluetoothGattCallback callback) {
            BluetoothGatt gatt = super.connectGatt(context, autoConnect, callback);
            ((Gatt) Shadow.extract(gatt)).open(Monitor.find(device.getAddress()));
            return gatt;
        }
    }

    /** The app's GATT client: operations go to the linked monitor, callbacks come back on the main looper. */
    @Implements(BluetoothGatt.class)
    public static class Gatt extends ShadowBluetoothGatt {
        @RealObject
        private BluetoothGatt gatt;
        private Monitor monitor;
        private boolean closed;
        private List<BluetoothGattService> services = new ArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());

        void open(Monitor m) {
            monitor = m;
            boolean reach = m != null && m.inReach;
            deliver(reach ? CONNECT_DELAY : CONNECT_TIMEOUT, cb -> {
                if (reach) m.link = this;
                cb.onConnectionStateChange(gatt, reach ? BluetoothGatt.GATT_SUCCESS : 133,
                        reach ? BluetoothProfile.STATE_CONNECTED : BluetoothProfile.STATE_DISCONNECTED);
            });
        }

        private boolean linked() {
            return monitor != null && monitor.link == this;
        }

        private void deliver(int delay, Consumer<BluetoothGattCallback> event) {
            main.postDelayed(() -> {
                if (!closed) event.accept(getGattCallback());
            }, delay);
        }

        void state(int status, int state) {
            deliver(LATENCY, cb -> cb.onConnectionStateChange(gatt, status, state));
        }

        void changed(UUID uuid, byte[] value) {
            BluetoothGattCharacteristic c = characteristic(uuid);
            deliver(LATENCY, cb -> {
                c.setValue(value);
                cb.onCharacteristicChanged(gatt, c);
            });
        }

        private BluetoothGattCharacteristic characteristic(UUID uuid) {
            for (BluetoothGattService s : services) {
                if (s.getCharacteristic(uuid) != null) return s.getCharacteristic(uuid);
            }
            return null;
        }

        @Implementation
        protected void disconnect() {
            if (!linked()) return;
            monitor.unlink();
            state(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        }

        @Implementation
        protected void close() {
            if (linked()) monitor.unlink();
            closed = true;
        }

        @Implementation
        protected boolean requestConnectionPriority(int priority) {
            return linked();
        }

        @Implementation
        protected boolean discoverServices() {
            if (!linked()) return false;
            services = monitor.services();
            deliver(LATENCY, cb -> cb.onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS));
            return true;
        }

        @Implementation
        protected BluetoothGattService getService(UUID uuid) {
            for (BluetoothGattService s : services) {
                if (s.getUuid().equals(uuid)) return s;
            }
            return null;
        }

        @Implementation
        protected boolean requestMtu(int mtu) {
            if (!linked()) return false;
            deliver(LATENCY, cb -> cb.onMtuChanged(gatt, Math.min(mtu, Monitor.MAX_MTU), BluetoothGatt.GATT_SUCCESS));
            return true;
        }

        @Implementation
        protected boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
            return linked();
        }

        @Implementation
        protected boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
            if (!linked()) return false;
            monitor.descriptorWritten(descriptor, descriptor.getValue());
            deliver(LATENCY, cb -> cb.onDescriptorWrite(gatt, descriptor, BluetoothGatt.GATT_SUCCESS));
            return true;
        }

        @Implementation
        protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
            // This stub accepts a write while an earlier operation still waits for its callback,
            // unlike Android, whose BluetoothGatt returns false until that callback has come.
            if (!linked()) return false;
            byte[] value = characteristic.getValue();
            deliver(LATENCY, cb -> cb.onCharacteristicWrite(gatt, characteristic, BluetoothGatt.GATT_SUCCESS));
            monitor.write(characteristic.getUuid(), value);
            return true;
        }

        @Implementation
        protected boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
            if (!linked()) return false;
            byte[] value = monitor.read(characteristic.getUuid());
            deliver(LATENCY, cb -> {
                characteristic.setValue(value);
                cb.onCharacteristicRead(gatt, characteristic, BluetoothGatt.GATT_SUCCESS);
            });
            return true;
        }

        @Implementation
        protected boolean readRemoteRssi() {
            if (!linked()) return false;
            int rssi = monitor.rssi;
            deliver(LATENCY, cb -> cb.onReadRemoteRssi(gatt, rssi, BluetoothGatt.GATT_SUCCESS));
            return true;
        }
    }
}
