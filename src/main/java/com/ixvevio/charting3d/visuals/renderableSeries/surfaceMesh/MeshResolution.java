/*
 * Lists the mesh density choices, each with an integer multiplier that the surface mesh series
 * copies into its render-pass data.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.surfaceMesh;

public enum MeshResolution {
    x1(1),
    x2(2),
    x4(4);

    final int factor;

    MeshResolution(int factor) {
        this.factor = factor;
    }
}
