package com.ixvevio.charting.visuals;

import android.view.View;

import com.ixvevio.charting.layoutManagers.ILayoutable;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.framework.IViewContainer;

/**
 * The view over the series area that chart modifiers draw their overlays into.
 */
public interface IChartModifierSurface extends ILayoutable, IHitTestable, IViewContainer {
    /**
     * Adds the view as a child, placed by the given canvas layout parameters.
     */
    void safeAdd(View view, CanvasLayout.LayoutParams layoutParams);

    int getWidth();

    int getHeight();
}
