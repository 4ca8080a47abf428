/*
 * Shared base for 3D tooltip behaviours. It holds the observed series collection and a source mode
 * that filters which series are eligible. It maps a series to its tooltip for this modifier type
 * and supplies the checks a subclass uses before and after a hit test.
 */
package com.ixvevio.charting3d.modifiers.behaviors;

import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.charting.modifiers.behaviors.ModifierBehavior;
import com.ixvevio.charting3d.modifiers.IChartModifier3D;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.HitTestInfo3D;
import com.ixvevio.charting3d.visuals.renderableSeries.tooltips.ISeriesTooltip3D;
import com.ixvevio.core.common.Func1;
import com.ixvevio.core.observable.ObservableCollection;

public abstract class TooltipBehaviorBase3D<T extends IChartModifier3D> extends ModifierBehavior<T>
        implements Func1<IRenderableSeries3D, ISeriesTooltip3D> {

    public static final float CURSOR_XY_OFFSET = 6;

    private ObservableCollection<IRenderableSeries3D> observableSeries;
    /**
     * Defaults to visible series only.
     */
    private SourceMode sourceMode = SourceMode.AllVisibleSeries;

    protected TooltipBehaviorBase3D(Class<T> modifierType) {
        super(modifierType);
    }

    public final ObservableCollection<IRenderableSeries3D> getObservableSeries() { return observableSeries; }

    /**
     * Compared by reference, so setting the same collection again does not notify. Setting null
     * notifies if the current value differs.
     */
    public final void setObservableSeries(ObservableCollection<IRenderableSeries3D> value) {
        if(observableSeries != value){
            observableSeries = value;
            onObservableSeriesDrasticallyChanged();
        }
    }

    public final SourceMode getSourceMode() { return sourceMode; }

    public final void setSourceMode(SourceMode value) { sourceMode = value; }

    @Override
    public ISeriesTooltip3D func(IRenderableSeries3D renderableSeries) {
        // Looks up the tooltip the series provides for this behaviour's modifier type.
        return renderableSeries.getSeriesInfoProvider().getSeriesTooltip(modifierType);
    }

    protected abstract void onObservableSeriesDrasticallyChanged();

    protected boolean isHitPointValid(HitTestInfo3D hitTestInfo3D) {
        // A hit result counts only if it is not empty and reports a hit.
        return !hitTestInfo3D.isEmpty() && hitTestInfo3D.isHit;
    }

    protected boolean isSeriesValid(IRenderableSeries3D renderableSeries3D) {
        // A null series is rejected before any other check. A series without a data series fails
        // even if it matches the source mode.
        return renderableSeries3D != null && matchesSourceMode(renderableSeries3D) && renderableSeries3D.hasDataSeries();
    }

    private boolean matchesSourceMode(IRenderableSeries3D rSeries) {
        final SourceMode sourceMode = getSourceMode();

        // && binds tighter than ||, so each line is one mode together with its condition. Example:
        // in SelectedSeries mode a selected but hidden series matches, and in AllSeries mode every
        // series matches.
        return sourceMode == SourceMode.AllSeries
                || rSeries.getIsVisible() && sourceMode == SourceMode.AllVisibleSeries
                || rSeries.getIsSelected() && sourceMode == SourceMode.SelectedSeries
                || !rSeries.getIsSelected() && sourceMode == SourceMode.UnselectedSeries;
    }
}
