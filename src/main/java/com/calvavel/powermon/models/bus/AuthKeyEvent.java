/*
 * Wraps a byte array; getData returns the same reference passed in, not a copy.
 */
package com.calvavel.powermon.models.bus;

public class AuthKeyEvent {

    private byte[] data;

    public AuthKeyEvent(byte[] dat) {
        data = dat;
    }

    public byte[] getData() {
        return data;
    }
}
