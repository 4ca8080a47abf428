/*
 * Decodes a power monitor's BLE advertisement payload into readings (voltages, current,
 * temperature, meters, SOC, power status and lock state) and carries them between Android
 * components as a Parcelable. parse reads the company id and firmware revision, then branches.
 * Revisions below 0x0200 use a 16-bit flags word followed by fixed-size floats, and how many
 * floats follow depends on the exact revision. Newer revisions unpack a bit stream of fixed-width
 * integers and scale them. Each branch fills only some fields, so values missing from a frame keep
 * what an earlier parse or the constructor left there.
 */
package com.calvavel.powermon.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvavel.powermon.utils.BitBuffer;
import com.calvavel.powermon.utils.ByteStreamOps;

import java.nio.ByteBuffer;

public class BleManufacturerData implements Parcelable {

    /**
     * Power status codes as stored in the 3-bit status field of both layouts.
     */
    public static final int POWER_OFF = 0;
    public static final int POWER_LVD = 1;
    public static final int POWER_OCD = 2;
    public static final int POWER_ON = 3;
    public static final int POWER_HVD = 4;
    public static final int POWER_FGD = 5;

    /**
     * 126 and 127 are the top two values of the 7-bit SOC field. The no-arg constructor starts at
     * SOC_DISABLED.
     */
    public static final int SOC_UNKNOWN = 126;
    public static final int SOC_DISABLED = 127;

    /**
     * parse rejects any frame whose first two bytes, read in the buffer's byte order, differ from
     * this id.
     */
    private static final int CALVAVEL_LABS_BLE_ID = 0x04C9;


    /**
     * Legacy 16-bit flags word: bits 0-2 hold the power status, bit 3 the external temperature
     * flag and bit 4 the lock flag.
     */
    private static final int FLAGS_PS_Pos = 0;
    private static final int FLAGS_PS_Msk = (7<<FLAGS_PS_Pos);

    private static final int FLAGS_TEMPERATURE_EXT = (1<<3);
    private static final int FLAGS_LOCKED = (1<<4);

    /**
     * Bits 5-15 of the flags word, read as signed temperature only by 1.50 to 1.99 frames.
     */
    private static final int FLAGS_TEMP_Pos = 5;
    private static final int FLAGS_TEMP_Msk = (0x7FF<<FLAGS_TEMP_Pos);

    /**
     * Bits 9-15 of the flags word, read as SOC only by frames older than 1.50. This overlaps the
     * temperature field, so the firmware revision decides which meaning applies.
     */
    private static final int FLAGS_SOC_Pos = 9;
    private static final int FLAGS_SOC_Msk = (0x7F<<FLAGS_SOC_Pos);


    private short mCompanyId;
    private float mVoltage, mVoltage2, mTemperature, mCurrent, mCoulombMeter, mPowerMeter;
    private boolean mIsLocked, mIsTempExt;
    private int mPowerStatus;
    private int mFgSoc;
    /**
     * Starts at 0xFFFF and only the 23-byte legacy frame overwrites it. The bit-packed layout
     * stores run time in batteryRunTime instead.
     */
    private int mFgRuntime = 0xFFFF;
    private float mPower;
    private int batteryRunTime;

    private Versioning versioning = new Versioning();

    public BleManufacturerData() {
        mFgSoc = SOC_DISABLED;
    }

    /**
     * The company id travels as an int and is narrowed back to short here.
     */
    protected BleManufacturerData(Parcel in) {

        mCompanyId = (short) in.readInt();
        mVoltage = in.readFloat();
        mVoltage2 = in.readFloat();
        mTemperature = in.readFloat();
        mCurrent = in.readFloat();
        mCoulombMeter = in.readFloat();
        mPowerMeter = in.readFloat();
        mIsLocked = in.readByte() != 0;
        mIsTempExt = in.readByte() != 0;
        mPowerStatus = in.readInt();
        mFgSoc = in.readInt();
        mFgRuntime = in.readInt();
        versioning = in.readParcelable(Versioning.class.getClassLoader());
        mPower = in.readFloat();
        batteryRunTime = in.readInt();
    }

    public static final Creator<BleManufacturerData> CREATOR = new Creator<BleManufacturerData>() {
        @Override
        public BleManufacturerData createFromParcel(Parcel in) {
            return new BleManufacturerData(in);
        }

        @Override
        public BleManufacturerData[] newArray(int size) {
            return new BleManufacturerData[size];
        }
    };

    /**
     * Reads a BLE manufacturer-data payload into this object, with the company id and firmware
     * revision first. The revision picks either the legacy byte layout (below 0x0200) or the
     * bit-packed layout. Returns false on a short buffer, a foreign company id, a revision that is
     * not valid BCD, or a firmware 1.50 to 1.99 frame whose payload is not 23 bytes.
     */
    public boolean parse(ByteBuffer byteBuffer) {
        // The 2-byte company id and the 2-byte revision must be present before anything is read,
        // because getShort on a shorter buffer throws.
        if (byteBuffer.remaining() < 4) {
            return false;
        }

        mCompanyId = byteBuffer.getShort();
        if (mCompanyId != CALVAVEL_LABS_BLE_ID) {
            //not compatible with powermon
            return false;
        }
        //the firmware revision decides which parser is used
        short firmwareRevision = byteBuffer.getShort();
        versioning.setFirmwareRevision(firmwareRevision);
        //if release version < 2.0 use old parser
        if(firmwareRevision < 0x0200) {
            if (!ByteStreamOps.isBCDValid(firmwareRevision)) {
                return false;
            }
            // Legacy frames carry no hardware revision, so a fixed 0x0220 is recorded.
            versioning.setHardwareRevision(0x0220);

            // The short is sign-extended to int before masking, so each mask alone limits which
            // bits count.
            short flags = byteBuffer.getShort();
            mIsLocked = (flags & FLAGS_LOCKED) != 0;
            mIsTempExt = (flags & FLAGS_TEMPERATURE_EXT) != 0;
            mPowerStatus = (flags & FLAGS_PS_Msk) >>> FLAGS_PS_Pos;

            if (firmwareRevision >= 0x0150) {

                // Five floats (20 bytes), a 2-byte run time and a 1-byte SOC make exactly 23
                // bytes.
                if (byteBuffer.remaining() == 23) {

                    //signed temperature in the upper flag bits, in 1/8 degrees
                    short rawTemp = (short) (flags & FLAGS_TEMP_Msk);
                    // Shifting left 16 and then arithmetic right 21 drops bits 0-4 and carries bit
                    // 15 as the sign. Example: flags 0x00C0 gives 6, which is 0.75 degrees; flags
                    // 0xFFE0 gives -1, which is -0.125.
                    int iTemp = rawTemp << 16;
                    iTemp = iTemp >> 21;
                    mTemperature = (float) iTemp / 8.0f;

                    mVoltage = byteBuffer.getFloat();
                    mVoltage2 = byteBuffer.getFloat();
                    mCurrent = byteBuffer.getFloat();

                    mCoulombMeter = byteBuffer.getFloat();
                    // Meter floats are scaled by 1000 and rounded to whole units, so 1.2346
                    // becomes 1235.0.
                    mCoulombMeter = Math.round(mCoulombMeter * 1000.0f);
                    mPowerMeter = byteBuffer.getFloat();
                    mPowerMeter = Math.round(mPowerMeter * 1000.0f);

                    mFgRuntime = byteBuffer.getShort();  //estimated battery run time
                    // get() returns a signed byte, so a stored value above 127 becomes negative.
                    mFgSoc = byteBuffer.get();
                    return true;
                }
                // A frame of any other length is rejected.
                return false;
            } else {
                // Three 4-byte floats follow the flags here. Any other length still returns true,
                // with only the flag-derived fields updated.
                if (byteBuffer.remaining() == 12) {
                    mFgSoc = (flags & FLAGS_SOC_Msk) >>> FLAGS_SOC_Pos;
                    mVoltage = byteBuffer.getFloat();
                    mVoltage2 = byteBuffer.getFloat();
                    mTemperature = byteBuffer.getFloat();
                } else {
                    return true;
                }
            }
        }
        else{
            //release 2.0 and newer use the bit-packed format
            BitBuffer bitBuffer = new BitBuffer();
            byte bytes[] = new byte[byteBuffer.remaining()];
            byteBuffer.get(bytes, 0, byteBuffer.remaining());
            bitBuffer.append(bytes);
            // One byte shifted left 4, so 0x22 becomes 0x220, the same form the legacy path
            // records.
            int hardwareRevision = bitBuffer.nextBits(8);
            versioning.setHardwareRevision(hardwareRevision<<4);
            // Fields are read in this fixed order and width. Changing one width shifts every field
            // after it.
            int voltage = bitBuffer.nextBits(17);
            int voltage2 = bitBuffer.nextBits(17);
            int current = bitBuffer.nextBits(21);
            int power = bitBuffer.nextBits(20);
            int coulombMeter = bitBuffer.nextBits(20);
            int powerMeter = bitBuffer.nextBits(20);
            int tempExt = bitBuffer.nextBits(1);
            int temperature = bitBuffer.nextBits(10);
            int soc = bitBuffer.nextBits(7);
            int batteryRunTime = bitBuffer.nextBits(16);
            int powerStatus = bitBuffer.nextBits(3);
            boolean isLocked = bitBuffer.nextBits(1) == 1 ? true :false;
            bitBuffer.nextBits(32); //remaining 32 bits are not used
            //save values
            mVoltage = (float)voltage / 1000.0f;
            mVoltage2 = (float)voltage2 / 1000.0f;
            //sign-extend 21-bit current
            current = (current << (32-21)) >> (32-21);
            mCurrent = (float)current / 1000.0f;
            mCoulombMeter = ByteStreamOps.floatFromSF20(coulombMeter);
            mPower = ByteStreamOps.floatFromSF20(power);

            mIsTempExt = tempExt == 1 ? true : false;
            //sign-extend 10-bit temperature
            temperature = (temperature << (32-10)) >> (32-10);
            mTemperature = (float) temperature / 4.0f;

            mFgSoc = soc;
            mPowerStatus = powerStatus;
            mIsLocked = isLocked;

            mPowerMeter = ByteStreamOps.floatFromSF20(powerMeter);
            this.batteryRunTime = batteryRunTime;


        }

        return true;
    }

    /**
     * Only the bit-packed layout sets this value.
     */
    public int getBatteryRunTime() {
        return batteryRunTime;
    }

    public boolean isLocked() {
        return mIsLocked;
    }

    public boolean isExternalTemperature() {
        return mIsTempExt;
    }

    /**
     * Raw SOC. The 23-byte legacy frame reads it from a signed byte; the other layouts read a
     * 7-bit field of 0 to 127.
     */
    public int getSoc() {
        return mFgSoc;
    }

    public int getPowerStatus() {
        return mPowerStatus;
    }

    public float getVoltage() {
        return mVoltage;
    }

    public float getVoltage2() {
        return mVoltage2;
    }

    public float getTemperature() {
        return mTemperature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field.
        dest.writeInt(mCompanyId);
        dest.writeFloat(mVoltage);
        dest.writeFloat(mVoltage2);
        dest.writeFloat(mTemperature);
        dest.writeFloat(mCurrent);
        dest.writeFloat(mCoulombMeter);
        dest.writeFloat(mPowerMeter);
        dest.writeByte((byte) (mIsLocked ? 1 : 0));
        dest.writeByte((byte) (mIsTempExt ? 1 : 0));
        dest.writeInt(mPowerStatus);
        dest.writeInt(mFgSoc);
        dest.writeInt(mFgRuntime);
        dest.writeParcelable(versioning, flags);
        dest.writeFloat(mPower);
        dest.writeInt(batteryRunTime);
    }

    /**
     * Returns the same Versioning instance that parse updates.
     */
    public Versioning getVersioning() {
        return versioning;
    }
}
