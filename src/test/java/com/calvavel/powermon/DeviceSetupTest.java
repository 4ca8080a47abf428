package com.calvavel.powermon;

import static com.calvavel.powermon.ScanTest.idle;
import static com.calvavel.powermon.ScanTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvavel.powermon.activities.MainActivity;
import com.calvavel.powermon.cache.AppCache;
import com.calvavel.powermon.fragments.PasswordLockFragment;
import com.calvavel.powermon.fragments.RenameDeviceDialog;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.models.BleTimer;
import com.calvavel.powermon.models.bus.BLEEvent;
import com.calvavel.powermon.stubs.FirmwareHost;
import com.calvavel.powermon.stubs.Monitor;
import com.calvavel.powermon.stubs.MonitorFiles;
import com.calvavel.powermon.stubs.MonitorSetup;
import com.calvavel.powermon.stubs.MonitorShadows;
import com.google.android.material.textfield.TextInputLayout;

import org.greenrobot.eventbus.EventBus;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The screens the dashboard's menu opens, against the monitor stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MonitorShadows.Scanner.class, MonitorShadows.Device.class, MonitorShadows.Gatt.class})
public class DeviceSetupTest {

    List<Monitor> monitors;
    private ActivityController<? extends Activity> scan;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        monitors = Monitor.install();
        // The firmware download runs at once, its result comes on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Location is granted before launch so the scan screen finds the monitors as soon as it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        // Screens are torn down newest first, each above the one it was started over, and the scan
        // screen last.
        for (int i = screens.size() - 1; i >= 0; i--) {
            // Finishing before destroying makes each screen go down as if it were left for good,
            // not recreated.
            screens.get(i).get().finish();
            screens.get(i).pause().stop().destroy();
        }
        if (scan != null) scan.pause().stop().destroy();
    }

    /** Launches the app, taps the scan row of a monitor and lets the dashboard connect. */
    private MainActivity open(int position) throws Exception {
        scan = AppStart.launcher();
        idle(2);
        ListView list = scan.get().findViewById(R.id.scan_results_activity);
        // The row view comes from the adapter, and the position doubles as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return (MainActivity) start(scan.get());
    }

    /** Starts the screen an activity asked for, over it, as Android does. */
    private Activity start(Activity from) throws Exception {
        // This takes the intent the activity started. Without one, the lookup below fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<? extends Activity> below = screens.isEmpty() ? scan : screens.get(screens.size() - 1);
        // The screen below pauses before the new one is created and stops only after it is
        // resumed, the order Android uses.
        below.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        below.stop();
        screens.add(c);
        idle(2);
        return c.get();
    }

    /** Opens an entry of the dashboard's menu: 0 configurations, 1 timers, 3 about. */
    private Activity menu(MainActivity main, int item) throws Exception {
        ((Toolbar) main.findViewById(R.id.baseToolbar)).getMenu().performIdentifierAction(R.id.more, 0);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.custom_menu)).getChildAt(0)).getChildAt(item).performClick();
        // The menu click only starts an intent, and start turns it into the next screen.
        return start(main);
    }

    /** Opens About on a monitor, where the app downloads the update for its firmware. */
    Activity about(int position) throws Exception {
        return menu(open(position), 3);
    }

    private static EditText field(Activity a, int layout) {
        return ((TextInputLayout) a.findViewById(layout)).getEditText();
    }

    private static String error(Activity a, int layout) {
        CharSequence e = ((TextInputLayout) a.findViewById(layout)).getError();
        // No error shown reads as null, so assertNull can check that a field is accepted.
        return e == null ? null : e.toString();
    }

    /** Leaves the top screen for the one beneath it. */
    private void close() {
        ActivityController<? extends Activity> top = screens.remove(screens.size() - 1);
        // Saving may already have finished the screen, so it is finished only if it is not.
        if (!top.get().isFinishing()) top.get().finish();
        top.pause();
        (screens.isEmpty() ? scan : screens.get(screens.size() - 1)).restart().resume();
        top.stop().destroy();
        idle(1);
    }

    // setChecked runs the switch's listener as a tap would.
    private static void check(Activity a, int id, boolean on) {
        ((SwitchCompat) a.findViewById(id)).setChecked(on);
    }

    private static void visible(Activity a, boolean shown, int... ids) {
        // The resource name labels a failure with the view at fault. Hidden means GONE, not
        // INVISIBLE.
        for (int id : ids) assertEquals(a.getResources().getResourceEntryName(id), shown ? View.VISIBLE : View.GONE, a.findViewById(id).getVisibility());
    }

    @Test
    public void configurationIsReadCheckedAndSaved() throws Exception {
        MainActivity main = open(0);
        Activity conf = menu(main, 0);
        View root = conf.getWindow().getDecorView();
        // Firmware 1.30 on PowerMon hardware.
        visible(conf, true, R.id.rangeContainer, R.id.sense_resistor, R.id.meterVoltageSourceContainer, R.id.current_flip_sign_container,
                R.id.lvd_voltage_layout, R.id.hvd_container, R.id.auto_off_timer_container, R.id.fg_container, R.id.mf_function_layout);
        visible(conf, false, R.id.trigger_on_relay_container, R.id.invert_relay_container, R.id.lifepo_container, R.id.history_container,
                R.id.lvd_config_container, R.id.auto_off_options_container, R.id.fg_config_container);
        assertEquals("0.2500", field(conf, R.id.sense_resistor).getText().toString());
        // The effective range updates as the field changes, before any save.
        field(conf, R.id.sense_resistor).setText("0");
        assertEquals("Shunt resistor out of range", text(root, R.id.effective_range_view));

        // Save with an out-of-range field shows the error on that field and saves nothing.
        conf.findViewById(R.id.main_button).performClick();
        assertEquals("From 0.1 to 1000.0 mΩ", error(conf, R.id.sense_resistor));
        field(conf, R.id.sense_resistor).setText("0.5");
        assertNull(error(conf, R.id.sense_resistor));
        assertEquals("+320.00 A", text(root, R.id.effective_range_view));
        ((Spinner) conf.findViewById(R.id.range_spinner)).setSelection(7);
        // The spinner reports its selection on the main looper, so the range text changes only
        // after idling.
        idle(1);
        assertEquals("±120.00 A", text(root, R.id.effective_range_view));
        // 200000 is past the 120000 ms maximum.
        field(conf, R.id.connect_filter_layout).setText("200000");
        conf.findViewById(R.id.main_button).performClick();
        assertEquals("From 0 to 120000 ms", error(conf, R.id.connect_filter_layout));
        field(conf, R.id.connect_filter_layout).setText("500");
        check(conf, R.id.lvd_enable_switch, true);
        visible(conf, true, R.id.lvd_config_container);
        field(conf, R.id.lvd_disconnect_threshold_layout).setText("11.5");
        // 80 is past the 75.0 V maximum for the connect threshold.
        field(conf, R.id.lvd_connect_threshold_layout).setText("80");
        conf.findViewById(R.id.main_button).performClick();
        assertEquals("From 1.0 to 75.0 V", error(conf, R.id.lvd_connect_threshold_layout));
        field(conf, R.id.lvd_connect_threshold_layout).setText("12.8");
        check(conf, R.id.auto_off_switch, true);
        conf.findViewById(R.id.main_button).performClick();
        // A zero auto-off time is refused with a toast, not a field error.
        assertEquals("The auto-off time must not be zero", ShadowToast.getTextOfLatestToast());
        // 90 minutes comes back split as 01:30:00.
        field(conf, R.id.minutes).setText("90");
        check(conf, R.id.fg_enable_switch, true);
        // 40 cells is past the 30 allowed for this voltage.
        field(conf, R.id.fg_cell_count_text_input).setText("40");
        field(conf, R.id.fg_capacity_text_input).setText("100");
        conf.findViewById(R.id.main_button).performClick();
        assertEquals("Too many cells for this voltage, at most 30", error(conf, R.id.fg_cell_count_text_input));
        field(conf, R.id.fg_cell_count_text_input).setText("6");
        conf.findViewById(R.id.meter_voltage_2).performClick();
        conf.findViewById(R.id.main_button).performClick();
        idle(1);
        assertEquals("Configuration saved!", ShadowToast.getTextOfLatestToast());
        // A successful save closes the screen.
        assertTrue(conf.isFinishing());
        close();

        // Reopening reads the values back from the monitor, so each check below proves a field was
        // written.
        conf = menu(main, 0);
        root = conf.getWindow().getDecorView();
        assertEquals("0.5000", field(conf, R.id.sense_resistor).getText().toString());
        assertEquals(7, ((Spinner) conf.findViewById(R.id.range_spinner)).getSelectedItemPosition());
        assertEquals("500", field(conf, R.id.connect_filter_layout).getText().toString());
        assertTrue(conf.findViewById(R.id.meter_voltage_2).isSelected());
        visible(conf, true, R.id.lvd_config_container, R.id.auto_off_options_container, R.id.fg_config_container);
        assertEquals("12.8", field(conf, R.id.lvd_connect_threshold_layout).getText().toString());
        assertEquals("11.5", field(conf, R.id.lvd_disconnect_threshold_layout).getText().toString());
        assertEquals("01:30:00", field(conf, R.id.hours).getText() + ":" + field(conf, R.id.minutes).getText() + ":" + field(conf, R.id.seconds).getText());
        assertEquals("6", field(conf, R.id.fg_cell_count_text_input).getText().toString());
        // The capacity comes back with one decimal.
        assertEquals("100.0", field(conf, R.id.fg_capacity_text_input).getText().toString());

        // a reconnect reads the configuration again, and each range is listed once
        final Spinner ranges = conf.findViewById(R.id.range_spinner);
        final int count = ranges.getCount();
        EventBus.getDefault().post(new BLEEvent(1));
        idle(1);
        // An unchanged count shows the re-read replaced the range list instead of appending to it.
        assertEquals(count, ranges.getCount());
    }

    /** Enters a password in the app's unlock prompt. */
    static void unlock(Activity a, String password) {
        // Running the looper first commits the prompt fragment so it can be found by its tag.
        idle(0);
        DialogFragment prompt = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("pwd");
        ((EditText) prompt.getDialog().findViewById(R.id.password_input)).setText(password);
        prompt.getDialog().findViewById(R.id.ok).performClick();
        idle(1);
    }

    @Test
    public void configurationSectionsFollowFirmwareAndHardware() throws Exception {
        Monitor trailer = monitors.get(1);
        // Setting the monitor's clock five minutes behind the phone brings up the time-difference
        // warning below.
        trailer.clock = trailer.clock.minusMinutes(5);
        MainActivity main = open(1);
        Activity conf = menu(main, 0);
        // Firmware 2.15 on PowerMon-5S hardware.
        visible(conf, false, R.id.rangeContainer, R.id.sense_resistor, R.id.effectiveRangeContainer, R.id.meterVoltageSourceContainer,
                R.id.current_flip_sign_container, R.id.lvd_voltage_layout, R.id.hvd_voltage_layout, R.id.fg_voltage_layout, R.id.lifepo_text_container);
        visible(conf, true, R.id.trigger_on_relay_container, R.id.invert_relay_container, R.id.lifepo_container, R.id.history_container);
        Spinner rate = conf.findViewById(R.id.recording_rate_spinner);
        // The monitor starts at the third recording rate.
        assertEquals(2, rate.getSelectedItemPosition());
        rate.setSelection(0);
        idle(1);
        rate.setSelection(4);
        idle(1);
        // With the clocks apart, choosing a rate shows this warning, and it must be confirmed.
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Time difference detected", ((TextView) warning.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialogButton(DialogInterface.BUTTON_POSITIVE);

        check(conf, R.id.lvd_enable_switch, true);
        check(conf, R.id.lifepo_switch, true);
        // Turning the LiFePO mode on switches the low-voltage disconnect off and shows the warning
        // toast.
        assertFalse(((SwitchCompat) conf.findViewById(R.id.lvd_enable_switch)).isChecked());
        assertEquals(conf.getString(R.string.lifepo_warning), ShadowToast.getTextOfLatestToast());
        // 30 cells is past the 24 allowed.
        field(conf, R.id.flifepo_number_of_cells).setText("30");
        field(conf, R.id.lifepo_capacity_text_input).setText("280");
        conf.findViewById(R.id.main_button).performClick();
        assertEquals("From 1 to 24 cells", error(conf, R.id.flifepo_number_of_cells));
        field(conf, R.id.flifepo_number_of_cells).setText("4");
        conf.findViewById(R.id.main_button).performClick();
        // This monitor is user-locked, so saving asks for its password first.
        unlock(conf, "1234");
        assertTrue(conf.isFinishing());
        close();

        conf = menu(main, 0);
        // The rate picked after the warning was saved.
        assertEquals(4, ((Spinner) conf.findViewById(R.id.recording_rate_spinner)).getSelectedItemPosition());
        assertTrue(((SwitchCompat) conf.findViewById(R.id.lifepo_switch)).isChecked());
        assertEquals("4", field(conf, R.id.flifepo_number_of_cells).getText().toString());
        assertEquals("280.0", field(conf, R.id.lifepo_capacity_text_input).getText().toString());
    }

    private static String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        // One string per row keeps each assertion to a single comparison.
        return text(row, R.id.timerName) + " " + text(row, R.id.on_timer) + "-" + text(row, R.id.off_timer) + " " + text(row, R.id.repetition);
    }

    /** Answers the time picker the timer editor opens for its start or end time. */
    private static void pickTime(Activity editor, int view, int button, int hour, int minute) {
        editor.findViewById(view).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time is set on the picker before its button is pressed, as if the user had turned
        // the dials.
        picker.updateTime(hour, minute);
        picker.getButton(button).performClick();
        // Running pending tasks applies the chosen time to the editor.
        idle(0);
    }

    @Test
    public void timersAreListedAddedEditedAndDeleted() throws Exception {
        Monitor cabin = monitors.get(0);
        BleTimer porch = new BleTimer();
        porch.setStartHour(18);
        porch.setStartMinute(30);
        porch.setEndHour(23);
        // Clearing days 5 and 6 leaves Mon to Fri, so index 0 is Monday and index 6 is Sunday.
        for (int day = 5; day < 7; day++) porch.getSelectedDayOfWeeks().set(day, false);
        BleTimer pump = new BleTimer();
        pump.setStartHour(6);
        // The start minute is left at its default, so the row reads 06:00.
        pump.setEndHour(6);
        pump.setEndMinute(15);
        pump.setIsDayOfMonth(true);
        pump.setDayOfMonth(1);
        // Timers go straight into the monitor's storage before the screen opens, so the list has
        // to read them from it.
        List<byte[]> stored = MonitorSetup.of(cabin).timers;
        stored.add(MonitorSetup.timer("Porch", porch.pack()));
        stored.add(MonitorSetup.timer("Pump", pump.pack()));
        MainActivity main = open(0);
        Activity timers = menu(main, 1);
        ListView list = timers.findViewById(R.id.timersList);
        assertEquals(2, list.getCount());
        // The list shows 12-hour times. 18:30 reads 06:30 PM.
        assertEquals("Porch 06:30 PM-11:00 PM Mon, Tue, Wed, Thu, Fri", row(list, 0));
        assertEquals("Pump 06:00 AM-06:15 AM On the 1st of the month", row(list, 1));

        timers.findViewById(R.id.addTimer).performClick();
        Activity editor = start(timers);
        EditText name = editor.findViewById(R.id.timer_name);
        // Seven characters still fail a 12 limit, so the limit is not counted in characters. Each
        // of these takes two bytes in UTF-8.
        name.setText("ÄÖÜÄÖÜÄ");
        editor.findViewById(R.id.save_button).performClick();
        assertEquals("At most 12 characters", name.getError().toString());
        name.setText("Heater");
        pickTime(editor, R.id.start_time, DialogInterface.BUTTON_POSITIVE, 7, 45);
        // The editor shows 24-hour times, unlike the list.
        assertEquals("07:45", text(editor.getWindow().getDecorView(), R.id.start_time));
        ViewGroup days = editor.findViewById(R.id.days_container);
        // Only index 6 is ticked, which the list shows as Sun.
        for (int day = 0; day < 7; day++) ((CheckBox) days.getChildAt(day)).setChecked(day == 6);
        editor.findViewById(R.id.save_button).performClick();
        idle(1);
        assertTrue(editor.isFinishing());
        close();
        assertEquals(3, list.getCount());
        // With no end time picked, the end reads Disabled. The new timer is appended last.
        assertEquals("Heater 07:45 AM-Disabled Sun", row(list, 2));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        editor = start(timers);
        // The name of an existing timer cannot be changed.
        assertFalse(editor.findViewById(R.id.timer_name).isEnabled());
        // The neutral button clears the end time, which the list shows as Disabled.
        pickTime(editor, R.id.end_time, DialogInterface.BUTTON_NEUTRAL, 0, 0);
        editor.findViewById(R.id.save_button).performClick();
        idle(1);
        assertTrue(editor.isFinishing());
        close();
        assertEquals("Porch 06:30 PM-Disabled Mon, Tue, Wed, Thu, Fri", row(list, 0));

        // A long press starts selection with row 0, and the plain click that follows adds row 2.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertEquals("2 selected", text(timers.getWindow().getDecorView(), R.id.counter));
        timers.findViewById(R.id.delete_button).performClick();
        idle(1);
        assertEquals(1, list.getCount());
        // Deleting removes the timers from the monitor, not just from the list.
        assertEquals(1, stored.size());
        assertEquals("Pump 06:00 AM-06:15 AM On the 1st of the month", row(list, 0));

        while (stored.size() < 16) stored.add(MonitorSetup.timer("T" + stored.size(), pump.pack()));
        // The screen is reopened so it reads the 16 timers now stored.
        close();
        timers = menu(main, 1);
        timers.findViewById(R.id.addTimer).performClick();
        assertEquals("At most 16 timers", ShadowToast.getTextOfLatestToast());
        // At the limit, no editor is started.
        assertNull(shadowOf(timers).getNextStartedActivity());
    }

    static void dialogButton(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle(1);
    }

    private static DialogFragment dialog(Activity a, Class<? extends DialogFragment> type) {
        idle(0);
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Only an added fragment counts. Null means the dialog is not showing.
            if (type.isInstance(f) && f.isAdded()) return (DialogFragment) f;
        }
        return null;
    }

    /** Types a new password twice into the set-password dialog and confirms; returns the error shown, if any. */
    private static String newPassword(Activity about, String password, String again) {
        Dialog d = dialog(about, PasswordLockFragment.class).getDialog();
        ((EditText) d.findViewById(R.id.password_input)).setText(password);
        ((EditText) d.findViewById(R.id.confirm_password_input)).setText(again);
        d.findViewById(R.id.ok).performClick();
        idle(1);
        // Every password error, a mismatch included, is shown on the first field.
        CharSequence e = ((TextInputLayout) d.findViewById(R.id.password_layout)).getError();
        return e == null ? null : e.toString();
    }

    @Test
    public void aboutShowsTheDeviceRenamesItAndOpensThePrivacyPolicy() throws Exception {
        Monitor cabin = monitors.get(0);
        Activity about = about(0);
        View root = about.getWindow().getDecorView();
        assertEquals("Cabin", text(root, R.id.device_name));
        assertEquals("Status: Connected", text(root, R.id.status));
        assertEquals("Hardware: rev2.20", text(root, R.id.hardwareRevision));
        assertEquals("Firmware: v1.30", text(root, R.id.currentFirmware));
        assertEquals("Bluetooth address: C0:FF:EE:00:13:01", text(root, R.id.mac_address_text_view));
        assertEquals("App version: 2.01", text(root, R.id.appVersion));
        // A monitor on firmware 1.30 shows none of the lock, reset-auth or clear-log rows.
        visible(about, false, R.id.user_lock_container, R.id.master_lock_container, R.id.reset_auth_container, R.id.clearDataLogContainer);

        about.findViewById(R.id.rename_button).performClick();
        Dialog rename = dialog(about, RenameDeviceDialog.class).getDialog();
        EditText input = rename.findViewById(R.id.text_input);
        // Nine characters is one past the limit, and OK stays disabled while the error shows.
        input.setText("Woodshed1");
        assertEquals("1 to 8 characters", ((TextInputLayout) rename.findViewById(R.id.input_layout)).getError().toString());
        assertFalse(rename.findViewById(R.id.ok).isEnabled());
        // An empty name gets its own error, not the length one.
        input.setText("");
        assertEquals("A value is required", ((TextInputLayout) rename.findViewById(R.id.input_layout)).getError().toString());
        input.setText("Woodshed");
        rename.findViewById(R.id.ok).performClick();
        idle(1);
        // Renaming writes the new name to the monitor.
        assertEquals("Woodshed", cabin.name);
        assertEquals("Woodshed", text(root, R.id.device_name));

        about.findViewById(R.id.privacyPolicy).performClick();
        Activity privacy = start(about);
        assertEquals("Privacy policy", text(privacy.getWindow().getDecorView(), R.id.activityTitle));
        assertEquals("https://www.vendor.example/privacy-policy/", shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
        close();
        close();
        // Back on the dashboard, the title shows the new name.
        assertEquals("Woodshed", text(screens.get(0).get().getWindow().getDecorView(), R.id.activityTitle));
    }

    @Test
    public void userAndMasterLocksAreSetAndCleared() throws Exception {
        Monitor trailer = monitors.get(1);
        Activity about = about(1);
        SwitchCompat user = about.findViewById(R.id.user_lock_switch);
        SwitchCompat master = about.findViewById(R.id.master_lock_switch);
        // This monitor starts user-locked and not master-locked.
        assertTrue(user.isChecked());
        assertFalse(master.isChecked());

        user.setChecked(false);
        // Clearing a lock asks for the current password.
        unlock(about, "1234");
        assertFalse(trailer.userLocked);

        user.setChecked(true);
        assertEquals("The passwords do not match", newPassword(about, "abcd", "abce"));
        assertEquals("At least 4 characters", newPassword(about, "abc", "abc"));
        // 16 + 16 + 1 = 33 characters, one past the maximum.
        String tooLong = "0123456789abcdef0123456789abcdefX";
        assertEquals("At most 32 characters", newPassword(about, tooLong, tooLong));
        assertNull(newPassword(about, "s3cret", "s3cret"));
        assertTrue(trailer.userLocked);

        master.setChecked(true);
        assertNull(newPassword(about, "m4ster", "m4ster"));
        assertTrue(trailer.masterLocked);
        master.setChecked(false);
        unlock(about, "m4ster");
        assertFalse(trailer.masterLocked);
        // Clearing the master lock leaves the user lock as it was.
        assertFalse(master.isChecked());
        assertTrue(user.isChecked());
    }

    @Test
    public void dataLogFactoryAndAuthKeyResets() throws Exception {
        Monitor trailer = monitors.get(1);
        AppCache cache = new AppCache(RuntimeEnvironment.getApplication());
        // A 32-byte key is cached so the auth reset has something to remove.
        cache.storeAuthKeyForDevice(trailer.address, new byte[32]);
        // A stored timer makes it visible that the factory reset clears timers.
        MonitorSetup.of(trailer).timers.add(MonitorSetup.timer("Porch", 0));
        assertEquals(3, MonitorFiles.of(trailer).files.size());
        Activity about = about(1);
        visible(about, true, R.id.reset_auth_container, R.id.clearDataLogContainer, R.id.factory_reset);

        about.findViewById(R.id.resetLogs).performClick();
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(MonitorFiles.of(trailer).files.isEmpty());

        about.findViewById(R.id.factory_reset).performClick();
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // The factory reset asks for the password of the locked monitor.
        unlock(about, "1234");
        assertTrue(MonitorSetup.of(trailer).timers.isEmpty());
        assertEquals(0, BleManager.sharedManager().getActiveConfiguration().getHistory());

        about.findViewById(R.id.reset_auth).performClick();
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertNull(cache.authKeyForDevice(trailer.address));

        // The factory settings are ones the configuration screen saves.
        close();
        // The dashboard is the first screen pushed.
        Activity conf = menu((MainActivity) screens.get(0).get(), 0);
        field(conf, R.id.connect_filter_layout).setText("250");
        conf.findViewById(R.id.main_button).performClick();
        idle(1);
        assertTrue(conf.isFinishing());
        // The connect filter typed here is read from the monitor's configuration as a
        // little-endian int at byte 8.
        assertEquals(250, ByteBuffer.wrap(trailer.config).order(ByteOrder.LITTLE_ENDIAN).getInt(8));
    }

    @Test
    public void firmwareUpdateIsDownloadedCheckedAndSentBlockByBlock() throws Exception {
        Monitor cabin = monitors.get(0);
        Activity about = about(0);
        View root = about.getWindow().getDecorView();
        assertEquals("Available firmware: v1.31", text(root, R.id.availableFirmware));
        assertTrue(about.findViewById(R.id.upate_button).isEnabled());
        about.findViewById(R.id.upate_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After 400 ms the transfer is part-way: some bytes sent, none applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        ProgressBar progress = about.findViewById(R.id.progress);
        // Progress counts bytes, so its maximum is the image length.
        assertEquals(FirmwareHost.image(0x131).length, progress.getMax());
        assertTrue(progress.getProgress() > 0 && progress.getProgress() < progress.getMax());
        assertEquals(0x130, cabin.firmware);
        // Idling further lets the transfer finish and the monitor take the new firmware.
        idle(5);
        // 0x131 is shown as v1.31, each hex digit read as a decimal one.
        assertEquals(0x131, cabin.firmware);
        // The monitor drops the connection after updating.
        assertFalse(cabin.isConnected());
        assertEquals("Firmware: v1.31", text(root, R.id.currentFirmware));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(about.isFinishing());
        MainActivity main = (MainActivity) screens.get(0).get();
        // The result of About is handed to the dashboard by hand, and that result makes the
        // dashboard finish.
        shadowOf(main).receiveResult(about.getIntent(), shadowOf(about).getResultCode(), shadowOf(about).getResultIntent());
        assertTrue(main.isFinishing());
        close();
        close();
        idle(2);
        ListView list = scan.get().findViewById(R.id.scan_results_activity);
        // Back on the scan list, the monitor is listed with its new firmware.
        assertEquals("Model: PowerMon v1.31", text(list.getAdapter().getView(0, null, list), R.id.deviceModel));
    }

    @Test
    public void fromFirmware141TheMonitorReportsEachBlock() throws Exception {
        Monitor trailer = monitors.get(1);
        Activity about = about(1);
        about.findViewById(R.id.upate_button).performClick();
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // This monitor is user-locked, so the update asks for its password.
        unlock(about, "1234");
        // Here the update goes through the per-block reports of this firmware.
        idle(5);
        assertEquals(0x216, trailer.firmware);
        assertEquals("Firmware: v2.16", text(about.getWindow().getDecorView(), R.id.currentFirmware));
    }

    @Test
    public void aDamagedImageIsRefused() throws Exception {
        byte[] image = FirmwareHost.image(0x131);
        // Changing the first byte makes the image fail the app's check.
        image[0]++;
        // The download runs as About opens, so the damaged image must be served before.
        FirmwareHost.served = image;
        Activity about = about(0);
        // The field is static, so it is cleared before the assertions can fail and leak into other
        // tests.
        FirmwareHost.served = null;
        assertEquals("Invalid firmware image", ShadowLog.getLogsForTag("onFirDowFailed").get(0).msg);
        assertEquals("Available firmware: n/a", text(about.getWindow().getDecorView(), R.id.availableFirmware));
        assertFalse(about.findViewById(R.id.upate_button).isEnabled());
    }
}
