/*
 * Parses a BLE advertising payload into device name, service UUIDs, GAP flags, TX power and
 * manufacturer data, and carries the result as a Parcelable. The payload is a run of structures,
 * each a length byte, a type byte and length - 1 bytes of data, read little-endian. Manufacturer
 * data is handed to BleManufacturerData, which also supplies the version values.
 */
package com.calvavel.powermon.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleAdvData implements Parcelable {

    /**
     * Standard Bluetooth advertising data type codes matched in parse.
     */
    private static final int FIELD_GAP_FLAGS = 0x01;
    private static final int FIELD_PARTIAL_LIST_16BIT_UUID = 0x02;
    private static final int FIELD_COMPLETE_LIST_16BIT_UUID = 0x03;
    private static final int FIELD_PARTIAL_LIST_32BIT_UUID = 0x04;
    private static final int FIELD_COMPLETE_LIST_32BIT_UUID = 0x05;
    private static final int FIELD_PARTIAL_LIST_128BIT_UUID = 0x06;
    private static final int FIELD_COMPLETE_LIST_128BIT_UUID = 0x07;
    private static final int FIELD_NAME = 0x09;
    private static final int FIELD_TX_POWER = 0x0A;
    private static final int FIELD_MANUFACTURER_DATA = 0xFF;

    private ArrayList<UUID> mUuids = new ArrayList<>();
    private String mName = "";
    private BleManufacturerData mManufacturerData = new BleManufacturerData();
    private byte mGapFlags;
    private byte mTxPower;
    private String mModel;

    /**
     * Reads in the order writeToParcel writes: UUID list, name, flags, TX power, manufacturer
     * data, model.
     */
    protected BleAdvData(Parcel in) {
        mUuids = new ArrayList<>();
        in.readList(mUuids, UUID.class.getClassLoader());
        mName = in.readString();
        mGapFlags = in.readByte();
        mTxPower = in.readByte();
        mManufacturerData = in.readParcelable(BleManufacturerData.class.getClassLoader());
        mModel = in.readString();
    }

    public BleAdvData() {
    }

    public static final Creator<BleAdvData> CREATOR = new Creator<BleAdvData>() {
        @Override
        public BleAdvData createFromParcel(Parcel in) {
            return new BleAdvData(in);
        }

        @Override
        public BleAdvData[] newArray(int size) {
            return new BleAdvData[size];
        }
    };

    public Versioning versioning() {
        return mManufacturerData.getVersioning();
    }

    /**
     * Only the UUID list and the name are reset, to empty and "unknown"; flags, TX power and
     * manufacturer data keep earlier values unless the new payload sets them. A null payload
     * leaves just the reset state.
     */
    public void parse(byte[] raw) {
        mUuids.clear();
        mName = "unknown";


        if (raw == null)
            return;

        ByteBuffer buffer = ByteBuffer.wrap(raw);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // At least three bytes are needed for a structure with one data byte. A length below 2, or
        // a payload longer than what remains, ends parsing. E.g. 02 01 06 gives length 2, type
        // 0x01 and one data byte, so mGapFlags becomes 0x06.
        while (buffer.remaining() > 2) {
            byte length = buffer.get();
            if (length < 2)
                break;
            int type = buffer.get() & 0xFF;
            // remaining payload length after the type byte
            length--;
            if (length > buffer.remaining())
                break;
            switch (type) {
                case FIELD_GAP_FLAGS:
                    mGapFlags = buffer.get();
                    break;

                case FIELD_NAME:
                    byte[] nameData = new byte[length];
                    buffer.get(nameData);
                    try {
                        mName = new String(nameData, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;

                case FIELD_TX_POWER:
                    mTxPower = buffer.get();
                    break;

                case FIELD_PARTIAL_LIST_16BIT_UUID:
                case FIELD_COMPLETE_LIST_16BIT_UUID:
                    while (length >= 2) {
                        short uuid16 = buffer.getShort();
                        // The 16-bit value is padded into the Bluetooth base UUID; e.g. 0x1234
                        // gives 00001234-0000-1000-8000-00805f9b34fb.
                        UUID uuid = UUID.fromString(String.format("%08x", uuid16) + "-0000-1000-8000-00805f9b34fb");
                        mUuids.add(uuid);
                        length -= 2;
                    }
                    break;
                case FIELD_PARTIAL_LIST_128BIT_UUID:
                case FIELD_COMPLETE_LIST_128BIT_UUID:
                    while (length >= 16) {
                        // Little-endian order puts the low eight bytes first, so the least
                        // significant half is read before the most significant.
                        long lsb = buffer.getLong();
                        long msb = buffer.getLong();
                        mUuids.add(new UUID(msb, lsb));
                        length -= 16;
                    }
                    break;

                case FIELD_MANUFACTURER_DATA:
                    // The data is copied into its own little-endian buffer, so the manufacturer
                    // parser sees only this structure's bytes.
                    byte[] manufData = new byte[length];
                    buffer.get(manufData, 0, manufData.length);
                    ByteBuffer manData = ByteBuffer.wrap(manufData);
                    manData.order(ByteOrder.LITTLE_ENDIAN);
                    mManufacturerData.parse(manData);
                    break;

                default:
                    // Unhandled types are skipped by their payload length.
                    buffer.position(buffer.position() + length);
                    break;
            }
        }
    }

    public final BleManufacturerData getManufacturerData() {
        return mManufacturerData;
    }

    public final String getName() {
        return mName;
    }

    /**
     * Returns the live list, which the next parse clears.
     */
    public final List<UUID> getUuids() {
        return mUuids;
    }

    public final String getVersion() {
        return mManufacturerData.getVersioning().firmwareVersionString();
    }

    public final int getVersionInt() {
        return mManufacturerData.getVersioning().getFirmwareRevision();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(mUuids);
        dest.writeString(mName);
        dest.writeByte(mGapFlags);
        dest.writeByte(mTxPower);
        dest.writeParcelable(mManufacturerData, flags);
        dest.writeString(mModel);
    }
}
