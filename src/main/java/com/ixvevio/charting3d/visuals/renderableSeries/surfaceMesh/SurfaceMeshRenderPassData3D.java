/*
 * Render-pass data for a surface mesh, adding a mesh resolution factor and a colour buffer to the
 * grid X/Y/Z data from the base class.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.surfaceMesh;

import com.ixvevio.charting3d.visuals.renderableSeries.GridXyzRenderPassData3D;
import com.ixvevio.core.model.IntegerValues;

public class SurfaceMeshRenderPassData3D extends GridXyzRenderPassData3D {
    public int meshResolution;
    public final IntegerValues colors = new IntegerValues();

    @Override
    public void clear() {
        super.clear();
        // Resets to 1, the factor of MeshResolution.x1, which is also the series' default
        // resolution.
        meshResolution = 1;
        colors.clear();
    }

    @Override
    public void dispose() {
        super.dispose();
        colors.disposeItems();
    }
}
