/*
 * Names the world axis an IAxis3D lies along, which sizes its viewport.
 */
package com.ixvevio.charting3d.visuals.axes;

public enum AxisDirection3D {
    XAxis,
    YAxis,
    ZAxis
}
