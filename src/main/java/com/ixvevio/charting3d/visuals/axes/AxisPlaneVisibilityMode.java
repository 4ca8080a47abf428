/*
 * Cube plane visibility modes, each paired with the int stored in the native cube descriptor.
 * AxisCubeEntity writes nativeValue and reads values back through fromNativeValue.
 */
package com.ixvevio.charting3d.visuals.axes;

public enum AxisPlaneVisibilityMode {
    AxisPlaneVisibilityOneSide(0),
    AxisPlaneVisibilityBackFaceCulled(1),
    AxisPlaneVisibilityManual(2),;

    final int nativeValue;

    AxisPlaneVisibilityMode(final int nativeValue) {
        this.nativeValue = nativeValue;
    }

    /**
     * Inverse of nativeValue; any int other than 0, 1 or 2 throws.
     */
    static AxisPlaneVisibilityMode fromNativeValue(final int nativeValue) {
        switch (nativeValue) {
            case 0:
                return AxisPlaneVisibilityOneSide;
            case 1:
                return AxisPlaneVisibilityBackFaceCulled;
            case 2:
                return AxisPlaneVisibilityManual;
            default:
                throw new UnsupportedOperationException("Unsupported AxisPlaneVisibilityMode: " + Integer.toString(nativeValue));
        }
    }
}
