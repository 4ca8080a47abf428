/*
 * Turns the numeric axis into a logarithmic one. Its constructor replaces the parent's text
 * formats, range calculation helper, visible-range animator, tick provider and label provider with
 * logarithmic versions. Coordinate calculators are built with the current base. That base lives in
 * a property whose change listener rebuilds the calculator and then invalidates the axis. Ranges
 * are accepted only when both ends share a sign.
 */
package com.ixvevio.charting.visuals.axes;

import android.content.Context;

import com.ixvevio.charting.numerics.coordinateCalculators.CoordinateCalculatorFactory;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.numerics.coordinateCalculators.ILogarithmicCoordinateCalculator;
import com.ixvevio.charting.numerics.labelProviders.LogarithmicNumericLabelProvider;
import com.ixvevio.charting.numerics.tickProviders.LogarithmicNumericTickProvider;
import com.ixvevio.charting.visuals.axes.rangeAnimators.LogarithmicVisibleRangeAnimator;
import com.ixvevio.charting.visuals.axes.rangeCalculators.LogarithmicRangeCalculationHelper;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

public class LogarithmicNumericAxis extends NumericAxis implements ILogarithmicNumericAxis {

    public static final String DEFAULT_LOGARITHMIC_TEXT_FORMATTING = "0.##E+0";

    /**
     * Declared before logarithmicBaseProperty because field initialisers run in order; if the two
     * were swapped, the property would receive a null listener.
     */
    private final LogarithmicBaseChangedInvalidateCallback logarithmicBaseChangedCallback = new LogarithmicBaseChangedInvalidateCallback();
    protected final SmartPropertyDouble logarithmicBaseProperty = new SmartPropertyDouble(logarithmicBaseChangedCallback, 10d);

    /**
     * Runs after NumericAxis's constructor, so each setter here replaces a format, provider or
     * helper the parent has just installed.
     */
    protected LogarithmicNumericAxis(IRange<Double> range, IAxisModifierSurface axisModifierSurface) {
        super(range, axisModifierSurface);

        setTextFormatting(DEFAULT_LOGARITHMIC_TEXT_FORMATTING);
        setCursorTextFormatting(DEFAULT_LOGARITHMIC_TEXT_FORMATTING);

        setRangeCalculationHelper(new LogarithmicRangeCalculationHelper());
        setVisibleRangeAnimator(new LogarithmicVisibleRangeAnimator());

        setTickProvider(new LogarithmicNumericTickProvider());
        setLabelProvider(new LogarithmicNumericLabelProvider());
    }

    public LogarithmicNumericAxis(Context context) {
        this(new AxisModifierSurface(context));
    }

    protected LogarithmicNumericAxis(IAxisModifierSurface axisModifierSurface) {
        // The default range of 0.1 to 100 keeps both ends positive, so it passes isValidRange.
        // NumericAxis's 0 to 10 would fail, since signum(0) is 0 while signum(10) is 1.
        this(new DoubleRange(0.1d, 100d), axisModifierSurface);
    }

    @Override
    public final double getLogarithmicBase() {
        return logarithmicBaseProperty.getValue();
    }

    @Override
    public final void setLogarithmicBase(double logarithmicBase) {
        logarithmicBaseProperty.setStrongValue(logarithmicBase);
    }

    @Override
    protected IAxisInteractivityHelper createInteractivityHelper(ICoordinateCalculator coordinateCalculator) {
        // The cast requires a logarithmic calculator, which createCoordinateCalculator below
        // supplies.
        return new LogarithmicAxisInteractivityHelper((ILogarithmicCoordinateCalculator) coordinateCalculator);
    }

    @Override
    protected ICoordinateCalculator createCoordinateCalculator(AxisParams axisParams, double min, double max) {
        // The base is read at creation time, which is why a base change must recreate the
        // calculator through the callback.
        return CoordinateCalculatorFactory.createLogarithmicCalculator(axisParams, min, max, getLogarithmicBase());
    }

    /**
     * For example, 0.1 to 100 gives signs 1 and 1 and passes. Both -1 to 10 (signs -1 and 1) and 0
     * to 10 (signs 0 and 1) are rejected.
     */
    @Override
    public boolean isValidRange(IRange rangeToValidate) {
        // Both ends of the range must lie on the same side of zero
        return super.isValidRange(rangeToValidate) && Math.signum(rangeToValidate.getMinAsDouble()) == Math.signum(rangeToValidate.getMaxAsDouble());
    }

    /**
     * A non-static inner class, so it can call recreateCalculator and invalidateElement on the
     * enclosing axis.
     */
    protected final class LogarithmicBaseChangedInvalidateCallback implements SmartPropertyDouble.IPropertyChangeListener {

        @Override
        public void onPropertyChanged(double oldNumber, double newNumber) {
            // The calculator is rebuilt before invalidation so that the redraw already uses the
            // new base.
            recreateCalculator();
            invalidateElement();
        }
    }

}
