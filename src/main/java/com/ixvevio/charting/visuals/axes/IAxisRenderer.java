package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.visuals.rendering.IRenderSurfaceChangedListener;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.IDrawable;

/**
 * Draws a part of an axis within a rect of the axis area.
 */
public interface IAxisRenderer extends IAttachable, IDrawable, IRenderSurfaceChangedListener {
    /**
     * Lets cached layout state be dropped. DefaultAxisRenderer rebuilds its components on its next
     * measure.
     */
    void onAxisLayoutChanged();

    /**
     * Computes the size this part needs.
     */
    void measure();

    int getMeasuredWidth();

    int getMeasuredHeight();

    /**
     * Places this part at a rect relative to the axis area.
     */
    void layout(int left, int top, int right, int bottom);

    /**
     * Draws within the rect last given to layout.
     */
    @Override
    void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager);
}
