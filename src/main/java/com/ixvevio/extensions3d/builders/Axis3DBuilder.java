package com.ixvevio.extensions3d.builders;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.ixvevio.charting.visuals.axes.ScientificNotation;
import com.ixvevio.charting3d.visuals.axes.AxisBase3D;
import com.ixvevio.charting3d.visuals.axes.AxisSideClipping;
import com.ixvevio.charting3d.visuals.axes.DateAxis3D;
import com.ixvevio.charting3d.visuals.axes.LogarithmicNumericAxis3D;
import com.ixvevio.charting3d.visuals.axes.NumericAxis3D;
import com.ixvevio.charting3d.visuals.axes.TextAlignment3D;
import com.ixvevio.core.utility.DateIntervalUtil;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.extensions.builders.base.AxisCoreBuilder;

import java.util.Date;

/**
 * Represents the base class for all axis builders
 * @param <TAxis> Represents the type the axis built by the builder
 * @param <TBuilder> The instance type of a builder
 */
public abstract class Axis3DBuilder<TAxis extends AxisBase3D<?>, TBuilder extends Axis3DBuilder<TAxis, TBuilder>> extends AxisCoreBuilder<TAxis, TBuilder> {

    /**
     * Creates new {@code Axis3DBuilder} instance for the specified {@link AxisBase3D} instance
     *
     * @param axis The axis to configure.
     * @param displayMetrics The display metrics used to convert dimensions.
     */
    protected Axis3DBuilder(TAxis axis, DisplayMetrics displayMetrics) {
        // The display metrics are stored by the base builder and used for every later unit
        // conversion, so they should come from the context that will host the chart.
        super(axis, displayMetrics);
    }

    /**
     * Specify position of Tick Labels relative to the Tick Mark. For example, alignment can be
     * placed on the start side, centered or placed on the end side.
     * @param v Side alignment type
     * @return returns current builder instance
     */
    public TBuilder withTickLabelAlignment(TextAlignment3D v) {
        axis.setTickLabelAlignment(v);
        // Returning getThis rather than this preserves the concrete builder type for the next call
        // in the chain.
        return getThis();
    }

    /**
     * Sets whether an axis can be clipped at the positive side.
     * @param v Value to set
     * @return returns current builder instance
     */
    public TBuilder withPositiveSideClipping(AxisSideClipping v) {
        axis.setPositiveSideClipping(v);
        return getThis();
    }

    /**
     * Sets whether an axis can be clipped at the negative side.
     * @param v Value to set
     * @return returns current builder instance
     */
    public TBuilder withNegativeSideClipping(AxisSideClipping v) {
        axis.setNegativeSideClipping(v);
        return getThis();
    }

    /**
     * Sets the offset of axis title text.
     * @param v Value to set
     * @return returns current builder instance
     */
    public TBuilder withAxisTitleOffset(float v) {
        axis.setAxisTitleOffset(v);
        return getThis();
    }

    /**
     * Sets the offset of tick label text.
     * @param v Value to set
     * @return returns current builder instance
     */
    public TBuilder withTickLabelOffset(float v) {
        axis.setTickLabelOffset(v);
        return getThis();
    }

    /**
     * Sets thickness of the plane border
     * @param v Value to set
     * @return returns current builder instance
     */
    public TBuilder withPlaneBoderThickness(float v) {
        axis.setPlaneBorderThickness(v);
        return getThis();
    }

    /**
     * Sets color of the border of the plane.
     * @param v Value to set
     * @return returns current builder instance
     */
    public TBuilder withPlaneBorderColor(int v) {
        axis.setPlaneBorderColor(v);
        return getThis();
    }

    /**
     * Sets the length of the major tick lines.
     * @param v Value to set
     * @return returns current builder instance
     */
    public TBuilder withMajorTickLineLength(float v) {
        axis.setMajorTickLineLength(v);
        return getThis();
    }

    /**
     * Sets the length of the minor tick lines.
     * @param v Value to set
     * @return returns current builder instance
     */
    public TBuilder withMinorTickLineLength(float v) {
        axis.setMinorTickLineLength(v);
        return getThis();
    }

    /**
     * Sets a string specifying the text font to use when drawing the axis text.
     * @param v Value to set
     * @return returns current builder instance
     */
    public TBuilder withTextFont(String v) {
        axis.setTextFont(v);
        return getThis();
    }

    /**
     * Sets the text font size. The default unit is {@code TypedValue#COMPLEX_UNIT_SP}
     * @param v Value to set
     * @return returns current builder instance
     */
    public TBuilder withTextSize(float v) {
        // Defaults to scaled pixels so text follows the user's font size setting; use the
        // two-argument overload for raw pixels or dp.
        return withTextSize(v, TypedValue.COMPLEX_UNIT_SP);
    }

    /**
     * Sets the text font size.
     * @param v Value to set
     * @param unit the dimension unit into which the passed value will be converted.
     * @return returns current builder instance
     */
    public TBuilder withTextSize(float v, int unit) {
        // The value is converted to pixels with the display metrics captured at construction, so a
        // size of 12 with COMPLEX_UNIT_SP becomes 12 times the scaled density; on a density of 2.0
        // that is 24 pixels.
        axis.setTextSize(TypedValue.applyDimension(unit, v, displayMetrics));
        return getThis();
    }

    /**
     * Sets the text color
     * @param v Value to set
     * @return returns current builder instance
     */
    public TBuilder withTextColor(int v) {
        axis.setTextColor(v);
        return getThis();
    }

    /**
     * Represents the builder to build concrete {@link DateAxis3D} instance
     */
    public static class DateAxis3DBuilder extends Axis3DBuilder<DateAxis3D, DateAxis3DBuilder> {

        /**
         * Creates new {@code DateAxis3DBuilder} instance
         *
         * @param context The context for access to application resources.
         */
        DateAxis3DBuilder(Context context) {
            // The axis instance is created here and owned by this builder; every with* call
            // mutates the same object, so repeated calls simply overwrite earlier values.
            super(new DateAxis3D(), context.getResources().getDisplayMetrics());

            // Apply default settings
            axis.setMinimalZoomConstrain(DateIntervalUtil.fromSeconds(1));
        }

        /**
         * Sets the initial visible range along axis
         * @param min minimum value for the range
         * @param max maximum value for the range
         * @return returns current builder instance
         */
        public DateAxis3DBuilder withVisibleRange(Date min, Date max) {
            // Both dates are wrapped in a DateRange before handing off to the shared range setter,
            // so callers do not need to build the range type themselves; min and max are passed
            // through in the given order without checking that min precedes max.
            return super.withVisibleRange(new DateRange(min, max));
        }

        /**
         * Sets the range limit along axis. User will not be able to zoom/scroll past this range
         * @param min minimum value for the range
         * @param max maximum value for the range
         * @return returns current builder instance
         */
        public DateAxis3DBuilder withVisibleRangeLimit(Date min, Date max) {
            // Same wrapping as withVisibleRange, but this sets the hard limit that zooming and
            // scrolling may not pass rather than the initial view.
            return super.withVisibleRangeLimit(new DateRange(min, max));
        }

        /**
         * Sets the format of sub-day date text.
         * @param value New value to set
         * @return returns current builder instance
         */
        public DateAxis3DBuilder withSubDayTextFormatting(String value) {
            axis.setSubDayTextFormatting(value);
            return this;
        }

        /**
         * Each concrete builder returns itself here so chained calls keep the concrete type and
         * subclass-only methods stay reachable after calling shared ones.
         */
        @Override
        protected DateAxis3DBuilder getThis() {
            return this;
        }
    }

    /**
     * Represents the base class for builders of {@link NumericAxis3D} instances
     */
    public static abstract class NumericAxis3DBuilderBase<TAxis extends NumericAxis3D, TBuilder extends NumericAxis3DBuilderBase<TAxis, TBuilder>>
            extends Axis3DBuilder<TAxis, TBuilder> {

        /**
         * Creates new {@code NumericAxis3DBuilderBase} instance for the specified {@link NumericAxis3D} instance
         *
         * @param axis The axis to configure.
         * @param displayMetrics The display metrics used to convert dimensions.
         */
        protected NumericAxis3DBuilderBase(TAxis axis, DisplayMetrics displayMetrics) {
            // The 0.01 lower bound on zoom is applied here so every numeric and logarithmic axis
            // built through this base gets it; later calls to the axis can still override it
            // because the builder only sets it once at construction.
            super(axis, displayMetrics);

            // Apply default settings
            axis.setMinimalZoomConstrain(0.01);
        }

        /**
         * Sets the initial visible range along axis
         * @param min minimum value for the range
         * @param max maximum value for the range
         * @return returns current builder instance
         */
        public TBuilder withVisibleRange(double min, double max) {
            // The doubles become a DoubleRange for the shared setter; no ordering check is made
            // here, so swapped arguments reach the axis as given.
            return super.withVisibleRange(new DoubleRange(min, max));
        }

        /**
         * Sets the range limit along axis. User will not be able to zoom/scroll past this range
         * @param min minimum value for the range
         * @param max maximum value for the range
         * @return returns current builder instance
         */
        public TBuilder withVisibleRangeLimit(double min, double max) {
            // Unlike withVisibleRange this constrains interaction, so a limit narrower than the
            // visible range will restrict what the user can reach.
            return super.withVisibleRangeLimit(new DoubleRange(min, max));
        }

        /**
         * Sets the scientific notation of the numbers on the axis.
         * @param value Value to set
         * @return returns current builder instance
         */
        public TBuilder withScientificNotation(ScientificNotation value) {
            axis.setScientificNotation(value);
            return getThis();
        }
    }

    /**
     * Represents the builder for building concrete {@link NumericAxis3D} instance
     */
    public static class NumericAxis3DBuilder extends NumericAxis3DBuilderBase<NumericAxis3D, NumericAxis3DBuilder> {

        /**
         * Creates new {@code NumericAxis3DBuilder} instance
         * @param context The context for access to application resources.
         */
        NumericAxis3DBuilder(Context context) {
            // Display metrics come from the context's resources, tying text size conversion to
            // that context's screen density.
            super(new NumericAxis3D(), context.getResources().getDisplayMetrics());
        }

        @Override
        protected NumericAxis3DBuilder getThis() {
            return this;
        }
    }

    /**
     * Represents the builder for building concrete {@link LogarithmicNumericAxis3D} instance
     */
    public static class LogarithmicNumericAxis3DBuilder extends NumericAxis3DBuilderBase<LogarithmicNumericAxis3D, LogarithmicNumericAxis3DBuilder> {

        /**
         * Creates new {@code LogarithmicNumericAxis3DBuilder} instance
         * @param context The context for access to application resources.
         */
        LogarithmicNumericAxis3DBuilder(Context context) {
            // The numeric defaults from the base constructor also apply to this logarithmic axis.
            super(new LogarithmicNumericAxis3D(), context.getResources().getDisplayMetrics());
        }

        /**
         * Sets the base of the logarithm
         * @param value value to set
         * @return returns current builder instance
         */
        public LogarithmicNumericAxis3DBuilder withLogarithmicBase(double value) {
            // Only the logarithmic builder exposes the base, since plain numeric axes have no such
            // property.
            axis.setLogarithmicBase(value);
            return getThis();
        }

        @Override
        protected LogarithmicNumericAxis3DBuilder getThis() {
            return this;
        }
    }
}
