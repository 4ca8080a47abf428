package com.ixvevio.charting.visuals.annotations;

/**
 * Enumeration of all possible {@link IAnnotationSurface} on which annotations might be placed
 */
public enum AnnotationSurfaceEnum {
    /**
     * Indicates that the annotation should be placed above chart surface
     */
    AboveChart,

    /**
     * Indicates that the annotation should be placed below chart surface
     */
    BelowChart,

    /**
     * Indicates that the annotation should be placed above X axis
     */
    XAxis,

    /**
     * Indicates that the annotation should be placed above Y axis
     */
    YAxis
}
