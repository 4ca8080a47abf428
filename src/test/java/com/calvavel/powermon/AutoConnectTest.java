package com.calvavel.powermon;

import static com.calvavel.powermon.ScanTest.idle;
import static com.calvavel.powermon.ScanTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.calvavel.powermon.activities.AutoConnectActivity;
import com.calvavel.powermon.activities.MainActivity;
import com.calvavel.powermon.activities.ScanActivity;
import com.calvavel.powermon.cache.AppCache;
import com.calvavel.powermon.models.cache.DeviceInfo;
import com.calvavel.powermon.stubs.Monitor;
import com.calvavel.powermon.stubs.MonitorShadows;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** "Remember device" in the dashboard's menu; at the next start the app looks for it and connects. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MonitorShadows.Scanner.class, MonitorShadows.Device.class, MonitorShadows.Gatt.class})
public class AutoConnectTest {

    private final Session s = new Session();
    // Works on the app's own cache, so the test can seed and check the remembered device.
    private final AppCache cache = new AppCache(s.app);
    private ActivityController<AutoConnectActivity> auto;

    @After
    public void tearDown() {
        if (auto != null) auto.close();
        s.close();
    }

    /** Starts the app; with a remembered monitor its scan screen opens the auto-connect screen. */
    private AutoConnectActivity start() throws Exception {
        // The scan screen sees the remembered device and asks for AutoConnectActivity. Robolectric
        // starts no activity itself, so the test builds it from that intent.
        s.scan = AppStart.launcher();
        Intent intent = shadowOf(s.scan.get()).getNextStartedActivity();
        assertEquals(AutoConnectActivity.class.getName(), intent.getComponent().getClassName());
        // Paused and stopped as it would be once the new screen covers it.
        s.scan.pause().stop();
        auto = Robolectric.buildActivity(AutoConnectActivity.class, intent).setup();
        return auto.get();
    }

    private void remember(MainActivity main) {
        ((Toolbar) main.findViewById(R.id.baseToolbar)).getMenu().performIdentifierAction(R.id.more, 0);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.custom_menu)).getChildAt(0)).getChildAt(4).performClick();
    }

    // Finding the device means the dashboard was started and this screen is finishing.
    private Intent found(AutoConnectActivity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        return intent;
    }

    @Test
    public void rememberedMonitorIsConnectedAtTheNextStart() throws Exception {
        Monitor cabin = s.monitors.get(0);
        remember(s.open(0));
        assertEquals(cabin.address, cache.lastConnectedDevice().getMacAddress());
        // Leaves only the cache behind, so the next start begins from the launcher.
        s.close();

        AutoConnectActivity screen = start();
        assertEquals("Searching for Cabin", text(screen.getWindow().getDecorView(), R.id.message_label));
        // Retry stays disabled while the search runs.
        assertFalse(screen.findViewById(R.id.retry_button).isEnabled());
        idle(2);
        MainActivity main = s.connect(found(screen));
        assertTrue(cabin.isConnected());
        assertEquals("Connected", text(main.getWindow().getDecorView(), R.id.status));
        // Forgotten and remembered again from this dashboard, it is still the same monitor.
        remember(main);
        assertNull(cache.lastConnectedDevice());
        remember(main);
        assertEquals("Cabin", cache.lastConnectedDevice().getName());
    }

    @Test
    public void scanStartsOnceLocationIsGranted() throws Exception {
        Monitor cabin = s.monitors.get(0);
        cache.saveLastConnectedDevice(new DeviceInfo(cabin.address, cabin.name));
        // With coarse location denied, the screen asks for it with request code 2 before scanning.
        shadowOf(s.app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        AutoConnectActivity screen = start();
        assertEquals(2, shadowOf(screen).getLastRequestedPermission().requestCode);
        shadowOf(s.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Robolectric does not call back on its own, so the grant is delivered by hand and the
        // scan starts then.
        screen.onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle(2);
        found(screen);
    }

    @Test
    public void notFoundInFiveSecondsOffersRetryAndCancel() throws Exception {
        Monitor cabin = s.monitors.get(0);
        cabin.inReach = false;
        cache.saveLastConnectedDevice(new DeviceInfo(cabin.address, cabin.name));
        AutoConnectActivity screen = start();
        View root = screen.getWindow().getDecorView();
        // Still searching at 4 s. The 5 s limit is passed in the next second.
        idle(4);
        assertFalse(root.findViewById(R.id.retry_button).isEnabled());
        idle(1);
        assertEquals("Could not find Cabin", text(root, R.id.message_label));
        assertTrue(root.findViewById(R.id.retry_button).isEnabled());
        root.findViewById(R.id.retry_button).performClick();
        assertEquals("Searching for Cabin", text(root, R.id.message_label));
        assertFalse(root.findViewById(R.id.retry_button).isEnabled());

        // Cancel forgets the device and returns to the scan screen.
        root.findViewById(R.id.cancel_button).performClick();
        assertNull(cache.lastConnectedDevice());
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
