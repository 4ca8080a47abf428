package com.calvavel.powermon;

import static com.calvavel.powermon.ScanTest.idle;
import static com.calvavel.powermon.ScanTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.calvavel.powermon.activities.ScanActivity;
import com.calvavel.powermon.activities.SettingsActivity;
import com.calvavel.powermon.models.AppSettings;
import com.calvavel.powermon.stubs.MonitorShadows;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The scan screen's settings: temperature unit, second voltage and alarm intervals, handed back to the scan list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MonitorShadows.Scanner.class, MonitorShadows.Device.class, MonitorShadows.Gatt.class})
public class SettingsTest {

    private final Session s = new Session();
    private ActivityController<SettingsActivity> settings;

    @After
    public void tearDown() {
        settings.close();
        s.close();
    }

    @Test
    public void settingsAreSavedAndShownInTheScanList() throws Exception {
        // Setting s.scan lets Session.close close the scan screen as well.
        s.scan = AppStart.launcher();
        Activity scan = s.scan.get();
        ((Toolbar) scan.findViewById(R.id.baseToolbar)).getMenu().performIdentifierAction(R.id.settings, 0);
        ShadowActivity.IntentForResult request = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(SettingsActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(ScanActivity.SETTINGS_CODE, request.requestCode);
        // The scan screen is paused and stopped as if the settings screen covered it.
        s.scan.pause().stop();

        settings = Robolectric.buildActivity(SettingsActivity.class, request.intent).setup();
        SettingsActivity screen = settings.get();
        screen.findViewById(R.id.celsius).performClick();
        // This turns the second voltage off, which the result checks below.
        screen.findViewById(R.id.show_v2_switch).performClick();
        screen.findViewById(R.id.voltage1_interval).performClick();
        idle(0);
        View v1 = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("v1")).getView();
        // Only the low bound changes, to 13 V.
        Session.type(v1, R.id.lowValue, "13");
        v1.findViewById(R.id.ok).performClick();
        idle(0);

        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        AppSettings handed = result.getParcelableExtra("Settings");
        assertEquals(AppSettings.TEMPERATURE_C, handed.getTemperatureOption());
        assertFalse(handed.isShowSecondVoltage());
        assertEquals(13f, handed.getVoltage1Interval().getLow(), 0);
        // What is handed back matches what was saved.
        assertEquals(handed.toJson(), AppSettings.loadSavedSettings(s.app).toJson());

        screen.finish();
        // The result is delivered as the system would, and the scan screen then comes back to the
        // front.
        shadowOf(scan).receiveResult(request.intent, Activity.RESULT_OK, result);
        s.scan.restart().resume();
        idle(2);
        ListView list = scan.findViewById(R.id.scan_results_activity);
        View cabin = list.getAdapter().getView(0, null, list);
        assertEquals("22°C", text(cabin, R.id.temperature));
        assertEquals(View.GONE, cabin.findViewById(R.id.secondVoltage).getVisibility());
        // Cabin's 12.84 V is now under the 13 V low bound, so it shows in red.
        assertEquals(s.app.getColor(R.color.errorRed), ((TextView) cabin.findViewById(R.id.firstVoltage)).getCurrentTextColor());
    }
}
