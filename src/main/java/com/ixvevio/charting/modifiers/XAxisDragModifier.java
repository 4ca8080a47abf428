/*
 * Drags X axes. A pan scrolls the whole axis by the drag delta along its own orientation; a scale
 * moves only one end of the visible range, chosen by isSecondHalf, and then clips that end against
 * a target range. clipModeX governs both paths, and clipModeTargetX picks the data range, the
 * visible range limit or the maximum range as the limit for scaling. Scaling is never clipped on
 * axes whose AutoRange is Always.
 */
package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.ClipModeTarget;
import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.axes.IAxisInteractivityHelper;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.RangeFactory;

public class XAxisDragModifier extends AxisDragModifierBase
{
    private ClipMode clipModeX = ClipMode.ClipAtExtents;
    private ClipModeTarget clipModeTargetX = ClipModeTarget.MaximumRange;

    public final ClipMode getClipModeX()
    {
        return clipModeX;
    }

    public final void setClipModeX(ClipMode clipModeX)
    {
        this.clipModeX = clipModeX;
    }

    public final ClipModeTarget getClipModeTargetX()
    {
        return clipModeTargetX;
    }

    public final void setClipModeTargetX(ClipModeTarget clipModeTargetX)
    {
        this.clipModeTargetX = clipModeTargetX;
    }

    @Override
    protected void applyScaleToRange(IRange range, float accumDeltaX, float accumDeltaY, boolean isSecondHalf, IAxis axis)
    {
        IAxisInteractivityHelper helper = axis.getCurrentInteractivityHelper();

        float value = getScrollOffset(accumDeltaX, accumDeltaY, axis);

        // isSecondHalf picks which end of the range moves.
        if (isSecondHalf)
        {
            helper.scrollInMaxDirection(range, value);
        }
        else
        {
            helper.scrollInMinDirection(range, value);
        }

        // Axes that always auto-range are left unclipped.
        if (axis.getAutoRange() != AutoRange.Always)
        {
            IRange clipRange = null;
            // Any target not listed, including MaximumRange, clips against the maximum range.
            switch (clipModeTargetX)
            {
            case DataRange:
                clipRange = axis.getDataRange();
                break;

            case VisibleRangeLimit:
                clipRange = axis.getVisibleRangeLimit();
                break;

            case MaximumRange:
            default:
                clipRange = axis.getMaximumRange();
                break;

            }
            // The axis's visible range is the range StretchAtExtents restores before scrolling the
            // other end.
            clipToDataRange(range, value, isSecondHalf, helper, clipRange, axis.getVisibleRange());
        }
    }

    @Override
    protected void performPan(float accumDeltaX, float accumDeltaY, boolean isSecondHalf, IAxis axis)
    {
        float offset = getScrollOffset(accumDeltaX, accumDeltaY, axis);
        axis.scroll(offset, clipModeX);
    }

    private float getScrollOffset(float accumDeltaX, float accumDeltaY, IAxis axis)
    {
        // Vertical X axes use the Y delta; both are negated, so a drag delta of 20 gives an offset
        // of -20.
        return axis.isHorizontalAxis() ? -accumDeltaX : -accumDeltaY;
    }

    private <T extends Comparable<T>> void clipToDataRange(IRange<T> range, float scrollAmount, boolean isSecondHalf,
            IAxisInteractivityHelper helper, IRange<T> maxRange, IRange<T> previousRange)
    {
        if (clipModeX != ClipMode.None)
        {
            // Clipping a copy shows which end lies outside maxRange without changing the range
            // yet; an end whose value changed after clipTo is out of bounds.
            IRange tempRange = RangeFactory.clone(range);
            tempRange.clipTo(maxRange);

            boolean doClipMax = tempRange.getMax().compareTo(range.getMax()) != 0;
            boolean doClipMin = tempRange.getMin().compareTo(range.getMin()) != 0;

            // Example: range 0..120 against maxRange 0..100 while dragging the max end: the copy
            // becomes 0..100 and doClipMax is true; ClipAtExtents sets max to 100, while ClipAtMin
            // leaves 120 in place.
            if (isSecondHalf)
            {
                if (doClipMax)
                {
                    if (clipModeX != ClipMode.ClipAtMin)
                    {
                        ((IRange) range).setMax(tempRange.getMax());
                    }

                    // StretchAtExtents then discards that change, restores the previous range and
                    // applies the same scroll to the min end, so the opposite edge moves instead.
                    if (clipModeX == ClipMode.StretchAtExtents)
                    {
                        range.set(previousRange);
                        helper.scrollInMinDirection(range, scrollAmount);
                    }
                }
            }
            else
            {
                if (doClipMin)
                {
                    if (clipModeX != ClipMode.ClipAtMax)
                    {
                        ((IRange) range).setMin(tempRange.getMin());
                    }

                    // Mirror of the max case: the min end is clipped unless the mode is ClipAtMax,
                    // and stretching moves the max end instead.
                    if (clipModeX == ClipMode.StretchAtExtents)
                    {
                        range.set(previousRange);
                        helper.scrollInMaxDirection(range, scrollAmount);
                    }
                }
            }
        }
    }

    @Override
    protected Iterable<IAxis> getApplicableAxes()
    {
        return getXAxes();
    }
}
