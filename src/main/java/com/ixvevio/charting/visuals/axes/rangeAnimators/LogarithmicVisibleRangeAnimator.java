/*
 * Animates an axis's visible range in logarithmic space rather than linearly. animate stores the
 * logarithms of the current and target bounds, in the axis base, as start values and deltas. On
 * each animator frame those logs are interpolated by the animated fraction, and the base is raised
 * back to that power, so the range changes by a steady ratio instead of a steady amount. attachTo
 * must run first, since it resolves the logarithmic axis whose base logOf and fromLogScale both
 * read.
 */
package com.ixvevio.charting.visuals.axes.rangeAnimators;

import android.animation.ValueAnimator;

import com.ixvevio.charting.visuals.axes.ILogarithmicNumericAxis;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.DoubleUtil;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.data.model.IRange;

public class LogarithmicVisibleRangeAnimator extends VisibleRangeAnimator
{
    private double logStartMin;
    private double logStartMax;
    private double logDeltaMin;
    private double logDeltaMax;

    private ILogarithmicNumericAxis logAxis;

    @Override
    public void attachTo(final IServiceContainer services)
    {
        super.attachTo(services);

        // The axis resolved by the base class is also kept as the logarithmic interface, because
        // only that type supplies the base used by both conversions.
        logAxis = Guard.instanceOfAndNotNull(axis, ILogarithmicNumericAxis.class);
    }

    @Override
    public void detach()
    {
        super.detach();

        logAxis = null;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation)
    {
        final float fraction = animation.getAnimatedFraction();
        // For example, with base 10, a min going from 1 to 100 gives a log start of 0 and a delta
        // of 2, so at fraction 0.5 the log is 1 and min becomes 10, not the linear midpoint 50.
        final double min = fromLogScale(logStartMin + logDeltaMin * fraction);
        final double max = fromLogScale(logStartMax + logDeltaMax * fraction);

        axis.getVisibleRange().setMinMaxDouble(min, max);
    }

    private double logOf(double value)
    {
        return DoubleUtil.log(value, logAxis.getLogarithmicBase());
    }

    private double fromLogScale(double value) { return Math.pow(logAxis.getLogarithmicBase(), value); }

    @Override
    public void animate(final IRange endRange, final long animationDuration)
    {
        final IRange currentRange =  axis.getVisibleRange();

        final double startMin = currentRange.getMinAsDouble();
        final double startMax = currentRange.getMaxAsDouble();

        logStartMin = logOf(startMin);
        logStartMax = logOf(startMax);

        final double endMin = endRange.getMinAsDouble();
        final double endMax = endRange.getMaxAsDouble();

        logDeltaMin = logOf(endMin) - logStartMin;
        logDeltaMax = logOf(endMax) - logStartMax;

        // The end values are kept in log form for interpolation, and in the base class endMin and
        // endMax, which onAnimationEnd snaps to.
        this.endMin = endMin;
        this.endMax = endMax;
        animator.setDuration(animationDuration);
        animator.start();
    }
}
