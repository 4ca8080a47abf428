/*
 * Asks the device for a chunk of data, with the requested chunk size carried in the payload.
 */
package com.calvavel.powermon.models.ble.history;

import com.calvavel.powermon.models.ble.BLERequest;
import com.calvavel.powermon.utils.ByteStreamOps;

public class BLERequestReadChunk extends BLERequest {

    public static final int REQUEST_CODE = 0x34;
    private int chunckSize = 4096;

    public BLERequestReadChunk(int chunck, int subId) {
        super(REQUEST_CODE, null, subId);
        chunckSize = chunck;
        byte[] data = new byte[4];
        // The size is written by int16ToBytes at offset 0 of a zeroed 4-byte buffer.
        ByteStreamOps.int16ToBytes(chunckSize, data, 0);
        onNewPayloadSet(data);
    }

    public int getChunckSize() {
        return chunckSize;
    }

    /**
     * Changes only the stored value; requestData keeps the size encoded at construction.
     */
    public void setChunckSize(int chunckSize) {
        this.chunckSize = chunckSize;
    }
}
