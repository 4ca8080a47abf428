package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.numerics.AxisProviderBase;
import com.ixvevio.drawing.common.IAssetManager2D;

/**
 * Puts the tick marks and labels next to the series area and the title beyond them.
 */
public class DefaultAxisLayoutManager extends AxisProviderBase<IAxis> implements IAxisLayoutManager {
    public DefaultAxisLayoutManager() {
        super(IAxis.class);
    }

    /**
     * The side of the series area the axis is on; Auto puts X axes at the bottom and Y axes on the
     * right, as the layout manager does.
     */
    static AxisAlignment getActualAlignment(IAxis axis) {
        final AxisAlignment alignment = axis.getAxisAlignment();
        if (alignment == AxisAlignment.Auto) {
            return axis.isXAxis() ? AxisAlignment.Bottom : AxisAlignment.Right;
        }
        return alignment;
    }

    @Override
    public void measure(IAxisRenderer axisRenderer, IAxisTitleRenderer axisTitleRenderer, AxisLayoutState axisLayoutState) {
        // Both renderers are measured before their sizes are read.
        axisRenderer.measure();
        axisTitleRenderer.measure();

        // Cleared so the extra side sizes are zero; only axisSize is set.
        axisLayoutState.clear();
        // Ticks and title stack across the axis, so their sizes add: e.g. 30 px of labels and a 20
        // px title give 50.
        axisLayoutState.axisSize = axis.isHorizontalAxis()
                ? axisRenderer.getMeasuredHeight() + axisTitleRenderer.getMeasuredHeight()
                : axisRenderer.getMeasuredWidth() + axisTitleRenderer.getMeasuredWidth();
    }

    @Override
    public void onLayout(IAssetManager2D assetManager, IAxisRenderer axisRenderer, IAxisTitleRenderer axisTitleRenderer) {
        final int width = axis.getLayoutWidth();
        final int height = axis.getLayoutHeight();
        final int rendererWidth = axisRenderer.getMeasuredWidth();
        final int rendererHeight = axisRenderer.getMeasuredHeight();

        // Ticks always sit on the side nearest the series area, with the title beyond them. Top:
        // title above, ticks at the bottom edge.
        switch (getActualAlignment(axis)) {
            case Top:
                axisTitleRenderer.layout(0, 0, width, height - rendererHeight);
                axisRenderer.layout(0, height - rendererHeight, width, height);
                break;
            case Left:
                axisTitleRenderer.layout(0, 0, width - rendererWidth, height);
                axisRenderer.layout(width - rendererWidth, 0, width, height);
                break;
            case Right:
                axisRenderer.layout(0, 0, rendererWidth, height);
                axisTitleRenderer.layout(rendererWidth, 0, width, height);
                break;
            // Bottom, including Auto on an X axis: ticks at the top edge, title below.
            default:
                axisRenderer.layout(0, 0, width, rendererHeight);
                axisTitleRenderer.layout(0, rendererHeight, width, height);
                break;
        }
    }

    @Override
    public void onAxisLayoutChanged() {
        // the layout is computed from the axis on every pass, so nothing is cached here
    }
}
