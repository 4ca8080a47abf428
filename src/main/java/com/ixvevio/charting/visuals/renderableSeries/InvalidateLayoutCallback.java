package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyFloat;

/**
 * Property listener that asks the pie or donut series for a new layout pass.
 */
public final class InvalidateLayoutCallback implements SmartProperty.IPropertyChangeListener, SmartPropertyFloat.IPropertyChangeListener {
    private final IPieRenderableSeries series;

    public InvalidateLayoutCallback(IPieRenderableSeries series) {
        this.series = series;
    }

    /**
     * The old and new values are not compared; every notification triggers a layout pass.
     */
    @Override
    public void onPropertyChanged(Object oldValue, Object newValue) {
        series.invalidateLayout();
    }

    /**
     * The float property overload behaves the same way, so both property kinds can share one
     * listener.
     */
    @Override
    public void onPropertyChanged(float oldValue, float newValue) {
        series.invalidateLayout();
    }
}
