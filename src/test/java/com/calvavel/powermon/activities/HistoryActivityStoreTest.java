package com.calvavel.powermon.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvavel.powermon.R;
import com.calvavel.powermon.db.DbAccess;
import com.calvavel.powermon.db.entity.DeviceFile;
import com.calvavel.powermon.db.entity.FilePoint;
import com.calvavel.powermon.views.CustomChartView;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.renderableSeries.ChartFrames;
import com.ixvevio.charting.visuals.renderableSeries.data.LineRenderPassData;
import com.ixvevio.data.model.DateRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Opens a downloaded file from the ObjectBox store as the history list does. ObjectBox ships its
 * native library for x86-64 only, so this test runs on x86-64 machines.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryActivityStoreTest {
    /**
     * File times are seconds since the epoch. Multiply by 1000 to build a Date.
     */
    private static final long START = 1600000000L;

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Opens a stored file as the history list does and waits until it has loaded. */
    private static HistoryActivity open(long fileId) throws Exception {
        // The "info" extra carries the stored file id, just as the history list passes it.
        final HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, new Intent().putExtra("info", fileId)).setup().get();
        // The file loads off the main thread. Poll until the progress view is gone, and give up
        // after 20 s.
        final long end = System.currentTimeMillis() + 20000;
        while (activity.findViewById(R.id.progress).getVisibility() != View.GONE) {
            assertTrue("file loaded", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // Idle the main looper after each sleep so results posted by the background load are
            // delivered.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void fileOpensAsSixChartsSharingTheXZoomSteps() throws Exception {
        final DeviceFile file = new DeviceFile();
        file.setName("history");
        file.setMaxV1(12.6f);
        file.setMaxV2(12.5f);
        file.setMaxCurrent(4f);
        file.setMaxPower(50f);
        file.setMaxTemperature(30f);
        // blockingGet waits for the insert, so the file id exists before any point refers to it.
        final long fileId = DbAccess.get().fileDao().insertFile(file).blockingGet();
        // an hour, a point each 10 s, stored newest first
        final List<FilePoint> points = new ArrayList<>();
        // i runs from 360 down to 0: 361 points from START+3600 back to START, so the charts have
        // to reorder them oldest first.
        for (int i = 360; i >= 0; i--) {
            final FilePoint point = new FilePoint();
            point.fileId = fileId;
            point.x = START + i * 10;
            // V1 cycles through 12.00 to 12.58 V every 30 points, staying under the file maximum
            // of 12.6.
            point.v1 = 12f + (i % 30) / 50f;
            point.v2 = 12f;
            point.current = -2f;
            point.power = -24f;
            point.temperature = 25f;
            // SOC is 80 for the first half hour and 0 after it. The zero stretch is what splits
            // the SOC chart into two series.
            point.soc = i < 180 ? 80 : 0;
            points.add(point);
        }
        DbAccess.get().pointsDao().insertAll(points).blockingGet();

        final HistoryActivity activity = open(fileId);

        final LinearLayout container = activity.findViewById(R.id.chartContainer);
        final List<String> titles = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            assertEquals(View.VISIBLE, container.getChildAt(i).getVisibility());
            titles.add(text(container.getChildAt(i), R.id.title));
        }
        // Chart order matters below: index 2 is current, 4 is SOC, 5 is temperature.
        assertEquals(Arrays.asList("V1 (V)", "V2 (V)", "Current (A)", "Power (W)", "State of charge (%)", "Temperature (C)"), titles);

        final CustomChartView v1 = (CustomChartView) container.getChildAt(0);
        final IxveVioSurface v1Chart = v1.findViewById(R.id.plot);
        final IxveVioSurface current = container.getChildAt(2).findViewById(R.id.plot);
        final DateRange whole = new DateRange(new Date(START * 1000), new Date((START + 3600) * 1000));
        // At first every chart shows exactly the file's span, START to START+3600 s.
        assertEquals(whole, v1Chart.getXAxes().get(0).getVisibleRange());
        assertEquals(whole, current.getXAxes().get(0).getVisibleRange());
        // current below zero gets room on both sides, with a floor of 10 A
        assertEquals(-12, current.getYAxes().get(0).getVisibleRange().getMinAsDouble(), 1e-5);
        // The top of V1 is the file maximum plus 20%: 12.6 × 1.2 = 15.12.
        assertEquals(12.6 * 1.2, v1Chart.getYAxes().get(0).getVisibleRange().getMaxAsDouble(), 1e-5);
        // the state of charge splits at the points without a value
        assertEquals(2, ((IxveVioSurface) container.getChildAt(4).findViewById(R.id.plot)).getRenderableSeries().size());

        // the file's points drawn past the licence check, oldest first
        final Bitmap bitmap = ChartFrames.render(v1Chart);
        final LineRenderPassData data = (LineRenderPassData) v1Chart.getRenderableSeries().get(0).getCurrentRenderPassData();
        // All 361 points are drawn. The first one is at x 0 with 12 V, the value of i = 0, which
        // proves oldest first.
        assertEquals(361, data.pointsCount());
        assertEquals(0, data.xCoords.get(0), 1e-3);
        assertEquals(12f, data.yValues.get(0), 1e-5);
        final Rect area = v1Chart.getRenderableSeriesArea().getLayoutRect();
        // The pixel on point 100 must be mostly opaque with little red, so it lies on the drawn
        // line and not on the background.
        final int pixel = bitmap.getPixel(area.left + Math.round(data.xCoords.get(100)), area.top + Math.round(data.yCoords.get(100)));
        assertTrue(Integer.toHexString(pixel), Color.alpha(pixel) > 100 && Color.red(pixel) < 60);

        // X+ jumps to the first step that fits the hour (10 min a division, 50 min), then steps in;
        // X- steps back, and from that first step returns to the whole file; every chart follows
        final String[] steps = {"10 min/div", "5 min/div", "10 min/div", "Fit screen"};
        // Windows in seconds, always starting at the file's start. 10 min/div over five divisions
        // gives 3000 s, and 5 min/div gives 1500 s.
        final long[] windows = {3000, 1500, 3000, 3600};
        final int[] buttons = {R.id.horizontalPlus, R.id.horizontalPlus, R.id.horizontalMinus, R.id.horizontalMinus};
        for (int i = 0; i < steps.length; i++) {
            v1.findViewById(buttons[i]).performClick();
            final DateRange window = new DateRange(new Date(START * 1000), new Date((START + windows[i]) * 1000));
            // The label is read from the last chart while the buttons are on V1, which shows the X
            // zoom is shared.
            assertEquals(steps[i], text(container.getChildAt(5), R.id.xZoomLevelText));
            assertEquals(window, v1Chart.getXAxes().get(0).getVisibleRange());
            assertEquals(window, current.getXAxes().get(0).getVisibleRange());
        }

        // Y zoom stays with its chart
        v1.findViewById(R.id.verticalPlus).performClick();
        assertEquals("1 V/div", text(v1, R.id.yZoomLevelText));
        // The Y zoom on V1 leaves V2 at fit screen.
        assertEquals("Fit screen", text(container.getChildAt(1), R.id.yZoomLevelText));
    }

    @Test
    public void fileShorterThanTheFinestStepZoomsInToThatStep() throws Exception {
        final DeviceFile file = new DeviceFile();
        file.setName("short");
        file.setMaxV1(12.6f);
        final long fileId = DbAccess.get().fileDao().insertFile(file).blockingGet();
        // thirty seconds, less than five times the finest step of 10 s
        final List<FilePoint> points = new ArrayList<>();
        // Four points, 0 to 30 s.
        for (int i = 3; i >= 0; i--) {
            final FilePoint point = new FilePoint();
            point.fileId = fileId;
            point.x = START + i * 10;
            point.v1 = point.v2 = 12f;
            point.current = point.power = point.temperature = 0f;
            point.soc = 0;
            points.add(point);
        }
        DbAccess.get().pointsDao().insertAll(points).blockingGet();

        final HistoryActivity activity = open(fileId);

        final LinearLayout container = activity.findViewById(R.id.chartContainer);
        final CustomChartView v1 = (CustomChartView) container.getChildAt(0);
        v1.findViewById(R.id.horizontalPlus).performClick();
        assertEquals("10 s/div", text(container.getChildAt(container.getChildCount() - 1), R.id.xZoomLevelText));
        // 10 s/div over five divisions gives a 50 s window from the file's start, longer than the
        // file itself.
        assertEquals(new DateRange(new Date(START * 1000), new Date((START + 50) * 1000)),
                ((IxveVioSurface) v1.findViewById(R.id.plot)).getXAxes().get(0).getVisibleRange());
    }
}
