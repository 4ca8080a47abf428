package com.ixvevio.charting.modifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.charting.visuals.renderableSeries.ChartFrames;
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * A line over x 0..20 (y = x * x / 8, so 0..50) shown on axes of 0..10.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModifiersTest {
    private IxveVioSurface surface;
    private NumericAxis xAxis;
    private NumericAxis yAxis;
    private Rect area;
    private long downTime;
    private long gap = 50;

    @Before
    public void chart() {
        surface = new IxveVioSurface(ChartFrames.activity());
        xAxis = new NumericAxis(surface.getContext());
        yAxis = new NumericAxis(surface.getContext());
        for (NumericAxis axis : new NumericAxis[]{xAxis, yAxis}) {
            axis.setAutoRange(AutoRange.Never);
            axis.setVisibleRange(new DoubleRange(0d, 10d));
        }
        final XyDataSeries<Double, Double> data = new XyDataSeries<>(Double.class, Double.class);
        for (int x = 0; x <= 20; x++) data.append((double) x, x * x / 8d);
        final FastLineRenderableSeries line = new FastLineRenderableSeries();
        line.setDataSeries(data);
        surface.getXAxes().add(xAxis);
        surface.getYAxes().add(yAxis);
        surface.getRenderableSeries().add(line);
        ChartFrames.show(surface);
        ChartFrames.render(surface);
        area = surface.getRenderableSeriesArea().getLayoutRect();
    }

    private void addModifier(IChartModifier modifier) {
        surface.getChartModifiers().add(modifier);
    }

    /** Sends a touch at series area coordinates, one pointer or two side by side around (x, y). */
    private void touch(int action, float x, float y, float span) {
        final long now = SystemClock.uptimeMillis();
        final MotionEvent e;
        if (span == 0) {
            e = MotionEvent.obtain(downTime, now, action, area.left + x, area.top + y, 0);
        } else {
            final MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
            final MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            for (int i = 0; i < 2; i++) {
                properties[i].id = i;
                properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
                coords[i].x = area.left + x + (i == 0 ? -span / 2 : span / 2);
                coords[i].y = area.top + y;
                coords[i].pressure = coords[i].size = 1;
            }
            e = MotionEvent.obtain(downTime, now, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        }
        surface.dispatchTouchEvent(e);
        SystemClock.sleep(gap);
        e.recycle();
    }

    private void drag(float fromX, float fromY, float dx, float dy) {
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, fromX, fromY, 0);
        for (int i = 1; i <= 4; i++) touch(MotionEvent.ACTION_MOVE, fromX + dx * i / 4, fromY + dy * i / 4, 0);
        touch(MotionEvent.ACTION_UP, fromX + dx, fromY + dy, 0);
    }

    private static void assertRange(double min, double max, IRange range) {
        assertEquals(min, range.getMinAsDouble(), 1e-6);
        assertEquals(max, range.getMaxAsDouble(), 1e-6);
    }

    @Test
    public void dragPansTheAxesWithTheFingerAndClipsToTheTargetRange() {
        final ZoomPanModifier zoomPan = new ZoomPanModifier();
        addModifier(new ModifierGroup(zoomPan));

        // a quarter of the width to the left and a fifth of the height down
        drag(area.width() * 0.75f, area.height() * 0.2f, -area.width() / 4f, area.height() / 5f);
        assertRange(2.5, 12.5, xAxis.getVisibleRange());
        assertRange(2, 12, yAxis.getVisibleRange());

        // a flick goes on panning, frame by frame, after the finger lifts
        gap = 10;
        drag(area.width() * 0.75f, area.height() * 0.2f, -area.width() / 10f, 0);
        gap = 50;
        final double lifted = xAxis.getVisibleRange().getMinAsDouble();
        for (int frame = 0; frame < 5; frame++) {
            SystemClock.sleep(16);
            ChartFrames.render(surface);
        }
        assertTrue(xAxis.getVisibleRange().getMinAsDouble() > lifted + 0.5);

        // clipped at the maximum range, the data's 0..20, keeping its size
        zoomPan.setClipModeX(ClipMode.ClipAtExtents);
        drag(area.width() * 0.9f, area.height() * 0.2f, -area.width() * 0.8f, 0);
        assertRange(10, 20, xAxis.getVisibleRange());

        // in a group, a drag that starts outside the series area pans nothing
        drag(-10, area.height() * 0.2f, -area.width() / 2f, 0);
        drag(-10, area.height() * 0.2f, area.width() / 2f, 0);
        assertRange(10, 20, xAxis.getVisibleRange());
    }

    @Test
    public void pinchZoomsBothAxesAroundTheFingersAndDoubleTapZoomsToTheDataExtents() {
        final PinchZoomModifier pinch = new PinchZoomModifier();
        pinch.setIsUniformZoom(true);
        addModifier(pinch);
        addModifier(new ZoomExtentsModifier());

        final float focusY = area.height() * 0.25f;
        final ICoordinateCalculator before = yAxis.getCurrentCoordinateCalculator();
        final double valueAtFocus = before.getDataValue(focusY);
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, area.width() / 2f - 100, focusY, 0);
        touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, area.width() / 2f, focusY, 200);
        for (int span = 220; span <= 400; span += 20) touch(MotionEvent.ACTION_MOVE, area.width() / 2f, focusY, span);
        touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, area.width() / 2f, focusY, 400);

        final double xDiff = xAxis.getVisibleRange().getMaxAsDouble() - xAxis.getVisibleRange().getMinAsDouble();
        final double yDiff = yAxis.getVisibleRange().getMaxAsDouble() - yAxis.getVisibleRange().getMinAsDouble();
        assertTrue("zoomed in: " + xDiff, xDiff < 9);
        assertEquals(xDiff, yDiff, 1e-6);
        ChartFrames.render(surface);
        assertEquals(valueAtFocus, yAxis.getCurrentCoordinateCalculator().getDataValue(focusY), 1e-6);

        for (int tap = 0; tap < 2; tap++) {
            downTime = SystemClock.uptimeMillis();
            touch(MotionEvent.ACTION_DOWN, 50, 50, 0);
            touch(MotionEvent.ACTION_UP, 50, 50, 0);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertRange(0, 20, xAxis.getVisibleRange());
        assertRange(0, 50, yAxis.getVisibleRange());

        // unevenly, each pinch zooms x alone and none begins with the last one's zoom
        pinch.setIsUniformZoom(false);
        for (int pinches = 0; pinches < 2; pinches++) {
            final double diff = xAxis.getVisibleRange().getMaxAsDouble() - xAxis.getVisibleRange().getMinAsDouble();
            downTime = SystemClock.uptimeMillis();
            touch(MotionEvent.ACTION_DOWN, area.width() / 2f - 100, focusY, 0);
            touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, area.width() / 2f, focusY, 200);
            touch(MotionEvent.ACTION_MOVE, area.width() / 2f, focusY, 300);
            assertEquals(diff, xAxis.getVisibleRange().getMaxAsDouble() - xAxis.getVisibleRange().getMinAsDouble(), 1e-6);
            for (int span = 320; span <= 400; span += 20) touch(MotionEvent.ACTION_MOVE, area.width() / 2f, focusY, span);
            touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, area.width() / 2f, focusY, 400);
            assertTrue("zoomed in: " + diff, xAxis.getVisibleRange().getMaxAsDouble() - xAxis.getVisibleRange().getMinAsDouble() < diff);
            assertRange(0, 50, yAxis.getVisibleRange());
        }
    }

    @Test
    public void rolloverShowsTheValueOfThePointNearestTheFingerUntilItLifts() {
        addModifier(new RolloverModifier());
        final float x = xAxis.getCurrentCoordinateCalculator().getCoordinate(6.8);

        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x, area.height() / 2f, 0);
        assertEquals("6.12", tooltipText(surface));
        touch(MotionEvent.ACTION_MOVE, xAxis.getCurrentCoordinateCalculator().getCoordinate(2.1), area.height() / 2f, 0);
        assertEquals("0.5", tooltipText(surface));
        touch(MotionEvent.ACTION_UP, x, area.height() / 2f, 0);
        assertNull(tooltipText(surface));
    }

    @Test
    public void twoFingerDoubleTapWithNoGroupsLeavesTheModifiersWorking() {
        final SwitchableModifierGroup group = new SwitchableModifierGroup();
        group.addModifier(new ZoomPanModifier());
        addModifier(group);
        group.onTwoFingerDoubleTap();
        drag(area.width() * 0.75f, area.height() * 0.2f, -area.width() / 4f, 0);
        assertRange(2.5, 12.5, xAxis.getVisibleRange());
    }

    private static String tooltipText(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final String text = tooltipText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
