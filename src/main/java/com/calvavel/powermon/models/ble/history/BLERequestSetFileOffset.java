/*
 * Sends the file-offset command with the offset, encoded by int32ToBytes, as its 4-byte payload,
 * tagged with the subscriber id.
 */
package com.calvavel.powermon.models.ble.history;

import com.calvavel.powermon.models.ble.BLERequest;
import com.calvavel.powermon.utils.ByteStreamOps;

public class BLERequestSetFileOffset extends BLERequest {
    public static final int REQUEST_CODE = 0x33;

    private int offset;

    public BLERequestSetFileOffset(int offset, int subId) {
        super(REQUEST_CODE, null, subId);
        this.offset = offset;
        byte[] data = new byte[4];
        ByteStreamOps.int32ToBytes(offset, data, 0);
        onNewPayloadSet(data);
    }

}
