/*
 * Labels logarithmic numeric axes through a formatter; it defaults to the notation-switching
 * logarithmic formatter.
 */
package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.ILogarithmicNumericAxis;

public class LogarithmicNumericLabelProvider extends FormatterLabelProviderBase<ILogarithmicNumericAxis> {
    public LogarithmicNumericLabelProvider() {
        this(new LogarithmicNumericLabelFormatter());
    }

    public LogarithmicNumericLabelProvider(final ILabelFormatter<ILogarithmicNumericAxis> formatter) {
        super(ILogarithmicNumericAxis.class, formatter);
    }
}
