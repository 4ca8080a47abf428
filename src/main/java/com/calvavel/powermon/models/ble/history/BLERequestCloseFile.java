/*
 * Sends the close-file command with no payload, so its frame is only the 4-byte header plus the
 * subscriber id.
 */
package com.calvavel.powermon.models.ble.history;

import com.calvavel.powermon.models.ble.BLERequest;

public class BLERequestCloseFile extends BLERequest {

    public static final int BLE_REQ_CLOSE_FILE = 0x32;

    public BLERequestCloseFile(int subId) {
        super(BLE_REQ_CLOSE_FILE, null, subId);
    }
}
