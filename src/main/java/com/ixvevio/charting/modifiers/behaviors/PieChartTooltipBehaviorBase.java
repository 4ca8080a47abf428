/*
 * Shared state for pie chart tooltip behaviors: the observed series collection, a source-mode
 * filter that defaults to visible series only, the mapping from a series to its tooltip, and
 * checks on series and hit results. Subclasses must react to a replaced series collection.
 */
package com.ixvevio.charting.modifiers.behaviors;

import com.ixvevio.charting.modifiers.IPieChartModifier;
import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieHitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.IPieSeriesTooltip;
import com.ixvevio.core.common.Func1;
import com.ixvevio.core.observable.ObservableCollection;

public abstract class PieChartTooltipBehaviorBase<T extends IPieChartModifier> extends ModifierBehavior<T> implements Func1<IPieRenderableSeries, IPieSeriesTooltip> {
    protected static final float CURSOR_XY_OFFSET = 6f;

    private ObservableCollection<IPieRenderableSeries> observableSeries;
    private SourceMode sourceMode = SourceMode.AllVisibleSeries;

    protected PieChartTooltipBehaviorBase(Class<T> modifierType) {
        super(modifierType);
    }

    public final ObservableCollection<IPieRenderableSeries> getObservableSeries() {
        return observableSeries;
    }

    public final void setObservableSeries(ObservableCollection<IPieRenderableSeries> observableSeries) {
        // The check is by identity, so setting the same instance again does not notify the
        // subclass.
        if (this.observableSeries == observableSeries) return;

        this.observableSeries = observableSeries;

        onObservableSeriesDrasticallyChanged();
    }

    abstract protected void onObservableSeriesDrasticallyChanged();

    public final SourceMode getSourceMode() {
        return sourceMode;
    }

    public final void setSourceMode(SourceMode sourceMode) {
        // No notification is sent; the new mode applies at the next isSeriesValid check.
        this.sourceMode = sourceMode;
    }


    @Override
    public IPieSeriesTooltip func(IPieRenderableSeries series) {
        return series.getSeriesInfoProvider().getSeriesTooltip();
    }

    protected boolean isHitPointValid(PieHitTestInfo hitTestInfo) {
        // Only a direct hit on a segment counts; an empty result is rejected first.
        return !hitTestInfo.isEmpty() && hitTestInfo.isHit;
    }

    protected boolean isSeriesValid(IPieRenderableSeries series) {
        // The checks short-circuit in order, so a null series never reaches the mode or segment
        // checks.
        return series != null && matchesSourceMode(series) && series.hasSegments();
    }

    private boolean matchesSourceMode(IPieRenderableSeries series){
        final SourceMode sourceMode = getSourceMode();
        // AllSeries accepts any series and AllVisibleSeries accepts only visible ones; any other
        // mode rejects every series. A hidden series under AllVisibleSeries gives false.
        return sourceMode == SourceMode.AllSeries || series.getIsVisible() && sourceMode == SourceMode.AllVisibleSeries;
    }
}
