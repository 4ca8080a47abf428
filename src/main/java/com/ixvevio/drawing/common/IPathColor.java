package com.ixvevio.drawing.common;

import com.ixvevio.core.framework.IDisposable;

/**
 * A pen or brush: the colour source of a drawn path.
 */
public interface IPathColor extends IDisposable {
    /**
     * The colour of the pen or brush as an ARGB int.
     */
    int getColorCode();

    boolean isTransparent();
}
