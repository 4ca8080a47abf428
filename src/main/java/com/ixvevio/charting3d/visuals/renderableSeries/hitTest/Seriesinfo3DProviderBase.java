/*
 * Shared logic for providers that turn an attached 3D series into hit info and tooltips. The class
 * passed to the constructor goes to RenderableSeriesProviderBase, which supplies the inherited
 * renderableSeries field. getSeriesInfo and both getSeriesTooltip overloads are final and delegate
 * to two abstract hooks that subclasses implement.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.RenderableSeriesProviderBase;
import com.ixvevio.charting3d.modifiers.TooltipModifier3D;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.tooltips.ISeriesTooltip3D;
import com.ixvevio.core.utility.Guard;

public abstract class Seriesinfo3DProviderBase<TRenderableSeries3D extends IRenderableSeries3D,
        TSeriesInfo3D extends SeriesInfo3D<? extends TRenderableSeries3D>>
    extends RenderableSeriesProviderBase<TRenderableSeries3D>
    implements ISeriesInfo3DProvider
{
    protected Seriesinfo3DProviderBase(Class<TRenderableSeries3D> seriesType) {
        super(seriesType);
    }

    @Override
    public final SeriesInfo3D getSeriesInfo() {
        return getSeriesInfoInternal();
    }

    @Override
    public final ISeriesTooltip3D getSeriesTooltip() {
        // With no modifier type given, the tooltip is built as though TooltipModifier3D requested
        // it.
        return getSeriesTooltip(TooltipModifier3D.class);
    }

    @Override
    public final ISeriesTooltip3D getSeriesTooltip(Class<?> modifierType) {
        // Each call builds a fresh info through the hook, and the context is checked with
        // Guard.notNull before the subclass creates the tooltip.
        final Context context = renderableSeries.getContext();
        final TSeriesInfo3D seriesInfo = getSeriesInfoInternal();
        Guard.notNull(context, "context");
        return getSeriesTooltipInternal(context, seriesInfo, modifierType);
    }

    protected abstract TSeriesInfo3D getSeriesInfoInternal();
    protected abstract ISeriesTooltip3D getSeriesTooltipInternal(Context context, TSeriesInfo3D seriesInfo,
                                                           Class<?> modifierType);

}
