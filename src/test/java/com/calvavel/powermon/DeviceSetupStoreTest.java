package com.calvavel.powermon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.DialogInterface;

import com.calvavel.powermon.db.DbAccess;
import com.calvavel.powermon.db.entity.DeviceFile;
import com.calvavel.powermon.stubs.MonitorShadows;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** With the ObjectBox store, which opens on x86-64 only: erasing the data log and the factory reset clear the history cache. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MonitorShadows.Scanner.class, MonitorShadows.Device.class, MonitorShadows.Gatt.class})
public class DeviceSetupStoreTest {

    // Reuses DeviceSetupTest's setup, monitors and helpers without running its tests.
    private final DeviceSetupTest app = new DeviceSetupTest();

    @Before
    public void setUp() {
        // The store's work runs at once on the calling thread, the main looper's.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        app.setUp();
    }

    @After
    public void tearDown() {
        app.tearDown();
        // Puts the default schedulers back for the tests that follow.
        RxJavaPlugins.reset();
    }

    /** Caches a downloaded history file of the device. */
    private static void cache(String device) {
        DeviceFile file = new DeviceFile();
        file.setDevceId(device);
        // With the trampoline scheduler the insert has already run when blockingGet returns.
        DbAccess.get().fileDao().insertFile(file).blockingGet();
    }

    private static boolean cached(String device) {
        // Any cached file of the device counts.
        return !DbAccess.get().fileDao().findAll(device).blockingGet().isEmpty();
    }

    @Test
    public void dataLogEraseAndFactoryResetClearTheHistoryCache() throws Exception {
        String trailer = app.monitors.get(1).address;
        cache(trailer);
        Activity about = app.about(1);
        about.findViewById(R.id.resetLogs).performClick();
        DeviceSetupTest.dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Data log erased", ShadowToast.getTextOfLatestToast());
        assertFalse(cached(trailer));

        // Cached again so the factory reset's clearing is seen apart from the erase above.
        cache(trailer);
        about.findViewById(R.id.factory_reset).performClick();
        DeviceSetupTest.dialogButton(DialogInterface.BUTTON_POSITIVE);
        // The factory reset waits for the unlock code before it runs.
        DeviceSetupTest.unlock(about, "1234");
        assertEquals(about.getString(R.string.factory_reset_message), ShadowToast.getTextOfLatestToast());
        assertFalse(cached(trailer));
    }
}
