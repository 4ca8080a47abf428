/*
 * Callback for objects that must react after a 3D chart renders.
 */
package com.ixvevio.charting3d.visuals;

public interface IIxveVioSurface3DRenderedListener {
    void onChartRendered();
}
