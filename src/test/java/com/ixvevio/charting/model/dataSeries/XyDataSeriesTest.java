package com.ixvevio.charting.model.dataSeries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvevio.charting.numerics.coordinateCalculators.CoordinateCalculatorFactory;
import com.ixvevio.charting.visuals.axes.AxisParams;
import com.ixvevio.data.model.DateRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XyDataSeriesTest {

    @Test
    public void appendsKeepXAndYTogetherAndReportRangesOrderAndWindowedY() {
        final XyDataSeries<Date, Float> series = new XyDataSeries<>(Date.class, Float.class);
        final List<Integer> notifications = new ArrayList<>();
        series.addObserver((dataSeries, updateMode) -> notifications.add(updateMode));

        series.append(Arrays.asList(new Date(0), new Date(1000), new Date(2000), new Date(3000)), Arrays.asList(5f, -1f, 8f, 2f));
        assertEquals(1, notifications.size());
        assertEquals(4, series.getCount());
        assertEquals(new DateRange(new Date(0), new Date(3000)), series.getXRange());
        assertEquals(-1f, series.getYRange().getMin(), 0);
        assertEquals(8f, series.getYRange().getMax(), 0);
        assertTrue(series.isDataSortedAscending());
        assertTrue(series.isDataEvenlySpaced());

        // the Y range of the points within an X window, widened to the points on its edges
        final AxisParams params = new AxisParams();
        params.viewportDimension = 100;
        assertEquals(2f, series.getWindowedYRange(CoordinateCalculatorFactory.create(params, 2500, 3000), true).getMin(), 0);
        assertEquals(8f, series.getWindowedYRange(CoordinateCalculatorFactory.create(params, 2500, 3000), true).getMax(), 0);
        // a window past the data gives the empty range of a series with no points
        assertEquals(new XyDataSeries<>(Date.class, Float.class).getYRange(), series.getWindowedYRange(CoordinateCalculatorFactory.create(params, 5000, 6000), true));

        series.append(new Date(1500), 20f);
        assertEquals(2, notifications.size());
        assertFalse(series.isDataSortedAscending());
        assertEquals(new DateRange(new Date(0), new Date(3000)), series.getXRange());
        assertEquals(20f, series.getYRange().getMax(), 0);
        assertEquals(20f, series.getYValues().get(4), 0);
    }
}
