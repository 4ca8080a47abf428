/*
 * Clipping choice for one side of an axis, stored by AxisBase3D and starting at Default.
 */
package com.ixvevio.charting3d.visuals.axes;

public enum AxisSideClipping {
    Default,
    None,
    VisibleRange
}
