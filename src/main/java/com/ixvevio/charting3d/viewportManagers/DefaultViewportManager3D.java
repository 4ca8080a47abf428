/*
 * Viewport manager for a 3D surface whose X, Y and Z update hooks do nothing, so the axes are left
 * as they are.
 */
package com.ixvevio.charting3d.viewportManagers;

import com.ixvevio.charting.visuals.axes.IAxisCore;
import com.ixvevio.charting3d.visuals.IIxveVioSurface3D;

public class DefaultViewportManager3D extends ViewportManagerBase3D<IIxveVioSurface3D> {

    public DefaultViewportManager3D() {
        super(IIxveVioSurface3D.class);
    }

    /**
     * Empty, so the axis is left unchanged here.
     */
    @Override
    protected void onUpdateXAxis(IAxisCore axis) {
    }

    @Override
    protected void onUpdateYAxis(IAxisCore axis) {
    }

    @Override
    protected void onUpdateZAxis(IAxisCore axis) {
    }
}
