package com.ixvevio.charting3d.model;

import com.ixvevio.charting.model.ChartModifierCollectionBase;
import com.ixvevio.charting3d.modifiers.IChartModifier3D;
import com.ixvevio.charting3d.visuals.DefaultChartChangeService3D;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

/**
 * Modifier collection of a 3D surface: passes rendered frames and series changes on to every
 * modifier it holds.
 */
public class ChartModifier3DCollection extends ChartModifierCollectionBase<IChartModifier3D> {

    public ChartModifier3DCollection() {
    }

    public final void onChartRendered() {
        for (IChartModifier3D modifier : this) {
            modifier.onChartRendered();
        }
    }

    @Override
    public void onPropertyChanged(int id) {
        if (id == DefaultChartChangeService3D.RENDERABLE_SERIES) {
            for (IChartModifier3D modifier : this) {
                modifier.onRenderableSeriesDrasticallyChanged();
            }
        }
    }

    @Override
    public void onCollectionChanged(int id, CollectionChangedEventArgs<?> args) {
        if (id == DefaultChartChangeService3D.RENDERABLE_SERIES) {
            for (IChartModifier3D modifier : this) {
                modifier.onRenderableSeriesCollectionChanged((CollectionChangedEventArgs) args);
            }
        }
    }
}
