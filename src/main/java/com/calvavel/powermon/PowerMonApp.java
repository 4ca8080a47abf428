package com.calvavel.powermon;

import android.app.Application;
import android.util.Log;

import com.calvavel.powermon.db.DbAccess;
import com.calvavel.powermon.manager.ble.BleManager;

/**
 * Sets up the app's singletons before any screen starts.
 */
public class PowerMonApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // BleManager is set up first and outside the try, so Bluetooth still works when the
        // history cache fails to load.
        BleManager.initialize(this);
        try {
            DbAccess.load(this);
        } catch (RuntimeException | LinkageError e) {
            // The store's native library is missing on this platform: the app runs without the
            // history cache.
            Log.e("PowerMonApp", "History cache unavailable", e);
        }
    }
}
