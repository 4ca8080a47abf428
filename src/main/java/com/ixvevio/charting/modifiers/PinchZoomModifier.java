/*
 * Each pinch step turns the detector's scale factor into per-axis zoom amounts through a swappable
 * calculator. It then zooms every X axis, every Y axis, or both, around the gesture's focus point.
 * The calculator is a uniform or non-uniform strategy chosen by setIsUniformZoom, and it keeps its
 * last scaleX and scaleY, which onScaleBegin resets. Each axis receives scaleFactor times the
 * calculator's value, split between its two ends by the focus point's fraction along that axis.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.PointF;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;

import java.util.Collection;

/**
 * Modifier which zooms the chart interactively using a pinch gesture in X, Y or both directions.
 */
public class PinchZoomModifier extends ScaleModifierBase
{
    /**
     * Multiplier applied to every step's computed scale; the default of 2 doubles the change
     * derived from the detector.
     */
    private float scaleFactor = 2f;
    /**
     * Decides which axis groups performZoom touches; the default zooms both.
     */
    private Direction2D direction = Direction2D.XyDirection;
    
    private boolean isUniformZoom = false;
    /**
     * Built to match isUniformZoom. setIsUniformZoom replaces it only when the flag changes, which
     * discards the old scale values.
     */
    private ScaleCalculator scaler = createScaler(isUniformZoom);
    
    private final PointF focusPoint = new PointF();
   
    public final float getScaleFactor()
    {
        return scaleFactor;
    }

    public final void setScaleFactor(final float scaleFactor)
    {
        this.scaleFactor = scaleFactor;
    }

    public final Direction2D getDirection()
    {
        return direction;
    }

    public final void setDirection(final Direction2D direction)
    {
        this.direction = direction;
    }

    /**
     * Sets whether the same scale ratio is used for both X and Y zoom. The default value is false.
     */
    public final void setIsUniformZoom(boolean isUniformZoom)
    {
        if (this.isUniformZoom == isUniformZoom)
        {
            return;
        }

        this.isUniformZoom = isUniformZoom;
        
        scaler = createScaler(isUniformZoom);
    }

    private ScaleCalculator createScaler(boolean isUniformZoom)
    {
        return isUniformZoom ? new UniformScaler() : new NonUniformScaler();
    }

    public final boolean getIsUniformZoom()
    {
        return isUniformZoom;
    }   

    @Override
    public boolean onScaleBegin(final ScaleGestureDetector detector)
    {
        // Nothing zooms here; onScale repeats this focus update before each zoom. The first onScale
        // comes with a time delta of zero, so the last gesture's scale must not carry over to it.
        focusPoint.set(detector.getFocusX(), detector.getFocusY());
        scaler.scaleX = scaler.scaleY = 0;

        return true;
    }

    @Override
    public boolean onScale(final ScaleGestureDetector detector)
    {
        focusPoint.set(detector.getFocusX(), detector.getFocusY());

        scaler.updateScale(detector);
        
        // The values are 1 minus the detector factor, so spreading the fingers (factor above 1)
        // gives negative values and pinching gives positive ones. For example, uniform mode with
        // factor 1.1 gives -0.1, and scaleFactor 2 turns this into -0.2.
        performZoom(focusPoint, scaler.scaleX, scaler.scaleY);

        return true;
    }

    protected void performZoom(final PointF point, double scaleX, double scaleY)
    {
        if (direction == Direction2D.XDirection || direction == Direction2D.XyDirection)
        {
            zoomAxes(scaleFactor * scaleX, point, getXAxes());
        }

        if (direction == Direction2D.YDirection || direction == Direction2D.XyDirection)
        {
            zoomAxes(scaleFactor * scaleY, point, getYAxes());
        }
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector)
    {}

    private void zoomAxes(double scaleValue, final PointF point, final Collection<IAxis> axes)
    {
        for (IAxis axis : axes)
        {
            zoomAxis(point, axis, scaleValue);
        }
    }

    private void zoomAxis(final PointF point, final IAxis axis, double scaleValue)
    {
        int axisSize = getAxisSize(axis);
        
        // Vertical positions are measured from the bottom, because screen y grows downward.
        float unscaledScaleCenter = axis.isHorizontalAxis() ? point.x : axisSize - point.y;

        // A cross axis is one whose orientation differs from its role, such as a vertical X axis.
        // For these the flip flag's meaning is inverted, so the flip below is cross-axis XOR
        // getFlipCoordinates.
        final boolean isXCrossAxis = axis.isHorizontalAxis() && !axis.isXAxis() || !axis.isHorizontalAxis() && axis.isXAxis();
        final boolean isFlipCoordinates = isXCrossAxis && !axis.getFlipCoordinates() || !isXCrossAxis && axis.getFlipCoordinates();
        // Example: a focus at 200 px on an 800 px horizontal axis gives a centre of 0.25. With
        // scaleValue -0.2 the start gets -0.05 and the end gets -0.15, so the side farther from
        // the focus changes three times as much.
        final float scaleCenter = unscaledScaleCenter / axisSize;

        double startValue = scaleCenter * scaleValue;
        double endValue = (1 - scaleCenter) * scaleValue;

        // Swapping moves each share to the opposite end when the axis runs the other way.
        if (isFlipCoordinates)
        {
            double temp = startValue;
            startValue = endValue;
            endValue = temp;
        }

        axis.zoomBy(startValue, endValue);
    }

    private int getAxisSize(final IAxis axis)
    {
        // For an axis whose visibility is GONE, the parent surface's width or height is used
        // instead; with no surface the layout size is kept.
        int axisSize = axis.isHorizontalAxis() ? axis.getLayoutWidth() : axis.getLayoutHeight();
        
        if (axis.getVisibility() == View.GONE)
        {
            final IIxveVioSurface parentSurface = getParentSurface();
            if (parentSurface != null)
            {
                axisSize = axis.isHorizontalAxis() ? parentSurface.getWidth() : parentSurface.getHeight();
            }
        }
        return axisSize;
    }

    /**
     * Holds the latest per-axis scale change between updateScale and performZoom; the fields are
     * package-private so that onScaleBegin can reset them.
     */
    private static abstract class ScaleCalculator
    {
        double scaleX;
        double scaleY;
        
        abstract void updateScale(ScaleGestureDetector detector);
    }

    private static final class NonUniformScaler extends ScaleCalculator
    {

        @Override
        void updateScale(ScaleGestureDetector detector)
        {
            long timeDelta = detector.getTimeDelta();
            
            // Returns without touching the fields, so performZoom reuses whatever values they
            // already hold.
            if (timeDelta == 0)
            {
                return;
            }
            
            final float scaleFactor = detector.getScaleFactor();
            double changeValue = 1f - scaleFactor;

            // split the scale change between X and Y in proportion to the span velocities
            final float diffX = Math.abs(detector.getCurrentSpanX() - detector.getPreviousSpanX());
            final float diffY = Math.abs(detector.getCurrentSpanY() - detector.getPreviousSpanY());

            // If both spans are unchanged there is nothing to zoom, and the hypot below would be 0.
            if (diffX == 0 && diffY == 0)
            {
                scaleX = scaleY = 0;
                return;
            }

            // Dividing by the hypot normalises the velocity vector, so scaleX² + scaleY² equals
            // changeValue² and the time delta cancels out. Example: factor 0.9 gives a change of
            // 0.1; spans moving 30 and 40 px in 10 ms give velocities 3 and 4 and a hypot of 5, so
            // the change becomes 0.02, scaleX 0.06 and scaleY 0.08.
            changeValue /= Math.hypot(diffX / timeDelta, diffY / timeDelta);
            
            scaleX = changeValue * (diffX / timeDelta);
            scaleY = changeValue * (diffY / timeDelta);
        }
    }

    private static final class UniformScaler extends ScaleCalculator
    {
        @Override
        void updateScale(ScaleGestureDetector detector)
        {
            final float scaleFactor = detector.getScaleFactor();
            
            // Both axes get the same 1 − factor; the time delta and the span directions are
            // ignored.
            scaleX = scaleY = 1f - scaleFactor;
        }
    }
}
