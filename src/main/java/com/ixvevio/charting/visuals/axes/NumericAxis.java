/*
 * Implements a Double-valued axis whose values convert to double through boxing and
 * Number.doubleValue. The constructor installs numeric tick, label and range calculation helpers,
 * default text and cursor formats, and five minors per major. A scientific-notation property
 * completes the INumericAxis contract.
 */
package com.ixvevio.charting.visuals.axes;

import android.content.Context;

import com.ixvevio.charting.numerics.labelProviders.NumericLabelProvider;
import com.ixvevio.charting.numerics.tickProviders.NumericTickProvider;
import com.ixvevio.charting.visuals.axes.rangeCalculators.NumericRangeCalculationHelper;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

public class NumericAxis extends AxisBase<Double> implements INumericAxis {

    public static final String DEFAULT_TEXT_FORMATTING = "0.###";
    public static final String DEFAULT_CURSOR_TEXT_FORMATTING = "0.##";

    /**
     * invalidateElement is the change listener, so setting a notation invalidates the axis; the
     * default is None.
     */
    protected final SmartProperty<ScientificNotation> scientificNotationProperty =
            new SmartProperty<ScientificNotation>(invalidateElement, ScientificNotation.None);

    protected NumericAxis(IRange<Double> range, IAxisModifierSurface axisModifierSurface) {
        super(range, axisModifierSurface);

        // Formats and minors-per-major go in as weak values, unlike the strong value
        // setScientificNotation writes. LogarithmicNumericAxis later overwrites both formats
        // through its setters.
        textFormattingProperty.setWeakValue(DEFAULT_TEXT_FORMATTING);
        cursorTextFormattingProperty.setWeakValue(DEFAULT_CURSOR_TEXT_FORMATTING);
        minorsPerMajorProperty.setWeakValue(5);

        this.setTickProvider(new NumericTickProvider());
        this.setLabelProvider(new NumericLabelProvider());
        this.setRangeCalculationHelper(new NumericRangeCalculationHelper());
    }

    public NumericAxis(Context context) {
        this(new AxisModifierSurface(context));
    }

    protected NumericAxis(IAxisModifierSurface axisModifierSurface) {
        // The default range is 0 to 10, which the Context constructor also uses.
        this(new DoubleRange(0d, 10d), axisModifierSurface);
    }

    @Override
    protected Class<? extends IRange<Double>> getVisibleRangeType() {
        return DoubleRange.class;
    }

    @Override
    protected final Class<Double> getType() {
        return Double.class;
    }

    @Override
    protected final Comparable fromDouble(double doubleValue) {
        return doubleValue;
    }

    @Override
    protected final double toDouble(Comparable value) {
        return ((Number)value).doubleValue();
    }

    @Override
    public final void setScientificNotation(ScientificNotation scientificNotation) {
        scientificNotationProperty.setStrongValue(scientificNotation);
    }

    @Override
    public final ScientificNotation getScientificNotation() {
        return scientificNotationProperty.getValue();
    }

}
