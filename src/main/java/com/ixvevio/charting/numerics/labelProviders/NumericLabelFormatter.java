/*
 * Chooses the label formatter for a numeric axis from its scientific notation setting.
 */
package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.INumericAxis;
import com.ixvevio.charting.visuals.axes.ScientificNotation;

public class NumericLabelFormatter extends NumericLabelFormatterBase<INumericAxis> {

    @Override
    protected ILabelFormatter<INumericAxis> createLabelFormatterFor(ScientificNotation scientificNotation) {
        switch (scientificNotation) {
            case Normalized:
                return new ScientificNumericLabelFormatter<INumericAxis>(true);

            case E:
                return new ScientificNumericLabelFormatter<INumericAxis>(false);

            // LogarithmicBase is not handled here, so on a linear axis it falls back to plain
            // formatting.
            default:
                return new SimpleNumericLabelFormatter<INumericAxis>();
        }
    }

}
