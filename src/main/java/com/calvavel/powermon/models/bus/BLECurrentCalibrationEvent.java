/*
 * Carries a single float current value, returned unchanged by getCurrent.
 */
package com.calvavel.powermon.models.bus;

public class BLECurrentCalibrationEvent {

    private float mCurrent;

    public BLECurrentCalibrationEvent(float current) {
        mCurrent = current;
    }

    public float getCurrent() {
        return mCurrent;
    }
}
