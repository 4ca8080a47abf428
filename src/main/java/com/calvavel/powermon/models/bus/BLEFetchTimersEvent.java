/*
 * Carries a list of BleTimer objects. The field is final, but the list is shared by reference, so
 * a change made by the sender or the receiver is seen by both.
 */
package com.calvavel.powermon.models.bus;

import com.calvavel.powermon.models.BleTimer;

import java.util.ArrayList;

public class BLEFetchTimersEvent {


    private final ArrayList<BleTimer> mTimers;

    public BLEFetchTimersEvent(ArrayList<BleTimer> timers) {
        mTimers = timers;
    }

    public ArrayList<BleTimer> getTimers() {
        return mTimers;
    }
}
