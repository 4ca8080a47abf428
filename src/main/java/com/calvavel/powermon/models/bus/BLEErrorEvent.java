/*
 * Pairs an error message string with a numeric error code; both are fixed at construction, and
 * nothing checks that one matches the other.
 */
package com.calvavel.powermon.models.bus;

public class BLEErrorEvent {

    private int errorCode;
    private String mError;

    public BLEErrorEvent(String error, int errCode) {
        mError = error;
        errorCode = errCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getError() {
        return mError;
    }
}
