/*
 * Maps each drawing style to a bit mask of features: 1 for solid surface, 2 for wireframe, 4 for
 * contours.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.data;

public enum DrawMeshAs {
    SolidWireframe(true, true, false),
    Wireframe(true, false, false),
    SolidMesh(false, true, false),
    Contours(false, false, true),
    SolidWithContours(false, true, true),
    SolidWireframeWithContours(true, true, true);

    public final int drawingFeatures;

    DrawMeshAs(boolean drawWireframe, boolean drawSolid, boolean drawContour) {
        int features = 0;

        if (drawWireframe) {
            features |= 2;//Wireframe
        }

        if (drawSolid) {
            features |= 1;//SurfaceMesh
        }

        if (drawContour) {
            features |= 4;//Contour
        }

        // Example: SolidWireframeWithContours gives 2|1|4 = 7, and Contours alone gives 4.
        this.drawingFeatures = features;
    }
}
