/*
 * Rollover tooltip for a horizontally stacked group that shows only one child tooltip at a time.
 * Each child is the rollover tooltip of a stacked series, obtained through func. update makes the
 * first child whose info reports a hit on the hit series the active one. Layout, drawing,
 * placement and colour calls then go only to that child, which stays active until another is found
 * or clear resets it.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

import com.ixvevio.charting.modifiers.RolloverModifier;
import com.ixvevio.charting.visuals.renderableSeries.IStackedRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.SeriesInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.StackedSeriesInfo;
import com.ixvevio.core.common.Action2;
import com.ixvevio.core.framework.IViewContainer;

public class HorizontallyStackedSeriesRolloverTooltip extends StackedSeriesTooltipBase {
    /**
     * The child that receives all forwarded calls; it is null until update finds a hit, and again
     * after clear.
     */
    private ISeriesTooltip activeRolloverTooltip;

    public HorizontallyStackedSeriesRolloverTooltip(StackedSeriesInfo seriesInfo) {
        super(seriesInfo);
    }

    /**
     * Maps a stacked series to the tooltip its info provider supplies for RolloverModifier.
     */
    @Override
    public ISeriesTooltip func(IStackedRenderableSeries item) {
        return item.getSeriesInfoProvider().getSeriesTooltip(RolloverModifier.class);
    }

    @Override
    public void updateTooltip(Action2<View, PointF> positionUpdateFunc, PointF xyCoordinate) {
        if (activeRolloverTooltip != null) {
            activeRolloverTooltip.updateTooltip(positionUpdateFunc, xyCoordinate);
        }
    }

    @Override
    public void onDrawTooltipOverlay(Canvas canvas) {
        if (activeRolloverTooltip != null) {
            activeRolloverTooltip.onDrawTooltipOverlay(canvas);
        }
    }

    /**
     * Removes every child from the container first, so a previously active child does not stay on
     * screen, then adds back only the active one.
     */
    @Override
    public void placeInto(IViewContainer container) {
        final int size = tooltips.size();

        for (int i = 0; i < size; ++i) {
            tooltips.get(i).removeFrom(container);
        }

        if (activeRolloverTooltip != null) {
            activeRolloverTooltip.placeInto(container);
        }
    }

    @Override
    public void removeFrom(IViewContainer container) {
        if (activeRolloverTooltip != null) {
            activeRolloverTooltip.removeFrom(container);
        }
    }

    /**
     * Calls the base update first, then scans the children in order and keeps the first match. If
     * none matches, the previously active tooltip is kept.
     */
    @Override
    public void update(HitTestInfo hitTestInfo, boolean isHit) {
        super.update(hitTestInfo, isHit);

        final int size = tooltips.size();

        for (int i = 0; i < size; ++i) {
            final ISeriesTooltip tooltip = tooltips.get(i);
            final SeriesInfo seriesInfo = tooltip.getSeriesInfo();

            // Both conditions must hold: the child's info reports a hit, and the hit series
            // belongs to that child.
            if (seriesInfo.isHit && tooltip.containsHitRenderableSeries(hitTestInfo.hitRenderableSeries)) {
                activeRolloverTooltip = tooltip;
                return;
            }
        }
    }

    @Override
    public void requestLayout() {
        if (activeRolloverTooltip != null) {
            activeRolloverTooltip.requestLayout();
        }
    }

    @Override
    public void invalidate() {
        if (activeRolloverTooltip != null) {
            activeRolloverTooltip.invalidate();
        }
    }

    /**
     * Drops the active child as well, so forwarded calls do nothing until the next update finds a
     * hit.
     */
    @Override
    public void clear() {
        super.clear();
        activeRolloverTooltip = null;
    }

    @Override
    public void setTooltipBackgroundColor(int color) {
        if (activeRolloverTooltip != null) {
            activeRolloverTooltip.setTooltipBackgroundColor(color);
        }
    }

    @Override
    public void setTooltipStroke(int color) {
        if (activeRolloverTooltip != null) {
            activeRolloverTooltip.setTooltipStroke(color);
        }
    }

    @Override
    public void setTooltipTextColor(int color) {
        if (activeRolloverTooltip != null) {
            activeRolloverTooltip.setTooltipTextColor(color);
        }
    }
}
