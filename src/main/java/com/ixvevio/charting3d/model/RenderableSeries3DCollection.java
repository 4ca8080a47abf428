package com.ixvevio.charting3d.model;

import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.core.observable.ObservableCollection;

/**
 * Observable list of the 3D series shown by a surface.
 */
public class RenderableSeries3DCollection extends ObservableCollection<IRenderableSeries3D> {
}
