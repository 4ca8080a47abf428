package com.ixvevio.extensions.builders;

import android.content.Context;
import android.util.DisplayMetrics;

import com.ixvevio.charting.visuals.axes.AxisAlignment;
import com.ixvevio.charting.visuals.axes.AxisBase;
import com.ixvevio.charting.visuals.axes.DateAxis;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.extensions.builders.base.AxisCoreBuilder;

/**
 * Base for the fluent 2D axis builders; like the core builder it writes each setting straight into
 * the axis it creates.
 */
public abstract class AxisBuilder<TAxis extends AxisBase<?>, TBuilder extends AxisBuilder<TAxis, TBuilder>>
        extends AxisCoreBuilder<TAxis, TBuilder> {

    /**
     * Package-private, so builders can only be created within this package.
     */
    AxisBuilder(final TAxis axis, final DisplayMetrics displayMetrics) {
        super(axis, displayMetrics);
    }

    public TBuilder withAxisAlignment(final AxisAlignment axisAlignment) {
        this.axis.setAxisAlignment(axisAlignment);
        // getThis returns the concrete builder type, so calls chain without casts.
        return getThis();
    }

    public static class NumericAxisBuilder extends AxisBuilder<NumericAxis, NumericAxisBuilder> {

        NumericAxisBuilder(final Context context) {
            // The display metrics come from the same context that creates the axis.
            super(new NumericAxis(context), context.getResources().getDisplayMetrics());
        }

        public NumericAxisBuilder withVisibleRange(final double min, final double max) {
            // Wraps the bounds in a DoubleRange and hands it to the range overload.
            return withVisibleRange(new DoubleRange(min, max));
        }

        public NumericAxisBuilder withVisibleRangeLimit(final double min, final double max) {
            // Wraps the bounds in a DoubleRange and hands it to the range overload.
            return withVisibleRangeLimit(new DoubleRange(min, max));
        }

        @Override
        protected NumericAxisBuilder getThis() {
            return this;
        }
    }

    public static class DateAxisBuilder extends AxisBuilder<DateAxis, DateAxisBuilder> {

        DateAxisBuilder(final Context context) {
            super(new DateAxis(context), context.getResources().getDisplayMetrics());
        }

        @Override
        protected DateAxisBuilder getThis() {
            return this;
        }
    }
}
