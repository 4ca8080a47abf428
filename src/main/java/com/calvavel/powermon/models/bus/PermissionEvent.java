/*
 * Carries a single permission name string, returned unchanged by getPermission.
 */
package com.calvavel.powermon.models.bus;

public class PermissionEvent {

    private String mPermission;

    public PermissionEvent(String permission) {
        mPermission = permission;
    }

    public String getPermission() {
        return mPermission;
    }
}
