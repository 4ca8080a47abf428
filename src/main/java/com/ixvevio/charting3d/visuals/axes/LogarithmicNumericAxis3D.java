/*
 * Configures a numeric 3D axis for logarithmic scaling. The constructor lets NumericAxis3D install
 * its linear defaults first. It then replaces the formatting, range helper, range animator, tick
 * provider and label provider with logarithmic ones. The base lives in a property whose change
 * listener rebuilds the coordinate calculator and invalidates the axis. createCoordinateCalculator
 * reads the current base each time it builds a calculator, and ranges are accepted only when both
 * ends have the same sign.
 */
package com.ixvevio.charting3d.visuals.axes;

import com.ixvevio.charting.numerics.coordinateCalculators.CoordinateCalculatorFactory;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.numerics.labelProviders.LogarithmicNumericLabelProvider;
import com.ixvevio.charting.numerics.tickProviders.LogarithmicNumericTickProvider;
import com.ixvevio.charting.visuals.axes.AxisParams;
import com.ixvevio.charting.visuals.axes.ILogarithmicNumericAxis;
import com.ixvevio.charting.visuals.axes.rangeAnimators.LogarithmicVisibleRangeAnimator;
import com.ixvevio.charting3d.visuals.axes.rangeCalculators.LogarithmicRangeCalculationHelper3D;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

public class LogarithmicNumericAxis3D extends NumericAxis3D implements ILogarithmicNumericAxis {

    public static final String DEFAULT_LOGARITHMIC_TEXT_FORMATTING = "0.##E+0";

    /**
     * Defaults to base 10. On change the calculator is rebuilt before invalidation, so the next
     * layout can use the new base.
     */
    protected final SmartPropertyDouble logarithmicBaseProperty = new SmartPropertyDouble(new SmartPropertyDouble.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(double oldValue, double newValue) {
            recreateCalculator();
            invalidateElement();
        }
    }, 10.0);

    protected LogarithmicNumericAxis3D(IRange<Double> range) {
        super(range);

        setTextFormatting(DEFAULT_LOGARITHMIC_TEXT_FORMATTING);
        setCursorTextFormatting(DEFAULT_LOGARITHMIC_TEXT_FORMATTING);

        setRangeCalculationHelper(new LogarithmicRangeCalculationHelper3D());
        setVisibleRangeAnimator(new LogarithmicVisibleRangeAnimator());

        setTickProvider(new LogarithmicNumericTickProvider());
        setLabelProvider(new LogarithmicNumericLabelProvider());
    }

    public LogarithmicNumericAxis3D() {
        // The default visible range of 0.1 to 100 has two positive ends, so it passes
        // isValidRange.
        this(new DoubleRange(0.1, 100.0));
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
    protected ICoordinateCalculator createCoordinateCalculator(AxisParams axisParams, double minRange, double maxRange) {
        return CoordinateCalculatorFactory.createLogarithmicCalculator(axisParams, minRange, maxRange, getLogarithmicBase());
    }

    @Override
    public boolean isValidRange(IRange value) {
        // Compares signs with Math.signum. 0.1..100 gives 1.0 and 1.0 and is accepted. -5..10
        // gives -1.0 and 1.0 and is rejected. 0..10 gives 0.0 and 1.0 and is also rejected, so
        // zero can never be an end.
        return super.isValidRange(value) && Math.signum(value.getMinAsDouble()) == Math.signum(value.getMaxAsDouble());
    }
}
