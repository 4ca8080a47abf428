/*
 * Requests one entry of the device's file list per call and decodes its index and tag. The
 * constructor flag is sent as 1 to start from the beginning, or as 0, in a 4-byte payload. A
 * NOT_FOUND reply marks the listing done and, through the notifyError override, posts no error
 * event; other failures still post one.
 */
package com.calvavel.powermon.models.ble.history;

import com.calvavel.powermon.models.ble.BLERequest;
import com.calvavel.powermon.utils.ByteStreamOps;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BLERequestListFiles extends BLERequest {

    public static final int BLE_REQ_LIST_FILES = 0x30;
    private int index;
    private int tag;
    private boolean isItDone = false;

    public BLERequestListFiles(boolean fromStart) {
        // Uses the two-argument constructor, so subscriberId stays 0.
        super(BLE_REQ_LIST_FILES, null);
        byte[] data = new byte[4];
        ByteStreamOps.int32ToBytes(fromStart ? 1 : 0, data, 0);
        onNewPayloadSet(data);
    }

    @Override
    public void refresh(byte[] value) {
        super.refresh(value);
        // Set before isSuccessfull so the end-of-list state is recorded even though that check
        // then returns false.
        isItDone = responseCode == BLE_RSP_NOT_FOUND;
        if (isSuccessfull()) {
            // Reached for success and for busy replies; the reply must hold at least 12 bytes,
            // with the index at offset 4 and the tag at offset 8, little-endian.
            ByteBuffer bb = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
            index = bb.getInt(4);
            tag = bb.getInt(8);
        }
    }

    @Override
    protected void notifyError() {
        if(responseCode != BLE_RSP_NOT_FOUND) {
            super.notifyError();
        }
    }

    public int getIndex() {
        return index;
    }

    public int getTag() {
        return tag;
    }

    public boolean isItDone() {
        return isItDone;
    }

}
