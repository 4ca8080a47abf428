package com.calvavel.powermon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calvavel.powermon.models.AppSettings;
import com.calvavel.powermon.stubs.Monitor;
import com.calvavel.powermon.stubs.MonitorShadows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.List;

/**
 * The scan screen, started from the launcher, with the monitor stand-in within reach. The
 * models are instrumented so that their wall clock (System.currentTimeMillis) is the looper's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MonitorShadows.Scanner.class, MonitorShadows.Device.class, MonitorShadows.Gatt.class},
        instrumentedPackages = "com.calvavel.powermon.models")
public class ScanTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private List<Monitor> monitors;
    private ActivityController<? extends Activity> launcher;

    @Before
    public void setUp() {
        monitors = Monitor.install();
    }

    @After
    public void tearDown() {
        // Each test must set launcher, or this tear-down throws.
        launcher.pause().stop().destroy();
    }

    // This moves the main looper's clock. With the models instrumented, their wall clock moves
    // with it.
    static void idle(int seconds) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(ListView list, int position) {
        // A null convertView makes a fresh row, so it shows the adapter's current data.
        return list.getAdapter().getView(position, null, list);
    }

    private static boolean scanning() {
        return ((MonitorShadows.Scanner) Shadow.extract(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())).isScanning();
    }

    @Test
    public void startButtonListsTheMonitorsInReachAndDropsSilentOnes() throws Exception {
        // The settings are saved before launch so the scan screen reads them: Celsius, and a
        // voltage 1 alarm from 12 to 13 V.
        AppSettings settings = AppSettings.loadSavedSettings(app);
        settings.setTemperatureOption(AppSettings.TEMPERATURE_C);
        settings.getVoltage1Interval().setLow(12f);
        settings.getVoltage1Interval().setHigh(13f);
        settings.save(app);
        launcher = AppStart.launcher();
        Activity scan = launcher.get();
        // Without the location permission, launch only asks for it and does not scan.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(scan).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(scanning());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        scan.findViewById(R.id.main_button).performClick();
        assertEquals("Stop scan", text(scan.getWindow().getDecorView(), R.id.main_button));
        // Two seconds let the monitors' advertisements arrive.
        idle(2);
        ListView list = scan.findViewById(R.id.scan_results_activity);
        assertEquals(2, list.getCount());
        View cabin = row(list, 0);
        assertEquals("Cabin", text(cabin, R.id.deviceName));
        assertEquals("Model: PowerMon v1.30", text(cabin, R.id.deviceModel));
        assertEquals("RSSI: -58 dBm", text(cabin, R.id.rssi));
        assertEquals("12.84V", text(cabin, R.id.firstVoltage));
        // 12.84 V lies inside 12–13 V, so it shows in black. Trailer's 13.31 V lies above 13 V, so
        // it shows in red.
        assertEquals(Color.BLACK, ((TextView) cabin.findViewById(R.id.firstVoltage)).getCurrentTextColor());
        assertEquals("12.61V", text(cabin, R.id.secondVoltage));
        assertEquals("22°C", text(cabin, R.id.temperature));
        assertEquals(View.GONE, cabin.findViewById(R.id.power).getVisibility());
        assertNull(((TextView) cabin.findViewById(R.id.deviceName)).getCompoundDrawablesRelative()[0]);
        View trailer = row(list, 1);
        assertEquals("Model: PowerMon-5S v2.15", text(trailer, R.id.deviceModel));
        assertEquals("13.31V", text(trailer, R.id.firstVoltage));
        assertEquals(app.getColor(R.color.errorRed), ((TextView) trailer.findViewById(R.id.firstVoltage)).getCurrentTextColor());
        // Trailer, the 5S, shows no second voltage even though the setting allows one.
        assertEquals(View.GONE, trailer.findViewById(R.id.secondVoltage).getVisibility());
        assertEquals("31°C", text(trailer, R.id.temperature));
        assertEquals("64%\n8h 32m", text(trailer, R.id.battery));
        assertEquals("ON", text(trailer, R.id.power));
        assertNotNull(((TextView) trailer.findViewById(R.id.deviceName)).getCompoundDrawablesRelative()[0]);

        // Once Cabin goes silent it is still listed 11 s later but dropped by 13 s.
        monitors.get(0).inReach = false;
        idle(11);
        assertEquals(2, list.getCount());
        idle(2);
        assertEquals(1, list.getCount());
        assertEquals("Trailer", text(row(list, 0), R.id.deviceName));

        // A second tap on the same button stops the scan.
        scan.findViewById(R.id.main_button).performClick();
        assertEquals("Start scan", text(scan.getWindow().getDecorView(), R.id.main_button));
        assertFalse(scanning());
    }

    @Test
    public void bluetoothOffShowsTheBannerThatAsksToTurnItOn() throws Exception {
        // Bluetooth is off before launch, so the screen opens on the banner.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        launcher = AppStart.launcher();
        Activity scan = launcher.get();
        assertEquals(View.VISIBLE, scan.findViewById(R.id.bluetooth_deactivated).getVisibility());

        scan.findViewById(R.id.enable_button).performClick();
        Intent request = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // An OK result hides the banner and starts scanning with no tap on the start button.
        shadowOf(scan).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(View.GONE, scan.findViewById(R.id.bluetooth_deactivated).getVisibility());
        assertTrue(scanning());
        idle(2);
        assertEquals(2, ((ListView) scan.findViewById(R.id.scan_results_activity)).getCount());
    }
}
