/*
 * XYZ render-pass data that also records the grid size along X and Z, which clear resets to zero.
 */
package com.ixvevio.charting3d.visuals.renderableSeries;

public class GridXyzRenderPassData3D extends XyzRenderPassData3D {

    public int countX;
    public int countZ;

    @Override
    public void clear() {
        super.clear();

        countX = countZ = 0;
    }

}
