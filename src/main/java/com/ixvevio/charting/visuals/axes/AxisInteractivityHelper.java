package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.data.model.IRange;

/**
 * Scrolls and zooms ranges in the linear space of the axis's coordinate calculator. A positive
 * scroll moves the content in the direction the axis pixels grow.
 */
public class AxisInteractivityHelper<T extends Comparable<T>> implements IAxisInteractivityHelper {
    protected final ICoordinateCalculator coordinateCalculator;

    public AxisInteractivityHelper(ICoordinateCalculator coordinateCalculator) {
        this.coordinateCalculator = coordinateCalculator;
    }

    /**
     * Identity here. A subclass maps values into a space where pixels are linear, and toLinear and
     * fromLinear must be inverses.
     */
    protected double toLinear(double value) {
        return value;
    }

    protected double fromLinear(double value) {
        return value;
    }

    @Override
    public final void scroll(IRange range, float pixels) {
        moveEnds(range, pixels, true, true);
    }

    @Override
    public final void scrollInMinDirection(IRange range, float pixels) {
        // Only the min end moves, so the range grows or shrinks from that side.
        moveEnds(range, pixels, true, false);
    }

    @Override
    public final void scrollInMaxDirection(IRange range, float pixels) {
        moveEnds(range, pixels, false, true);
    }

    private void moveEnds(IRange range, float pixels, boolean moveMin, boolean moveMax) {
        final int viewportDimension = coordinateCalculator.getViewportDimension();
        // A zero or negative viewport would divide by zero, so the range is left as it is.
        if (viewportDimension <= 0) {
            return;
        }
        final double min = toLinear(range.getMinAsDouble());
        final double max = toLinear(range.getMaxAsDouble());
        // Pixels become a data shift in proportion to the span. E.g. range 0..100 over 400 px,
        // scrolled 40 px: delta 10, and the range becomes -10..90.
        double delta = (max - min) * pixels / viewportDimension;
        // On a flipped axis pixels grow toward lower values, so the shift changes sign.
        if (coordinateCalculator.hasFlippedCoordinates()) {
            delta = -delta;
        }
        range.setMinMaxDouble(fromLinear(moveMin ? min - delta : min), fromLinear(moveMax ? max - delta : max));
    }

    @Override
    public final void zoom(IRange range, float minCoordinate, float maxCoordinate) {
        final double first = coordinateCalculator.getDataValue(minCoordinate);
        final double second = coordinateCalculator.getDataValue(maxCoordinate);
        // Sorting makes the order of the two pixels irrelevant, including on a flipped axis.
        range.setMinMaxDouble(Math.min(first, second), Math.max(first, second));
    }

    @Override
    public final void zoomBy(IRange range, double minFraction, double maxFraction) {
        final double min = toLinear(range.getMinAsDouble());
        final double max = toLinear(range.getMaxAsDouble());
        final double diff = max - min;
        // Fractions of the current span push each end outward, and negative ones zoom in. E.g.
        // 0..100 with 0.1 and 0.2 gives -10..120.
        range.setMinMaxDouble(fromLinear(min - minFraction * diff), fromLinear(max + maxFraction * diff));
    }

    /**
     * ClipAtMin and ClipAtMax move the range back inside the limit at that end, keeping its size;
     * ClipAtExtents does both and then trims what is still outside; StretchAtExtents trims the ends
     * that are outside.
     */
    @Override
    public final void clipRange(IRange range, IRange maximumRange, ClipMode clipMode) {
        // With no maximum range or None the range stays untouched.
        if (maximumRange == null || clipMode == ClipMode.None) {
            return;
        }
        final double limitMin = maximumRange.getMinAsDouble();
        final double limitMax = maximumRange.getMaxAsDouble();
        double min = range.getMinAsDouble();
        double max = range.getMaxAsDouble();

        if (clipMode == ClipMode.StretchAtExtents) {
            min = Math.max(min, limitMin);
            max = Math.min(max, limitMax);
        } else {
            // E.g. limit 0..100 and range -20..30 shift to 0..50. ClipAtExtents with -20..150
            // shifts to 0..170, then back to -70..100, then trims min to 0, giving 0..100.
            if (clipMode != ClipMode.ClipAtMax && min < limitMin) {
                max += limitMin - min;
                min = limitMin;
            }
            if (clipMode != ClipMode.ClipAtMin && max > limitMax) {
                min -= max - limitMax;
                max = limitMax;
            }
            if (clipMode == ClipMode.ClipAtExtents) {
                // Only min needs trimming: after the previous step max is at or below the limit.
                min = Math.max(min, limitMin);
            }
        }
        range.setMinMaxDouble(min, max);
    }
}
