/*
 * Holds one timer schedule and converts it to and from a 32-bit descriptor. The (name, descriptor)
 * constructor unpacks the bits into fields, setters edit them, and pack() builds a fresh
 * descriptor without changing the stored one. An hour of 24 marks a start or end time as disabled.
 * Repetition is either one day of the month, flagged by bit 22, or a seven-entry weekday list with
 * one bit per day. The two share bits 23-29.
 */
package com.calvavel.powermon.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BleTimer implements Parcelable {

    private int mStartHour = 0;
    private int mStartMinute = 0;
    private int mEndHour, mEndMinute;
    private int dayOfMonth = 0;
    private byte[] name;
    private boolean isDayOfMonth;
    private int descriptor;
    /**
     * Seven entries, one per weekday bit 0-6. Field initializers run before any constructor body,
     * so unpack() can set indexes 0 to 6.
     */
    private ArrayList<Boolean> selectedDayOfWeeks =  new ArrayList<>(Arrays.asList(true, true, true, true, true, true, true));
    private boolean shouldDelete;

    public BleTimer() {
        // A fresh timer has descriptor 0, both times disabled (hour 24) and a 12-byte zero-filled
        // name.
        descriptor = 0;
        disableEndTime();
        disableStartTime();
        name = new byte[12];
        isDayOfMonth = false;
    }

    protected BleTimer(Parcel in) {
        mStartHour = in.readInt();
        mStartMinute = in.readInt();
        mEndHour = in.readInt();
        mEndMinute = in.readInt();
        isDayOfMonth = in.readByte() != 0;
        dayOfMonth = in.readInt();
        // createByteArray restores the array at whatever length was written.
        name = in.createByteArray();
        descriptor = in.readInt();
        shouldDelete = in.readByte() != 0;
        // Replaces the seven-entry default with an empty list, so readList fills it with exactly
        // the written entries.
        selectedDayOfWeeks = new ArrayList<>();
        in.readList(selectedDayOfWeeks, Boolean.class.getClassLoader());
    }

    public static final Creator<BleTimer> CREATOR = new Creator<BleTimer>() {
        @Override
        public BleTimer createFromParcel(Parcel in) {
            return new BleTimer(in);
        }

        @Override
        public BleTimer[] newArray(int size) {
            return new BleTimer[size];
        }
    };

    public BleTimer(byte[] name, int descriptor) {
        // Stores the caller's array itself, so later changes to that array show in this timer.
        this.name = name;
        this.descriptor = descriptor;
        unpack();
    }

    /**
     * Start minute is in bits 0-5, start hour in 6-10, end minute in 11-16, end hour in 17-21, the
     * day-of-month flag in bit 22 and the repeat field in bits 23-29.
     */
    private static final int START_MIN_MASK = 0x3F;
    private static final int START_MIN_POS = 0;

    private static final int START_H_MASK = 0x1F;
    private static final int START_H_POS = 6;

    private static final int END_H_MASK = 0x1F;
    private static final int END_H_POS = 17;

    private static final int END_MIN_MASK = 0x3F;
    private static final int END_MIN_POS = 11;

    private static final int REPEAT_MASK = 0x7F;
    private static final int REPEAT_POS = 23;
    private static final int REPEAT_DOM = 0x400000;



    public int getStartHour() {
        return mStartHour;
    }

    public void setStartHour(int startHour) {
        this.mStartHour = startHour;
    }

    public int getStartMinute() {
        return mStartMinute;
    }

    public void setStartMinute(int startMinute) {
        this.mStartMinute = startMinute;
    }

    public int getEndHour() {
        return mEndHour;
    }

    public void setEndHour(int endHour) {
        this.mEndHour = endHour;
    }

    public int getEndMinute() {
        return mEndMinute;
    }

    public void setEndMinute(int endMinute) {
        this.mEndMinute = endMinute;
    }

    public boolean isDayOfMonth() {
        return isDayOfMonth;
    }

    /**
     * Turning day-of-month on clears every weekday. Turning it off selects all seven.
     */
    public void setIsDayOfMonth(boolean isDayOfMonth) {
        this.isDayOfMonth = isDayOfMonth;
        for(int i = 0; i < selectedDayOfWeeks.size(); i++){
            selectedDayOfWeeks.set(i, !this.isDayOfMonth);
        }
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * Clears all weekdays but leaves isDayOfMonth as it is.
     */
    public void setDayOfMonth(int day) {
        this.dayOfMonth = day;
        for(int i = 0; i < selectedDayOfWeeks.size(); i++){
            selectedDayOfWeeks.set(i, false);
        }
    }

    /**
     * Returns the live list, so edits made through it change what pack() emits.
     */
    public List<Boolean> getSelectedDayOfWeeks() {
        return selectedDayOfWeeks;
    }

    /**
     * Each nonzero byte becomes the char of its unsigned value 0 to 255. Zero bytes are skipped
     * wherever they occur, not only at the end.
     */
    public String getNameStringValue() {
        StringBuilder value = new StringBuilder();
        for(int i = 0; i < name.length; i++){
            if(name[i] != 0) {
                value.append((char) (name[i] & 0xFF));
            }
        }
        return value.toString();
    }

    public byte[] getName() {
        return name;
    }

    public void setName(String name) {
        // Encodes with the platform default charset, so the array length follows the encoded
        // string.
        this.name = name.getBytes();
    }

    public boolean isShouldDelete() {
        return shouldDelete;
    }

    public void setShouldDelete(boolean shouldDelete) {
        this.shouldDelete = shouldDelete;
    }

    public void disableEndTime(){
        // 24 fits the 5-bit hour field, so a disabled time survives pack() and unpack().
        setEndHour(24);
        setEndMinute(0);
    }

    public void disableStartTime(){
        setStartHour(24);
        setStartMinute(0);
    }

    public boolean isStartTimeEnabled() {
        return mStartHour != 24;
    }

    public boolean isEndTimeEnabled() {
        return mEndHour != 24;
    }

    public int pack(){
        int out = 0;
        // Example: a start of 7:30 gives (7<<6)|30 = 478 in bits 0-10, and a disabled end adds
        // 24<<17.
        out = ((mStartHour & START_H_MASK) << START_H_POS)
                | ((mStartMinute & START_MIN_MASK) << START_MIN_POS)
                | ((mEndHour & END_H_MASK) << END_H_POS)
                | ((mEndMinute & END_MIN_MASK) << END_MIN_POS);

        // Day-of-month mode sets bit 22 and stores the low 7 bits of the day in the repeat field.
        // Weekday mode leaves bit 22 clear.
        if(isDayOfMonth){
            out |= REPEAT_DOM
                    | ((dayOfMonth & REPEAT_MASK) << REPEAT_POS);
        }
        else{
            int dayFlag = 0;
            // Index i sets bit i, so entries past the seventh are cut off by REPEAT_MASK.
            for(int i = 0; i < selectedDayOfWeeks.size(); i++){
                if(selectedDayOfWeeks.get(i)){
                    dayFlag |= 1 << i;
                }
            }
            out |= (dayFlag & REPEAT_MASK) << REPEAT_POS;
        }
        return out;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mStartHour);
        dest.writeInt(mStartMinute);
        dest.writeInt(mEndHour);
        dest.writeInt(mEndMinute);
        dest.writeByte((byte) (isDayOfMonth ? 1 : 0));
        dest.writeInt(dayOfMonth);
        dest.writeByteArray(name);
        dest.writeInt(descriptor);
        dest.writeByte((byte) (shouldDelete ? 1 : 0));
        dest.writeList(selectedDayOfWeeks);
    }

    public int getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(int descriptor) {
        this.descriptor = descriptor;
    }

    public boolean hasDateSelected() {
        // True for a nonzero day of month or for any selected weekday. hasSelectedDayOfWeeks
        // checks only the weekdays.
        if(dayOfMonth != 0){
            return true;
        }
        for(Boolean value : selectedDayOfWeeks){
            if(value){
                return true;
            }
        }
        return false;
    }

    public boolean hasSelectedDayOfWeeks() {
        for(Boolean value : selectedDayOfWeeks){
            if(value){
                return true;
            }
        }
        return false;
    }

    private void unpack(){
        int d = descriptor;
        // Each field is shifted down and then masked, the reverse of pack().
        this.mStartHour = (d >> START_H_POS) & START_H_MASK;
        this.mStartMinute = (d >> START_MIN_POS) & START_MIN_MASK;
        this.mEndHour = (d >> END_H_POS) & END_H_MASK;
        this.mEndMinute = (d >> END_MIN_POS) & END_MIN_MASK;
        // The repeat field is read into dayOfMonth first. In weekday mode it holds the weekday
        // mask, which is decoded below and then cleared.
        this.dayOfMonth = (d >> REPEAT_POS) & REPEAT_MASK;
        this.isDayOfMonth = (d & REPEAT_DOM) != 0;

        //without the day-of-month flag the repeat bits hold one bit per weekday
        if(!isDayOfMonth){
            for(int i = 0; i < 7; i++){
                if((dayOfMonth & (1 << i)) != 0){
                    selectedDayOfWeeks.set(i, true);
                }
                else{
                    selectedDayOfWeeks.set(i, false);
                }
            }
            this.dayOfMonth = 0;
        }
    }
}
