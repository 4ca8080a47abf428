/*
 * Event carrying a DeviceFile whose download state has changed.
 */
package com.calvavel.powermon.services;

import com.calvavel.powermon.db.entity.DeviceFile;

public class HistoryNotification {

    public DeviceFile info;

    public HistoryNotification(DeviceFile info) {
        this.info = info;
    }
}
