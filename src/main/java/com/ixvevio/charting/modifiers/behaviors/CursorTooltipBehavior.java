/*
 * Cursor tooltip behavior that hit-tests each series with a vertical slice at the touch point. A
 * result counts if it is a direct hit or falls within the series data bounds. Every update
 * callback is dropped unless all axes are visible, and the recorded point is forgotten when the
 * gesture ends.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.CursorModifier;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;

public class CursorTooltipBehavior<T extends CursorModifier> extends TooltipBehavior<T> {
    public CursorTooltipBehavior(Class<T> modifierType, int tooltipLayoutResId) {
        super(modifierType, tooltipLayoutResId);
    }

    @Override
    protected void updateHitTestInfo(HitTestInfo hitTestInfo, IRenderableSeries series, float hitTestPointX, float hitTestPointY) {
        // Fills the shared hitTestInfo with whatever the series reports for the vertical line
        // through the given x.
        series.verticalSliceHitTest(hitTestInfo, hitTestPointX, hitTestPointY);
    }

    @Override
    protected boolean isHitPointValid(HitTestInfo hitTestInfo) {
        // A non-empty result is accepted on a direct hit or when the point is only inside the data
        // bounds, so the tooltip can show between data points.
        return !hitTestInfo.isEmpty() && (hitTestInfo.isHit || hitTestInfo.isWithinDataBounds);
    }

    @Override
    public void onBeginUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        // Returning before super means the point is not recorded at all while any axis is hidden.
        if (!areAllAxisVisible) return;

        super.onBeginUpdate(xyPoint, areAllAxisVisible);
    }

    @Override
    public void onUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        if (!areAllAxisVisible) return;

        super.onUpdate(xyPoint, areAllAxisVisible);
    }

    @Override
    public void onEndUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        if (!areAllAxisVisible) return;

        super.onEndUpdate(xyPoint, areAllAxisVisible);
        // The reset runs after super has stored the end point, so isLastPointValid is false once
        // the gesture is over.
        resetLastUpdatePoint();
    }
}
