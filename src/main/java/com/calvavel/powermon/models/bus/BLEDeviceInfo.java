/*
 * Holds the device facts given to the constructor: user and master lock flags, the Bluetooth
 * address as a long, the device name and a Versioning object. Only the user-lock flag can change
 * afterwards, through setUserLocked.
 */
package com.calvavel.powermon.models.bus;

import com.calvavel.powermon.models.Versioning;

public class BLEDeviceInfo {


    private int deviceVersion;
    private boolean isUserLocked;
    private boolean isMasterLocked;
    private int hardwareRevision;
    private long btAddress;
    private Versioning versioning;

    private String deviceName;

    public BLEDeviceInfo(boolean userLocked, boolean masterLocked, long BTAddress, String devName, Versioning ver) {
        versioning = ver;
        isUserLocked = userLocked;
        isMasterLocked = masterLocked;
        btAddress = BTAddress;
        deviceName = devName;
    }

    public int getDeviceVersion() {
        return deviceVersion;
    }

    public boolean isUserLocked() {
        return isUserLocked;
    }

    /**
     * Lets the user-lock state be updated in place without rebuilding the object.
     */
    public void setUserLocked(boolean userLocked) {
        isUserLocked = userLocked;
    }

    public boolean isMasterLocked() {
        return isMasterLocked;
    }

    public long getBtAddress() {
        return btAddress;
    }

    public int getHardwareRevision() {
        return hardwareRevision;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
