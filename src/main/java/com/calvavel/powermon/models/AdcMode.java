/*
 * Parcelable pair of a range value and a bi flag, with a fixed default list of modes.
 * writeToParcel and the Parcel constructor use the same order: range, then bi stored as one byte.
 */
package com.calvavel.powermon.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public class AdcMode implements Parcelable {

    public static final Creator<AdcMode> CREATOR = new Creator<AdcMode>() {
        @Override
        public AdcMode createFromParcel(Parcel in) {
            return new AdcMode(in);
        }

        @Override
        public AdcMode[] newArray(int size) {
            return new AdcMode[size];
        }
    };
    public float range;
    public boolean bi;

    public AdcMode() {
    }

    public AdcMode(float range, boolean bi) {
        this.range = range;
        this.bi = bi;
    }

    protected AdcMode(Parcel in) {
        range = in.readFloat();
        bi = in.readByte() != 0;
    }

    /**
     * Returns eleven modes in fixed order: six with bi false from 160 down to 30, then five with
     * bi true from 80 down to 7.5. The list from Arrays.asList has a fixed size, so add and remove
     * throw.
     */
    public static List<AdcMode> defaultModes() {
        return Arrays.asList(new AdcMode(160, false),
                new AdcMode(150, false),
                new AdcMode(120, false),
                new AdcMode(90, false),
                new AdcMode(60, false),
                new AdcMode(30, false),
                new AdcMode(80, true),
                new AdcMode(60, true),
                new AdcMode(30, true),
                new AdcMode(15, true),
                new AdcMode(7.5f, true));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(range);
        dest.writeByte((byte) (bi ? 1 : 0));
    }

    @Override
    public String toString() {
        return "range=" + range +
                ", bi=" + bi;
    }
}
