package com.ixvevio.core.utility;

public class DateIntervalUtil {

  // average number of days in year
  public static final double DAYS_IN_YEAR = 365.2425;
  // average number of days in month
  public static final double DAYS_IN_MONTH = 30.436875;

  /**
   * Ticks are milliseconds here: seconds are multiplied by 1000.
   */
  public static long fromSeconds(final double seconds) {
    return toTicks(seconds, 1000);
  }

  public static long fromMinutes(final double minutes) {
    return toTicks(minutes, 60000);
  }

  public static long fromHours(final double hours) {
    return toTicks(hours, 3600000);
  }

  public static long fromDays(final double days) {
    return toTicks(days, 86400000);
  }

  public static long fromWeeks(final double weeks) {
    return fromDays(weeks * 7d);
  }

  public static long fromMonths(final double months) {
    return fromDays(months * DAYS_IN_MONTH);
  }

  public static long fromYears(final double years) {
    return fromDays(years * DAYS_IN_YEAR);
  }

  /**
   * NaN is rejected. The result is rounded half away from zero, so 1.5 ms becomes 2 and -1.5 ms
   * becomes -2.
   */
  private static long toTicks(final double value, final int ticksInUnit) {
    if (Double.isNaN(value)) {
      throw new IllegalArgumentException("value can't be NULL");
    }

    // round to the nearest whole tick
    // note: currently uses rounding to the nearest integer, not to the nearest even integer
    return (long) (ticksInUnit * value + (value >= 0d ? 0.5d : -0.5d));
  }
}
