package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.XyRenderableSeriesBase;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

/**
 * When asked to interpolate, reports the Y value and position on the line at the touch X rather
 * than at the nearest point.
 */
public class LerpXySeriesInfoProvider extends DefaultXySeriesInfoProvider {
    @Override
    protected XySeriesInfo<? extends XyRenderableSeriesBase> getSeriesInfoInternal() {
        return new XySeriesInfo<XyRenderableSeriesBase>(renderableSeries) {
            @Override
            public void update(HitTestInfo hitTestInfo, boolean interpolate) {
                // Sets the value at the nearest point first. Without interpolation or a neighbour,
                // that value stands.
                super.update(hitTestInfo, interpolate);

                final XyRenderPassData rpd = (XyRenderPassData) renderableSeries.getCurrentRenderPassData();
                final int neighbour = neighbourIndex(rpd.xCoords, hitTestInfo);
                if (interpolate && neighbour >= 0) {
                    final float x = hitTestInfo.hitTestPoint.x;
                    // Interpolates the data value between the nearest point and its neighbour.
                    yValue = lerp(rpd.xCoords, rpd.yValues, hitTestInfo.pointSeriesIndex, neighbour, x);
                    // The coordinate uses the touch X and an interpolated screen Y, so it lies on
                    // the line.
                    setXyCoordinate(this, rpd, x, lerp(rpd.xCoords, rpd.yCoords, hitTestInfo.pointSeriesIndex, neighbour, x));
                }
            }
        };
    }

    /**
     * The point on the other side of the touch from the nearest point, or -1 if there is none.
     */
    static int neighbourIndex(FloatValues xCoords, HitTestInfo hitTestInfo) {
        final int index = hitTestInfo.pointSeriesIndex;
        if (index < 0) {
            return -1;
        }
        // Points are taken as ordered by X: the neighbour is the next one when the touch is to the
        // right, else the previous one.
        final int neighbour = xCoords.get(index) <= hitTestInfo.hitTestPoint.x ? index + 1 : index - 1;
        // A neighbour at the same X gives -1, which keeps lerp from dividing by zero.
        return neighbour >= 0 && neighbour < xCoords.size() && xCoords.get(neighbour) != xCoords.get(index) ? neighbour : -1;
    }

    static double lerp(FloatValues xCoords, DoubleValues values, int i, int j, float x) {
        // Screen X 10 and 30 with values 2 and 6 at x = 15 give t = 0.25 and a value of 3. t is
        // outside 0 to 1 when x lies beyond either point.
        final double t = (x - xCoords.get(i)) / (xCoords.get(j) - xCoords.get(i));
        return values.get(i) + t * (values.get(j) - values.get(i));
    }

    static float lerp(FloatValues xCoords, FloatValues coords, int i, int j, float x) {
        return SeriesHitTestHelper.interpolate(x, xCoords.get(i), coords.get(i), xCoords.get(j), coords.get(j));
    }

    static void setXyCoordinate(SeriesInfo<?> seriesInfo, XyRenderPassData rpd, float x, float y) {
        // On a vertical chart X runs up the screen, so the coordinates are swapped.
        if (rpd.isVerticalChart()) {
            seriesInfo.xyCoordinate.set(y, x);
        } else {
            seriesInfo.xyCoordinate.set(x, y);
        }
    }
}
