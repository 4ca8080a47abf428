/*
 * Viewport manager contract for 3D charts, adding a Z-axis update step to the base manager and
 * controller.
 */
package com.ixvevio.charting3d.viewportManagers;

import com.ixvevio.charting.viewportManagers.IViewportManager;
import com.ixvevio.charting.visuals.axes.IAxisCore;
import com.ixvevio.charting3d.visuals.IIxveVioController3D;

public interface IViewportManager3D extends IViewportManager, IIxveVioController3D {
    void updateZAxis(IAxisCore axis);
}
