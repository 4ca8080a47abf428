package com.calvavel.powermon;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.calvavel.powermon.ScanTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.calvavel.powermon.activities.StatisticsActivity;
import com.calvavel.powermon.stubs.Monitor;
import com.calvavel.powermon.stubs.MonitorShadows;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/**
 * Statistics and the fuel gauge's sync: Trailer's state-of-charge row (5) opens the battery menu;
 * "Statistics" shows what the monitor's gauge reports, "Fuel gauge sync" marks the battery full.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MonitorShadows.Scanner.class, MonitorShadows.Device.class, MonitorShadows.Gatt.class})
public class StatisticsTest {

    private final Session s = new Session();

    @After
    public void tearDown() {
        s.close();
    }

    private static void assertMatches(String pattern, String text) {
        assertTrue(text, text.matches(pattern));
    }

    private List<String> statistics() {
        // Long-pressing the state-of-charge row opens the battery menu. Entry 1 is "Statistics"
        // and entry 0 is "Fuel gauge sync".
        s.longPress(5);
        s.popup(1);
        Intent intent = shadowOf(s.dashboard.get()).getNextStartedActivity();
        assertEquals(StatisticsActivity.class.getName(), intent.getComponent().getClassName());
        // The dashboard is paused while Statistics covers it and resumed once it closes.
        s.dashboard.pause().stop();
        ActivityController<StatisticsActivity> screen = Robolectric.buildActivity(StatisticsActivity.class, intent).setup();
        idle(1);
        List<String> rows = Session.texts((ListView) screen.get().findViewById(R.id.statistics_list));
        screen.get().finish();
        screen.close();
        s.dashboard.restart().resume();
        idle(1);
        return rows;
    }

    @Test
    public void gaugeStatisticsAndSync() throws Exception {
        Monitor trailer = s.monitors.get(1);
        trailer.userLocked = false;
        // Row 6 is expected to show the 200 written here as "200.00 Ah".
        ByteBuffer.wrap(trailer.config).order(ByteOrder.LITTLE_ENDIAN).putFloat(48, 200f);
        s.open(1);
        List<String> rows = statistics();
        assertEquals(13, rows.size());
        // The last digit may vary with how much time has run. 186.2 / 200 gives the 0.93 cycles
        // checked below.
        assertMatches("Total Discharged Capacity: 186\\.2\\d Ah", rows.get(0));
        assertMatches("Total Discharged Energy: 2480\\.\\d\\d Wh", rows.get(1));
        // The trailing space comes from the empty second text of the row.
        assertEquals("Full Discharge Cycles: 0.93 ", rows.get(2));
        assertEquals("Total Charged Capacity: 0.00 Ah", rows.get(3));
        assertEquals("Time Since Last Full Charge: 2h 1m", rows.get(5));
        assertEquals("Actual Estimated Capacity: 200.00 Ah", rows.get(6));
        assertEquals("Minimum Voltage: 13.31 V", rows.get(7));
        assertEquals("Maximum Discharge Current: 8.40 A", rows.get(9));
        assertMatches("Last Discharge: 186\\.2\\d Ah", rows.get(12));

        // The voltage drops before the sync, so the minimum voltage reads 12.50 V afterwards.
        trailer.voltage1 = 12.5f;
        s.longPress(5);
        s.popup(0);
        s.alert(BUTTON_POSITIVE);
        // After the sync the battery reads full, Last Discharge restarts near 0 Ah, and Deepest
        // Discharge keeps 186.2 Ah.
        assertEquals("State of charge: 100 %", s.row(5));
        rows = statistics();
        assertEquals("Minimum Voltage: 12.50 V", rows.get(7));
        assertEquals("Time Since Last Full Charge: under 1m", rows.get(5));
        assertMatches("Deepest Discharge: 186\\.2\\d Ah", rows.get(11));
        assertMatches("Last Discharge: 0\\.0\\d Ah", rows.get(12));
    }
}
