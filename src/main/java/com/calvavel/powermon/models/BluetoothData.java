/*
 * Holds the latest scan result for one Bluetooth device. It keeps the RSSI and the raw
 * advertisement bytes parsed into a BleAdvData, and it records when the last update happened so
 * callers can measure staleness with getUpdateDifference.
 */
package com.calvavel.powermon.models;

import android.bluetooth.BluetoothDevice;

public class BluetoothData {
    private BluetoothDevice mDevice;
    private int mRSSI;
    private byte[] mAdvertismentPacket;

    private BleAdvData mAdvertismentData = new BleAdvData();
    private long mUpdateTime;

    public BluetoothData(BluetoothDevice device, int rssi, byte[] advPkt) {
        mDevice = device;
        mRSSI = rssi;
        mAdvertismentPacket = advPkt;

        mAdvertismentData.parse(advPkt);
        mUpdateTime = System.currentTimeMillis();
    }

    public long getUpdateDifference() {
        return System.currentTimeMillis() - mUpdateTime;
    }

    /**
     * Reparses the newer packet into the same BleAdvData instance, so objects returned earlier by
     * getBluetoothData stay current. The device and the stored raw packet are kept as they were.
     */
    public void update(BluetoothData newData) {
        mAdvertismentData.parse(newData.mAdvertismentPacket);
        mRSSI = newData.mRSSI;
        mUpdateTime = System.currentTimeMillis();
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    public int getRSSI() {
        return mRSSI;
    }

    public BleAdvData getBluetoothData() {
        return mAdvertismentData;
    }
}
