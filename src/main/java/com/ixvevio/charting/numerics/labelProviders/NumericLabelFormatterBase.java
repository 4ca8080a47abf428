/*
 * Delegates formatting to a formatter chosen by the axis's scientific notation. Each update
 * rebuilds the delegate only when the notation changed, then forwards the update so its patterns
 * follow the axis.
 */
package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.INumericAxis;
import com.ixvevio.charting.visuals.axes.ScientificNotation;

public abstract class NumericLabelFormatterBase<T extends INumericAxis> implements ILabelFormatter<T> {

    private ScientificNotation notation;
    private ILabelFormatter<T> formatter;

    protected NumericLabelFormatterBase() {
        notation = ScientificNotation.None;
        // This abstract call runs before subclass constructors, so implementations must not rely
        // on subclass instance fields.
        formatter = createLabelFormatterFor(notation);
    }

    @Override
    public void update(final T axis) {
        final ScientificNotation scientificNotation = axis.getScientificNotation();
        // An unchanged notation keeps the existing delegate and its state; only a change creates a
        // new one.
        if (notation != scientificNotation) {
            formatter = createLabelFormatterFor(scientificNotation);
            notation = scientificNotation;
        }

        formatter.update(axis);
    }

    @Override
    public CharSequence formatLabel(double value) {
        return formatter.formatLabel(value);
    }

    @Override
    public CharSequence formatCursorLabel(double value) {
        return formatter.formatCursorLabel(value);
    }


    protected abstract ILabelFormatter<T> createLabelFormatterFor(final ScientificNotation scientificNotation);
}
