package com.ixvevio.charting3d.visuals.axes;

import static com.ixvevio.charting3d.visuals.Frames3D.values;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.charting3d.model.dataSeries.xyz.XyzDataSeries3D;
import com.ixvevio.charting3d.visuals.Frames3D;
import com.ixvevio.charting3d.visuals.IxveVioSurface3D;
import com.ixvevio.charting3d.visuals.renderableSeries.XyzRenderableSeries3DBase;
import com.ixvevio.charting3d.visuals.renderableSeries.pointLine.PointLineRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.scatter.ScatterRenderableSeries3D;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Ranges and ticks of 3D axes on a surface whose world is 300 x 200 x 300. Needs the stand-in
 * native libraries on java.library.path.
 */
@RunWith(RobolectricTestRunner.class)
public class Axis3DRangesTest {
    private IxveVioSurface3D surface;

    @Before
    public void createSurface() {
        surface = new IxveVioSurface3D(Robolectric.buildActivity(Activity.class).setup().get());
    }

    private XyzRenderableSeries3DBase add(XyzRenderableSeries3DBase series, double... xyz) {
        final XyzDataSeries3D<Double, Double, Double> data = new XyzDataSeries3D<>(Double.class, Double.class, Double.class);
        for (int i = 0; i < xyz.length; i += 3) {
            data.append(xyz[i], xyz[i + 1], xyz[i + 2]);
        }
        series.setDataSeries(data);
        surface.getRenderableSeries().add(series);
        return series;
    }

    private static void assertRange(double min, double max, IRange range) {
        assertEquals(min, range.getMinAsDouble(), 1e-9);
        assertEquals(max, range.getMaxAsDouble(), 1e-9);
    }

    @Test
    public void dataRangesUniteTheVisibleSeriesWithDataAlongEachAxisDirection() {
        final NumericAxis3D x = new NumericAxis3D();
        final NumericAxis3D y = new NumericAxis3D();
        final NumericAxis3D z = new NumericAxis3D();
        surface.setXAxis(x);
        surface.setYAxis(y);
        surface.setZAxis(z);
        assertFalse(x.getDataRange(true).getIsDefined());

        add(new ScatterRenderableSeries3D(), 1, 2, 3, 4, 5, 6);
        add(new PointLineRenderableSeries3D(), -2, 8, 0);
        add(new ScatterRenderableSeries3D(), 100, 100, 100).setIsVisible(false);
        add(new ScatterRenderableSeries3D());
        assertRange(-2, 4, x.getDataRange(true));
        assertRange(2, 8, y.getDataRange(true));
        assertRange(0, 6, z.getDataRange(true));
    }

    @Test
    public void maximumRangesGrowByFractionsOfTheRangeOrOfItsDecadesOnALogarithmicAxis() {
        final NumericAxis3D x = new NumericAxis3D();
        final LogarithmicNumericAxis3D y = new LogarithmicNumericAxis3D();
        x.setGrowBy(new DoubleRange(0.1, 0.2));
        y.setGrowBy(new DoubleRange(0.1, 0.1));
        surface.setXAxis(x);
        surface.setYAxis(y);
        surface.setZAxis(new NumericAxis3D());
        add(new ScatterRenderableSeries3D(), 0, 1, 0, 10, 1000, 0);

        assertRange(-1, 12, x.getMaximumRange(true));
        assertRange(Math.pow(10, -0.3), Math.pow(10, 3.3), y.getMaximumRange(true));
    }

    @Test
    public void logarithmicTicksFallOnDecadesSpreadEvenlyOverTheWorldsHeight() throws Exception {
        final LogarithmicNumericAxis3D y = new LogarithmicNumericAxis3D();
        y.setAutoRange(AutoRange.Never);
        // the default "0.##E+0" needs Android's number format; the JVM's takes no '+'
        y.setTextFormatting("0.##E0");
        y.setCursorTextFormatting("0.##E0");
        y.setVisibleRange(new DoubleRange(1d, 1000d));
        surface.setXAxis(new NumericAxis3D());
        surface.setYAxis(y);
        surface.setZAxis(new NumericAxis3D());
        add(new ScatterRenderableSeries3D(), 0, 1, 0, 10, 1000, 5);
        Frames3D.glRenderer(surface).onSurfaceChanged(null, 400, 300);
        Frames3D.draw(surface);

        assertArrayEquals(new float[]{0, 200 / 3f, 400 / 3f, 200}, values(y.getTickCoordinatesProvider().getTickCoordinates().getMajorTickCoordinates()), 1e-3f);
        assertEquals(Arrays.asList("1E0", "1E1", "1E2", "1E3"), y.getLabelProvider().getFormattedTickLabels());
    }
}
