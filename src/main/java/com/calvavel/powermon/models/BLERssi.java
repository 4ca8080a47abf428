/*
 * Wraps one received signal strength reading as an int; no setter changes it after construction.
 */
package com.calvavel.powermon.models;

public class BLERssi {
    private int rssi;

    public BLERssi(int rssi) {
        this.rssi = rssi;
    }

    public int getRssi() {
        return rssi;
    }
}
