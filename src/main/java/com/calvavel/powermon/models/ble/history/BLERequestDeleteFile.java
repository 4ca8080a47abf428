/*
 * Builds the delete-file command from a file index and tag and decides success from the reply
 * code. The index is kept for getFileIndex. Success and busy replies pass, and any other code
 * posts a BLERequestError on EventBus.
 */
package com.calvavel.powermon.models.ble.history;

import android.util.Log;

import com.calvavel.powermon.models.ble.BLERequest;
import com.calvavel.powermon.utils.ByteStreamOps;

import org.greenrobot.eventbus.EventBus;

public class BLERequestDeleteFile extends BLERequest {

    public static final int BLE_REQ_DELETE_FILE = 0x36;

    private int fileSize = -1;
    private int fileIndex;


    /**
     * Payload holds the index and the tag as two 32-bit values, 8 bytes in total.
     */
    public BLERequestDeleteFile(int index, int tag, int subId) {
        super(BLERequestDeleteFile.BLE_REQ_DELETE_FILE, null, subId);
        fileIndex = index;
        // onNewPayloadSet replaces the header-only frame built by super with a 12-byte one, header
        // first.
        byte[] data = new byte[8];
        ByteStreamOps.int32ToBytes(index, data, 0);
        ByteStreamOps.int32ToBytes(tag, data, 4);
        Log.w("Delete file:", ByteStreamOps.bytesToHex(data));
        onNewPayloadSet(data);
    }

    public int getFileSize() {
        return fileSize;
    }

    public int getFileIndex() {
        return fileIndex;
    }

    @Override
    public boolean isSuccessfull() {
        // Posts directly instead of through notifyError, so a notifyError override does not affect
        // this path; each failing call posts once more.
        if(responseCode == BLE_RSP_SUCCESS || responseCode == BLE_RSP_BUSY) {
            return true;
        }

        EventBus.getDefault().post(requestError());
        return false;
    }


}
