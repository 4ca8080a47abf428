/*
 * Listener for series changes that also gets a separate callback for each X, Y or Z axis change.
 */
package com.ixvevio.charting3d.visuals;

import com.ixvevio.charting.visuals.IRenderableSeriesChangeListener;

public interface IIxveVioSurface3DChangeListener extends IRenderableSeriesChangeListener {
    void onXAxisChanged();
    void onYAxisChanged();
    void onZAxisChanged();
}
