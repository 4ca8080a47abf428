package com.calvavel.powermon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.calvavel.powermon.activities.ScanActivity;
import com.calvavel.powermon.manager.ble.BleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher goes through PowerMonApp, which must have BleManager ready before the scan screen
 * shows, idle, with its start button.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherStartsTheScanScreenThroughTheApplication() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PowerMonApp);
        assertTrue(BleManager.sharedManager() != null);

        Activity activity = AppStart.launch();
        assertEquals(ScanActivity.class, activity.getClass());
        assertEquals("Monitors", ((TextView) activity.findViewById(R.id.activityTitle)).getText().toString());
        assertEquals("Start scan", ((TextView) activity.findViewById(R.id.main_button)).getText().toString());
    }
}
