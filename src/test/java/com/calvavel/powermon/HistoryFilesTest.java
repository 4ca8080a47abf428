package com.calvavel.powermon;

import static com.calvavel.powermon.ScanTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.ListView;

import com.calvavel.powermon.activities.MainActivity;
import com.calvavel.powermon.db.entity.DeviceFile;
import com.calvavel.powermon.db.entity.FilePoint;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.manager.history.HistoryCacheManager;
import com.calvavel.powermon.manager.history.HistoryDataReader;
import com.calvavel.powermon.manager.history.HistoryFilesReader;
import com.calvavel.powermon.models.ble.history.BLERequestListFiles;
import com.calvavel.powermon.models.history.HistoryFile;
import com.calvavel.powermon.stubs.Monitor;
import com.calvavel.powermon.stubs.MonitorFiles;
import com.calvavel.powermon.stubs.MonitorShadows;

import io.reactivex.rxjava3.core.Single;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Without the store: the history readers list and download the files of the monitor
 * stand-in (a PowerMon-5S recording every 2 s), and HistoryFile parses its format.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MonitorShadows.Scanner.class, MonitorShadows.Device.class, MonitorShadows.Gatt.class})
public class HistoryFilesTest {

    /** Bytes of a 5S chunk, and of a READ_CHUNK at MTU 247: 60 notifications of 244 bytes. */
    static final int CHUNK_5S = 4071, READ = 60 * 244;

    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** From the launcher, scans and opens the dashboard of monitor i, which connects to it. */
    static MainActivity connect(int i, List<ActivityController<? extends Activity>> opened) throws Exception {
        // The scan screen needs location to list monitors.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<? extends Activity> scan = AppStart.launcher();
        opened.add(scan);
        idle(2);
        ListView list = scan.get().findViewById(R.id.scan_results_activity);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        // The scan screen stops before the dashboard is built, as when Android starts an activity
        // over it.
        scan.pause().stop();
        opened.add(Robolectric.buildActivity(MainActivity.class, shadowOf(scan.get()).getNextStartedActivity()).setup());
        idle(2);
        // Index 1 is the dashboard only when the list was empty on entry.
        return (MainActivity) opened.get(1).get();
    }

    /** Leaves the dashboard and the scan screen, whose subscriptions outlive a test. */
    static void disconnect(List<ActivityController<? extends Activity>> opened) {
        // Nothing to close when the test failed before connecting.
        if (opened.isEmpty()) return;
        opened.get(1).get().finish();
        opened.get(1).pause().stop().destroy();
        // The scan screen was stopped in connect, so only destroy is left.
        opened.get(0).destroy();
    }

    private Monitor connectTrailer() throws Exception {
        // Monitors are installed before the scan so it finds them.
        Monitor trailer = Monitor.install().get(1);
        connect(1, opened);
        return trailer;
    }

    @After
    public void tearDown() {
        disconnect(opened);
    }

    static Date date(LocalDateTime time) {
        return Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
    }

    /** The points are the stand-in's samples from sample {@code from} on, one every rate seconds from the file's start. */
    static void assertSamples(MonitorFiles.LogFile file, int rate, int from, List<FilePoint> points) {
        // Point times are in seconds.
        long start = date(file.start).getTime() / 1000;
        for (int i = 0; i < points.size(); i++) {
            int[] s = file.samples[from + i];
            FilePoint p = points.get(i);
            // The first point falls one period after the file's start. At rate 2, point 0 is at
            // start + 2.
            assertEquals("point " + (from + i), start + (long) rate * (from + i + 1), p.x);
            // Voltages and current are stored in thousandths, and the temperature in quarters of a
            // degree.
            assertEquals(s[0] / 1000f, p.v1, 0);
            assertEquals(s[1] / 1000f, p.v2, 0);
            assertEquals(s[2] / 1000f, p.current, 0);
            assertEquals(s[3] / 4f, p.temperature, 0);
            assertEquals(s[4], p.soc);
            assertEquals(s[5], p.powerStatus);
        }
    }

    @Test
    public void filesReaderListsFilesOfWholeChunksNewestFirst() throws Exception {
        Monitor trailer = connectTrailer();
        List<MonitorFiles.LogFile> log = MonitorFiles.of(trailer).files;
        List<DeviceFile> listed = new ArrayList<>();
        HistoryFilesReader reader = new HistoryFilesReader(new HistoryFilesReader.Callback() {
            @Override
            public void onNewFileListed(DeviceFile file) {
            }

            @Override
            public void onAllFilesListed(List<DeviceFile> files) {
                listed.addAll(files);
            }
        });
        // listFiles() starts this listing once it has loaded the cached files from the store.
        EventBus.getDefault().register(reader);
        BleManager.sharedManager().submitRequest(new BLERequestListFiles(true));
        idle(1);
        reader.destroy();

        // The file being recorded holds less than a chunk, so it is not listed.
        assertEquals(2, listed.size());
        // Whole chunks of the two closed files, listed newest first. Listed file i is therefore
        // log entry 1 - i.
        int[] chunks = {2, 21};
        for (int i = 0; i < 2; i++) {
            DeviceFile f = listed.get(i);
            MonitorFiles.LogFile l = log.get(1 - i);
            assertEquals(l.index, f.getIndex());
            assertEquals(l.tag, f.getTag());
            assertEquals(date(l.start), f.getDate());
            assertEquals(2, f.getRate());
            assertTrue(f.is5S());
            // Two chunks take 2 × 4071 = 8142 bytes.
            assertEquals(chunks[i] * CHUNK_5S, f.getSize());
            // Each 5S chunk holds 552 points, so 2 chunks hold 1104.
            assertEquals(chunks[i] * 552, f.totalPointSize());
            // At 2 s a point, 1104 points span 2208 s after the start.
            assertEquals(f.getTimestamp() + 2L * f.totalPointSize(), f.getMaxTimeStamp());
            assertFalse(f.isDownloaded() || f.isDownloading() || f.isDatabaseOnly());
        }
    }

    /** Keeps what the reader hands to the cache, in place of the store. */
    private static class Cache extends HistoryCacheManager {
        HistoryFile saved;

        @Override
        public Single<Long> cacheFile(HistoryFile file) {
            // Marking the chunk done here does what the store would. The returned id 5 shows up in
            // the events.
            file.onChunkDone();
            saved = file;
            return Single.just(5L);
        }
    }

    /** The file as listed, or as cached (the header's revision tells a 5S file). */
    private static DeviceFile listed(MonitorFiles.LogFile log, int chunks) {
        DeviceFile file = new DeviceFile();
        file.setIndex(log.index);
        file.setTag(log.tag);
        file.setRevision(0x31);
        // The size is whole chunks only. Nothing stored is assumed unless set.
        file.setSize(chunks * CHUNK_5S);
        return file;
    }

    @Test
    public void dataReaderDownloadsAndResumesAfterStoredChunks() throws Exception {
        Monitor trailer = connectTrailer();
        Cache cache = new Cache();
        List<String> events = new ArrayList<>();
        HistoryDataReader reader = new HistoryDataReader(cache, new HistoryDataReader.Callback() {
            @Override
            public void onFileCompleted(DeviceFile file) {
                events.add("completed " + file.getId());
            }

            @Override
            public void onFileLoadError(DeviceFile file) {
                events.add("error");
            }

            @Override
            public void onFileUpdate(DeviceFile file) {
            }
        });
        MonitorFiles.LogFile small = MonitorFiles.of(trailer).files.get(1);
        DeviceFile file = listed(small, 2);
        reader.readFile(file);
        idle(1);
        assertEquals(Arrays.asList("completed 5", "completed 5"), events);
        // The last chunk index equals the chunk count once the file is complete.
        assertEquals(2, cache.saved.getDbFile().getLastChunkIndex());
        assertEquals(2 * 552, cache.saved.getDbPoints().size());
        assertSamples(small, 2, 0, cache.saved.getDbPoints());

        // A download cut off after 3 chunks resumes with the 4th: the reader sets the offset past them.
        events.clear();
        MonitorFiles.LogFile big = MonitorFiles.of(trailer).files.get(0);
        file = listed(big, 21);
        // Stored progress: 3 chunks, the last point at 2 s × 3 × 552 = 3312 s.
        file.setLastChunkIndex(3);
        file.setLastPointStamp(2 * 3 * 552);
        // The same id the cache returns.
        file.setId(5);
        reader.readFile(file);
        idle(1);
        assertEquals(Arrays.asList("completed 5", "completed 5"), events);
        assertTrue(file.isDownloaded());
        assertEquals(21, cache.saved.getDbFile().getLastChunkIndex());
        // Only the remaining 21 - 3 = 18 chunks are read, 9936 points.
        assertEquals(18 * 552, cache.saved.getDbPoints().size());
        // The first point read is sample 1656, the one after the stored 3 × 552.
        assertSamples(big, 2, 3 * 552, cache.saved.getDbPoints());

        // A file it cannot open is reported as an error.
        events.clear();
        // A tag no file on the monitor has.
        file.setTag(99);
        reader.readFile(file);
        idle(1);
        assertEquals(Arrays.asList("error"), events);
        reader.destroy();
    }

    @Test
    public void historyFileParsesPowerMonPointsAndKeepsWholeChunks() {
        Monitor van = new Monitor("C0:FF:EE:00:23:10", "Van", 0x0215, 0x0231, -60);
        van.voltage1 = 12.5f;
        van.voltage2 = 12.25f;
        van.current = 0.5f;
        van.temperature = -3.25f;
        van.soc = 90;
        ByteBuffer.wrap(van.config).order(ByteOrder.LITTLE_ENDIAN).putInt(0, 4 << 11);
        MonitorFiles.LogFile f = new MonitorFiles.LogFile(van, 3, 4, LocalDateTime.of(2024, 2, 29, 23, 59, 30), 3000);
        HistoryFile file = new HistoryFile(3);
        file.setFileSize(f.data.length);
        // The first 24 bytes are the header. They alone set the type, rate and start.
        file.appendData(Arrays.copyOf(f.data, 24));
        DeviceFile db = file.getDbFile();
        assertFalse(db.is5S());
        assertEquals(10, db.getRate());
        assertEquals(date(f.start), db.getDate());
        // 3000 points of 76 bits fill 6 chunks of 4085 bytes, 430 points each, and part of a 7th.
        assertEquals(6 * 4085, file.getDownloadableSize());
        // Read as the data reader does: rounds of 60 notifications, each round then done.
        for (int round = 24; round < f.data.length; round += READ) {
            for (int i = round; i < Math.min(f.data.length, round + READ); i += 244) {
                // Pieces are 244 bytes, cut short at the end of the round and of the file.
                file.appendData(Arrays.copyOfRange(f.data, i, Math.min(Math.min(f.data.length, round + READ), i + 244)));
            }
            file.onChunkDone();
        }
        // The file counts as complete even though part of a 7th chunk was read, since only whole
        // chunks are downloadable.
        assertTrue(file.isFileComplete());
        assertEquals(6, db.getLastChunkIndex());
        // 6 × 430 = 2580 points. The rest of the 3000 is dropped.
        assertEquals(6 * 430, file.getDbPoints().size());
        assertSamples(f, 10, 0, file.getDbPoints());
    }
}
