/*
 * Converts between entered or device values and display text: lenient int and float parsing that
 * falls back to 0, duration formatting, runtime-minutes formatting with sentinel values, and
 * formatting of millisecond timestamps in the default time zone and locale.
 */
package com.calvavel.powermon.utils;

import android.content.Context;
import android.text.TextUtils;

import com.calvavel.powermon.R;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TextConverter {
    public static int toInt(final CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            try {
                // Any unparsable input, including "1.5" or a value beyond int range, returns 0
                // instead of throwing.
                return Integer.parseInt(text.toString());
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }

    public static float toFloat(final CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            try {
                final NumberFormat numberFormat = DecimalFormat.getInstance();
                final char separator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
                // Both '.' and ',' are rewritten to the locale's decimal separator, so either one
                // is accepted and a comma is never read as grouping: "1,234" parses as 1.234.
                return numberFormat.parse(text.toString()
                        .replaceAll("\\.", separator + "")
                        .replaceAll(",", separator + "")
                ).floatValue();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static String formatSeconds(int seconds) {
        int hours = seconds / 3600;

        int minutes = (seconds % 3600) / 60;
        // Example: 3725 gives 1 hour, 2 minutes and 5 seconds, printed "01:02:05"; below one hour
        // the hour field is left out.
        int secs = seconds % 60;

        if (hours != 0)
            return String.format("%02d:%02d:%02d", hours, minutes, secs);
        else
            return String.format("%02d:%02d", minutes, secs);
    }

    /**
     * The argument is a count of minutes. 0xffff and 0xfffe are sentinels, and anything above
     * 0xFD20 (64800 minutes, exactly 45 days) shows "over 45d".
     */
    public static String fromRuntimeSeconds(Context context, int minutes) {
        if (minutes == 0xffff) {
            return context.getString(R.string.n_a);
        } else if (minutes == 0xfffe) {
            return "-----";
        } else if (minutes == 0) {
            return String.format(Locale.US, "under 1m");
        } else if(minutes > 0xFD20) {
            return String.format(Locale.US, "over 45d");
        } else {
            // Example: 1500 minutes gives 1 day, 1 hour and 0 minutes, shown as "1d 1h"; minutes
            // are dropped whenever days are present.
            int days = minutes / 60 / 24;
            int hours = minutes - (days * 60 * 24);
            hours /= 60;
            int mins = minutes - (days * 60 * 24) - hours * 60;
            if (days > 0) {
                return String.format(Locale.US, "%dd %dh", days, hours);
            } else if (hours > 0) {
                return String.format(Locale.US, "%dh %dm", hours, mins);
            } else {
                return String.format(Locale.US, "%dm", mins);
            }
        }
    }

    public static String dateFromTimestamp(long timestamp) {
        Date date = new Date(timestamp);
        DateFormat formatter = new SimpleDateFormat("MM.dd HH:mm:ss");
        // The space is replaced with a newline so that the date and the time render on two lines.
        return formatter.format(date).replace(" ", "\n");
    }
    public static String hoursFromTimeStamp(long timestamp) {
        Date date = new Date(timestamp);
        DateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(date);
    }

    public static String dayFromTimeStamp(long timestamp) {
        Date date = new Date(timestamp);
        DateFormat formatter = new SimpleDateFormat("MM.dd");
        return formatter.format(date);
    }
}
