/*
 * Wraps a DecimalFormat built here from the default pattern or a given one. Every pattern change
 * and format call locks on it, because DecimalFormat is not thread-safe.
 */
package com.ixvevio.charting.numerics.labelProviders;

import java.text.DecimalFormat;

final class NumberLabelFormat {
    private final DecimalFormat decimalFormat;

    NumberLabelFormat() {
        this.decimalFormat = new DecimalFormat();
    }

    NumberLabelFormat(String format) {
        this.decimalFormat = new DecimalFormat(format);
    }

    final void setPattern(final String pattern) {
        synchronized (decimalFormat) {
            decimalFormat.applyPattern(pattern);
        }
    }

    final String format(final double dataValue) {
        synchronized (decimalFormat) {
            return decimalFormat.format(dataValue);
        }
    }
}
