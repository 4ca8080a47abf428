/*
 * Shows one tooltip for a group of stacked series by picking, on each update, the child tooltip
 * whose series was hit and forwarding view placement, layout, redraw and color calls to it. The
 * base class keeps one child tooltip per stacked series and refreshes them all. update must run
 * before the forwarding calls can do anything, since until then no hit tooltip is stored. The
 * stored child survives updates that find no hit and is dropped only by clear.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

import com.ixvevio.charting.visuals.renderableSeries.IStackedRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.StackedSeriesInfo;
import com.ixvevio.core.common.Action2;
import com.ixvevio.core.framework.IViewContainer;

public class StackedSeriesTooltip extends StackedSeriesTooltipBase {

    /**
     * Child tooltip last found as hit; it is null until an update finds one and again after clear,
     * and while it is null every forwarding method does nothing.
     */
    private ISeriesTooltip hitTooltip;

    public StackedSeriesTooltip(final StackedSeriesInfo seriesInfo) {
        super(seriesInfo);
    }

    /**
     * Projection used by the base class: each stacked series maps to the tooltip that its own info
     * provider supplies.
     */
    @Override
    public ISeriesTooltip func(IStackedRenderableSeries item) {
        return item.getSeriesInfoProvider().getSeriesTooltip();
    }

    @Override
    public void placeInto(final IViewContainer viewContainer) {
        // Reads the field once so that the null check and the call use the same reference.
        ISeriesTooltip hitTooltip = this.hitTooltip;
        if (hitTooltip != null)
            hitTooltip.placeInto(viewContainer);
    }

    @Override
    public void removeFrom(IViewContainer viewContainer) {
        ISeriesTooltip hitTooltip = this.hitTooltip;
        if (hitTooltip != null)
            hitTooltip.removeFrom(viewContainer);
    }

    /**
     * Overlay drawing and positioning are left to the forwarded child, so this method and
     * updateTooltip do nothing.
     */
    @Override
    public void onDrawTooltipOverlay(Canvas overlay) {
        // do nothing
    }

    @Override
    public void updateTooltip(Action2<View, PointF> placer, PointF location) {
        // do nothing
    }

    @Override
    public void update(HitTestInfo hitTestInfo, boolean isHit) {
        // Runs first so that every child's series info and hit flag are refreshed before the
        // search below reads them.
        super.update(hitTestInfo, isHit);

        // keep the previous tooltip when no hit tooltip is found
        final ISeriesTooltip hitTooltip = getHitStackedSeriesTooltip(hitTestInfo);
        if (hitTooltip != null)
            this.hitTooltip = hitTooltip;
    }

    @Override
    public void requestLayout() {
        ISeriesTooltip hitTooltip = this.hitTooltip;
        if (hitTooltip != null)
            hitTooltip.requestLayout();
    }

    @Override
    public void invalidate() {
        ISeriesTooltip hitTooltip = this.hitTooltip;
        if (hitTooltip != null)
            hitTooltip.invalidate();
    }

    @Override
    public void clear() {
        super.clear();
        hitTooltip = null;
    }

    @Override
    public void setTooltipBackgroundColor(int color) {
        ISeriesTooltip tooltip = hitTooltip;
        if (tooltip != null) {
            tooltip.setTooltipBackgroundColor(color);
        }
    }

    @Override
    public void setTooltipStroke(int color) {
        ISeriesTooltip tooltip = hitTooltip;
        if (tooltip != null) {
            tooltip.setTooltipStroke(color);
        }
    }

    @Override
    public void setTooltipTextColor(int color) {
        ISeriesTooltip tooltip = hitTooltip;
        if (tooltip != null) {
            tooltip.setTooltipTextColor(color);
        }
    }

    /**
     * Returns the first child, in collection order, whose info is marked hit and whose series list
     * contains the hit series; it returns null for an empty list or when nothing matches.
     */
    private ISeriesTooltip getHitStackedSeriesTooltip(final HitTestInfo hitTestInfo) {
        for (int i = 0, size = tooltips.size(); i < size; i++) {
            final ISeriesTooltip item = tooltips.get(i);
            if (item.getSeriesInfo().isHit && item.containsHitRenderableSeries(hitTestInfo.hitRenderableSeries)) {
                return item;
            }
        }

        return null;
    }
}
