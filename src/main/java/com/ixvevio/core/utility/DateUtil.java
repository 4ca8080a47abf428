package com.ixvevio.core.utility;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A utility class providing methods for working with DateTime values and intervals between them.
 */
public final class DateUtil {

  /**
   * The minimum ticks value.
   */
  public static final long DATE_MIN_TICKS_VALUE = 0;
  /**
   * The maximum ticks value.
   */
  public static final long DATE_MAX_TICKS_VALUE = 315_555_177_599_999L;
  private static final boolean[] quarterMonths = {true, false, false, true, false, false, true, false, false, true, false, false, true};
  private static final boolean[] halfYearMonths = {true, false, false, false, false, false, true, false, false, false, false, false, true};
  /**
   * Calendar periods use average lengths. One year is 365.2425 days, or 31,556,952,000 ms, and one
   * month is 2,629,746,000 ms.
   */
  private static final long yearTicks = DateIntervalUtil.fromYears(1);
  private static final long halfYearTicks = DateIntervalUtil.fromMonths(6);
  private static final long quarterTicks = DateIntervalUtil.fromMonths(3);
  private static final long monthTicks = DateIntervalUtil.fromMonths(1);
  public static final Date DATE_MIN_VALUE = new Date(DATE_MIN_TICKS_VALUE);
  public static final Date DATE_MAX_VALUE = new Date(DATE_MAX_TICKS_VALUE);
  /**
   * Shared mutable UTC calendar. Every method clears it in finally, so an instance is not usable
   * from several threads at once.
   */
  private final Calendar calendar;

  public DateUtil() {
    this.calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.getDefault());
    this.calendar.clear();
  }

  /**
   * For some data points, the difference between the interval of old x value and the new one may be
   * less than time delta, that's why for some timeframes such as years and months in order to
   * change X value correctly it should be done in some specific way without explicitly adding delta
   * to prevent such side effects.
   *
   * @param x The X value ticks.
   * @param ticksDelta The time delta to add, in ticks.
   * @return The sum of two ticks values.
   */
  public long addDelta(final long x, final long ticksDelta) {
    // check if the delta is a whole number of years
    if (DoubleUtil.isDivisibleBy(ticksDelta, yearTicks)) {
      // A whole number of average years is added as calendar years, so the day and month stay
      // fixed regardless of leap years.
      try {
        calendar.setTimeInMillis(x);
        calendar.add(Calendar.YEAR, (int) (ticksDelta / yearTicks));
        return calendar.getTimeInMillis();
      } finally {
        calendar.clear();
      }
    } else if (DoubleUtil.isDivisibleBy(ticksDelta, monthTicks)) {
      try {
        calendar.setTimeInMillis(x);
        calendar.add(Calendar.MONTH, (int) (ticksDelta / monthTicks));
        return calendar.getTimeInMillis();
      } finally {
        calendar.clear();
      }
    }

    return x + ticksDelta;
  }

  /**
   * Determines whether this DateTime is a divisor of the specified TimeSpan.
   *
   * @param x The X value ticks.
   * @param ticksDelta The time delta, in ticks.
   * @return <b>true</b> if this value divides evenly into another TimeSpan, <b>false</b> otherwise.
   */
  public boolean isDivisibleBy(final long x, final long ticksDelta) {
    try {
      calendar.setTimeInMillis(x);

      // Jan 1 is aligned for a one-year delta, and the 1st of a month is aligned for a one-month
      // delta, without further checks.
      if (ticksDelta == yearTicks && calendar.get(Calendar.DATE) == 1
              && calendar.get(Calendar.MONTH) == 0) {
        return true;
      }

      if (ticksDelta == monthTicks && calendar.get(Calendar.DATE) == 1) {
        return true;
      }

      // Otherwise a value is aligned only if rounding it up leaves it unchanged.
      roundUpCalendar(calendar, ticksDelta);

      return x == calendar.getTimeInMillis();
    } finally {
      calendar.clear();
    }
  }

  /**
   * Rounds up the specified value to the specified value.
   *
   * @param x The X value ticks.
   * @param ticksDelta The delta value.
   * @return The rounded value.
   */
  public long roundUp(final long x, final long ticksDelta) {
    try {
      calendar.setTimeInMillis(x);
      roundUpCalendar(calendar, ticksDelta);
      return calendar.getTimeInMillis();
    } finally {
      calendar.clear();
    }
  }

  private static void roundUpCalendar(final Calendar calendar, final long ticksDelta) {
    // check if the delta is a whole number of years
    if (DoubleUtil.isDivisibleBy(ticksDelta, yearTicks)) {
      // calculate to which year we should set
      final long yearDelta = ticksDelta / yearTicks;
      // only set if the value is not already set
      if (calendar.get(Calendar.DATE) != 1
              || calendar.get(Calendar.MONTH) != Calendar.JANUARY
              || !DoubleUtil.isDivisibleBy(calendar.get(Calendar.YEAR), yearDelta)) {
        // Starts from the next year and rounds up to a multiple of yearDelta. For example, 2021
        // with a delta of 2 gives Jan 1, 2022.
        final int year = (int) DoubleUtil.roundUp(calendar.get(Calendar.YEAR) + 1, yearDelta);
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
      }
    } else if (DoubleUtil.isDivisibleBy(ticksDelta, halfYearTicks)) {
      // only set if the value is not already set
      if (calendar.get(Calendar.DATE) != 1 || !halfYearMonths[calendar.get(Calendar.MONTH)]) {
        // set to July, or to January of the next year if month is already >= July
        final int month =
                calendar.get(Calendar.MONTH) < 6 ? 6 : 12;
        setYearMonth(calendar, calendar.get(Calendar.YEAR), month);
      }
    } else if (DoubleUtil.isDivisibleBy(ticksDelta, quarterTicks)) {
      // only set if the value is not already set
      if (calendar.get(Calendar.DATE) != 1 || !quarterMonths[calendar.get(Calendar.MONTH)]) {
        // Rounds up to the start of the next quarter.
        int month = 12; // set to January of the next year unless month is below October
        if (calendar.get(Calendar.MONTH) < Calendar.APRIL) {
          // set to April
          month = Calendar.APRIL;
        } else if (calendar.get(Calendar.MONTH) < Calendar.JULY) {
          // set to July
          month = Calendar.JULY;
        } else if (calendar.get(Calendar.MONTH) < Calendar.OCTOBER) {
          // set to October
          month = Calendar.OCTOBER;
        }
        setYearMonth(calendar, calendar.get(Calendar.YEAR), month);
      }
    } else if (DoubleUtil.isDivisibleBy(ticksDelta, monthTicks)) {
      // no need to set if the day is already 1
      if (calendar.get(Calendar.DATE) != 1) {
        final int monthDelta = (int) (ticksDelta / monthTicks);
        // The month is rounded up to a multiple of monthDelta and may exceed 11. For example,
        // month 10 with a delta of 3 gives 12, which becomes January of the next year.
        final int month =
                (int) DoubleUtil.roundUp(calendar.get(Calendar.MONTH) + 1, monthDelta);
        setYearMonth(calendar, calendar.get(Calendar.YEAR), month);
      }
    } else {
      // Sub-month deltas are rounded up in plain milliseconds, with no calendar alignment.
      final long roundXStampValue = (long) DoubleUtil.roundUp(calendar.getTimeInMillis(), ticksDelta);
      // set to the rounded up value
      calendar.clear();
      calendar.setTimeInMillis(roundXStampValue);
    }
  }

  private static void setYearMonth(final Calendar calendar, int year, int month) {
    // month above 11 will 'carry over' to set the year correctly
    while (month > Calendar.DECEMBER) {
      month -= Calendar.DECEMBER + 1;
      year += 1;
    }
    calendar.clear();
    calendar.set(year, month, 1);
  }

  public boolean isAdditionValid(final long calendarXRange, final long delta) {
    // Keeps the sum strictly below the maximum ticks value.
    return calendarXRange + delta < DATE_MAX_TICKS_VALUE;
  }
}
