/*
 * Holds a device's firmware and hardware revision numbers and derives from them the model name,
 * the history check and display strings, some built with ByteStreamOps.bcd2string. It is
 * Parcelable so it can be passed between Android components, with writeToParcel and the Parcel
 * constructor moving the two ints in the same order.
 */
package com.calvavel.powermon.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvavel.powermon.utils.ByteStreamOps;
import com.calvavel.powermon.utils.FirmwareVersion;

public class Versioning implements Parcelable {
    private int firmwareRevision;
    private int hardwareRevision;

    public Versioning(){

    }
    public Versioning(int firmwareRevision, int hardwareRevision) {
        this.firmwareRevision = firmwareRevision;
        this.hardwareRevision = hardwareRevision;
    }

    /**
     * Must read in the same order that writeToParcel writes: firmware first, then hardware.
     */
    protected Versioning(Parcel in) {
        firmwareRevision = in.readInt();
        hardwareRevision = in.readInt();
    }

    public static final Creator<Versioning> CREATOR = new Creator<Versioning>() {
        @Override
        public Versioning createFromParcel(Parcel in) {
            return new Versioning(in);
        }

        @Override
        public Versioning[] newArray(int size) {
            return new Versioning[size];
        }
    };

    /**
     * The model family comes from bits 8 to 11 of the hardware revision; 0x2nn matches here and
     * 0x3nn matches isPowerMon5S.
     */
    public boolean isPowerMon(){
        return (hardwareRevision&0xF00)==0x200;
    }
    public boolean isPowerMon5S(){
        return (hardwareRevision&0xF00)==0x300;
    }

    public int getFirmwareRevision() {
        return firmwareRevision;
    }

    public void setFirmwareRevision(int firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }

    public int getHardwareRevision() {
        return hardwareRevision;
    }

    public void setHardwareRevision(int hardwareRevision) {
        this.hardwareRevision = hardwareRevision;
    }

    /**
     * A zero revision, as left by the no-argument constructor, shows as n/a instead of being
     * BCD-formatted.
     */
    public String hardwareRevisionString(){
        String r="n/a";
        if(this.hardwareRevision !=0) {
            r=ByteStreamOps.bcd2string(this.hardwareRevision);
        }
        return r;
    }

    public boolean hasHistory() {
        // Because && binds tighter than ||, this needs firmware of at least VERSION_HISTORY
        // together with either the 0x200 family at a full revision of at least VERSION_230, or any
        // 0x300 revision.
        if(firmwareRevision>=FirmwareVersion.VERSION_HISTORY && ((hardwareRevision&0xF00)==0x200 && hardwareRevision>=FirmwareVersion.HardwareRevision.VERSION_230 || (hardwareRevision&0xF00)==0x300)){
            return true;
        }
        return false;
    }
    public String getModel() {
        // Any revision that fails isPowerMon, including 0, is named PowerMon-5S.
        if(isPowerMon()){
            return "PowerMon";
        }else{
            return "PowerMon-5S";
        }
    }

    public String firmwareVersionString() {
        return ByteStreamOps.bcd2string(this.firmwareRevision);
    }
    public String hardwareLongVersionString() {
        return ByteStreamOps.bcd2string(this.hardwareRevision);
    }

    public String firmwareUpdateString() {
        // The value 0xDDDD returns an empty string. Otherwise the low 16 bits print as four hex
        // digits, high byte first, so 0x0130 gives "0130".
        if(this.firmwareRevision ==0xDDDD) return "";
        return String.format("%02X%02X",(this.firmwareRevision >>> 8) & 0xFF,this.firmwareRevision & 0xFF);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(firmwareRevision);
        dest.writeInt(hardwareRevision);
    }
}
