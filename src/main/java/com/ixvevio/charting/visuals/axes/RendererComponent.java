package com.ixvevio.charting.visuals.axes;

import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;

/**
 * A part of an axis renderer that knows the size it needs.
 */
abstract class RendererComponent {
    private int measuredWidth;
    private int measuredHeight;

    /**
     * Subclasses call this while measuring. The owner reads the size back to split the axis area
     * between ticks and labels.
     */
    protected final void setMeasuredDimensions(int width, int height) {
        measuredWidth = width;
        measuredHeight = height;
    }

    final int getMeasuredWidth() {
        return measuredWidth;
    }

    final int getMeasuredHeight() {
        return measuredHeight;
    }

    public abstract void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager);

    /**
     * The owning renderer calls this when it replaces the component after an alignment change.
     */
    public abstract void dispose();
}
