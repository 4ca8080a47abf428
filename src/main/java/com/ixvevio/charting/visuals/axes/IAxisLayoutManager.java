package com.ixvevio.charting.visuals.axes;

import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.drawing.common.IAssetManager2D;

/**
 * Sizes an axis from its renderers and places the renderers within the axis area.
 */
public interface IAxisLayoutManager extends IAttachable {
    /**
     * Sizes the axis from both renderers and writes the result into the layout state.
     */
    void measure(IAxisRenderer axisRenderer, IAxisTitleRenderer axisTitleRenderer, AxisLayoutState axisLayoutState);

    /**
     * Places the renderers inside the axis area after measure.
     */
    void onLayout(IAssetManager2D assetManager, IAxisRenderer axisRenderer, IAxisTitleRenderer axisTitleRenderer);

    void onAxisLayoutChanged();
}
