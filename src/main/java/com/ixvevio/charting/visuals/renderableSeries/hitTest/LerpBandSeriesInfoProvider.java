package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.BandRenderPassData;

/**
 * When asked to interpolate, reports the Y and Y1 values on the band at the touch X.
 */
public class LerpBandSeriesInfoProvider extends DefaultBandSeriesInfoProvider {
    @Override
    protected BandSeriesInfo getSeriesInfoInternal() {
        return new BandSeriesInfo(renderableSeries) {
            @Override
            public void update(HitTestInfo hitTestInfo, boolean interpolate) {
                // Sets the values at the nearest point first; they are overwritten only when
                // interpolation applies.
                super.update(hitTestInfo, interpolate);

                final BandRenderPassData rpd = (BandRenderPassData) renderableSeries.getCurrentRenderPassData();
                final int neighbour = LerpXySeriesInfoProvider.neighbourIndex(rpd.xCoords, hitTestInfo);
                if (interpolate && neighbour >= 0) {
                    final int index = hitTestInfo.pointSeriesIndex;
                    final float x = hitTestInfo.hitTestPoint.x;
                    // Y and Y1 both use the same pair of points, so the band edges stay
                    // consistent.
                    yValue = LerpXySeriesInfoProvider.lerp(rpd.xCoords, rpd.yValues, index, neighbour, x);
                    y1Value = LerpXySeriesInfoProvider.lerp(rpd.xCoords, rpd.y1Values, index, neighbour, x);
                    // The reported X position is the touch X itself, and Y is interpolated on
                    // screen.
                    LerpXySeriesInfoProvider.setXyCoordinate(this, rpd, x, LerpXySeriesInfoProvider.lerp(rpd.xCoords, rpd.yCoords, index, neighbour, x));
                }
            }
        };
    }
}
