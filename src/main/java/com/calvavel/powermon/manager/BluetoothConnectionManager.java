/*
 * Scans for Bluetooth LE advertisers and posts each match on the default EventBus as
 * BluetoothData, and posts scan failures as BLEErrorEvent. Scanning starts only through
 * onPermissionGranted and stops through onPause, with mScanning gating both. Below Lollipop it
 * uses the adapter's legacy scan, matches mServiceUUID itself and restarts the scan every three
 * seconds on the main looper. From Lollipop on it uses BluetoothLeScanner with a service UUID
 * filter and one shared callback.
 */
package com.calvavel.powermon.manager;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;

import com.calvavel.powermon.models.BleAdvData;
import com.calvavel.powermon.models.BluetoothData;
import com.calvavel.powermon.models.bus.BLEErrorEvent;
import com.calvavel.powermon.models.bus.PermissionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class BluetoothConnectionManager implements BluetoothAdapter.LeScanCallback {

    private final String mServiceUUID;
    private BluetoothAdapter mBluetoothAdapter;
    private boolean mScanning;
    private Handler mHandler;

    private BluetoothLeScanner mBluetoothScanner;
    private CustomScanCallback mCustomScanCallback;

    /**
     * The handler is bound to the main looper, so the legacy scan restarts run on the main thread.
     */
    public BluetoothConnectionManager(BluetoothAdapter adapter, String serviceUUID) {
        mServiceUUID = serviceUUID;
        mBluetoothAdapter = adapter;
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

        BleAdvData result = new BleAdvData();
        result.parse(scanRecord);

        // Parses the raw advertisement and posts one event for each advertised UUID equal to
        // mServiceUUID, so a record listing that UUID twice posts twice.
        for (UUID uuid : result.getUuids()) {
            if ( uuid.equals(UUID.fromString(mServiceUUID)) ) {
                Log.d("SCAN - ", "Result:" + device + " " + rssi);
                EventBus.getDefault().post(new BluetoothData(device, rssi, scanRecord));
            }
        }
    }

    public boolean isScanning() {
        return mScanning;
    }

    public boolean isBluetoothEnabled() {
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }

    /**
     * Only asks for coarse location through a PermissionEvent; no scan starts here.
     */
    public void onResume() {
        EventBus.getDefault().post(new PermissionEvent(Manifest.permission.ACCESS_COARSE_LOCATION));
    }

    public void onPause() {
        // Clearing mScanning first also makes the next pending legacy restart do nothing, which
        // ends the three-second loop.
        if ( mScanning ) {
            mScanning = false;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                if ( mBluetoothAdapter != null )
                    mBluetoothAdapter.stopLeScan(this);
            } else {
                if ( mBluetoothScanner != null ) {
                    // Passes the same callback instance that was given to startScan, which the
                    // platform needs in order to match and stop that scan.
                    mBluetoothScanner.stopScan(getCallback());
                }
            }
        }
    }

    public void onPermissionGranted() {
        if ( !mScanning ) {
            mScanning = true;
            if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ) {
                KitKatStartScan();
            } else {
                initBluetoothScanner();
            }
        }
    }

    /**
     * While mScanning stays true, stops and restarts the legacy scan and schedules itself again
     * after 3000 ms. It assumes the adapter is not null.
     */
    private void KitKatStartScan() {
        if ( mScanning ) {
            mBluetoothAdapter.stopLeScan(this);
            mBluetoothAdapter.startLeScan(this);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KitKatStartScan();
                }
            }, 3000);
        }
    }

    /**
     * Posts every result without checking the service UUID and relies on the filter passed to
     * startScan.
     */
    private static class CustomScanCallback extends ScanCallback {

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            EventBus.getDefault().post(new BluetoothData(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes()));
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            Log.e("SCAN", "on batch result");
            for ( ScanResult r : results ) {
                EventBus.getDefault().post(new BluetoothData(r.getDevice(), r.getRssi(), r.getScanRecord().getBytes()));
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.e("SCAN", "FAIL");
            EventBus.getDefault().post(new BLEErrorEvent("Scan error", errorCode));
        }
    }

    /**
     * Created once and then reused, so stopScan in onPause and in initBluetoothScanner gets the
     * callback that started the scan.
     */
    private ScanCallback getCallback() {
        if ( mCustomScanCallback == null )
            mCustomScanCallback = new CustomScanCallback();

        return mCustomScanCallback;
    }

    private void  initBluetoothScanner() {
        Log.e("START", "SCAN");
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        List<ScanFilter> filters = new ArrayList<>();
        // The filter is built from a fixed UUID literal, not from mServiceUUID.
        ScanFilter filter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(UUID.fromString("7A95CE00-0EA8-1BCC-71A2-FC7539B81C9C"))).build();
        filters.add(filter);

        if ( mBluetoothScanner == null )
            mBluetoothScanner = mBluetoothAdapter.getBluetoothLeScanner();

        // Stopping first keeps a repeat call from starting a second scan with the same callback.
        mBluetoothScanner.stopScan(getCallback());
        mBluetoothScanner.startScan(filters, settings, getCallback());
    }
}
