/*
 * Chooses the label formatter for a logarithmic axis from its scientific notation setting. The
 * base-exponent form is added beside the normalized, E and plain forms.
 */
package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.ILogarithmicNumericAxis;
import com.ixvevio.charting.visuals.axes.ScientificNotation;

public class LogarithmicNumericLabelFormatter extends NumericLabelFormatterBase<ILogarithmicNumericAxis> {

    @Override
    protected ILabelFormatter<ILogarithmicNumericAxis> createLabelFormatterFor(ScientificNotation scientificNotation) {
        switch (scientificNotation) {
            case LogarithmicBase:
                return new LogBaseNumericLabelFormatter();
            case Normalized:
                return new ScientificNumericLabelFormatter<ILogarithmicNumericAxis>(true);
            case E:
                return new ScientificNumericLabelFormatter<ILogarithmicNumericAxis>(false);
            // None, and any other notation, gets plain number formatting.
            default:
                return new SimpleNumericLabelFormatter<ILogarithmicNumericAxis>();
        }
    }

}
