package com.ixvevio.charting.numerics.labelProviders;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Creates date formats for a pattern, locale and time zone.
 */
public final class DateFormatFactory {
    private DateFormatFactory() {
    }

    public static SimpleDateFormat createDateFormat(String pattern, Locale locale, TimeZone timeZone) {
        // Each call builds a new instance. SimpleDateFormat keeps mutable state, so one instance
        // should not be shared across threads.
        final SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(timeZone);
        return format;
    }

    /**
     * Gives one label format per pattern, in the same order; an empty array gives an empty result.
     */
    static DateLabelFormat[] createDateFormats(String[] patterns, Locale locale, TimeZone timeZone) {
        final DateLabelFormat[] formats = new DateLabelFormat[patterns.length];
        for (int i = 0; i < patterns.length; i++) {
            formats[i] = new DateLabelFormat(createDateFormat(patterns[i], locale, timeZone));
        }
        return formats;
    }
}
