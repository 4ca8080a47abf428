package com.ixvevio.charting.numerics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvevio.charting.numerics.coordinateCalculators.CoordinateCalculatorFactory;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.charting.visuals.axes.AxisParams;
import com.ixvevio.charting.visuals.axes.DateAxis;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.charting.visuals.renderableSeries.ChartFrames;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.model.DoubleRange;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AxisNumericsTest {
    private IxveVioSurface surface;
    private NumericAxis xAxis;
    private NumericAxis yAxis;

    @Before
    public void chart() {
        surface = new IxveVioSurface(ChartFrames.activity());
        xAxis = new NumericAxis(surface.getContext());
        yAxis = new NumericAxis(surface.getContext());
        for (IAxis axis : new IAxis[]{xAxis, yAxis}) axis.setAutoRange(AutoRange.Never);
        xAxis.setVisibleRange(new DoubleRange(0d, 10d));
        yAxis.setVisibleRange(new DoubleRange(-3d, 7d));
        surface.getXAxes().add(xAxis);
        surface.getYAxes().add(yAxis);
        ChartFrames.show(surface);
    }

    @Test
    public void calculatorMapsTheRangeOntoTheAxisPixelsByDirectionFlipAndSize() {
        final AxisParams params = new AxisParams();
        params.isXAxis = params.isHorizontalAxis = true;
        params.viewportDimension = 200;
        params.offset = 10;
        final ICoordinateCalculator x = CoordinateCalculatorFactory.create(params, 0, 100);
        assertEquals(10f, x.getCoordinate(0), 1e-4);
        assertEquals(60f, x.getCoordinate(25), 1e-4);
        assertEquals(210f, x.getCoordinate(100), 1e-4);
        assertEquals(25d, x.getDataValue(60f), 1e-9);
        params.flipCoordinates = true;
        assertEquals(210f, CoordinateCalculatorFactory.create(params, 0, 100).getCoordinate(0), 1e-4);

        // Y values grow upwards
        params.isXAxis = params.isHorizontalAxis = params.flipCoordinates = false;
        params.viewportDimension = 100;
        params.offset = 0;
        final ICoordinateCalculator y = CoordinateCalculatorFactory.create(params, -50, 50);
        assertEquals(100f, y.getCoordinate(-50), 1e-4);
        assertEquals(25f, y.getCoordinate(25), 1e-4);
        assertEquals(-30d, y.getDataValue(80f), 1e-9);
        params.flipCoordinates = true;
        assertEquals(0f, CoordinateCalculatorFactory.create(params, -50, 50).getCoordinate(-50), 1e-4);

        params.isXAxis = params.isHorizontalAxis = true;
        params.flipCoordinates = false;
        params.viewportDimension = 300;
        final ICoordinateCalculator log = CoordinateCalculatorFactory.createLogarithmicCalculator(params, 1, 1000, 10);
        assertEquals(100f, log.getCoordinate(10), 1e-3);
        assertEquals(100d, log.getDataValue(200f), 1e-6);
    }

    @Test
    public void axesTickByAutoOrManualDeltasAtThePixelsTheirCalculatorsGive() {
        yAxis.setAutoTicks(false);
        yAxis.setMajorDelta(2.5d);
        yAxis.setMinorDelta(0.5d);
        yAxis.setTextFormatting("0.00");
        ChartFrames.render(surface);

        // the series area is the surface less the axes: the axes' sizes are the calculators' sizes
        assertEquals(surface.getRenderableSeriesArea().getLayoutWidth(), xAxis.getCurrentCoordinateCalculator().getViewportDimension());
        assertEquals(surface.getRenderableSeriesArea().getLayoutHeight(), yAxis.getCurrentCoordinateCalculator().getViewportDimension());

        assertTicks(new double[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, xAxis.getTickProvider().getTicks().getMajorTicks());
        assertTicks(new double[]{-2.5, 0, 2.5, 5}, yAxis.getTickProvider().getTicks().getMajorTicks());
        assertTicks(new double[]{-3, -2, -1.5, -1, -0.5, 0.5, 1, 1.5, 2, 3, 3.5, 4, 4.5, 5.5, 6, 6.5, 7}, yAxis.getTickProvider().getTicks().getMinorTicks());

        final FloatValues coords = yAxis.getTickCoordinatesProvider().getTickCoordinates().getMajorTickCoordinates();
        for (int i = 0; i < 4; i++) {
            assertEquals(yAxis.getCurrentCoordinateCalculator().getCoordinate(-2.5 + 2.5 * i), coords.get(i), 1e-3);
        }
        assertEquals("7", xAxis.getLabelProvider().formatLabel(7d).toString());
        assertEquals("-2.50", yAxis.getLabelProvider().formatLabel(-2.5d).toString());

        // a range limit clips the visible range, and so does each later change of the limit
        final DoubleRange limit = new DoubleRange(0d, 5d);
        yAxis.setVisibleRangeLimit(limit);
        assertEquals(new DoubleRange(0d, 5d), yAxis.getVisibleRange());
        limit.setMinMax(1d, 4d);
        assertEquals(new DoubleRange(1d, 4d), yAxis.getVisibleRange());
    }

    @Test
    public void dateAxisStepsAndLabelsByDaysOverSpansOfMoreThanADay() {
        final DateAxis dates = new DateAxis(surface.getContext());
        final long start = 1600000000000L;
        dates.setAutoRange(AutoRange.Never);
        dates.setVisibleRange(new DateRange(new Date(start), new Date(start + 3 * 86400000L)));
        surface.getXAxes().set(0, dates);
        ChartFrames.render(surface);

        final DoubleValues majors = dates.getTickProvider().getTicks().getMajorTicks();
        assertEquals(12 * 3600000L, (long) (majors.get(1) - majors.get(0)));
        assertEquals(0, (long) majors.get(0) % (12 * 3600000L));
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(new Date(start)), dates.getLabelProvider().formatLabel(start).toString());
    }

    @Test
    public void anAxisTakenOffMidAnimationStopsWhereItIs() {
        xAxis.animateVisibleRangeTo(new DoubleRange(20d, 40d), 1000);
        surface.getXAxes().set(0, new NumericAxis(surface.getContext()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(new DoubleRange(0d, 10d), xAxis.getVisibleRange());
    }

    @Test
    public void aVisibleRangeLimitClipsTheRangeUntilItIsRemoved() {
        // a limit past the range keeps the part of the span between them
        xAxis.setVisibleRangeLimit(new DoubleRange(20d, 30d));
        assertEquals(new DoubleRange(10d, 20d), xAxis.getVisibleRange());
        xAxis.setVisibleRangeLimit(null);
        xAxis.setVisibleRange(new DoubleRange(0d, 10d));
        assertEquals(new DoubleRange(0d, 10d), xAxis.getVisibleRange());
    }

    private static void assertTicks(double[] expected, DoubleValues ticks) {
        assertEquals(Arrays.toString(expected), Arrays.toString(Arrays.copyOf(ticks.getItemsArray(), ticks.size())));
    }
}
