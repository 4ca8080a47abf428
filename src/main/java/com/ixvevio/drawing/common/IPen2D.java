package com.ixvevio.drawing.common;

/**
 * A stroke for lines and outlines, with a thickness and optional dashes.
 */
public interface IPen2D extends IPathColor {
    float getThickness();

    boolean getAntialised();

    boolean hasDashes();
}
