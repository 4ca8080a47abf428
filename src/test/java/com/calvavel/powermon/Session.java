package com.calvavel.powermon;

import static com.calvavel.powermon.ScanTest.idle;
import static com.calvavel.powermon.ScanTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.calvavel.powermon.activities.MainActivity;
import com.calvavel.powermon.stubs.Monitor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The app from its launcher with the monitor stand-in in reach: a monitor's dashboard, its rows and the dialogs they open. */
class Session {

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new Session, one per test instance, installs fresh monitors.
     */
    final List<Monitor> monitors = Monitor.install();
    ActivityController<? extends Activity> scan;
    ActivityController<MainActivity> dashboard;

    Session() {
        // Both location permissions are granted up front, so launch does not stop to ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Launches the app, lets its scan find the monitors, taps the row at position and connects. */
    MainActivity open(int position) throws Exception {
        scan = AppStart.launcher();
        idle(2);
        ListView list = scan.get().findViewById(R.id.scan_results_activity);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // The scan screen is paused and stopped as if the dashboard covered it. close() ends it
        // later.
        scan.pause().stop();
        return connect(shadowOf(scan.get()).getNextStartedActivity());
    }

    MainActivity connect(Intent intent) {
        dashboard = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Two seconds let the dashboard connect and fill its rows.
        idle(2);
        return dashboard.get();
    }

    /** Leaves the dashboard (it disconnects) and the scan screen. */
    void close() {
        if (dashboard != null) {
            // finish comes before close, so the dashboard leaves as a user would, and that
            // disconnects.
            dashboard.get().finish();
            dashboard.close();
            dashboard = null;
        }
        if (scan != null) scan.close();
        scan = null;
    }

    ViewGroup rows() {
        return dashboard.get().findViewById(R.id.scrollView).findViewById(R.id.container);
    }

    String row(int i) {
        View row = rows().getChildAt(i);
        return text(row, R.id.label) + ": " + text(row, R.id.value);
    }

    int color(int i) {
        return ((TextView) rows().getChildAt(i).findViewById(R.id.value)).getCurrentTextColor();
    }

    void longPress(int i) {
        rows().getChildAt(i).performLongClick();
        // idle(0) runs the tasks already posted without moving the clock.
        idle(0);
    }

    /** Taps the entry at position in the popup menu last shown. */
    void popup(int position) {
        ListView list = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle(0);
    }

    /** Taps a button of the alert last shown and lets the request it sends be answered. */
    void alert(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle(2);
    }

    /** The dialog the dashboard shows under tag, or null. */
    View dialog(String tag) {
        // The dashboard's dialogs are child fragments of the fragment in R.id.container.
        Fragment data = dashboard.get().getSupportFragmentManager().findFragmentById(R.id.container);
        DialogFragment f = (DialogFragment) data.getChildFragmentManager().findFragmentByTag(tag);
        // This is null too for a dialog that exists but is not showing.
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getView();
    }

    static void type(View dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** Taps the view with the id in a dialog, lets the app act on it and returns the error the layout with errorId shows. */
    static String tap(View dialog, int id, int errorId) {
        dialog.findViewById(id).performClick();
        idle(2);
        CharSequence error = ((TextInputLayout) dialog.findViewById(errorId)).getError();
        return error == null ? null : error.toString();
    }

    static List<String> texts(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            // text1 and text2 are joined by a space, so a row with an empty text2 ends in a
            // trailing space.
            texts.add(text(v, android.R.id.text1) + " " + text(v, android.R.id.text2));
        }
        return texts;
    }
}
