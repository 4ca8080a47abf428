package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.StackedMountainRenderPassData;
import com.ixvevio.core.model.FloatValues;

/**
 * A hit when the touch is inside the area between this series' line and the series below it.
 */
public class StackedMountainHitProvider extends HitProviderBase<StackedMountainRenderPassData> {
    public StackedMountainHitProvider() {
        super(StackedMountainRenderPassData.class);
    }

    @Override
    public void update2D(HitTestInfo hitTestInfo) {
        final StackedMountainRenderPassData rpd = currentRenderPassData;
        final FloatValues x = rpd.xCoords;
        final float hitX = hitTestInfo.hitTestPoint.x;
        final int before = SeriesHitTestHelper.findIndexBefore(x, rpd.yCoords, hitX, hitTestInfo.pointSeriesIndex, rpd.closeGaps);
        final int after = SeriesHitTestHelper.findIndexAfter(x, rpd.yCoords, hitX, hitTestInfo.pointSeriesIndex, rpd.closeGaps);
        // A negative index means there is no usable point on that side of the touch X, so
        // hitTestInfo is left untouched.
        if (before < 0 || after < 0) {
            return;
        }

        final float top, bottom;
        // A digital line keeps the value of the point before the touch until the next point, so
        // both edges are read there without interpolating.
        if (rpd.isDigitalLine) {
            top = rpd.yCoords.get(before);
            bottom = rpd.prevSeriesYCoords.get(before);
        } else {
            // Linear between the two neighbours. For example, hitX 15 between (10, 100) and (20,
            // 200) gives 150.
            top = SeriesHitTestHelper.interpolate(hitX, x.get(before), rpd.yCoords.get(before), x.get(after), rpd.yCoords.get(after));
            bottom = SeriesHitTestHelper.interpolate(hitX, x.get(before), rpd.prevSeriesYCoords.get(before), x.get(after), rpd.prevSeriesYCoords.get(after));
        }

        final float hitY = hitTestInfo.hitTestPoint.y;
        // Inclusive on both edges. Min/max makes it work whichever of the two lines is higher on
        // screen.
        hitTestInfo.isHit = Math.min(top, bottom) <= hitY && hitY <= Math.max(top, bottom);
        hitTestInfo.isWithinDataBounds = SeriesHitTestHelper.isWithinXRange(hitTestInfo.hitTestPoint, renderableSeries, rpd);
    }
}
