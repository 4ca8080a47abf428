package com.ixvevio.charting.modifiers.behaviors;

import com.ixvevio.charting.modifiers.IChartModifier;
import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.core.common.Func1;
import com.ixvevio.core.observable.ObservableCollection;

/**
 * Base for behaviors that show series tooltips: holds the observed series, the source mode and the
 * interpolation flag, and creates one tooltip per series through its series info provider.
 */
public abstract class TooltipBehaviorBase<T extends IChartModifier> extends ModifierBehavior<T> implements Func1<IRenderableSeries, ISeriesTooltip> {

    private ObservableCollection<IRenderableSeries> observableSeries;
    private SourceMode sourceMode = SourceMode.AllVisibleSeries;
    private boolean useInterpolation;

    protected TooltipBehaviorBase(Class<T> modifierType) {
        super(modifierType);
    }

    public final ObservableCollection<IRenderableSeries> getObservableSeries() {
        return observableSeries;
    }

    public final void setObservableSeries(ObservableCollection<IRenderableSeries> observableSeries) {
        // Only a different instance triggers the rebuild.
        if (this.observableSeries != observableSeries) {
            this.observableSeries = observableSeries;
            onObservableSeriesDrasticallyChanged();
        }
    }

    public final void setSourceMode(SourceMode sourceMode) {
        this.sourceMode = sourceMode;
    }

    public final boolean getUseInterpolation() {
        return useInterpolation;
    }

    public final void setUseInterpolation(boolean useInterpolation) {
        this.useInterpolation = useInterpolation;
    }

    @Override
    public ISeriesTooltip func(IRenderableSeries renderableSeries) {
        return renderableSeries.getSeriesInfoProvider().getSeriesTooltip(modifierType);
    }

    protected abstract void onObservableSeriesDrasticallyChanged();

    protected boolean isHitPointValid(HitTestInfo hitTestInfo) {
        return !hitTestInfo.isEmpty() && hitTestInfo.isHit;
    }

    protected boolean isSeriesValid(IRenderableSeries series) {
        return series != null && matchesSourceMode(series) && series.hasDataSeries();
    }

    private boolean matchesSourceMode(IRenderableSeries series) {
        return sourceMode == SourceMode.AllSeries
                || series.getIsVisible() && sourceMode == SourceMode.AllVisibleSeries
                || series.getIsSelected() && sourceMode == SourceMode.SelectedSeries
                || !series.getIsSelected() && sourceMode == SourceMode.UnselectedSeries;
    }
}
