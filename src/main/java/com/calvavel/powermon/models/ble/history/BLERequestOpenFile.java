/*
 * Opens a stored file by index and tag and reads its size from the reply. The constructor builds
 * an 8-byte payload of index then tag. refresh decodes the reply and, if the code is success or
 * busy, takes the size from bytes 4-7 as a little-endian int. fileSize stays -1 until such a reply
 * arrives.
 */
package com.calvavel.powermon.models.ble.history;

import android.util.Log;

import com.calvavel.powermon.models.ble.BLERequest;
import com.calvavel.powermon.utils.ByteStreamOps;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.greenrobot.eventbus.EventBus;

public class BLERequestOpenFile extends BLERequest {

    public static final int BLE_REQ_OPEN_FILE = 0x31;
    private int fileSize = -1;
    private int fileIndex;
    private int tag;

    public BLERequestOpenFile(int index, int tag, int subId) {
        super(BLE_REQ_OPEN_FILE, null, subId);
        fileIndex = index;
        this.tag = tag;
        byte[] data = new byte[8];
        ByteStreamOps.int32ToBytes(index, data, 0);
        ByteStreamOps.int32ToBytes(tag, data, 4);

        Log.w("Open file:", ByteStreamOps.bytesToHex(data));
        onNewPayloadSet(data);
    }

    public int getFileSize() {
        return fileSize;
    }

    public int getFileIndex() {
        return fileIndex;
    }

    @Override
    public void refresh(byte[] value) {
        super.refresh(value);
        // A failing code posts an error event here already, and calling isSuccessfull again
        // afterwards posts another.
        if(isSuccessfull()) {
            ByteBuffer bb = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
            // Needs at least 8 reply bytes; a shorter reply throws IndexOutOfBoundsException.
            fileSize = bb.getInt(4);
            Log.e("FILE SIZE:", "F: " + fileSize);
        }
    }

    @Override
    public boolean isSuccessfull() {
        // Same rule as the base check, but it posts directly rather than through notifyError.
        if(responseCode == BLE_RSP_SUCCESS || responseCode == BLE_RSP_BUSY) {
            return true;
        }

        EventBus.getDefault().post(requestError());
        return false;
    }

    public int getTag() {
        return tag;
    }
}
