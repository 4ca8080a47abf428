package com.calvavel.powermon;

import static com.calvavel.powermon.HistoryFilesTest.CHUNK_5S;
import static com.calvavel.powermon.HistoryFilesTest.READ;
import static com.calvavel.powermon.ScanTest.idle;
import static com.calvavel.powermon.ScanTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.calvavel.powermon.activities.HistoryActivity;
import com.calvavel.powermon.activities.HistoryListActivity;
import com.calvavel.powermon.activities.MainActivity;
import com.calvavel.powermon.db.DbAccess;
import com.calvavel.powermon.db.entity.DeviceFile;
import com.calvavel.powermon.db.entity.FilePoint;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.manager.history.HistoryCacheManager;
import com.calvavel.powermon.stubs.Monitor;
import com.calvavel.powermon.stubs.MonitorFiles;
import com.calvavel.powermon.stubs.MonitorShadows;
import com.calvavel.powermon.utils.ByteStreamOps;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * With the ObjectBox store, which opens on x86-64 only: the history list of the
 * monitor stand-in (a PowerMon-5S recording every 2 s) merged with the cache, downloads that resume
 * after cut-offs, the chart's intent, and deletes on the device and from the cache.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MonitorShadows.Scanner.class, MonitorShadows.Device.class, MonitorShadows.Gatt.class})
public class HistoryStoreTest {

    // Every activity HistoryFilesTest.connect opens goes in here, so tearDown can hand them all to
    // disconnect.
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private ActivityController<HistoryListActivity> screen;
    private MonitorFiles log;
    private Intent history;

    @Before
    public void setUp() throws Exception {
        // The store's work runs at once on the calling thread, the main looper's.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        log = MonitorFiles.of(Monitor.install().get(1));
        MainActivity main = HistoryFilesTest.connect(1, opened);
        ((Toolbar) main.findViewById(R.id.baseToolbar)).getMenu().performIdentifierAction(R.id.more, 0);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.custom_menu)).getChildAt(0)).getChildAt(2).performClick();
        // The intent the menu started is kept, so each open() builds the list as a fresh visit
        // from the same menu.
        history = shadowOf(main).getNextStartedActivity();
    }

    @After
    public void tearDown() {
        // If a test fails with the list still open, it is left first, before the connection goes
        // down.
        if (screen != null) leave();
        HistoryFilesTest.disconnect(opened);
        // This undoes the trampoline IO scheduler so that later test classes get the usual
        // schedulers.
        RxJavaPlugins.reset();
    }

    /** Opens the history list as the menu does and lets it list the files. */
    private HistoryListActivity open() {
        screen = Robolectric.buildActivity(HistoryListActivity.class, history).setup();
        // Row animations would run Robolectric's clock on by frames, and the download with it.
        ((RecyclerView) screen.get().findViewById(R.id.files)).setItemAnimator(null);
        idle(1);
        return screen.get();
    }

    private void leave() {
        // The screen backs out first, as a user does, and only then runs to the end of its
        // lifecycle.
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        screen = null;
    }

    /** Leaves the list during a download, once the stand-in has sent the bytes up to the offset. */
    private void cutOff(int offset) {
        for (int ms = 0; log.offset < offset; ms++) {
            assertTrue(ms < 5000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
        leave();
    }

    private View row(int position) {
        return ((RecyclerView) screen.get().findViewById(R.id.files)).findViewHolderForAdapterPosition(position).itemView;
    }

    private int rows() {
        return ((RecyclerView) screen.get().findViewById(R.id.files)).getAdapter().getItemCount();
    }

    private void delete(int position) {
        row(position).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
    }

    private static List<DeviceFile> cache() {
        // The cache is keyed by the connected monitor's MAC address.
        return DbAccess.get().fileDao().findAll(ByteStreamOps.macAddress(BleManager.sharedManager().getDeviceInfo().getBtAddress())).blockingGet();
    }

    private static DeviceFile cached(MonitorFiles.LogFile file) {
        for (DeviceFile f : cache()) if (f.getIndex() == file.index && f.getTag() == file.tag) return f;
        return null;
    }

    private static List<FilePoint> points(DeviceFile file) {
        List<FilePoint> points = DbAccess.get().pointsDao().allPointsBetween(file.getId()).blockingGet();
        // Points are sorted by x, so the checks do not depend on the order the DAO returns.
        points.sort(Comparator.comparingLong(p -> p.x));
        return points;
    }

    @Test
    public void historyListDownloadsResumesOpensAndDeletesFiles() {
        MonitorFiles.LogFile big = log.files.get(0), small = log.files.get(1), recording = log.files.get(2);
        open();
        // Two rows for three files: the file still recording is not listed.
        assertEquals(2, rows());
        assertEquals("1104 data points", text(row(0), R.id.dataPoints));
        // 11592 points are 21 chunks of 552. The small file's 1104 points are 2 chunks.
        assertEquals("11592 data points", text(row(1), R.id.dataPoints));

        // Leaving the list keeps the whole chunks downloaded; a tap on the row goes on from there.
        row(1).performClick();
        // The first cut comes two reads past the first 24 bytes, so at least one whole chunk is in
        // the cache.
        cutOff(24 + 2 * READ);
        int chunks = cached(big).getLastChunkIndex();
        open();
        // With 3 chunks cached, for example, the row reads "1656 / 11592 data points".
        assertEquals(chunks * 552 + " / 11592 data points", text(row(1), R.id.dataPoints));
        // Integer division: 3 chunks give 3 * 100 / 21 = 14%.
        assertEquals(chunks * 100 / 21 + "%", text(row(1), R.id.percent));
        row(1).performClick();
        // The download resumes at the first chunk not yet cached, so this cut comes two reads past
        // that chunk's start.
        cutOff(24 + chunks * CHUNK_5S + 2 * READ);
        int resumed = cached(big).getLastChunkIndex();
        // Both cuts fell inside the file, and the second left more chunks than the first.
        assertTrue(0 < chunks && chunks < resumed && resumed < 21);
        open();
        assertEquals(resumed * 552 + " / 11592 data points", text(row(1), R.id.dataPoints));
        row(1).performClick();
        idle(1);
        DeviceFile file = cached(big);
        assertTrue(file.isDownloaded());
        List<FilePoint> points = points(file);
        // 21 * 552 points and no more: the resumes added no duplicate chunks.
        assertEquals(21 * 552, points.size());
        HistoryFilesTest.assertSamples(big, 2, 0, points);

        // A downloaded file opens the chart.
        row(1).performClick();
        Intent chart = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), chart.getComponent().getClassName());
        // The chart gets the cache id of the file in the "info" extra.
        assertEquals(file.getId(), chart.getLongExtra("info", 0));

        // A file gone from the device stays listed from the cache; deleting it sends nothing to the device.
        leave();
        log.files.remove(big);
        open();
        // Still two rows: the big file is now listed from the cache alone.
        assertEquals(2, rows());
        int toasts = ShadowToast.shownToastCount();
        delete(1);
        assertEquals(1, rows());
        assertNull(cached(big));
        assertEquals(0, points(file).size());
        // No toast is shown, which here means no delete request went to the device.
        assertEquals(toasts, ShadowToast.shownToastCount());

        // The About screen clears the cache of the device after clearing its data log or a factory reset.
        row(0).performClick();
        idle(1);
        file = cached(small);
        assertTrue(file.isDownloaded());
        // clearCache drops every cached file of the device together with its points.
        new HistoryCacheManager().clearCache().blockingGet();
        assertEquals(0, cache().size());
        assertEquals(0, points(file).size());

        // A long press deletes the file on the device.
        leave();
        open();
        // The small file is listed again from the device alone, with no cached progress.
        assertEquals("1104 data points", text(row(0), R.id.dataPoints));
        delete(0);
        // Only the file still recording is left on the device.
        assertEquals(List.of(recording), log.files);
        assertEquals("File deleted", ShadowToast.getTextOfLatestToast());
    }
}
