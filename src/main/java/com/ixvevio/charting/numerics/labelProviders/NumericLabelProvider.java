package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.INumericAxis;

/**
 * Provides labels for numeric axis using {@link NumericLabelFormatter}
 */
public class NumericLabelProvider extends FormatterLabelProviderBase<INumericAxis> {

    /**
     * Creates a new instance of {@link NumericLabelProvider}
     */
    public NumericLabelProvider() {
        // Uses the notation-switching numeric formatter.
        this(new NumericLabelFormatter());
    }

    /**
     * Creates a new instance of {@link NumericLabelProvider} with given {@link ILabelFormatter}
     * @param formatter An instance of {@link ILabelFormatter}
     */
    public NumericLabelProvider(final ILabelFormatter<INumericAxis> formatter) {
        super(INumericAxis.class, formatter);
    }

}
