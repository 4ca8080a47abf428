package com.ixvevio.core.framework;

import android.view.View;

/**
 * A container that adds a view only when it is not already a child, and removes only its own
 * children.
 */
public interface IViewContainer {

    void safeAdd(View view);

    /**
     * Removing a view that belongs to another parent leaves it there.
     */
    void safeRemove(View view);
}
