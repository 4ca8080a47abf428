package com.calvavel.powermon.models.cache;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The remembered monitor: its address and name, kept by AppCache as JSON and passed in intents.
 */
public class DeviceInfo implements Parcelable {
    private String macAddress;
    private String name;

    public DeviceInfo(String macAddress, String name) {
        this.macAddress = macAddress;
        this.name = name;
    }

    /**
     * Reads must follow the order of writeToParcel: address, then name.
     */
    protected DeviceInfo(Parcel in) {
        macAddress = in.readString();
        name = in.readString();
    }

    /**
     * Android rebuilds a DeviceInfo from a parcel through this CREATOR.
     */
    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    public String getMacAddress() {
        return macAddress;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. Changing one means changing the other.
        dest.writeString(macAddress);
        dest.writeString(name);
    }
}
