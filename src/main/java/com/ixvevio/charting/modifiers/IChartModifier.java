/*
 * Extends the core modifier contract with surface change and surface provider roles, and gives
 * access to renderable series and to X and Y axes, either as lists or as single axes.
 */
package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.visuals.IIxveVioSurfaceChangeListener;
import com.ixvevio.charting.visuals.IIxveVioSurfaceProvider;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;

import java.util.List;

public interface IChartModifier extends IChartModifierCore, IIxveVioSurfaceChangeListener, IIxveVioSurfaceProvider {
    List<IRenderableSeries> getRenderableSeries();

    List<IAxis> getXAxes();

    IAxis getXAxis();

    List<IAxis> getYAxes();

    IAxis getYAxis();
}
