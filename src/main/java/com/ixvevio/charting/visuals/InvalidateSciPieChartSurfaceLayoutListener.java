/*
 * Listens to both object and float smart properties and answers any change by invalidating the
 * layout of the pie chart surface it was built with, ignoring the old and new values.
 */
package com.ixvevio.charting.visuals;

import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyFloat;

public final class InvalidateSciPieChartSurfaceLayoutListener
        implements
        SmartProperty.IPropertyChangeListener,
        SmartPropertyFloat.IPropertyChangeListener {

    private final ISciPieChartSurface surface;

    public InvalidateSciPieChartSurfaceLayoutListener(ISciPieChartSurface surface) {
        this.surface = surface;
    }

    @Override
    public void onPropertyChanged(float oldValue, float newValue) {
        surface.invalidateLayout();
    }

    @Override
    public void onPropertyChanged(Object oldValue, Object newValue) {
        surface.invalidateLayout();
    }
}
