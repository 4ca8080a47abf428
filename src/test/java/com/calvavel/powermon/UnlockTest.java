package com.calvavel.powermon;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.calvavel.powermon.Session.tap;
import static com.calvavel.powermon.Session.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calvavel.powermon.activities.ScanActivity;
import com.calvavel.powermon.cache.AppCache;
import com.calvavel.powermon.models.cache.DeviceInfo;
import com.calvavel.powermon.stubs.Monitor;
import com.calvavel.powermon.stubs.MonitorActions;
import com.calvavel.powermon.stubs.MonitorShadows;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A locked monitor asks for its password before an action. The stand-in checks the sealed
 * password against its own; "remember me" keeps its auth key, which unlocks at the next connect.
 * Trailer (user lock) rows: 3 energy meter, 4 charge meter; Cabin: 2 current.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MonitorShadows.Scanner.class, MonitorShadows.Device.class, MonitorShadows.Gatt.class})
public class UnlockTest {

    // Each test gets a fresh Session, and tearDown closes it so that no connection or activity
    // carries over into the next test.
    private final Session s = new Session();

    @After
    public void tearDown() {
        s.close();
    }

    // Reads the most recently shown dialog, so call it while the password dialog is still the
    // latest one.
    private static String title() {
        return shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString();
    }

    @Test
    public void wrongPasswordsAreRefusedAndTheFourthDisconnects() throws Exception {
        Monitor trailer = s.monitors.get(1);
        s.open(1);
        new AppCache(s.app).saveLastConnectedDevice(new DeviceInfo(trailer.address, trailer.name));
        // Row 4 is the trailer's charge meter. Its confirmed action is held back behind the
        // password dialog.
        s.longPress(4);
        s.alert(BUTTON_POSITIVE);
        View pwd = s.dialog("pwd");
        assertEquals("Enter user password", title());
        type(pwd, R.id.password_input, "abc");
        // Lengths are checked first: 3 characters and 33 characters are both refused, so a
        // password must be 4 to 32 characters long.
        assertEquals("At least 4 characters", tap(pwd, R.id.ok, R.id.password_layout));
        type(pwd, R.id.password_input, "123456789012345678901234567890123");
        assertEquals("At most 32 characters", tap(pwd, R.id.ok, R.id.password_layout));
        // Three wrong passwords leave the monitor connected. Only the fourth wrong one disconnects
        // it.
        for (int attempt = 1; attempt <= 3; attempt++) {
            type(pwd, R.id.password_input, "12345");
            assertEquals("Wrong password", tap(pwd, R.id.ok, R.id.password_layout));
            assertTrue(trailer.isConnected());
        }
        // The meter still holds its old value, so no refused attempt ran the action.
        assertTrue(trailer.chargeMeter < -186000);
        assertNull(ShadowToast.getLatestToast());

        type(pwd, R.id.password_input, "12345");
        tap(pwd, R.id.ok, R.id.password_layout);
        assertFalse(trailer.isConnected());
        Intent back = shadowOf(s.dashboard.get()).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP means the return goes to the scan screen already on the stack instead of
        // stacking a new one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Back on the scan screen the remembered device is not looked for again.
        s.scan.close();
        // The scan screen is rebuilt from the intent the dashboard sent, so it sees the same
        // extras it would receive in the app.
        s.scan = Robolectric.buildActivity(ScanActivity.class, back).setup();
        assertNull(shadowOf(s.scan.get()).getNextStartedActivity());
    }

    @Test
    public void rememberMeKeepsTheAuthKeyThatUnlocksAtTheNextConnect() throws Exception {
        Monitor trailer = s.monitors.get(1);
        AppCache cache = new AppCache(s.app);
        // A key the monitor does not know is tried once on connect and dropped.
        cache.storeAuthKeyForDevice(trailer.address, new byte[32]);
        s.open(1);
        // The key was dropped after the failed unlock, and no password dialog was shown on
        // connect.
        assertNull(cache.authKeyForDevice(trailer.address));
        assertNull(s.dialog("pwd"));

        s.longPress(4);
        s.alert(BUTTON_POSITIVE);
        View pwd = s.dialog("pwd");
        // Remember me must be ticked before OK, or no key is stored.
        pwd.findViewById(R.id.remember_me).performClick();
        type(pwd, R.id.password_input, MonitorActions.PASSWORD);
        tap(pwd, R.id.ok, R.id.password_layout);
        assertNull(s.dialog("pwd"));
        // Once unlocked, the action runs and the meter falls back near zero.
        assertTrue(trailer.chargeMeter > -100);
        byte[] key = cache.authKeyForDevice(trailer.address);
        // The remembered key is 32 bytes long.
        assertEquals(32, key.length);

        s.close();
        // On reconnect the stored key unlocks the monitor, so the next action asks for no password
        // and the key stays kept.
        s.open(1);
        s.longPress(3);
        s.alert(BUTTON_POSITIVE);
        assertNull(s.dialog("pwd"));
        assertTrue(trailer.energyMeter > -1000);
        assertNotNull(cache.authKeyForDevice(trailer.address));
    }

    @Test
    public void masterLockAsksForTheMasterPassword() throws Exception {
        Monitor cabin = s.monitors.get(0);
        cabin.masterLocked = true;
        s.open(0);
        s.longPress(2);
        s.popup(0);
        s.alert(BUTTON_POSITIVE);
        View pwd = s.dialog("pwd");
        assertEquals("Enter master password", title());
        // Only the user password can be remembered. The master password dialog hides the option.
        assertEquals(View.GONE, pwd.findViewById(R.id.remember_me).getVisibility());
        type(pwd, R.id.password_input, MonitorActions.PASSWORD);
        tap(pwd, R.id.ok, R.id.password_layout);
        assertNull(s.dialog("pwd"));
        assertEquals(0f, cabin.current, 0);
        assertEquals("Current: 0.00 A", s.row(2));
    }
}
