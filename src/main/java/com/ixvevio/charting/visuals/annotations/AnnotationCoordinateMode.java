package com.ixvevio.charting.visuals.annotations;

/**
 * How the X1/Y1/X2/Y2 values of an annotation are read: as data values (Absolute) or as fractions
 * of the surface size on both or one direction.
 */
public enum AnnotationCoordinateMode {
    /**
     * Absolute reads every value through the axes as a data value.
     */
    Absolute,
    Relative,
    RelativeX,
    RelativeY
}
