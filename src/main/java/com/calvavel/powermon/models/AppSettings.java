/*
 * Holds user limits for temperature, two voltages and power, plus the temperature unit and whether
 * the second voltage is shown. Settings persist as one JSON string under the key "Settings" in
 * private shared preferences and can also travel as a Parcelable. Temperature limits are kept in
 * Celsius inside ValueInterval and converted on the way in and out when the option is Fahrenheit.
 * The is...Dangerous checks report a value that falls outside its interval.
 */
package com.calvavel.powermon.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class AppSettings implements Parcelable {

    public static final Creator<AppSettings> CREATOR = new Creator<AppSettings>() {
        @Override
        public AppSettings createFromParcel(Parcel in) {
            return new AppSettings(in);
        }

        @Override
        public AppSettings[] newArray(int size) {
            return new AppSettings[size];
        }
    };
    /**
     * JSON keys; the interval keys are literals in fromJson and toJson and must match in both.
     */
    private static final String TEMP_OPTION = "temp_option";
    private static final String SHOW_V_2 = "show_v2";
    /**
     * Option codes compared against mTemperatureOption; only TEMPERATURE_F triggers conversion, so
     * any other value behaves as Celsius.
     */
    public static final int TEMPERATURE_C = 112;
    public static final int TEMPERATURE_F = 123;
    private int mTemperatureOption;
    private ValueInterval mTemperatureInterval;
    private ValueInterval mVoltage1Interval;
    private ValueInterval mVoltage2Interval;
    private ValueInterval mPowerInterval;
    private boolean mShowSecondVoltage;

    /**
     * Defaults: Fahrenheit, second voltage shown, and all four intervals with no bound set, so no
     * value is reported dangerous.
     */
    private AppSettings() {
        mTemperatureOption = TEMPERATURE_F;
        mShowSecondVoltage = true;
        mTemperatureInterval = new ValueInterval();
        mVoltage1Interval = new ValueInterval();
        mVoltage2Interval = new ValueInterval();
        mPowerInterval = new ValueInterval();
    }

    /**
     * Reads in the order writeToParcel writes: option, flag byte, then the temperature, voltage 1,
     * voltage 2 and power intervals.
     */
    protected AppSettings(Parcel in) {
        mTemperatureOption = in.readInt();
        mShowSecondVoltage = in.readByte() != 0;
        mTemperatureInterval = in.readParcelable(ValueInterval.class.getClassLoader());
        mVoltage1Interval = in.readParcelable(ValueInterval.class.getClassLoader());
        mVoltage2Interval = in.readParcelable(ValueInterval.class.getClassLoader());
        mPowerInterval = in.readParcelable(ValueInterval.class.getClassLoader());
    }

    /**
     * Keys are read in the order option, flag, power, volt1, volt2, temperature. A JSONException
     * stops at the failing key, so earlier values stay parsed and the rest keep their defaults.
     * Text that is not valid JSON fails at once and yields full defaults.
     */
    public static AppSettings fromJson(String json) {
        AppSettings appSettings = new AppSettings();
        try {
            JSONObject o = new JSONObject(json);
            appSettings.mTemperatureOption = o.getInt(TEMP_OPTION);
            appSettings.mShowSecondVoltage = o.getBoolean(SHOW_V_2);
            appSettings.mPowerInterval = ValueInterval.fromJson(o.getJSONObject("power"));
            appSettings.mVoltage1Interval = ValueInterval.fromJson(o.getJSONObject("volt1"));
            appSettings.mVoltage2Interval = ValueInterval.fromJson(o.getJSONObject("volt2"));
            appSettings.mTemperatureInterval = ValueInterval.fromJson(o.getJSONObject("temperature"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return appSettings;
    }

    /**
     * Returns defaults when nothing has been saved yet.
     */
    public static AppSettings loadSavedSettings(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.calvavel.powermon", Context.MODE_PRIVATE);
        String s = prefs.getString("Settings", null);
        if (s != null) return fromJson(s);
        else return new AppSettings();
    }

    /**
     * apply writes asynchronously. If toJson fails it returns an empty string; that string is
     * saved and later loads as defaults because fromJson cannot parse it.
     */
    public void save(Context context) {
        String s = toJson();
        SharedPreferences prefs = context.getSharedPreferences("com.calvavel.powermon", Context.MODE_PRIVATE);
        prefs.edit().putString("Settings", s).apply();
    }

    public int getTemperatureOption() {
        return mTemperatureOption;
    }

    public void setTemperatureOption(int option) {
        mTemperatureOption = option;
    }

    public boolean isLowTemperatureSet() {
        return mTemperatureInterval.isLowSet();
    }

    public boolean isHighTemperatureSet() {
        return mTemperatureInterval.isHighSet();
    }

    public void resetLowTemperature() {
        mTemperatureInterval.resetLow();
    }

    public void resetHighTemperature() {
        mTemperatureInterval.resetHigh();
    }

    public int getLowTemperatureValue() {
        // Stored Celsius is converted for display, and the cast truncates toward zero; with the
        // Celsius option a low of 37.5 returns 37 and -2.7 returns -2.
        float temperature = mTemperatureOption == TEMPERATURE_F ? mTemperatureInterval.getLow() * 1.8f + 32.0f : mTemperatureInterval.getLow();
        return (int) temperature;
    }

    /**
     * Input is in the current unit; with Fahrenheit, 212 becomes (212 - 32) / 1.8 = 100 stored.
     */
    public void setLowTemperature(float temperature) {
        float value = temperature;
        if (mTemperatureOption == TEMPERATURE_F) value = (temperature - 32.0f) / 1.8f;
        mTemperatureInterval.setLow(value);
    }

    public int getHighTemperatureValue() {
        float temperature = mTemperatureOption == TEMPERATURE_F ? mTemperatureInterval.getHigh() * 1.8f + 32.0f : mTemperatureInterval.getHigh();
        return (int) temperature;
    }

    public void setHighTemperature(float temperature) {
        float value = temperature;
        if (mTemperatureOption == TEMPERATURE_F) value = (temperature - 32.0f) / 1.8f;
        mTemperatureInterval.setHigh(value);
    }

    /**
     * Returns the live interval, so changes made through it change these settings directly.
     */
    public ValueInterval getVoltage1Interval() {
        return mVoltage1Interval;
    }

    public ValueInterval getVoltage2Interval() {
        return mVoltage2Interval;
    }

    public ValueInterval getPowerInterval() {
        return mPowerInterval;
    }

    public boolean isShowSecondVoltage() {
        return mShowSecondVoltage;
    }

    public void setShowSecondVoltage(boolean show) {
        mShowSecondVoltage = show;
    }

    /**
     * value must be in Celsius, because the interval is stored in Celsius whatever the option.
     */
    public boolean isTemperatureDangerous(float value) {
        return !mTemperatureInterval.containsValue(value);
    }

    public boolean isFirstVoltageDangerous(float value) {
        return !mVoltage1Interval.containsValue(value);
    }

    public boolean isSecondVoltageDangerous(float value) {
        return !mVoltage2Interval.containsValue(value);
    }

    public boolean isPowerDangerous(float value) {
        return !mPowerInterval.containsValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * On JSONException an empty string is returned instead of JSON.
     */
    public String toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put(TEMP_OPTION, mTemperatureOption);
            o.put(SHOW_V_2, mShowSecondVoltage);
            o.put("power", mPowerInterval.toJson());
            o.put("volt1", mVoltage1Interval.toJson());
            o.put("volt2", mVoltage2Interval.toJson());
            o.put("temperature", mTemperatureInterval.toJson());
            return o.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mTemperatureOption);
        dest.writeByte((byte) (mShowSecondVoltage ? 1 : 0));
        dest.writeParcelable(mTemperatureInterval, flags);
        dest.writeParcelable(mVoltage1Interval, flags);
        dest.writeParcelable(mVoltage2Interval, flags);
        dest.writeParcelable(mPowerInterval, flags);
    }

    /**
     * Optional low and high bound. Each bound counts only while its set flag is true, and the
     * reset methods put a bound back to 0 and unset.
     */
    public static class ValueInterval implements Parcelable {
        public static final Creator<ValueInterval> CREATOR = new Creator<ValueInterval>() {
            @Override
            public ValueInterval createFromParcel(Parcel in) {
                return new ValueInterval(in);
            }

            @Override
            public ValueInterval[] newArray(int size) {
                return new ValueInterval[size];
            }
        };
        private float mLow;
        private float mHigh;
        private boolean mIsLowSet;
        private boolean mIsHighSet;

        public ValueInterval() {
            mLow = 0;
            mHigh = 0;
            mIsLowSet = false;
            mIsHighSet = false;
        }

        protected ValueInterval(Parcel in) {
            mLow = in.readFloat();
            mHigh = in.readFloat();
            mIsLowSet = in.readByte() != 0;
            mIsHighSet = in.readByte() != 0;
        }

        /**
         * Reads the flags, then high, then low; a missing key leaves that field and the later ones
         * at their defaults. Bounds come back as strings and are parsed with Float.valueOf.
         */
        public static ValueInterval fromJson(JSONObject json) {
            ValueInterval interval = new ValueInterval();
            try {
                interval.mIsLowSet = json.getBoolean("mIsLowSet");
                interval.mIsHighSet = json.getBoolean("mIsHighSet");
                interval.mHigh = Float.valueOf(json.getString("mHigh"));
                interval.mLow = Float.valueOf(json.getString("mLow"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return interval;
        }

        /**
         * Bounds are written as decimal strings, e.g. 12.5 becomes "12.5", which fromJson parses
         * back.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("mIsLowSet", mIsLowSet);
                json.put("mIsHighSet", mIsHighSet);
                json.put("mHigh", "" + mHigh);
                json.put("mLow", "" + mLow);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        public void resetLow() {
            mLow = 0;
            mIsLowSet = false;
        }

        public float getLow() {
            return mLow;
        }

        /**
         * Setting a bound always marks it as set, even when the value is 0.
         */
        public void setLow(float low) {
            mIsLowSet = true;
            mLow = low;
        }

        public float getHigh() {
            return mHigh;
        }

        public void setHigh(float high) {
            mIsHighSet = true;
            mHigh = high;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(mLow);
            dest.writeFloat(mHigh);
            dest.writeByte((byte) (mIsLowSet ? 1 : 0));
            dest.writeByte((byte) (mIsHighSet ? 1 : 0));
        }

        public void resetHigh() {
            mHigh = 0;
            mIsHighSet = false;
        }

        public boolean isLowSet() {
            return mIsLowSet;
        }

        public boolean isHighSet() {
            return mIsHighSet;
        }

        /**
         * With both bounds the range is inclusive, so with 10..20 the value 10 is inside. With one
         * bound the test is strict, so with only low 10 the value 10 is outside. With no bound
         * every value is inside.
         */
        private boolean containsValue(float value) {
            if (mIsLowSet && mIsHighSet) return value >= mLow && value <= mHigh;
            if (mIsLowSet) return value > mLow;
            if (mIsHighSet) return value < mHigh;
            return true;
        }
    }
}
