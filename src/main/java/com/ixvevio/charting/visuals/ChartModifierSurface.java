package com.ixvevio.charting.visuals;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.ixvevio.charting.visuals.layout.CanvasViewContainer;
import com.ixvevio.core.utility.Dispatcher;

/**
 * The view over the series area that holds the overlays of the chart modifiers.
 */
public class ChartModifierSurface extends CanvasViewContainer implements IChartModifierSurface {
    private final Rect layoutRect = new Rect();
    private final Runnable layoutRunnable = new Dispatcher.RequestLayoutRunnable(this);

    public ChartModifierSurface(Context context) {
        this(context, null);
    }

    public ChartModifierSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets children draw beyond their own bounds.
        setClipChildren(false);
    }

    @Override
    public void layoutArea(int left, int top, int right, int bottom) {
        // Only a changed area schedules a layout, so repeated identical calls add nothing to the
        // message queue.
        if (layoutRect.left != left || layoutRect.top != top || layoutRect.right != right || layoutRect.bottom != bottom) {
            layoutRect.set(left, top, right, bottom);
            // Layout is posted rather than run now, so it happens after the current layout pass.
            post(layoutRunnable);
        }
    }

    @Override
    public final Rect getLayoutRect() {
        // Returns the live rect, not a copy; callers must not modify it.
        return layoutRect;
    }

    @Override
    public final int getLayoutWidth() {
        return layoutRect.width();
    }

    @Override
    public final int getLayoutHeight() {
        return layoutRect.height();
    }
}
