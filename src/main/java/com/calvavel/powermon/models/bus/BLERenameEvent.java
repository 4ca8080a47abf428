/*
 * Carries a new name string, returned unchanged by getName.
 */
package com.calvavel.powermon.models.bus;

public class BLERenameEvent {

    private String mName;

    public BLERenameEvent(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
