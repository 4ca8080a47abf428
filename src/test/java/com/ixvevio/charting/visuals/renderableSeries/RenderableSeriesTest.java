package com.ixvevio.charting.visuals.renderableSeries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.charting.visuals.pointmarkers.SpritePointMarker;
import com.ixvevio.charting.visuals.renderableSeries.data.ColumnRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.drawing.canvas.CanvasAssetManager;
import com.ixvevio.drawing.canvas.CanvasRenderContext;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/**
 * Series over x 0, 2 .. 10 and y 2, 8, 2, 8, 2, 8 on axes of 0..10.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenderableSeriesTest {
    private IxveVioSurface surface;
    private Rect area;
    private ICoordinateCalculator xCalc;
    private ICoordinateCalculator yCalc;

    private Bitmap show(BaseRenderableSeries series) {
        surface = new IxveVioSurface(ChartFrames.activity());
        final NumericAxis x = new NumericAxis(surface.getContext());
        final NumericAxis y = new NumericAxis(surface.getContext());
        for (NumericAxis axis : new NumericAxis[]{x, y}) {
            axis.setAutoRange(AutoRange.Never);
            axis.setVisibleRange(new DoubleRange(0d, 10d));
        }
        final XyDataSeries<Double, Double> data = new XyDataSeries<>(Double.class, Double.class);
        data.append(Arrays.asList(0d, 2d, 4d, 6d, 8d, 10d), Arrays.asList(2d, 8d, 2d, 8d, 2d, 8d));
        series.setDataSeries(data);
        series.setStrokeStyle(new SolidPenStyle(Color.BLUE, false, 3f, null));
        surface.getXAxes().add(x);
        surface.getYAxes().add(y);
        surface.getRenderableSeries().add(series);
        ChartFrames.show(surface);
        final Bitmap bitmap = ChartFrames.render(surface);
        area = surface.getRenderableSeriesArea().getLayoutRect();
        xCalc = x.getCurrentCoordinateCalculator();
        yCalc = y.getCurrentCoordinateCalculator();
        return bitmap;
    }

    private int pixel(Bitmap bitmap, double x, double y) {
        return bitmap.getPixel(area.left + Math.round(xCalc.getCoordinate(x)), area.top + Math.round(yCalc.getCoordinate(y)));
    }

    private HitTestInfo hitTest(BaseRenderableSeries series, double x, double y) {
        final HitTestInfo info = new HitTestInfo();
        series.hitTest(info, xCalc.getCoordinate(x), yCalc.getCoordinate(y));
        return info;
    }

    @Test
    public void lineHoldsThePixelsOfItsPointsHitsNearItsSegmentsAndDrawsThemPastTheLicenceCheck() {
        final FastLineRenderableSeries line = new FastLineRenderableSeries();
        final Bitmap bitmap = show(line);

        final XyRenderPassData data = (XyRenderPassData) line.getCurrentRenderPassData();
        assertTrue(data.isValid());
        assertEquals(6, data.pointsCount());
        assertEquals(area.width(), xCalc.getViewportDimension());
        for (int i = 0; i < 6; i++) {
            assertEquals(i, data.indices.get(i));
            assertEquals(area.width() * i / 5f, data.xCoords.get(i), 1e-3);
            assertEquals(area.height() * (i % 2 == 0 ? 0.8f : 0.2f), data.yCoords.get(i), 1e-3);
        }

        assertEquals(Color.BLUE, pixel(bitmap, 1, 5));
        assertEquals(Color.BLUE, pixel(bitmap, 5, 5));
        assertNotEquals(Color.BLUE, pixel(bitmap, 1, 8));

        HitTestInfo info = hitTest(line, 1, 5);
        assertTrue(info.isHit);
        assertSame(line, info.hitRenderableSeries);
        info = hitTest(line, 3.6, 3);
        assertTrue(info.isHit);
        assertEquals(2, info.dataSeriesIndex);
        info = hitTest(line, 1, 8);
        assertFalse(info.isHit);
        assertEquals(null, info.hitRenderableSeries);

        // a vertical slice picks the point nearest in X whatever the Y
        info = new HitTestInfo();
        line.verticalSliceHitTest(info, xCalc.getCoordinate(7.2), 0);
        assertTrue(info.isHit);
        assertEquals(4, info.dataSeriesIndex);

        // behind the licence check the series itself draws nothing
        final Bitmap unlicensed = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final CanvasRenderContext context = new CanvasRenderContext();
        context.attachCanvas(new Canvas(unlicensed));
        line.onDraw(context, new CanvasAssetManager());
        assertTrue(unlicensed.sameAs(Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void mountainFillsDownToTheZeroLineAndIsHitWithinItsArea() {
        final FastMountainRenderableSeries mountain = new FastMountainRenderableSeries();
        mountain.setAreaStyle(new SolidBrushStyle(Color.GREEN));
        final Bitmap bitmap = show(mountain);

        assertEquals(Color.GREEN, pixel(bitmap, 1, 1));
        assertEquals(Color.GREEN, pixel(bitmap, 2, 7));
        assertNotEquals(Color.GREEN, pixel(bitmap, 1, 8));
        assertEquals(Color.BLUE, pixel(bitmap, 3, 5));

        assertTrue(hitTest(mountain, 1, 1).isHit);
        assertFalse(hitTest(mountain, 1, 8).isHit);
    }

    @Test
    public void columnsTakeTheirShareOfThePointSpacingAndAreHitInsideOnly() {
        final FastColumnRenderableSeries columns = new FastColumnRenderableSeries();
        columns.setFillBrushStyle(new SolidBrushStyle(Color.RED));
        columns.setDataPointWidth(0.5);
        final Bitmap bitmap = show(columns);

        final ColumnRenderPassData data = (ColumnRenderPassData) columns.getCurrentRenderPassData();
        assertEquals(area.width() / 5f * 0.5f, data.columnPixelWidth, 1e-3);
        assertEquals(area.height(), data.zeroLineCoord, 1e-3);

        assertEquals(Color.RED, pixel(bitmap, 2.4, 7));
        assertEquals(Color.RED, pixel(bitmap, 4, 1));
        assertNotEquals(Color.RED, pixel(bitmap, 3, 1));
        assertNotEquals(Color.RED, pixel(bitmap, 4, 3));

        final HitTestInfo hit = hitTest(columns, 2.4, 7);
        assertTrue(hit.isHit);
        assertEquals(1, hit.dataSeriesIndex);
        assertFalse(hitTest(columns, 3, 1).isHit);
        assertFalse(hitTest(columns, 4, 3).isHit);
    }

    @Test
    public void scatterDrawsAMarkerAtEachPointAndIsHitWithinIt() {
        final XyScatterRenderableSeries scatter = new XyScatterRenderableSeries();
        final SpritePointMarker marker = new SpritePointMarker((canvas, pen, brush) -> canvas.drawPaint(brush));
        marker.setSize(20, 20);
        marker.setFillStyle(new SolidBrushStyle(Color.RED));
        scatter.setPointMarker(marker);
        final Bitmap bitmap = show(scatter);

        final int x = area.left + Math.round(xCalc.getCoordinate(4));
        final int y = area.top + Math.round(yCalc.getCoordinate(2));
        assertEquals(Color.RED, bitmap.getPixel(x, y));
        assertEquals(Color.RED, bitmap.getPixel(x + 5, y - 5));
        assertNotEquals(Color.RED, bitmap.getPixel(x + 15, y));
        assertNotEquals(Color.RED, pixel(bitmap, 3, 5));

        final HitTestInfo info = new HitTestInfo();
        scatter.hitTest(info, x - area.left + 8, y - area.top);
        assertTrue(info.isHit);
        assertEquals(2, info.dataSeriesIndex);
        scatter.hitTest(info, x - area.left + 15, y - area.top);
        assertFalse(info.isHit);
    }
}
