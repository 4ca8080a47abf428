package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.IDateAxis;

/**
 * Provides labels for date axis using {@link DateLabelFormatter}
 */
public class DateLabelProvider extends FormatterLabelProviderBase<IDateAxis> {

    /**
     * Creates a new instance of {@link DateLabelProvider}
     */
    public DateLabelProvider() {
        // Uses date formatting with the default locale.
        this(new DateLabelFormatter());
    }

    /**
     * Creates a new instance of {@link DateLabelProvider} with the given {@link ILabelFormatter}
     *
     * @param formatter An instance of {@link ILabelFormatter}
     */
    public DateLabelProvider(final ILabelFormatter<IDateAxis> formatter) {
        super(IDateAxis.class, formatter);
    }
}
