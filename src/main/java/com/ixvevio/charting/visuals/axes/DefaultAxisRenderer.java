package com.ixvevio.charting.visuals.axes;

import android.graphics.Rect;

import com.ixvevio.charting.numerics.AxisProviderBase;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.RegionRenderContextWrapper;

/**
 * Draws the tick marks of an axis next to the series area and the tick labels beyond them.
 */
public class DefaultAxisRenderer extends AxisProviderBase<IAxis> implements IAxisRenderer {
    private final Rect ticksRect = new Rect();
    private final Rect labelsRect = new Rect();
    private final RegionRenderContextWrapper regionContext = new RegionRenderContextWrapper();

    private AxisAlignment alignment;
    private AxisTicksRendererComponent ticks;
    private AxisTickLabelsRendererComponent labels;

    public DefaultAxisRenderer() {
        super(IAxis.class);
    }

    @Override
    public void onAxisLayoutChanged() {
        // Null never equals a resolved alignment, so this forces ensureComponents to rebuild the
        // tick and label components on the next measure or layout, even if the alignment is
        // unchanged.
        alignment = null;
    }

    @Override
    public void onRenderSurfaceChanged() {
        // the label texture is looked up in the asset manager of each pass, so nothing is kept
    }

    /**
     * Rebuilds only when the resolved alignment differs from the one the components were built
     * for. The old pair is disposed first. Ticks and labels are always set together, so checking
     * ticks covers both.
     */
    private void ensureComponents() {
        final AxisAlignment actualAlignment = DefaultAxisLayoutManager.getActualAlignment(axis);
        if (actualAlignment == alignment) {
            return;
        }
        if (ticks != null) {
            ticks.dispose();
            labels.dispose();
        }
        alignment = actualAlignment;
        // Ticks go on the edge facing the series area. A top axis gets ticks on its bottom edge
        // and a left axis on its right edge; any other alignment is treated as bottom.
        switch (actualAlignment) {
            case Top:
                ticks = new AxisTicksRendererComponent.BottomAlignedAxisTicksRendererComponent();
                labels = new AxisTickLabelsRendererComponent.HorizontalAxisTickLabelsRendererComponent();
                break;
            case Left:
                ticks = new AxisTicksRendererComponent.RightAlignedAxisTicksRendererComponent();
                labels = new AxisTickLabelsRendererComponent.VerticalAxisTickLabelsRendererComponent();
                break;
            case Right:
                ticks = new AxisTicksRendererComponent.LeftAlignedAxisTicksRendererComponent();
                labels = new AxisTickLabelsRendererComponent.VerticalAxisTickLabelsRendererComponent();
                break;
            default:
                ticks = new AxisTicksRendererComponent.TopAlignedAxisTicksRendererComponent();
                labels = new AxisTickLabelsRendererComponent.HorizontalAxisTickLabelsRendererComponent();
                break;
        }
    }

    @Override
    public void measure() {
        ensureComponents();
        ticks.measure(axis);
        labels.measure(axis);
    }

    @Override
    public int getMeasuredWidth() {
        // Zero before the first measure. A horizontal axis reports only a height and a vertical
        // one only a width.
        return ticks == null || axis.isHorizontalAxis() ? 0 : ticks.getMeasuredWidth() + labels.getMeasuredWidth();
    }

    @Override
    public int getMeasuredHeight() {
        return ticks == null || !axis.isHorizontalAxis() ? 0 : ticks.getMeasuredHeight() + labels.getMeasuredHeight();
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
        ensureComponents();
        final int tickWidth = ticks.getMeasuredWidth();
        final int tickHeight = ticks.getMeasuredHeight();
        // Example: a Top axis spanning 0..40 with 6 px ticks gets labels at 0..34 and ticks at
        // 34..40.
        switch (alignment) {
            case Top:
                labelsRect.set(left, top, right, bottom - tickHeight);
                ticksRect.set(left, bottom - tickHeight, right, bottom);
                break;
            case Left:
                labelsRect.set(left, top, right - tickWidth, bottom);
                ticksRect.set(right - tickWidth, top, right, bottom);
                break;
            case Right:
                ticksRect.set(left, top, left + tickWidth, bottom);
                labelsRect.set(left + tickWidth, top, right, bottom);
                break;
            default:
                ticksRect.set(left, top, right, top + tickHeight);
                labelsRect.set(left, top + tickHeight, right, bottom);
                break;
        }
        ticks.arrange(ticksRect.width(), ticksRect.height(), axis);
        labels.arrange(labelsRect.width(), labelsRect.height(), axis);
    }

    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
        if (ticks != null) {
            draw(renderContext, assetManager, ticks, ticksRect);
            draw(renderContext, assetManager, labels, labelsRect);
        }
    }

    /**
     * Draws a component clipped to its rect, which is relative to the axis area.
     */
    private void draw(IRenderContext2D renderContext, IAssetManager2D assetManager, RendererComponent component, Rect rect) {
        if (rect.isEmpty()) {
            return;
        }
        final Rect axisRect = axis.getLayoutRect();
        final Rect drawRect = new Rect(rect);
        // The rects are relative to the axis area, so offsetting by its top-left corner puts them
        // in the coordinates the axis layout rect is given in.
        drawRect.offset(axisRect.left, axisRect.top);

        regionContext.onBeginDrawing(renderContext, drawRect, true);
        // Ends the region even if a component throws, so the wrapper is never left begun for the
        // next draw.
        try {
            component.onDraw(regionContext, assetManager);
        } finally {
            regionContext.onEndDrawing();
        }
    }
}
