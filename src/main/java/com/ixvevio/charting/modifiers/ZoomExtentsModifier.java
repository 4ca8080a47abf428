/*
 * Zooms the parent surface to its data extents when a chosen gesture fires. Each gesture override
 * keeps the base class result and zooms only when executeOn names that gesture, in which case it
 * reports the event as handled. Direction picks both axes, Y only, or otherwise X only. isAnimated
 * picks the default animation duration or zero.
 */
package com.ixvevio.charting.modifiers;

import android.view.MotionEvent;

import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.visuals.IIxveVioSurface;

public class ZoomExtentsModifier extends GestureModifierBase
{
    /**
     * Duration passed to the zoom-extents calls while isAnimated is true; zero is passed
     * otherwise.
     */
    public static final long DEFAULT_ANIMATION_DURATION = 500;

    private ExecuteOn executeOn = ExecuteOn.SingleTap;
    private Direction2D direction = Direction2D.XyDirection;
    private boolean isAnimated = true;

    public ZoomExtentsModifier()
    {
        // Lets this modifier see events that other modifiers already marked handled; the SingleTap
        // field default is replaced with DoubleTap here.
        this.setReceiveHandledEvents(true);
        setExecuteOn(ExecuteOn.DoubleTap);
    }

    public final ExecuteOn getExecuteOn()
    {
        return executeOn;
    }

    public final void setExecuteOn(ExecuteOn executeOn)
    {
        this.executeOn = executeOn;
    }

    public final Direction2D getDirection()
    {
        return direction;
    }

    public final void setDirection(Direction2D direction)
    {
        this.direction = direction;
    }

    public final boolean getIsAnimated()
    {
        return isAnimated;
    }

    public final void setIsAnimated(boolean isAnimated)
    {
        this.isAnimated = isAnimated;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e)
    {
        boolean handled = super.onDoubleTap(e);

        if (executeOn == ExecuteOn.DoubleTap)
        {
            performZoom();
            handled = true;
        }

        return handled;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e)
    {
        boolean handled = super.onSingleTapConfirmed(e);

        if (executeOn == ExecuteOn.SingleTap)
        {
            performZoom();
            handled = true;
        }

        return handled;
    }

    @Override
    public void onLongPress(MotionEvent e)
    {
        super.onLongPress(e);

        // onLongPress returns nothing, so there is no handled flag to set.
        if (executeOn == ExecuteOn.LongPress)
        {
            performZoom();
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        boolean handled = super.onFling(e1, e2, velocityX, velocityY);

        if (executeOn == ExecuteOn.Fling)
        {
            performZoom();
            handled = true;
        }

        return handled;
    }

    protected void performZoom()
    {
        IIxveVioSurface surface = getParentSurface();
        // Without a parent surface, for example before attach, no gesture does anything.
        if (surface == null)
        {
            return;
        }

        long duration = isAnimated ? DEFAULT_ANIMATION_DURATION : 0;

        if (direction == Direction2D.XyDirection)
        {
            surface.animateZoomExtents(duration);
        }
        else if (direction == Direction2D.YDirection)
        {
            surface.animateZoomExtentsY(duration);
        }
        else
        {
            // Any direction other than XY or Y zooms the X axes only.
            surface.animateZoomExtentsX(duration);
        }
    }
}
