/*
 * Builds the byte frame for one command sent to the device and decodes the reply. The frame is a
 * 4-byte header (the low three bytes of requestParameter, then the request code) followed by an
 * optional payload. Subclasses pass null to the constructor and then call onNewPayloadSet with
 * their own payload, which rebuilds requestData. refresh splits a reply into 32-bit words and
 * takes the response code from the top byte of the first word. isSuccessfull then checks that code
 * and, on failure, posts a BLERequestError through EventBus, which turns the request and response
 * code pair into disconnect and password hints.
 */
package com.calvavel.powermon.models.ble;

import com.calvavel.powermon.utils.ByteStreamOps;

import org.greenrobot.eventbus.EventBus;

public class BLERequest {

    /**
     * Response codes are compared against the top byte of the first reply word; isSuccessfull
     * treats BUSY as success, and any other code except SUCCESS posts an error.
     */
    protected static final int BLE_RSP_SUCCESS = 0x80;
    public static final int BLE_RSP_NOT_FOUND = 0x83;
    protected static final int BLE_RSP_BUSY = 0x85;
    public static final int BLE_RSP_LOCKED = 0x86;

    /**
     * Default requestParameter; only its low three bytes go into the header, so any bits above 24
     * are dropped.
     */
    public static final int BLE_ARG_KEY = 0xC0FFEE;

    /**
     * Holds up to five decoded reply words; it is null until refresh runs, so reading arguments
     * earlier throws NullPointerException.
     */
    protected int[] responseArguments;
    protected int responseCode;
    public int requestCode = 0;
    public int requestParameter = 0;
    public byte[] requestData;
    public int subscriberId = 0;
    public int timeout = BLE_REQ_TIMEOUT;
    public static final int BLE_REQ_MASTER_UNLOCK = 0x1E;
    public static final int BLE_REQ_USER_UNLOCK = 0x1B;
    public static final int BLE_REQ_TIMEOUT = 10;

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Index 0 drops the response code byte, so a word of 0x80000010 gives 0x10; indexes 1 to 4
     * return the stored word, and 5 or more throw ArrayIndexOutOfBoundsException.
     */
    public int responseArgumentAtIndex(int index) {
        if (index == 0) {
            // Mask out the response code in the top byte
            return responseArguments[0] & 0x00FFFFFF;
        } else {
            return responseArguments[index];
        }
    }

    public BLERequest(int reqCode, byte[] payload) {
        requestCode = reqCode;
        // Set before onNewPayloadSet because the header bytes are taken from it.
        requestParameter = BLE_ARG_KEY;
        // With a null payload this 4-byte array stays the whole frame, header only.
        requestData = new byte[4];
        onNewPayloadSet(payload);
    }

    public BLERequest(int reqCode, byte[] payload,int subId) {
        this(reqCode,payload);
        subscriberId = subId;
    }

    protected void onNewPayloadSet(byte[] payload) {

        if (payload != null) {
            // A non-null payload replaces the array with header plus payload, so a later call
            // discards the previous frame; an empty payload yields just the header.
            requestData = new byte[4 + payload.length];
            for (int i = 0; i < payload.length; i++) {
                requestData[i + 4] = payload[i];
            }
        }

        // Low byte first: a parameter of 0x123456 is written as 0x56, 0x34, 0x12.
        requestData[0] = (byte)(requestParameter & 0x000000FF);
        requestData[1] = (byte)((requestParameter >>> 8) & 0x000000FF);
        requestData[2] = (byte)((requestParameter >>> 16) & 0x000000FF);

        // Only the low 8 bits of the request code fit.
        requestData[3] = (byte)(requestCode & 0xFF);
    }

    public void refresh(byte[] value) {
        // A fresh array is made on each call, so words missing from a short reply read 0; five
        // words fit, so the reply must be shorter than 24 bytes, and trailing bytes beyond a
        // multiple of 4 are ignored.
        responseArguments = new int[5];
        for (int i = 0; i < value.length / 4; i++) {
            responseArguments[i] = ByteStreamOps.getUint32(value, i * 4);
        }
        // An arithmetic shift followed by the mask gives the top byte as 0-255 whatever the sign,
        // so 0x85000000 yields 0x85, which is busy.
        responseCode = (responseArguments[0] >> 24) & 0x000000FF;
    }

    public boolean isSuccessfull() {
        // Each failed check posts another error event, so checking the same reply twice posts
        // twice.
        if(responseCode == BLERequest.BLE_RSP_SUCCESS || responseCode == BLERequest.BLE_RSP_BUSY) {
            return true;
        }

        notifyError();
        return false;
    }

    /**
     * Hook for subclasses: BLERequestListFiles overrides it to skip NOT_FOUND.
     */
    protected void notifyError() {
        EventBus.getDefault().post(requestError());
    }

    public boolean isBusy() {
        return (responseCode == BLERequest.BLE_RSP_BUSY);
    }

    public BLERequestError requestError() {
        return new BLERequestError(requestCode,responseCode);
    }

    /**
     * Derived from a request code and a response code at construction; every getter reads values
     * fixed there.
     */
    public static class BLERequestError {

        private int requestCode;
        private int errorCode;
        private int errorMessageId;
        private boolean requiresDisconnect;

        public BLERequestError(int reqCode, int errCode) {
            requestCode = reqCode;
            errorCode = errCode;
            checkErrorMessage();
        }

        private void checkErrorMessage() {

            // Every error disconnects by default; only a LOCKED reply to a user or master unlock
            // request clears this, as a wrong password.
            requiresDisconnect = true;

            switch (errorCode) {
                case BLERequest.BLE_RSP_LOCKED:
                    requiresDisconnect = requestCode != BLERequest.BLE_REQ_USER_UNLOCK && requestCode != BLERequest.BLE_REQ_MASTER_UNLOCK;
                    break;
                default:
                    // For LOCKED the message id stays 0; any other error uses the request code as
                    // the id.
                    errorMessageId = requestCode;
                    break;
            }
        }

        public boolean isPasswordError() {
            return errorCode == BLE_RSP_LOCKED &&
                    (requestCode == BLERequest.BLE_REQ_USER_UNLOCK || requestCode == BLERequest.BLE_REQ_MASTER_UNLOCK);
        }

        public int getErrorMessageId() {
            return errorMessageId;
        }

        public boolean requiresDisconnect() {
            return requiresDisconnect;
        }

        /**
         * True for any LOCKED reply, unlike isPasswordError, which also requires an unlock
         * request.
         */
        public boolean requestRequiresAuth() {
            return errorCode == BLE_RSP_LOCKED;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }


}
