package com.calvavel.powermon;

import static com.calvavel.powermon.ScanTest.idle;
import static com.calvavel.powermon.ScanTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.calvavel.powermon.activities.HistoryListActivity;
import com.calvavel.powermon.activities.MainActivity;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.models.AppSettings;
import com.calvavel.powermon.stubs.Monitor;
import com.calvavel.powermon.stubs.MonitorShadows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A tapped scan row opens the dashboard, which connects to the monitor stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MonitorShadows.Scanner.class, MonitorShadows.Device.class, MonitorShadows.Gatt.class})
public class DashboardTest {

    private List<Monitor> monitors;
    private ActivityController<? extends Activity> scan;
    private ActivityController<MainActivity> dashboard;

    @Before
    public void setUp() {
        monitors = Monitor.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        if (dashboard != null) close();
        scan.destroy();
    }

    /** Launches the app, lets the scan (started on resume) find the monitors, taps a row and connects. */
    private MainActivity open(int position) throws Exception {
        scan = AppStart.launcher();
        idle(2);
        ListView list = scan.get().findViewById(R.id.scan_results_activity);
        // Clicks a fresh view for that position and passes the position as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        scan.pause().stop();
        // The started intent names the chosen device. Robolectric does not start it, so the
        // dashboard is built from it.
        dashboard = Robolectric.buildActivity(MainActivity.class, shadowOf(scan.get()).getNextStartedActivity()).setup();
        idle(2);
        return dashboard.get();
    }

    /** Leaves the dashboard for the scan screen beneath it. */
    private void close() {
        // finish() comes first so the dashboard is torn down as on a user exit. Then the scan
        // screen restarts and resumes, scanning again.
        dashboard.get().finish();
        dashboard.pause().stop().destroy();
        dashboard = null;
        scan.restart().resume();
    }

    private static List<String> rows(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.scrollView).findViewById(R.id.container);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            // Each row as "label: value", the form the asserts compare.
            rows.add(text(container.getChildAt(i), R.id.label) + ": " + text(container.getChildAt(i), R.id.value));
        }
        return rows;
    }

    @Test
    public void tappedMonitorConnectsAndShowsLiveReadings() throws Exception {
        Monitor cabin = monitors.get(0);
        MainActivity main = open(0);
        View root = main.getWindow().getDecorView();
        assertTrue(cabin.isConnected());
        assertEquals("Cabin", text(root, R.id.activityTitle));
        assertEquals("Connected", text(root, R.id.status));
        assertEquals("RSSI: -58 dBm", text(root, R.id.rssi));
        assertEquals(View.GONE, root.findViewById(R.id.lock).getVisibility());
        assertEquals(244, BleManager.sharedManager().getmMTU());
        assertTrue(BleManager.sharedManager().getActiveConfiguration() != null);
        List<String> rows = rows(main);
        // Cabin shows both voltages, so 14 rows.
        assertEquals(14, rows.size());
        assertEquals("Voltage: 12.840 V", rows.get(0));
        assertEquals("Voltage: 12.610 V", rows.get(1));
        assertEquals("Current: 3.25 A", rows.get(2));
        // Power is V1 × current: 12.84 × 3.25 = 41.73 W.
        assertEquals("Power: 41.73 W", rows.get(3));
        // The meters keep counting during the test, so only the leading digits are fixed.
        assertTrue(rows.get(4), rows.get(4).matches("Energy meter: 152\\.3\\d\\d Wh"));
        assertTrue(rows.get(5), rows.get(5).matches("Charge meter: 11\\.8\\d\\d Ah"));
        assertEquals("State of charge: 87 %", rows.get(6));
        assertEquals("Runtime: -----", rows.get(7));
        assertEquals("Internal temperature: 71°F", rows.get(8));
        assertEquals("Power status: ON", rows.get(9));
        assertEquals("Peak current: 3.25 A", rows.get(10));
        assertTrue(rows.get(11), rows.get(11).matches("Device time: \\d\\d:\\d\\d"));
        assertTrue(rows.get(12), rows.get(12).matches("Device date: \\w+, \\d\\d, 20\\d\\d"));
        assertEquals("Time since on: 1d 2h 3m", rows.get(13));

        cabin.voltage1 = 11.9f;
        cabin.powerStatus = 1;
        idle(1);
        rows = rows(main);
        assertEquals("Voltage: 11.900 V", rows.get(0));
        // Power status 1 is shown as LVD.
        assertEquals("Power status: LVD", rows.get(9));

        root.findViewById(R.id.disconnect_button).performClick();
        assertTrue(main.isFinishing());
        close();
        assertFalse(cabin.isConnected());
        idle(2);
        // Back on the scan screen, a new scan lists both monitors again.
        assertEquals(2, ((ListView) scan.get().findViewById(R.id.scan_results_activity)).getCount());
    }

    @Test
    public void linkLossShowsDeviceDisconnected() throws Exception {
        Monitor trailer = monitors.get(1);
        MainActivity main = open(1);
        // The lock shows for monitor 1 and is gone for Cabin.
        assertEquals(View.VISIBLE, main.findViewById(R.id.lock).getVisibility());
        assertEquals("Voltage: 13.310 V", rows(main).get(0));
        assertEquals("Current: -8.40 A", rows(main).get(1));
        assertEquals("External temperature: 88°F", rows(main).get(7));

        trailer.inReach = false;
        // 360 s of looper time out of reach is enough for the link loss to be reported.
        idle(360);
        assertEquals("Disconnected", text(main.getWindow().getDecorView(), R.id.status));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Device disconnected!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The negative button leaves the dashboard.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuShowsTheEntriesFirmwareAndConfigurationAllow() throws Exception {
        AppSettings settings = AppSettings.loadSavedSettings(RuntimeEnvironment.getApplication());
        // With the second voltage hidden, row 1 holds current instead of V2.
        settings.setShowSecondVoltage(false);
        settings.save(RuntimeEnvironment.getApplication());
        MainActivity main = open(1);
        assertEquals("Current: -8.40 A", rows(main).get(1));
        Toolbar toolbar = main.findViewById(R.id.baseToolbar);
        toolbar.getMenu().performIdentifierAction(R.id.more, 0);
        ViewGroup menu = main.findViewById(R.id.custom_menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        ViewGroup items = (ViewGroup) menu.getChildAt(0);
        // Monitor 1's firmware and configuration allow all five entries. Entry 2 opens the history
        // list.
        for (int i = 0; i < 5; i++) assertEquals(View.VISIBLE, items.getChildAt(i).getVisibility());
        items.getChildAt(2).performClick();
        assertEquals(HistoryListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        close();
        // close() restarted the scan screen. It is destroyed here because open() launches a new
        // one.
        scan.destroy();

        main = open(0);
        ((Toolbar) main.findViewById(R.id.baseToolbar)).getMenu().performIdentifierAction(R.id.more, 0);
        items = (ViewGroup) ((ViewGroup) main.findViewById(R.id.custom_menu)).getChildAt(0);
        // On Cabin the history entry is hidden while entry 1 stays.
        assertEquals(View.GONE, items.getChildAt(2).getVisibility());
        assertEquals(View.VISIBLE, items.getChildAt(1).getVisibility());
    }
}
