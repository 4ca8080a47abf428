/*
 * Pans the surface's axes with a finger drag and continues the pan with a decelerating fling.
 * onDown stops any running fling and records whether the touch began inside the source bounds;
 * scroll and fling act only when it did. scroll moves the X axes unless the direction is Y only,
 * then either fits Y to its extents or scrolls the Y axes, all inside one update suspension. A
 * fling starts the Scroller, and each later render reads its next position and scrolls by the
 * difference from the last one, so the render loop drives the animation. The Scroller exists only
 * between attachTo and detach.
 */
package com.ixvevio.charting.modifiers;

import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.ClipModeTarget;
import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IUpdateSuspender;

public class ZoomPanModifier extends GestureModifierBase
{
    /**
     * Last Scroller position already applied, in pixels; each rendered frame scrolls by the
     * difference from it.
     */
    private int lastX;
    private int lastY;

    private Direction2D direction = Direction2D.XyDirection;
    private ClipMode clipModeX = ClipMode.None;
    private ClipMode clipModeY = ClipMode.None;
    private ClipModeTarget clipModeTargetX = ClipModeTarget.MaximumRange;
    private ClipModeTarget clipModeTargetY = ClipModeTarget.MaximumRange;
    /**
     * With X-only direction, true makes every pan refit the Y axes to their extents instead of
     * leaving them untouched.
     */
    private boolean zoomExtentsY = true;

    private Scroller scroller;

    private boolean touchInSourceBounds;

    @Override
    public void attachTo(IServiceContainer services)
    {
        super.attachTo(services);

        // Needs the parent surface's context, so it is built on attach; onDown and onFling use it
        // directly and expect attach to have run.
        scroller = new Scroller(getParentSurface().getContext(), new DecelerateInterpolator());
    }

    @Override
    public void detach()
    {
        super.detach();

        // onRenderSurfaceRendered checks for null, so a render after detach does nothing.
        this.scroller = null;
    }

    public final Direction2D getDirection()
    {
        return direction;
    }

    public final void setDirection(Direction2D direction)
    {
        this.direction = direction;
    }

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

    public final ClipMode getClipModeY()
    {
        return clipModeY;
    }

    public final void setClipModeY(ClipMode clipModeY)
    {
        this.clipModeY = clipModeY;
    }

    public final ClipModeTarget getClipModeTargetY()
    {
        return clipModeTargetY;
    }

    public final void setClipModeTargetY(ClipModeTarget clipModeTargetY)
    {
        this.clipModeTargetY = clipModeTargetY;
    }

    public final boolean getZoomExtentsY()
    {
        return zoomExtentsY;
    }

    public final void setZoomExtentsY(boolean zoomExtentsY)
    {
        this.zoomExtentsY = zoomExtentsY;
    }

    @Override
    public boolean onDown(MotionEvent e)
    {
        // A new touch stops any fling in progress so it does not keep scrolling under the finger.
        scroller.forceFinished(true);
        // Without a parent surface the touch counts as outside, and returning false leaves the
        // gesture unclaimed.
        touchInSourceBounds = getParentSurface() != null? getOriginalTouchEvent().isInSourceBounds : false;
        
        return touchInSourceBounds;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        if(touchInSourceBounds)
        {
            scroll(distanceX, distanceY);
            return true;
        }
        return false;
    }
    
    protected void scroll(float distanceX, float distanceY)
    {
        IIxveVioSurface surface = getParentSurface();

        // Suspending updates lets all axis changes apply together; dispose in finally releases the
        // suspension even if a scroll throws.
        IUpdateSuspender suspender = surface.suspendUpdates();
        try
        {
            if (direction != Direction2D.YDirection)
            {
                // The main X axis sets the orientation; X axes with the other orientation are
                // skipped.
                boolean isHorizontalX = getXAxis().isHorizontalAxis();
                for (IAxis xAxis : getXAxes())
                {
                    boolean isHorizontalAxis = xAxis.isHorizontalAxis();
                    // only scroll compatible axes (vertical with vertical, horizontal with horizontal)
                    if (isHorizontalAxis != isHorizontalX)
                    {
                        continue;
                    }
                    // X axes get the negated delta while Y axes below get it as is: a distanceX of
                    // 5 scrolls a horizontal X axis by -5 but a horizontal Y axis by 5.
                    xAxis.scroll(isHorizontalAxis ? -distanceX : -distanceY, clipModeX, clipModeTargetX);
                }
            }
            if (direction == Direction2D.XDirection)
            {
                if (zoomExtentsY)
                {
                    surface.zoomExtentsY();
                }
            }
            else
            {
                // Unlike the X axes, Y axes are not filtered by orientation; each uses the delta
                // that matches its own.
                for (IAxis yAxis : getYAxes())
                {
                    boolean isHorizontalAxis = yAxis.isHorizontalAxis();
                    yAxis.scroll(isHorizontalAxis ? distanceX: distanceY,  clipModeY, clipModeTargetY);
                }
            }
        }
        finally
        {
            suspender.dispose();
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        if(!touchInSourceBounds)
            return false;
        
        // The fling starts at the first touch point with no position bounds, so only its velocity
        // and deceleration end it; the positions matter only through their differences.
        scroller.fling(
                Math.round(e1.getX()),
                Math.round(e1.getY()),
                Math.round(velocityX),
                Math.round(velocityY),
                Integer.MIN_VALUE,
                Integer.MAX_VALUE,
                Integer.MIN_VALUE,
                Integer.MAX_VALUE);
        
        // A running fling seeds lastX and lastY with its start, so the first rendered frame
        // scrolls only by the distance moved since then.
        if(scroller.computeScrollOffset())
        {
            lastX = scroller.getStartX();
            lastY = scroller.getStartY();
            return true;
        }        
        return false;
    }

    @Override
    public void onRenderSurfaceRendered(RenderedMessage message)
    {
        super.onRenderSurfaceRendered(message);
        
        // computeScrollOffset advances the Scroller to the current time and returns true while the
        // fling is still running.
        if (scroller != null && scroller.computeScrollOffset())
        {
            final int newX = scroller.getCurrX();
            final int newY = scroller.getCurrY();

            // Last minus new matches onScroll's distance convention: last 100 and new 130 gives
            // -30.
            scroll(lastX - newX, lastY - newY); 

            lastX = newX;
            lastY = newY;
        }
    }
}
