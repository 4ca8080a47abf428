package com.ixvevio.charting.modifiers.behaviors;

import android.content.Context;
import android.view.View;

import com.ixvevio.charting.visuals.layout.CanvasViewContainer;

/**
 * Describes a ViewGroup used to position a {@link ISeriesTooltip}
 * @see CanvasLayout
 */
public class TooltipLayout extends CanvasViewContainer
{
    /**
     * Gap in pixels kept between the touch point and the tooltip edge.
     */
    public static final float TOOLTIP_XY_OFFSET = 6f;

    public TooltipLayout(Context context)
    {
        super(context);
    }

    @Override
    protected void layoutChildAt(View child, int left, int top, int right, int bottom)
    {
        int w = child.getMeasuredWidth();
        float aBit = TOOLTIP_XY_OFFSET;

        // translate horizontally
        left += aBit;
        right += aBit;

        // if there is not enough width, flip to the other side of the point
        if (right > getWidth())
        {
            // Moves the tooltip from the right of the point to its left: its width plus an offset
            // on each side, e.g. width 100 moves it 112 pixels left.
            left -= w + 2 * aBit;
            right -= w + 2 * aBit;
        }

        // if there is not enough height, shift up
        int h = getHeight();
        if (bottom > h)
        {
            int diff = bottom - h;
            top -= diff;
            bottom -= diff;
        }

        // check top bounds
        if (top < 0)
        {
            // Runs after the bottom shift, so a tooltip taller than the layout ends pinned at the
            // top and overflows at the bottom.
            int diff = -top;
            top += diff;
            bottom += diff;
        }

        super.layoutChildAt(child, left, top, right, bottom);
    }
}
