/*
 * Pixel-type point marker whose size is set to zero on creation.
 */
package com.ixvevio.charting3d.visuals.pointMarkers;

public class PixelPointMarker3D extends BasePointMarker3D {

    public PixelPointMarker3D() {
        super(MarkerType.Pixel);
        setSize(0f);
    }

}
