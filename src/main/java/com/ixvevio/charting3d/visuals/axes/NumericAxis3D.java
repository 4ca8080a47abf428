/*
 * Double-valued 3D axis whose values pass through as boxed Double, converted by autoboxing and
 * Number.doubleValue. The constructor sets default formatting patterns through setWeakValue and
 * installs numeric tick, label and range helpers. Subclasses such as the logarithmic axis replace
 * those helpers after this constructor returns. Scientific notation is held in a property that
 * invalidates the axis when it changes.
 */
package com.ixvevio.charting3d.visuals.axes;

import com.ixvevio.charting.numerics.labelProviders.NumericLabelProvider;
import com.ixvevio.charting.numerics.tickProviders.NumericTickProvider;
import com.ixvevio.charting.visuals.axes.INumericAxis;
import com.ixvevio.charting.visuals.axes.ScientificNotation;
import com.ixvevio.charting3d.visuals.axes.rangeCalculators.NumericRangeCalculationHelper3D;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

public class NumericAxis3D extends AxisBase3D<Double> implements INumericAxis {

    protected final SmartProperty<ScientificNotation> scientificNotationProperty =
            new SmartProperty<>(invalidateElement, ScientificNotation.None);

    protected NumericAxis3D(IRange<Double> range) {
        super(range);

        textFormattingProperty.setWeakValue("0.###");
        cursorTextFormattingProperty.setWeakValue("0.##");

        setTickProvider(new NumericTickProvider());
        setLabelProvider(new NumericLabelProvider());

        setRangeCalculationHelper(new NumericRangeCalculationHelper3D());
    }

    public NumericAxis3D() {
        this(new DoubleRange(0.0, 10.0));
    }

    @Override
    protected final Class<? extends IRange<Double>> getVisibleRangeType() {
        return DoubleRange.class;
    }

    @Override
    protected final Class<Double> getType() {
        return Double.class;
    }

    @Override
    protected final Comparable fromDouble(double d) {
        // Autoboxes into a Double, matching getType.
        return d;
    }

    @Override
    protected final double toDouble(Comparable value) {
        // Accepts any Number subclass. A non-Number value throws ClassCastException and null
        // throws NullPointerException.
        return ((Number) value).doubleValue();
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
