/*
 * Carries one status code for a connection, firmware upgrade, configuration, timer, unlock,
 * password or reset outcome.
 */
package com.calvavel.powermon.models.bus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BLEEvent {

    /**
     * Source retention: the annotation is dropped at compile time and does not restrict the int
     * passed to the constructor.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BLEStatus {}

    /**
     * Codes run consecutively from 0 to 17 and must stay distinct, since getStatus returns only
     * the raw int.
     */
    public static final int CONNECTING = 0;
    public static final int CONNECTED = 1;
    public static final int DISCONNECTED = 2;
    public static final int ERROR = 3;

    public static final int UPGRADE_DONE = 4;
    public static final int UPGRADE_ERROR = 5;


    public static final int SET_CONFIG_DONE = 6;
    public static final int RESET_FACTORY = 7;

    public static final int TIMER_SELECTED = 8;
    public static final int TIMER_CREATED = 9;
    public static final int TIMER_DELETED = 10;
    public static final int TIMER_UPDATED = 11;

    public static final int USER_UNLOCKED = 12;
    public static final int MASTER_UNLOCKED = 13;

    public static final int USER_PASSWORD_SET = 14;
    public static final int MASTER_PASSWORD_SET = 15;



    public static final int AUTH_RESET = 16;
    public static final int DATA_LOG_RESET = 17;

    private int status;

    public BLEEvent(@BLEStatus int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }


}
