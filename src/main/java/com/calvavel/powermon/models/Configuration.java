/*
 * Holds a power monitor's configuration, packs it into a fixed-offset byte block with a CRC32,
 * reads it back, and carries it through Android Parcels. Most on/off settings and small
 * enumerations live as bit fields in one 32-bit mode word, which mask-and-shift accessors read and
 * write. Thresholds, filter times and capacity are separate fields. The firmware revision from the
 * shared Versioning object decides which mode bits encode keeps, which trailing bytes are written
 * and read, whether decode checks the CRC, and which names the list helpers offer. Setters only
 * change memory, so encode must run to get the byte form.
 */
package com.calvavel.powermon.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvavel.powermon.utils.ByteStreamOps;
import com.calvavel.powermon.utils.FirmwareVersion;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

public class Configuration implements Parcelable {
    /**
     * Mode word layout: chemistry in bits 0-2, cell count in bits 3-8, multifunction in bits 9-10,
     * recording mode in bits 11-13. Each _MSK constant is the field's bits in place, and each _POS
     * constant is the shift to its lowest bit.
     */
    private static final int CONFIG_MODE_FG_CHEMISTRY_POS = 0;
    private static final int CONFIG_MODE_FG_CHEMISTRY_MSK = 0x007;
    private static final int CONFIG_MODE_FG_CELL_COUNT_POS = 3;
    private static final int CONFIG_MODE_FG_CELL_COUNT_MSK = 0x1F8;
    private static final int CONFIG_MODE_RECORDING_MODE_POS = 11;
    private static final int CONFIG_MODE_RECORDING_MODE_MSK = 0x3800;
    private static final int CONFIG_MODE_MF_FUNCTION_POS = 9;
    private static final int CONFIG_MODE_MF_FUNCTION_MSK = 0x600;

    /**
     * ADC configuration index in bits 16-19, values 0 to 15.
     */
    private static final int CONFIG_MODE_ADC_CONFIG_INDEX_POS = 16;
    private static final int CONFIG_MODE_ADC_CONFIG_INDEX_MSK = 0xF0000;

    /**
     * Bits 15 and 14 lie outside encode's base mask, so they survive encode only from VERSION_145
     * and VERSION_160 respectively.
     */
    private static final int CONFIG_MODE_INVERT_RELAY = 0x08000;
    private static final int CONFIG_MODE_LIFEPO_MANAGER = 0x04000;

    /**
     * Bits 20-29 are single flags, tested with != 0 and changed with |= or &= ~.
     */
    private static final int CONFIG_MODE_INITIAL_POWER_STATE = 0x400000;
    private static final int CONFIG_MODE_METER_VOLTAGE_SOURCE = 0x800000;
    private static final int CONFIG_MODE_OCD_ENABLE = 0x200000;
    private static final int CONFIG_MODE_LVD_ENABLE = 0x100000;
    private static final int CONFIG_MODE_LVD_VOLTAGE_SOURCE = 0x4000000;
    private static final int CONFIG_MODE_CURRENT_FLIP_SIGN = 0x1000000;

    /**
     * Bit 31, which makes this int constant negative. That is harmless for the |, & and != 0 tests
     * used here. encode keeps this bit only from VERSION_131.
     */
    private static final int CONFIG_MODE_TRIGGER_ON_RELAY_ENABLE = 0x80000000;

    private static final int CONFIG_MODE_HVD_ENABLE = 0x2000000;
    private static final int CONFIG_MODE_HVD_VOLTAGE_SOURCE = 0x8000000;

    private static final int CONFIG_MODE_FG_ENABLE = 0x10000000;
    private static final int CONFIG_MODE_FG_VOLTAGE_SOURCE = 0x20000000;

    private static final byte CONFIG_FG_THRESHOLD_ENABLE = (byte) 0x80;

    /**
     * Largest cell count for each chemistry index 0 to 4. getMaxCellCount indexes this array
     * directly, so an index outside 0-4 throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] FG_MAX_CELL_COUNT = {30, 30, 20, 16, 16};

    /**
     * Source of the firmware revision that gates the lists, encode and decode. The revision is
     * read at each call, not cached.
     */
    private Versioning versioning;
    /**
     * Packed mode word laid out by the CONFIG_MODE constants; encode masks it in place.
     */
    private int mMode;
    private float mSenseResistor;
    private int mConnectFilterMs;
    private float mLvdDisconnectThreshold;
    private float mLvdConnectThreshold;
    private int mLvdFilterMs;
    private float mOcdTripThreshold;
    private int mOcdFilterMs;
    private int mAutoOffTimer;
    private float mHvdDisconnectThreshold;
    private float mHvdConnectThreshold;
    private int mHvdFilterMs;
    private float mFgCapacity;
    /**
     * Fuel gauge thresholds are single signed bytes, stored at offsets 52 and 53 only from
     * VERSION_131.
     */
    private byte mFgDisconnectThreshold;
    private byte mFgConnectThreshold;
    /**
     * Holds the cell count minus one; see getLiFePOCellCount.
     */
    private byte mLiFePOCells;
    private int mHistory;

    /**
     * Only the mode word and the auto-off timer are set here; the other numeric fields start at
     * Java's default zero. With a zero mode word, getFgCellCount and getLiFePOCellCount both
     * report 1.
     */
    public Configuration(Versioning versioning) {
        this.versioning = versioning;
        mMode = 0;
        mAutoOffTimer = 0;
    }

    /**
     * Returns three names, or five from VERSION_131, in a new list on every call.
     */
    public List<String> getChemistries() {
        List<String> chemistries = new ArrayList<>();
        chemistries.add("Lead Acid - Flooded");
        chemistries.add("Lead Acid - AGM");
        chemistries.add("Lithium Iron Phosphate");

        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_131) {
            chemistries.add("Lithium Ion");
            chemistries.add("Lithium Polymer");
        }

        return chemistries;
    }

    public int getMaxCellCount(int chemistry) {
        return FG_MAX_CELL_COUNT[chemistry];
    }

    /**
     * Starts with two names, then appends Push Button Input from VERSION_145 and Communication
     * from VERSION_160. Each of the two checks is made on its own.
     */
    public List<String> getMfFunctions() {
        List<String> functions = new ArrayList<>();
        functions.add("Data Stream Output");
        functions.add("Temperature Sensor");

        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_145) {
            functions.add("Push Button Input");
        }
        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_160) {
            functions.add("Communication");
        }

        return functions;
    }

    /*************************************************************************************************************
     *************************************** CONFIGURATION SERIALIZATION *****************************************
     *************************************************************************************************************/

    public int encode(byte[] configBytes) {
        // clear any fields we should not be able to see/configure
        int mask = 0x00FF0000;
        // Before VERSION_130 only bits 16-23 survive (ADC index through meter voltage source).
        // From VERSION_130 the mask keeps bits 0-10 and 16-29, and each later revision check ORs
        // in one more field.
        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_130)
            mask = 0x3FFF07FF;
        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_131)
            mask |= CONFIG_MODE_TRIGGER_ON_RELAY_ENABLE;
        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_145)
            mask |= CONFIG_MODE_INVERT_RELAY;
        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_160)
            mask |= CONFIG_MODE_LIFEPO_MANAGER;
        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_HISTORY)
            mask |= CONFIG_MODE_RECORDING_MODE_MSK;

        // Masking rewrites mMode itself, so hidden bits are dropped from this object as well as
        // from the output. Example: if only the VERSION_130 test passes, the mask is 0x3FFF07FF. A
        // set invert-relay bit 0x8000 is then cleared here, and getInvertRelayFlag returns false
        // afterwards.
        mMode &= mask;

        // Thirteen 4-byte fields sit at offsets 0 to 48 in steps of 4. Floats are stored as their
        // raw IEEE bits through floatToIntBits, and decode reads the same offsets.
        ByteStreamOps.int32ToBytes(mMode, configBytes, 0);
        ByteStreamOps.int32ToBytes(Float.floatToIntBits(mSenseResistor), configBytes, 4);
        ByteStreamOps.int32ToBytes(mConnectFilterMs, configBytes, 8);
        ByteStreamOps.int32ToBytes(Float.floatToIntBits(mLvdDisconnectThreshold), configBytes, 12);
        ByteStreamOps.int32ToBytes(Float.floatToIntBits(mLvdConnectThreshold), configBytes, 16);
        ByteStreamOps.int32ToBytes(mLvdFilterMs, configBytes, 20);
        ByteStreamOps.int32ToBytes(Float.floatToIntBits(mOcdTripThreshold), configBytes, 24);
        ByteStreamOps.int32ToBytes(mOcdFilterMs, configBytes, 28);
        ByteStreamOps.int32ToBytes(mAutoOffTimer, configBytes, 32);
        ByteStreamOps.int32ToBytes(Float.floatToIntBits(mHvdDisconnectThreshold), configBytes, 36);
        ByteStreamOps.int32ToBytes(Float.floatToIntBits(mHvdConnectThreshold), configBytes, 40);
        ByteStreamOps.int32ToBytes(mHvdFilterMs, configBytes, 44);
        ByteStreamOps.int32ToBytes(Float.floatToIntBits(mFgCapacity), configBytes, 48);
        // Bytes 52-54 are written only for the revisions checked here. Otherwise they keep
        // whatever the caller's array already held, and those bytes still enter the CRC below.
        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_131) {
            ByteStreamOps.int8ToBytes(mFgDisconnectThreshold, configBytes, 52);
            ByteStreamOps.int8ToBytes(mFgConnectThreshold, configBytes, 53);
        }
        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_160) {
            ByteStreamOps.int8ToBytes(mLiFePOCells, configBytes, 54);
        }

        // The CRC covers the whole array, not just the written bytes, so the array's length and
        // any extra bytes change the checksum. The array needs at least 52 bytes, and 54 or 55
        // when the trailing bytes are written.
        CRC32 c = new CRC32();
        c.update(configBytes, 0, configBytes.length);
        // getValue holds the 32 CRC bits in a long, and the int cast keeps those bits. A CRC at or
        // above 0x80000000 therefore comes out negative and still compares bit for bit with
        // decode's expectedCrc.
        return (int) (c.getValue() & 0xFFFFFFFFL);
    }

    /**
     * Returns false and leaves every field unchanged when the CRC check fails. Otherwise it
     * overwrites all the serialized fields and returns true.
     */
    public boolean decode(byte[] configBytes, int expectedCrc) {
        CRC32 c = new CRC32();
        c.update(configBytes, 0, configBytes.length);

        // Below VERSION_130 the checksum is computed but not compared, so any bytes are accepted.
        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_130 && expectedCrc != (int) (c.getValue() & 0xFFFFFFFFL)) {
            return false;
        }

        // Reads little-endian at absolute offsets, so the buffer position never moves. mMode is
        // taken as it is, without encode's firmware mask.
        ByteBuffer bb = ByteBuffer.wrap(configBytes).order(ByteOrder.LITTLE_ENDIAN);
        mMode = bb.getInt(0);
        mSenseResistor = bb.getFloat(4);
        mConnectFilterMs = bb.getInt(8);
        mLvdDisconnectThreshold = bb.getFloat(12);
        mLvdConnectThreshold = bb.getFloat(16);
        mLvdFilterMs = bb.getInt(20);
        mOcdTripThreshold = bb.getFloat(24);
        mOcdFilterMs = bb.getInt(28);
        mAutoOffTimer = bb.getInt(32);
        mHvdDisconnectThreshold = bb.getFloat(36);
        mHvdConnectThreshold = bb.getFloat(40);
        mHvdFilterMs = bb.getInt(44);
        mFgCapacity = bb.getFloat(48);
        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_131) {
            mFgDisconnectThreshold = bb.get(52);
            mFgConnectThreshold = bb.get(53);
        }
        else {
            mFgDisconnectThreshold = 0;
            mFgConnectThreshold = 0;
        }
        if (versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_160) {
            mLiFePOCells = bb.get(54);
        }
        else {
            mLiFePOCells = 0;
        }

        return true;
    }

    /*************************************************************************************************************
     ***************************************** CONFIGURATION ACCESSORS *******************************************
     *************************************************************************************************************/

    /*************************************** CONFIG MODE ***************************************/

    public int getAdcMode() {
        // Field getters mask first and then shift right unsigned, which leaves only the field's
        // value. For example, mode 0x00030000 gives 3.
        return (mMode & CONFIG_MODE_ADC_CONFIG_INDEX_MSK) >>> CONFIG_MODE_ADC_CONFIG_INDEX_POS;
    }

    public void setAdcMode(int mode) {
        // Field setters shift the value into place, mask off whatever does not fit, and keep every
        // other bit. Example: setAdcMode(18) gives 18<<16 = 0x120000, which masks to 0x20000, so
        // getAdcMode returns 2.
        mMode = ((mode << CONFIG_MODE_ADC_CONFIG_INDEX_POS) & CONFIG_MODE_ADC_CONFIG_INDEX_MSK) | (mMode & ~CONFIG_MODE_ADC_CONFIG_INDEX_MSK);
    }

    public int getHistory() {
        // Recording mode from bits 11-13, range 0 to 7. This is separate from the mHistory field.
        return (mMode & CONFIG_MODE_RECORDING_MODE_MSK) >>> CONFIG_MODE_RECORDING_MODE_POS;
    }

    public void setHistory(int mode) {
        mMode = ((mode << CONFIG_MODE_RECORDING_MODE_POS) & CONFIG_MODE_RECORDING_MODE_MSK) | (mMode & ~CONFIG_MODE_RECORDING_MODE_MSK);
    }

    public float getSenseResistor() {
        return mSenseResistor;
    }

    public void setSenseResistor(float senseResistor) {
        mSenseResistor = senseResistor;
    }

    public boolean getCurrentFlipSign() {
        return (mMode & CONFIG_MODE_CURRENT_FLIP_SIGN) != 0;
    }

    public void setCurrentFlipSign(boolean flag) {
        if (flag) {
            mMode |= CONFIG_MODE_CURRENT_FLIP_SIGN;
        }
        else {
            mMode &= ~CONFIG_MODE_CURRENT_FLIP_SIGN;
        }
    }

    public boolean getTriggerOnRelayEnable() {
        return (mMode & CONFIG_MODE_TRIGGER_ON_RELAY_ENABLE) != 0;
    }

    public void setTriggerOnRelayEnable(boolean flag) {
        if (flag) {
            mMode |= CONFIG_MODE_TRIGGER_ON_RELAY_ENABLE;
        }
        else {
            mMode &= ~CONFIG_MODE_TRIGGER_ON_RELAY_ENABLE;
        }
    }

    public boolean getInvertRelayFlag() {
        return (mMode & CONFIG_MODE_INVERT_RELAY) != 0;
    }

    public void setInvertRelayFlag(boolean flag) {
        if (flag) {
            mMode |= CONFIG_MODE_INVERT_RELAY;
        }
        else {
            mMode &= ~CONFIG_MODE_INVERT_RELAY;
        }
    }

    /**
     * True when the bit is clear, so setMeterVoltageSource(true) makes this return false. The LVD,
     * HVD and fuel gauge voltage source methods pair up with the same inversion.
     */
    public boolean isMeterVoltageSource1() {
        return (mMode & CONFIG_MODE_METER_VOLTAGE_SOURCE) == 0;
    }

    public void setMeterVoltageSource(boolean flag) {
        if (flag) {
            mMode |= CONFIG_MODE_METER_VOLTAGE_SOURCE;
        }
        else {
            mMode &= ~CONFIG_MODE_METER_VOLTAGE_SOURCE;
        }
    }

    public boolean getInitialPowerState() {
        return (mMode & CONFIG_MODE_INITIAL_POWER_STATE) != 0;
    }

    public void setInitialPowerState(boolean initialPowerState) {
        if (initialPowerState) {
            mMode |= CONFIG_MODE_INITIAL_POWER_STATE;
        }
        else {
            mMode &= ~CONFIG_MODE_INITIAL_POWER_STATE;
        }
    }

    public int getConnectFilterMs() {
        return mConnectFilterMs;
    }

    public void setConnectFilterMs(int connectFilterMs) {
        mConnectFilterMs = connectFilterMs;
    }

    public boolean getLvdEnable() {
        return (mMode & CONFIG_MODE_LVD_ENABLE) != 0;
    }

    public void setLvdEnable(boolean enable) {
        if (enable) {
            mMode |= CONFIG_MODE_LVD_ENABLE;
        }
        else {
            mMode &= ~CONFIG_MODE_LVD_ENABLE;
        }
    }

    public boolean isLvdVoltageSource1() {
        return (mMode & CONFIG_MODE_LVD_VOLTAGE_SOURCE) == 0;
    }

    public void setLvdVoltageSource(boolean flag) {
        if (flag) {
            mMode |= CONFIG_MODE_LVD_VOLTAGE_SOURCE;
        }
        else {
            mMode &= ~CONFIG_MODE_LVD_VOLTAGE_SOURCE;
        }
    }

    public float getLvdDisconnectThreshold() {
        return mLvdDisconnectThreshold;
    }

    public void setLvdDisconnectThreshold(float lvdDisconnectThreshold) {
        mLvdDisconnectThreshold = lvdDisconnectThreshold;
    }

    public float getLvdConnectThreshold() {
        return mLvdConnectThreshold;
    }

    public void setLvdConnectThreshold(float lvdConnectThreshold) {
        mLvdConnectThreshold = lvdConnectThreshold;
    }

    public int getLvdFilterMs() {
        return mLvdFilterMs;
    }

    public void setLvdFilterMs(int lvdFilterMs) {
        mLvdFilterMs = lvdFilterMs;
    }

    public boolean getOcdEnable() {
        return (mMode & CONFIG_MODE_OCD_ENABLE) != 0;
    }

    public void setOcdEnable(boolean enable) {
        if (enable) {
            mMode |= CONFIG_MODE_OCD_ENABLE;
        }
        else {
            mMode &= ~CONFIG_MODE_OCD_ENABLE;
        }
    }

    public float getOcdTripThreshold() {
        return mOcdTripThreshold;
    }

    public void setOcdTripThreshold(float ocdThreshold) {
        mOcdTripThreshold = ocdThreshold;
    }

    public int getOcdFilterMs() {
        return mOcdFilterMs;
    }

    public void setOcdFilterMs(int ocdFilterMs) {
        mOcdFilterMs = ocdFilterMs;
    }

    public boolean getHvdEnable() {
        return (mMode & CONFIG_MODE_HVD_ENABLE) != 0;
    }

    public void setHvdEnable(boolean enable) {
        if (enable) {
            mMode |= CONFIG_MODE_HVD_ENABLE;
        }
        else {
            mMode &= ~CONFIG_MODE_HVD_ENABLE;
        }
    }

    public boolean isHvdVoltageSource1() {
        return (mMode & CONFIG_MODE_HVD_VOLTAGE_SOURCE) == 0;
    }

    public void setHvdVoltageSource(boolean flag) {
        if (flag) {
            mMode |= CONFIG_MODE_HVD_VOLTAGE_SOURCE;
        }
        else {
            mMode &= ~CONFIG_MODE_HVD_VOLTAGE_SOURCE;
        }
    }

    public float getHvdDisconnectThreshold() {
        return mHvdDisconnectThreshold;
    }

    public void setHvdDisconnectThreshold(float hvdDisconnectThreshold) {
        mHvdDisconnectThreshold = hvdDisconnectThreshold;
    }

    public float getHvdConnectThreshold() {
        return mHvdConnectThreshold;
    }

    public void setHvdConnectThreshold(float hvdConnectThreshold) {
        mHvdConnectThreshold = hvdConnectThreshold;
    }

    public int getHvdFilterMs() {
        return mHvdFilterMs;
    }

    public void setHvdFilterMs(int hvdFilterMs) {
        mHvdFilterMs = hvdFilterMs;
    }

    public boolean getFgEnable() {
        return (mMode & CONFIG_MODE_FG_ENABLE) != 0;
    }

    public void setFgEnable(boolean enable) {
        if (enable) {
            mMode |= CONFIG_MODE_FG_ENABLE;
        }
        else {
            mMode &= ~CONFIG_MODE_FG_ENABLE;
        }
    }

    public boolean isFgVoltageSource1() {
        return (mMode & CONFIG_MODE_FG_VOLTAGE_SOURCE) == 0;
    }

    public void setFgVoltageSource(boolean flag) {
        if (flag) {
            mMode |= CONFIG_MODE_FG_VOLTAGE_SOURCE;
        }
        else {
            mMode &= ~CONFIG_MODE_FG_VOLTAGE_SOURCE;
        }
    }

    /**
     * Chemistry index from bits 0-2, range 0 to 7.
     */
    public int getFgChemistry() {
        return (mMode & CONFIG_MODE_FG_CHEMISTRY_MSK) >>> CONFIG_MODE_FG_CHEMISTRY_POS;
    }

    public void setFgChemistry(int fgChemistry) {
        mMode = ((fgChemistry << CONFIG_MODE_FG_CHEMISTRY_POS) & CONFIG_MODE_FG_CHEMISTRY_MSK) | (mMode & ~CONFIG_MODE_FG_CHEMISTRY_MSK);
    }

    public int getFgCellCount() {
        // The field stores the count minus one in six bits, so the readable range is 1 to 64.
        return ((mMode & CONFIG_MODE_FG_CELL_COUNT_MSK) >>> CONFIG_MODE_FG_CELL_COUNT_POS) + 1;
    }

    public void setFgCellCount(int fgCellCount) {
        // Example: 12 cells stores 11, which shifts to 0x58 inside mask 0x1F8. Passing 0 stores
        // -1; the mask turns that into 0x1F8, which reads back as 64.
        fgCellCount--;
        mMode = ((fgCellCount << CONFIG_MODE_FG_CELL_COUNT_POS) & CONFIG_MODE_FG_CELL_COUNT_MSK) | (mMode & ~CONFIG_MODE_FG_CELL_COUNT_MSK);
    }

    public float getFgCapacity() {
        return mFgCapacity;
    }

    public void setFgCapacity(float fgCapacity) {
        mFgCapacity = fgCapacity;
    }

    public byte getFgDisconnectThreshold() {
        return mFgDisconnectThreshold;
    }

    public void setFgDisconnectThreshold(byte fgDisconnectThreshold) {
        mFgDisconnectThreshold = fgDisconnectThreshold;
    }

    public byte getFgConnectThreshold() {
        return mFgConnectThreshold;
    }

    public void setFgConnectThreshold(byte fgConnectThreshold) {
        mFgConnectThreshold = fgConnectThreshold;
    }

    public int getAutoOffTimer() {
        return mAutoOffTimer;
    }

    public void setAutoOffTimer(int autoOffTimer) {
        mAutoOffTimer = autoOffTimer;
    }

    public boolean getLiFePOManagerEnable() {
        return (mMode & CONFIG_MODE_LIFEPO_MANAGER) != 0;
    }

    public void setLiFePOManagerEnable(boolean enable) {
        if (enable) {
            mMode |= CONFIG_MODE_LIFEPO_MANAGER;
        }
        else {
            mMode &= ~CONFIG_MODE_LIFEPO_MANAGER;
        }
    }

    public int getLiFePOCellCount() {
        // mLiFePOCells is a signed byte, so stored values from -128 to 127 read back as -127 to
        // 128.
        return mLiFePOCells + 1;
    }

    public void setLiFePOCellCount(int cells) {
        // The cast keeps only the low 8 bits. For example, 200 cells stores (byte)199 = -57, which
        // reads back as -56.
        mLiFePOCells = (byte) (cells - 1);
    }

    public int getMfFunction() {
        // Multifunction index from bits 9-10, range 0 to 3.
        return (mMode & CONFIG_MODE_MF_FUNCTION_MSK) >>> CONFIG_MODE_MF_FUNCTION_POS;
    }

    public void setMfFunction(int function) {
        mMode = ((function << CONFIG_MODE_MF_FUNCTION_POS) & CONFIG_MODE_MF_FUNCTION_MSK) | (mMode & ~CONFIG_MODE_MF_FUNCTION_MSK);
    }

    /*************************************** INSTANCE STATE ***************************************/

    protected Configuration(Parcel in) {
        // Reads in exactly the order writeToParcel writes. This order differs from the encode byte
        // layout (HVD comes before OCD), so any change must be made in both methods together.
        versioning = in.readParcelable(Versioning.class.getClassLoader());
        mMode = in.readInt();
        mSenseResistor = in.readFloat();
        mConnectFilterMs = in.readInt();
        mLvdDisconnectThreshold = in.readFloat();
        mLvdConnectThreshold = in.readFloat();
        mLvdFilterMs = in.readInt();
        mHvdDisconnectThreshold = in.readFloat();
        mHvdConnectThreshold = in.readFloat();
        mHvdFilterMs = in.readInt();
        mOcdTripThreshold = in.readFloat();
        mOcdFilterMs = in.readInt();
        mAutoOffTimer = in.readInt();
        mFgCapacity = in.readFloat();
        mFgDisconnectThreshold = in.readByte();
        mFgConnectThreshold = in.readByte();
        mLiFePOCells = in.readByte();
        // mHistory travels through the parcel but is not the recording-mode bit field that
        // getHistory reads.
        mHistory = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Versioning is written first, so a rebuilt instance applies the same firmware gating.
        dest.writeParcelable(versioning, flags);
        dest.writeInt(mMode);
        dest.writeFloat(mSenseResistor);
        dest.writeInt(mConnectFilterMs);
        dest.writeFloat(mLvdDisconnectThreshold);
        dest.writeFloat(mLvdConnectThreshold);
        dest.writeInt(mLvdFilterMs);
        dest.writeFloat(mHvdDisconnectThreshold);
        dest.writeFloat(mHvdConnectThreshold);
        dest.writeInt(mHvdFilterMs);
        dest.writeFloat(mOcdTripThreshold);
        dest.writeInt(mOcdFilterMs);
        dest.writeInt(mAutoOffTimer);
        dest.writeFloat(mFgCapacity);
        dest.writeByte(mFgDisconnectThreshold);
        dest.writeByte(mFgConnectThreshold);
        dest.writeByte(mLiFePOCells);
        dest.writeInt(mHistory);
    }

    @Override
    public int describeContents() {
        // None of the written values are file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable uses this to rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<Configuration> CREATOR = new Creator<Configuration>() {
        @Override
        public Configuration createFromParcel(Parcel in) {
            return new Configuration(in);
        }

        @Override
        public Configuration[] newArray(int size) {
            return new Configuration[size];
        }
    };
}
