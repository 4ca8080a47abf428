/*
 * Numeric 3D range helper that pads ranges in logarithmic space, using the base of the attached
 * ILogarithmicNumericAxis.
 */
package com.ixvevio.charting3d.visuals.axes.rangeCalculators;

import com.ixvevio.charting.visuals.axes.ILogarithmicNumericAxis;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.DoubleUtil;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.data.model.IRange;

public class LogarithmicRangeCalculationHelper3D extends NumericRangeCalculationHelper3D {

    private ILogarithmicNumericAxis logarithmicAxis;

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        // Keeps the axis typed as ILogarithmicNumericAxis so growBy can read its base.
        this.logarithmicAxis = Guard.instanceOfAndNotNull(axis, ILogarithmicNumericAxis.class);
    }

    @Override
    public void detach() {
        super.detach();
        this.logarithmicAxis = null;
    }

    @Override
    protected void growBy(IRange<Double> inputRange, IRange<Double> fractions) {
        // Padding is a fraction of the span in log units. With base 10, range 1..1000 and
        // fractions of 0.1 on each side, the logs are 0 and 3 and the span is 3. The new range
        // runs from 10^-0.3, about 0.50, to 10^3.3, about 1995.
        double base = logarithmicAxis.getLogarithmicBase();
        double logMin = DoubleUtil.log(inputRange.getMin(), base);
        double logMax = DoubleUtil.log(inputRange.getMax(), base);
        double diffLog = logMax - logMin;
        inputRange.setMinMaxDouble(
                Math.pow(base, logMin - fractions.getMin() * diffLog),
                Math.pow(base, logMax + fractions.getMax() * diffLog));
    }
}
