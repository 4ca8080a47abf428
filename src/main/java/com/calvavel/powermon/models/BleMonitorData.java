/*
 * Decodes a little-endian monitor record of at least 48 bytes into readings. The packed mode word
 * is kept whole and its fields are extracted on each getter call. The mode word holds power status
 * in bits 0-2, the external-temperature flag in bit 3, run time in bits 4-19, the lock flag in bit
 * 20 and SOC in bits 25-31. TimeDate unpacks a 32-bit timestamp counted from 2017 and converts it
 * to a Joda DateTime for arithmetic and comparison. It can also be written to a Parcel or
 * serialized.
 */
package com.calvavel.powermon.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.MutableDateTime;
import org.joda.time.Seconds;
import org.joda.time.Weeks;

public class BleMonitorData {
    /**
     * Holds 1 January of year 0 at midnight until loadData replaces it.
     */
    private TimeDate mTimeDate = new TimeDate();

    private int mMode;
    private float mVoltage, mVoltage2, mCurrent, mPeakCurrent, mPower, mTemperature;
    private long mPowerMeter;
    private long mCoulombMeter;
    private int mSecondsSinceOn;

    public static final int MODE_SOC_Pos = 25;
    /**
     * These are the top seven bits. The mask is a negative int, so the getter shifts it with >>>
     * to get 0 to 127.
     */
    public static final int MODE_SOC_Msk = (0x7F<<MODE_SOC_Pos);

    public static final int MODE_PS_Pos = 0;
    public static final int MODE_PS_Msk = (7<<MODE_PS_Pos);

    public static final int MODE_TEMPERATURE_EXT = (1<<3);

    public static final int MODE_RUNTIME_Pos = 4;
    /**
     * Sixteen bits at positions 4-19. Its top two values, 0xFFFF and 0xFFFE, have the names below.
     */
    public static final int MODE_RUNTIME_Msk = (0xFFFF<<MODE_RUNTIME_Pos);
    public static final int MODE_IS_LOCKED = (1<<20);

    public static final int MODE_SOC_UNKNOWN = 126;
    public static final int MODE_SOC_DISABLED = 127;
    public static final int MODE_RUNTIME_DISABLED = 0xFFFF;
    public static final int MODE_RUNTIME_UNKNOWN = MODE_RUNTIME_DISABLED-1;


    public static final int POWER_OFF = 0;
    public static final int POWER_LVD = 1;
    public static final int POWER_OCD = 2;
    public static final int POWER_ON = 3;
    public static final int POWER_HVD = 4;
    public static final int POWER_FGD = 5;
    public static final int POWER_NCH = 6;

    /**
     * Eight entries cover every value a 3-bit status can hold, so getPowerStatus() can index this
     * array directly.
     */
    public static final String POWER_STATUS[] = { "OFF", "LVD", "OCD", "ON", "HVD", "FGD", "NCH", "-----" };

    public static final String MONTHS[] = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec" };


    public boolean loadData(byte[] data){
        // Offsets 0-47 are read unconditionally. A shorter array returns false with no field
        // changed.
        if(data.length < 48){
            return false;
        }
        // Every get below is absolute, so each value is read from its fixed offset and the buffer
        // position plays no part.
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);

        mMode = buffer.getInt(0);
        mVoltage = buffer.getFloat(4);
        mVoltage2 = buffer.getFloat(8);
        mCurrent = buffer.getFloat(12);
        mPower = buffer.getFloat(16);
        mTemperature = buffer.getFloat(20);
        mPowerMeter = buffer.getLong(24);
        mCoulombMeter = buffer.getLong(32);
        mSecondsSinceOn = buffer.getInt(40);
        mTimeDate = new TimeDate(buffer.getInt(44));

        // Peak current at offsets 48-51 is optional. Without it, mPeakCurrent keeps its previous
        // value, which is 0 on a fresh object.
        if(data.length >= 52){
            mPeakCurrent = buffer.getFloat(48);
        }

        return true;
    }

    public float getVoltage() {
        return mVoltage;
    }

    public float getVoltage2() {
        return mVoltage2;
    }

    public float getCurrent() {
        return mCurrent;
    }

    public float getPeakCurrent() {
        return mPeakCurrent;
    }

    public float getPower() {
        return mPower;
    }

    public long getPowerMeter() {
        return mPowerMeter;
    }

    public long getCoulombMeter() {
        return mCoulombMeter;
    }

    public float getTemperature() {
        return mTemperature;
    }

    public boolean isExternalTemperature() {
        return (mMode & MODE_TEMPERATURE_EXT) != 0;
    }

    public boolean isLocked() {
        return (mMode & MODE_IS_LOCKED) != 0;
    }

    public int getPowerStatus(){
        return (mMode & MODE_PS_Msk) >>> MODE_PS_Pos;
    }

    public int getTimeSinceOn() {
        return mSecondsSinceOn;
    }


    public TimeDate getTimeDate() {
        return mTimeDate;
    }

    /**
     * Example: a mode word of (80<<25)|3 gives SOC 80 here and power status 3 (ON).
     */
    public int getSoc(){
        return (mMode & MODE_SOC_Msk) >>> MODE_SOC_Pos;
    }

    public int getRuntime() {
        return (mMode & MODE_RUNTIME_Msk) >>> MODE_RUNTIME_Pos;
    }

    public static class TimeDate implements Serializable, Comparable<TimeDate>, Parcelable {
        public int sec, min, hour, day, mon, year;

        public TimeDate(int sec, int min, int hour, int day, int mon, int year) {
            this.sec = sec;
            this.min = min;
            this.hour = hour;
            this.day = day;
            this.mon = mon;
            this.year = year;
        }

        /**
         * Day and month of 1 keep now() valid on a default object.
         */
        public TimeDate() {
            this.sec = 0;
            this.min = 0;
            this.hour = 0;
            this.day = 1;
            this.mon = 1;
            this.year = 0;
        }

        /**
         * Seconds sit in bits 0-5, minutes in 6-11, hours in 12-16, day in 17-21, month in 22-25
         * and year in 26-31 as an offset from 2017, so years span 2017 to 2080. Example:
         * (3<<26)|(5<<22)|(10<<17)|(14<<12)|(30<<6)|15 decodes to 10 May 2020, 14:30:15.
         */
        public TimeDate(int dateInt) {
            sec = (dateInt >>  0) & 0x3F;
            min = (dateInt >>  6) & 0x3F;
            hour = (dateInt >> 12) & 0x1F;
            day = (dateInt >> 17) & 0x1F;
            mon = (dateInt >> 22) & 0x0F;
            year = ((dateInt >> 26) & 0x3F) + 2017;
        }

        protected TimeDate(Parcel in) {
            sec = in.readInt();
            min = in.readInt();
            hour = in.readInt();
            day = in.readInt();
            mon = in.readInt();
            year = in.readInt();
        }

        public static final Creator<TimeDate> CREATOR = new Creator<TimeDate>() {
            @Override
            public TimeDate createFromParcel(Parcel in) {
                return new TimeDate(in);
            }

            @Override
            public TimeDate[] newArray(int size) {
                return new TimeDate[size];
            }
        };

        public TimeDate copy(){
            return new TimeDate(sec, min, hour, day, mon, year);
        }

        @Override
        public String toString() {
            return String.format("%02d-%02d-%02d_%02d:%02d:%02d",
                    day, mon, year, hour, min, sec);
        }

        public Date toDate(){
            return now().toDate();
        }

        /**
         * The packed fields can exceed 23 hours and 59 minutes, so hour and minute are clamped in
         * place. Seconds, day and month pass through as stored and must already be in Joda's
         * ranges, or the constructor throws. The default time zone is used.
         */
        public DateTime now(){
            if(hour > 23){
                hour = 23;
            }
            if(min > 59){
                min = 59;
            }
            return new DateTime(year, mon, day, hour, min, sec);
        }

        /**
         * Each counter measures from epoch() to now() and is truncated toward zero.
         */
        public int seconds(){
            return Seconds.secondsBetween(epoch(), now()).getSeconds();
        }

        public int minutes(){
            return Minutes.minutesBetween(epoch(), now()).getMinutes();
        }

        public int hours(){
            return Hours.hoursBetween(epoch(), now()).getHours();
        }

        public int days(){
            return Days.daysBetween(epoch(), now()).getDays();
        }

        public int weeks(){
            return Weeks.weeksBetween(epoch(), now()).getWeeks();
        }

        public int months(){
            return Months.monthsBetween(epoch(), now()).getMonths();
        }

        /**
         * Starts from the current instant, so the current time of day and zone are kept. Day 1 is
         * set first because it exists in every month.
         */
        private MutableDateTime epoch(){
            MutableDateTime time = new MutableDateTime();
            time.setYear(2017);
            time.setDayOfMonth(1);
            time.setMonthOfYear(1);
            return time;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TimeDate)) return false;

            TimeDate timeDate = (TimeDate) o;

            return sec == timeDate.sec
                    && min == timeDate.min
                    && hour == timeDate.hour
                    && day == timeDate.day
                    && mon == timeDate.mon
                    && year == timeDate.year;

        }

        @Override
        public int hashCode() {
            // Adds 31 times each field, so equal objects hash equally, while swapped field values
            // collide.
            return sec * 31 + min * 31 + hour * 31 + day * 31 + mon * 31 + year * 31;
        }

        /**
         * Returns the calendar year itself, not a count from epoch like the other counters.
         */
        public int years() {
            return year;
        }

        @Override
        public int compareTo(TimeDate timeDate) {
            // Goes through toDate(), which may clamp the hour and minute of both objects.
            return this.toDate().compareTo(timeDate.toDate());
        }

        /**
         * Joda carries overflow into minutes, days, months and years. This object is changed in
         * place and a separate copy is returned. Example: 31 Dec 23:59:50 plus 15 gives 1 Jan
         * 00:00:05 of the next year.
         */
        public TimeDate plusSeconds(int seconds) {
            DateTime d = now().plusSeconds(seconds);
            this.year = d.getYear();
            this.mon = d.getMonthOfYear();
            this.day = d.getDayOfMonth();
            this.hour = d.getHourOfDay();
            this.min = d.getMinuteOfHour();
            this.sec = d.getSecondOfMinute();
            return new TimeDate(sec, min, hour, day, mon, year);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must match the Parcel constructor.
            dest.writeInt(sec);
            dest.writeInt(min);
            dest.writeInt(hour);
            dest.writeInt(day);
            dest.writeInt(mon);
            dest.writeInt(year);
        }
    }


}
