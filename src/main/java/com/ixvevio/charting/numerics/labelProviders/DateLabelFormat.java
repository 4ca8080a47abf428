/*
 * Wraps a SimpleDateFormat so that changing its pattern and formatting a date are serialized on
 * that formatter, which lets one instance be shared across threads.
 */
package com.ixvevio.charting.numerics.labelProviders;

import java.text.SimpleDateFormat;
import java.util.Date;

final class DateLabelFormat {
    private final SimpleDateFormat dateFormat;

    DateLabelFormat(SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    final void setPattern(final String pattern) {
        synchronized (dateFormat) {
            dateFormat.applyPattern(pattern);
        }
    }

    final String format(final Date date) {
        synchronized (dateFormat) {
            return dateFormat.format(date);
        }
    }
}
