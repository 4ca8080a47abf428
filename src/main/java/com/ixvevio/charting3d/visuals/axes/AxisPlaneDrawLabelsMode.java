package com.ixvevio.charting3d.visuals.axes;

/**
 * Which of the two axes spanning an axis plane get their labels drawn on it. Each constant carries
 * the integer stored in the native cube descriptor.
 */
public enum AxisPlaneDrawLabelsMode {
    AxisPlaneDrawLabelsBoth(0),
    AxisPlaneDrawLabelsFirstAxis(1),
    AxisPlaneDrawLabelsSecondAxis(2),
    AxisPlaneDrawLabelsHidden(3),;

    final int nativeValue;

    AxisPlaneDrawLabelsMode(final int nativeValue) {
        this.nativeValue = nativeValue;
    }

    /**
     * This is a linear search over the four constants. A value outside 0 to 3 throws rather than
     * falling back to a default.
     */
    static AxisPlaneDrawLabelsMode fromNativeValue(final int nativeValue) {
        for (AxisPlaneDrawLabelsMode mode : values()) {
            if (mode.nativeValue == nativeValue) {
                return mode;
            }
        }
        throw new UnsupportedOperationException("Unsupported AxisPlaneDrawLabelsMode: " + nativeValue);
    }
}
