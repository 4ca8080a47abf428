package com.calvavel.powermon.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvavel.powermon.R;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.ChartFrames;
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.LineRenderPassData;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.data.model.DateRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A history chart as HistoryActivity builds and feeds it, over an hour of a downloaded file's
 * points (one each 20 s), drawn past the licence check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomChartViewTest {
    private static final long START = 1600000000L; // 12:26:40 UTC, in the file's seconds

    private final List<String> zoomCalls = new ArrayList<>();
    /**
     * Records the calls in order, so tests can check that the buttons only notify the listener.
     */
    private final CustomChartView.XZoomListener listener = new CustomChartView.XZoomListener() {
        @Override
        public void onRangeChanged(DateRange newRange) {
            zoomCalls.add("range");
        }

        @Override
        public void onZoomIncrease() {
            zoomCalls.add("+");
        }

        @Override
        public void onZoomDecrease() {
            zoomCalls.add("-");
        }
    };

    private static Date at(long seconds) {
        return new Date((START + seconds) * 1000L);
    }

    private static String text(CustomChartView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void assertRange(Date min, Date max, IAxis axis) {
        assertEquals(new DateRange(min, max), axis.getVisibleRange());
    }

    /** The thin line is antialiased: its colour, mostly opaque. */
    private static boolean isStroke(int pixel, int color) {
        return Color.alpha(pixel) > 150 && Math.abs(Color.red(pixel) - Color.red(color)) < 8
                && Math.abs(Color.green(pixel) - Color.green(color)) < 8 && Math.abs(Color.blue(pixel) - Color.blue(color)) < 8;
    }

    private static List<Double> ticks(IAxis axis) {
        final DoubleValues majors = axis.getTickProvider().getTicks().getMajorTicks();
        final List<Double> ticks = new ArrayList<>();
        for (int i = 0; i < majors.size(); i++) ticks.add(majors.get(i));
        return ticks;
    }

    @Test
    public void voltageChartShowsTheFileAndZoomsPansAndCollapses() {
        // Passing -1 to updateRange selects fit screen.
        final CustomChartView view = new CustomChartView(ChartFrames.activity(), CustomChartView.V1, listener, Arrays.asList(-1, 20, 10, 5, 2, 1));
        ChartFrames.show(view);
        final List<Date> dates = new ArrayList<>();
        final List<Float> volts = new ArrayList<>();
        // 181 points every 20 s cover 0 to 3600 s. V1 cycles through 12.00 to 12.58 V.
        for (int i = 0; i <= 180; i++) {
            dates.add(at(i * 20));
            volts.add(12f + (i % 30) / 50f);
        }
        final DateRange file = new DateRange(dates.get(0), dates.get(180));
        view.addAllEntities(dates, volts, 12.6f, true, file);
        view.updateRange(file, -1);

        final IxveVioSurface chart = view.findViewById(R.id.plot);
        // The plot's height is three quarters of its width.
        assertEquals(chart.getWidth() * 3 / 4, chart.getHeight());
        final Bitmap bitmap = ChartFrames.render(chart);
        final IAxis x = chart.getXAxes().get(0);
        final IAxis y = chart.getYAxes().get(0);
        assertEquals("V1 (V)", text(view, R.id.title));
        assertEquals(R.style.IxveVio_BerryBlue, chart.getTheme());
        assertEquals("Fit screen", text(view, R.id.xZoomLevelText));
        assertEquals("Fit screen", text(view, R.id.yZoomLevelText));

        // y: the file's maximum plus 20%, six divisions of whole volts; x: ten-minute steps
        assertRange(at(0), at(3600), x);
        assertEquals(0, y.getVisibleRange().getMinAsDouble(), 0);
        assertEquals(12.6 * 1.2, y.getVisibleRange().getMaxAsDouble(), 1e-5);
        // Ticks every 3 V from 0 to 15 fit under the 15.12 top.
        assertEquals(Arrays.asList(0d, 3d, 6d, 9d, 12d, 15d), ticks(y));
        final List<Double> xTicks = ticks(x);
        assertEquals(6, xTicks.size());
        // START is 12:26:40, so +200 s lands on 12:30:00, the first whole ten minutes. Six ticks
        // run from 12:30 to 13:20.
        assertEquals(at(200).getTime(), xTicks.get(0), 0);
        assertEquals(600000d, xTicks.get(1) - xTicks.get(0), 0);
        // The label is formatted in the same default time zone as SimpleDateFormat.
        assertEquals(new SimpleDateFormat("HH:mm:ss").format(at(200)), x.getLabelProvider().formatLabel(xTicks.get(0)).toString());

        // every point at its pixel, the line drawn through them in the app's blue
        final FastLineRenderableSeries line = (FastLineRenderableSeries) chart.getRenderableSeries().get(0);
        final LineRenderPassData data = (LineRenderPassData) line.getCurrentRenderPassData();
        final ICoordinateCalculator xCalc = x.getCurrentCoordinateCalculator();
        final ICoordinateCalculator yCalc = y.getCurrentCoordinateCalculator();
        assertEquals(181, data.pointsCount());
        final Rect area = chart.getRenderableSeriesArea().getLayoutRect();
        assertEquals(0, data.xCoords.get(0), 1e-3);
        // The file's end equals the range end, so the last point sits on the area's right edge.
        assertEquals(area.width(), data.xCoords.get(180), 1e-3);
        for (int i = 0; i <= 180; i += 45) {
            assertEquals(xCalc.getCoordinate(dates.get(i).getTime()), data.xCoords.get(i), 1e-3);
            // Y runs linearly from the bottom at 0 V to the top at 15.12 V.
            assertEquals(area.height() * (1 - volts.get(i) / (12.6f * 1.2f)), data.yCoords.get(i), 0.01);
        }
        final int blue = ContextCompat.getColor(view.getContext(), R.color.mainButtonBlue);
        final int x90 = area.left + Math.round(data.xCoords.get(90));
        assertTrue(isStroke(bitmap.getPixel(x90, area.top + Math.round(data.yCoords.get(90))), blue));
        // 5 px below the top is far above the line, so no stroke may be there.
        assertTrue(!isStroke(bitmap.getPixel(x90, area.top + 5), blue));

        // Y zoom: one volt a division from the bottom, then back to fit
        view.findViewById(R.id.verticalPlus).performClick();
        assertEquals("1 V/div", text(view, R.id.yZoomLevelText));
        // 1 V/div over six divisions puts the top at 6 V, with the bottom still at 0.
        assertEquals(6, y.getVisibleRange().getMaxAsDouble(), 0);
        view.findViewById(R.id.verticalMinus).performClick();
        assertEquals("Fit screen", text(view, R.id.yZoomLevelText));
        assertEquals(12.6 * 1.2, y.getVisibleRange().getMaxAsDouble(), 1e-5);

        // X zoom: the buttons ask the activity, which hands every chart the same window
        zoomCalls.clear();
        view.findViewById(R.id.horizontalPlus).performClick();
        view.findViewById(R.id.horizontalMinus).performClick();
        // The buttons leave the range alone until updateRange is called.
        assertEquals(Arrays.asList("+", "-"), zoomCalls);
        view.updateRange(new DateRange(at(0), at(3000)), 600);
        assertEquals("10 min/div", text(view, R.id.xZoomLevelText));
        // The label follows the given step and not the window: 600 s shows 10 min/div and 5400 s
        // shows 1 h/div, while the window stays 0 to 3000 s.
        view.updateRange(new DateRange(at(0), at(3000)), 5400);
        assertEquals("1 h/div", text(view, R.id.xZoomLevelText));
        assertRange(at(0), at(3000), x);
        ChartFrames.render(chart);
        // only the points in the window are kept, the last at the right edge
        assertEquals(151, data.pointsCount());
        assertEquals(area.width(), data.xCoords.get(150), 1e-3);

        // a drag pans the window, stopping at the file's end
        final long down = SystemClock.uptimeMillis();
        // The drag moves 4/6 of the width over a 3000 s window, about 2000 s, but stops after 600
        // s at the file's end.
        for (int step = 0; step <= 5; step++) {
            final int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.triggerGesture(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, area.right - 10 - Math.min(step, 4) * area.width() / 6f, area.centerY(), 0));
            // Real sleeps give the gesture event times spaced apart.
            SystemClock.sleep(50);
        }
        assertRange(at(600), at(3600), x);
        // After the pan the listener gets the new range, so the other charts can follow.
        assertEquals("range", zoomCalls.get(zoomCalls.size() - 1));

        // collapse and open again
        view.findViewById(R.id.closeButton).performClick();
        // Collapsing is animated, so the looper is idled for 1 s to let it finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, chart.getHeight());
        view.findViewById(R.id.closeButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(view.getWidth() * 3 / 4, chart.getHeight());
    }

    @Test
    public void stateOfChargeDrawsStretchesWithoutAValueAsAThickRedLineAt50() {
        final CustomChartView view = new CustomChartView(ChartFrames.activity(), CustomChartView.SOC, listener, Arrays.asList(-1, 80, 50, 20, 10, 5));
        ChartFrames.show(view);
        // Three stretches: one with values, one marked -1 for no value, and an empty one.
        view.addSOC(Arrays.asList(Arrays.asList(at(0), at(20)), Arrays.asList(at(40), at(60)), Collections.<Date>emptyList()),
                Arrays.asList(Arrays.asList(90f, 80f), Arrays.asList(-1f, -1f), Collections.<Float>emptyList()), new DateRange(at(0), at(60)));
        view.updateRange(new DateRange(at(0), at(60)), -1);
        final IxveVioSurface chart = view.findViewById(R.id.plot);
        final Bitmap bitmap = ChartFrames.render(chart);

        assertEquals("State of charge (%)", text(view, R.id.title));
        assertEquals(107, chart.getYAxes().get(0).getVisibleRange().getMaxAsDouble(), 0);
        assertEquals(3, chart.getRenderableSeries().size());
        final LineRenderPassData gap = (LineRenderPassData) chart.getRenderableSeries().get(1).getCurrentRenderPassData();
        final float y50 = chart.getYAxes().get(0).getCurrentCoordinateCalculator().getCoordinate(50);
        // The stretch without a value is drawn at 50, whatever values it carries.
        assertEquals(y50, gap.yCoords.get(0), 1e-3);
        assertEquals(y50, gap.yCoords.get(1), 1e-3);
        final Rect area = chart.getRenderableSeriesArea().getLayoutRect();
        final int middle = area.left + Math.round((gap.xCoords.get(0) + gap.xCoords.get(1)) / 2);
        // The line is thick: red 2 px above its centre and 1 px below.
        assertEquals(Color.RED, bitmap.getPixel(middle, area.top + Math.round(y50) - 2));
        assertEquals(Color.RED, bitmap.getPixel(middle, area.top + Math.round(y50) + 1));
    }
}
