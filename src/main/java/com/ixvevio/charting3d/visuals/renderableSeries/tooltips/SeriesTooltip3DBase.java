/*
 * Shared base for 3D tooltips. update first refreshes the stored series info from a hit test and
 * then calls internalUpdate, so subclasses only turn that refreshed info into text and colour. The
 * target series is captured once, at construction.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.tooltips;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.tooltips.SeriesTooltipCore;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.HitTestInfo3D;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.SeriesInfo3D;

public abstract class SeriesTooltip3DBase<T extends SeriesInfo3D<? extends IRenderableSeries3D>> extends SeriesTooltipCore<T> implements ISeriesTooltip3D {
    /**
     * Taken from the series info passed to the constructor and returned by getRenderableSeries.
     */
    private final IRenderableSeries3D targetSeries;

    protected SeriesTooltip3DBase(Context context, T seriesInfo) {
        super(context, seriesInfo);
        this.targetSeries = seriesInfo.renderableSeries;
    }

    @Override
    public void update(HitTestInfo3D hitTestInfo) {
        // The info must be refreshed before internalUpdate runs; otherwise the subclass would
        // format the values from the previous hit.
        this.seriesInfo.update(hitTestInfo);
        internalUpdate(this.seriesInfo);
    }

    protected abstract void internalUpdate(T seriesInfo);

    @Override
    public final SeriesInfo3D getSeriesInfo3D() {
        return this.seriesInfo;
    }

    @Override
    public final IRenderableSeries3D getRenderableSeries() { return this.targetSeries; }
}
