/*
 * Formats axis labels and cursor labels as numbers with two DecimalFormat-backed formatters whose
 * patterns update refreshes from the axis. A null or empty axis pattern falls back to "0.###", and
 * a null or empty cursor pattern falls back to the resolved label pattern.
 */
package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.IAxisCore;
import com.ixvevio.core.utility.StringUtil;

public class SimpleNumericLabelFormatter<T extends IAxisCore> implements ILabelFormatter<T> {
    private static final String DEFAULT_PATTERN = "0.###";

    private final NumberLabelFormat formatter = new NumberLabelFormat();
    private final NumberLabelFormat cursorFormatter = new NumberLabelFormat();

    @Override
    public void update(final T axis) {
        final String labelPattern = axis.getTextFormatting();
        final String cursorLabelPattern = axis.getCursorTextFormatting();

        final String pattern = StringUtil.isNullOrEmpty(labelPattern) ? DEFAULT_PATTERN : labelPattern;
        // Example: label pattern "0.00" with no cursor pattern gives both formatters "0.00"; if
        // both are empty, both get "0.###".
        final String cursorFormat = StringUtil.isNullOrEmpty(cursorLabelPattern) ? pattern : cursorLabelPattern;

        formatter.setPattern(pattern);
        cursorFormatter.setPattern(cursorFormat);
    }

    @Override
    public CharSequence formatLabel(final double label) {
        // Until the first update, both formatters use a default DecimalFormat rather than
        // DEFAULT_PATTERN.
        return formatter.format(label);
    }

    @Override
    public CharSequence formatCursorLabel(final double label) {
        return cursorFormatter.format(label);
    }
}
