package com.ixvevio.core.framework;

/**
 * An element that can be asked to redraw.
 */
public interface IInvalidatableElement {

    /**
     * Marks the element as needing a redraw.
     */
    void invalidateElement();
}
