/*
 * Controller contract adding immediate and animated zoom-to-extents along the Z axis.
 */
package com.ixvevio.charting3d.visuals;

import com.ixvevio.charting.visuals.IIxveVioController;

public interface IIxveVioController3D extends IIxveVioController {
    void zoomExtentsZ();

    void animateZoomExtentsZ(long durationMs);
}
