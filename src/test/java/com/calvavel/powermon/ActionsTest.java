package com.calvavel.powermon;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.calvavel.powermon.ScanTest.idle;
import static com.calvavel.powermon.Session.tap;
import static com.calvavel.powermon.Session.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;

import com.calvavel.powermon.models.AppSettings;
import com.calvavel.powermon.stubs.Monitor;
import com.calvavel.powermon.stubs.MonitorShadows;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * A long press on a dashboard row opens its action; the request BleManager sends changes
 * the monitor stand-in, and the dashboard shows the result. Cabin's rows: 0 V1, 1 V2, 2 current,
 * 3 power, 4 energy meter, 5 charge meter, 8 temperature, 9 power status, 10 peak current,
 * 11 device time, 12 device date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MonitorShadows.Scanner.class, MonitorShadows.Device.class, MonitorShadows.Gatt.class})
public class ActionsTest {

    private final Session s = new Session();

    @After
    public void tearDown() {
        s.close();
    }

    // A row's value takes this colour when the reading is outside its alarm interval. Rows without
    // an alarm stay Color.BLACK.
    private int red() {
        return s.app.getColor(R.color.errorRed);
    }

    @Test
    public void alarmIntervalsAreCheckedSavedAndTurnTheirRowsRed() throws Exception {
        s.open(0);
        s.longPress(0);
        View v1 = s.dialog("v1");
        type(v1, R.id.lowValue, ".");
        // tap clicks the button and returns the error shown on the given input layout, or null
        // when there is none.
        assertEquals("The low bound is not a number", tap(v1, R.id.ok, R.id.lowImput));
        type(v1, R.id.lowValue, "-1");
        assertEquals("The low bound must be positive", tap(v1, R.id.ok, R.id.lowImput));
        type(v1, R.id.lowValue, "61");
        assertEquals("The low bound must be under 60 V", tap(v1, R.id.ok, R.id.lowImput));
        type(v1, R.id.lowValue, "13");
        type(v1, R.id.highValue, "12.5");
        assertEquals("The high bound must be above the low bound", tap(v1, R.id.ok, R.id.highImput));
        // An empty high bound is accepted and leaves the bound unset. The dialog then closes.
        type(v1, R.id.highValue, "");
        assertNull(tap(v1, R.id.ok, R.id.highImput));
        assertNull(s.dialog("v1"));
        AppSettings saved = AppSettings.loadSavedSettings(s.app);
        assertEquals(13f, saved.getVoltage1Interval().getLow(), 0);
        assertFalse(saved.getVoltage1Interval().isHighSet());
        // Cabin's V1 of 12.84 V is under the 13 V low bound.
        assertEquals(red(), s.color(0));
        assertEquals(Color.BLACK, s.color(1));

        s.longPress(1);
        View v2 = s.dialog("v2");
        type(v2, R.id.lowValue, "12");
        type(v2, R.id.highValue, "11");
        assertEquals("The high bound must be above the low bound", tap(v2, R.id.ok, R.id.highImput));
        // Cancel closes without saving, so V2 keeps no low bound.
        tap(v2, R.id.cancel, R.id.highImput);
        assertFalse(AppSettings.loadSavedSettings(s.app).getVoltage2Interval().isLowSet());

        s.longPress(3);
        View power = s.dialog("power");
        type(power, R.id.lowValue, "50");
        assertNull(tap(power, R.id.ok, R.id.lowImput));
        // 41.73 W is under the 50 W low bound.
        assertEquals(red(), s.color(3));

        // Temperature: 21.5 °C. The dialog opens in °F; switching units converts what is typed.
        s.longPress(8);
        View temperature = s.dialog("temp");
        type(temperature, R.id.highValue, "70.5");
        // The °F field takes whole numbers only.
        assertEquals("The high bound is not a number", tap(temperature, R.id.ok, R.id.highImput));
        type(temperature, R.id.highValue, "70");
        temperature.findViewById(R.id.celsius).performClick();
        // 70 °F is 21.1 °C, shown as 21.
        assertEquals("21", ScanTest.text(temperature, R.id.highValue));
        assertNull(tap(temperature, R.id.ok, R.id.highImput));
        saved = AppSettings.loadSavedSettings(s.app);
        assertEquals(AppSettings.TEMPERATURE_C, saved.getTemperatureOption());
        // The bound is stored in °C as 21. The 21.5 °C reading is shown rounded to 22 and is above
        // it, so the row is red.
        assertEquals(21, saved.getHighTemperatureValue());
        assertEquals("Internal temperature: 22°C", s.row(8));
        assertEquals(red(), s.color(8));
    }

    @Test
    public void anIntervalSetOnA5SKeepsItsRowsInPlace() throws Exception {
        s.open(1);
        // Monitor 1 shows no second voltage. After saving, the rows stay in place: still 13,
        // current at row 1, time since on last. V1 13.31 V is under 14 V.
        s.longPress(0);
        type(s.dialog("v1"), R.id.lowValue, "14");
        assertNull(tap(s.dialog("v1"), R.id.ok, R.id.lowImput));
        assertEquals(13, s.rows().getChildCount());
        assertEquals(red(), s.color(0));
        assertEquals("Current: -8.40 A", s.row(1));
        assertTrue(s.row(12), s.row(12).startsWith("Time since on: "));
    }

    @Test
    public void currentIsZeroedAndCalibrated() throws Exception {
        Monitor cabin = s.monitors.get(0);
        s.open(0);
        s.longPress(2);
        // Popup entry 1 calibrates and entry 0 zeroes.
        s.popup(1);
        View calibrate = s.dialog("Calibrate");
        assertEquals("A value is required", tap(calibrate, R.id.calibrate_dialog_calibrate_button, R.id.input_layout));
        type(calibrate, R.id.text_input, "-");
        assertEquals("Not a number", tap(calibrate, R.id.calibrate_dialog_calibrate_button, R.id.input_layout));
        type(calibrate, R.id.text_input, "4");
        tap(calibrate, R.id.calibrate_dialog_calibrate_button, R.id.input_layout);
        assertNull(s.dialog("Calibrate"));
        assertEquals(4f, cabin.current, 0);
        assertEquals("Current: 4.00 A", s.row(2));

        s.longPress(2);
        s.popup(0);
        s.alert(BUTTON_POSITIVE);
        assertEquals(0f, cabin.current, 0);
        assertEquals("Current: 0.00 A", s.row(2));
        // Power follows the zeroed current.
        assertEquals("Power: 0.00 W", s.row(3));

        // With no current flowing there is nothing to scale: the monitor refuses, the app says so.
        s.longPress(2);
        s.popup(1);
        type(s.dialog("Calibrate"), R.id.text_input, "2");
        tap(s.dialog("Calibrate"), R.id.calibrate_dialog_calibrate_button, R.id.input_layout);
        // The monitor's refusal reaches the user only as this toast. The row keeps 0.00 A.
        assertEquals("Oops! Something went wrong. Error code: 09h", ShadowToast.getTextOfLatestToast());
        assertEquals("Current: 0.00 A", s.row(2));
    }

    @Test
    public void metersPowerAndClockAreSetFromTheirRows() throws Exception {
        Monitor cabin = s.monitors.get(0);
        cabin.clock = LocalDateTime.of(2019, 3, 4, 5, 6);
        s.open(0);
        cabin.current = 10;
        // One second at 10 A and then 3.25 A: the peak keeps 10 A.
        idle(1);
        cabin.current = 3.25f;
        idle(1);
        assertEquals("Peak current: 10.00 A", s.row(10));
        s.longPress(10);
        // The negative button keeps the peak. The positive button resets it to the present 3.25 A.
        s.alert(BUTTON_NEGATIVE);
        assertEquals("Peak current: 10.00 A", s.row(10));
        s.longPress(10);
        s.alert(BUTTON_POSITIVE);
        assertEquals("Peak current: 3.25 A", s.row(10));

        s.longPress(4);
        s.alert(BUTTON_POSITIVE);
        // Resetting energy leaves charge (about 11.8 Ah) alone. Decimals vary because the meters
        // keep counting.
        assertTrue(s.row(4), s.row(4).matches("Energy meter: 0\\.\\d+ Wh"));
        assertTrue(s.row(5), s.row(5).matches("Charge meter: 11\\.\\d+ Ah"));
        s.longPress(5);
        s.alert(BUTTON_POSITIVE);
        assertTrue(s.row(5), s.row(5).matches("Charge meter: 0\\.\\d+ Ah"));

        s.longPress(9);
        // Negative turns the output off and positive turns it on.
        s.alert(BUTTON_NEGATIVE);
        assertEquals("Power status: OFF", s.row(9));
        s.longPress(9);
        s.alert(BUTTON_POSITIVE);
        assertEquals("Power status: ON", s.row(9));

        assertEquals("Device date: Mar, 04, 2019", s.row(12));
        s.longPress(11);
        s.alert(BUTTON_POSITIVE);
        // Setting the clock sends the phone's time. A minute of slack covers the test's own run
        // time.
        LocalDateTime now = LocalDateTime.now();
        assertEquals(now.getYear(), cabin.clock.getYear());
        assertTrue(Math.abs(Duration.between(now, cabin.clock).getSeconds()) < 60);
        // The app writes September as "Sept," where this formatter gives "Sep,".
        assertEquals("Device date: " + now.format(DateTimeFormatter.ofPattern("MMM, dd, yyyy", Locale.US)).replace("Sep,", "Sept,"), s.row(12));
    }
}
