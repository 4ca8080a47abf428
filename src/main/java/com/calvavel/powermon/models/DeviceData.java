/*
 * Turns one reading from a BleMonitorData sample into a labelled, formatted display entry. Each
 * instance is fixed to one of the integer type constants and holds a caption string resource, a
 * display string and, for some types, a raw float. The constructor sets the caption first. It then
 * either fills the string with the not-available text when no sample is given, or formats the
 * sample through updateValue. updateValue dispatches on the type to inline formatting or to the
 * private formatter helpers. defaultDeviceData builds the ordered list of placeholder entries, and
 * later samples are pushed into those same objects by calling updateValue again.
 */
package com.calvavel.powermon.models;

import android.content.Context;

import com.calvavel.powermon.R;
import com.calvavel.powermon.utils.FirmwareVersion;
import com.calvavel.powermon.utils.TextConverter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DeviceData {

    /**
     * Type codes serve as the switch keys in updateValue, labelResource and icon. They are plain
     * ints, so an unlisted value matches no case, leaves the caption at 0 and makes icon return 0.
     */
    public static final int VOLTAGE = 0;
    public static final int VOLTAGE_2 = 1;
    public static final int CURRENT = 2;
    public static final int POWER = 3;
    public static final int POWER_METER = 4;
    public static final int COULOMB_METER = 5;
    public static final int SOC = 6;
    public static final int RUNTIME = 7;
    public static final int TEMPERATURE = 8;
    public static final int POWER_STATUS = 9;
    public static final int PEAK_CURRENT = 10;
    public static final int DEVICE_TIME = 11;
    public static final int DEVICE_DATE = 12;
    public static final int CONNECTED_SINCE = 13;

    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceDataType {}

    private String mStringValue;
    /**
     * Stays -1 unless the type is VOLTAGE, VOLTAGE_2, POWER or TEMPERATURE; the other types only set
     * the string.
     */
    private float mValue =-1F;
    /**
     * One of the type constants above. It is set only in the constructor and has no setter, so it
     * decides every later dispatch.
     */
    private int mDataType;
    /**
     * String resource id for the entry's caption. labelResource sets it up front, and updateValue
     * sets it again and may change it, as for TEMPERATURE.
     */
    private int mLabelResource;
    
    /**
     * The caption is set before the null check so that placeholders built without a sample still
     * have one. With a sample, updateValue formats it at once and may reset the caption.
     */
    public DeviceData(Context context,@DeviceDataType int type, BleMonitorData data, AppSettings settings){
        mDataType=type;
        labelResource(context);
        if(data==null){
            mStringValue=context.getString(R.string.n_a);
        }else {
            updateValue(context, data, settings);
        }
    }
    /**
     * Builds the placeholders in display order, each showing the not-available text because data
     * is null. VOLTAGE_2 is added only when the second voltage is enabled in settings. SOC and
     * RUNTIME need firmware of at least VERSION_130 and a sensorTypeOption other than 127, while
     * PEAK_CURRENT needs only the firmware check. The list therefore holds 10 entries at least and
     * 14 at most.
     */
    public static List<DeviceData> defaultDeviceData(Context context, AppSettings settings, Versioning versioning, int sensorTypeOption){
        List<DeviceData> data= new ArrayList<>();
        data.add(new DeviceData(context, DeviceData.VOLTAGE, null, settings));
        if(settings.isShowSecondVoltage()) {
            data.add(new DeviceData(context, DeviceData.VOLTAGE_2, null, settings));
        }
        data.add(new DeviceData(context, DeviceData.CURRENT, null, settings));
        data.add(new DeviceData(context, DeviceData.POWER, null, settings));
        data.add(new DeviceData(context, DeviceData.POWER_METER, null, settings));
        data.add(new DeviceData(context, DeviceData.COULOMB_METER, null, settings));
        if(versioning.getFirmwareRevision()>=FirmwareVersion.VERSION_130&&sensorTypeOption!=127){
            data.add(new DeviceData(context, DeviceData.SOC, null, settings));
            data.add(new DeviceData(context, DeviceData.RUNTIME, null, settings));
        }
        data.add(new DeviceData(context, DeviceData.TEMPERATURE, null, settings));
        data.add(new DeviceData(context, DeviceData.POWER_STATUS, null, settings));
        if(versioning.getFirmwareRevision()>=FirmwareVersion.VERSION_130) {
            data.add(new DeviceData(context, DeviceData.PEAK_CURRENT, null, settings));
        }
        data.add(new DeviceData(context, DeviceData.DEVICE_TIME, null, settings));
        data.add(new DeviceData(context, DeviceData.DEVICE_DATE, null, settings));
        data.add(new DeviceData(context, DeviceData.CONNECTED_SINCE, null, settings));
        return data;
    }

    public float getValue(){
        return mValue;
    }

    /**
     * Needs a non-null sample, since every case reads from it. Voltages print with three decimals,
     * currents and power with two, and Locale.US keeps the decimal separator a dot whatever the
     * phone's language.
     */
    public void updateValue(Context context, BleMonitorData data, AppSettings settings){
        switch (mDataType){
            case VOLTAGE:
                mLabelResource= R.string.date_voltage;
                mStringValue=String.format(Locale.US,"%.3f V", data.getVoltage());
                mValue=data.getVoltage();
                break;
            case VOLTAGE_2:
                mLabelResource= R.string.date_voltage;
                mStringValue=String.format(Locale.US,"%.3f V", data.getVoltage2());
                mValue=data.getVoltage2();
                break;
            case PEAK_CURRENT:
                mLabelResource= R.string.peak_current;
                mStringValue=String.format(Locale.US,"%.2f A",data.getPeakCurrent());
                break;
            case CURRENT:
                mLabelResource= R.string.current;
                mStringValue=String.format(Locale.US,"%.2f A",data.getCurrent());
                break;
            case POWER:
                mLabelResource= R.string.power;
                mStringValue=String.format(Locale.US,"%.2f W",data.getPower());
                mValue=data.getPower();
                break;
            case POWER_METER:
                mLabelResource= R.string.power_meter;
                powerMeterValue(data);
                break;
            case COULOMB_METER:
                mLabelResource= R.string.coulomb_meter;
                chargeMeterValue(data);
                break;
            case SOC:
                mLabelResource= R.string.fg_soc;
                // The checks run in order: the disabled marker gives n/a, anything above 100 shows
                // dashes, and otherwise 87 becomes "87 %". The doubled percent sign is a literal.
                int soc = data.getSoc();
                if(soc==BleMonitorData.MODE_SOC_DISABLED){
                    mStringValue=context.getString(R.string.n_a);
                }else if(soc>100){
                    mStringValue="-----";
                }else {
                    mStringValue=String.format(Locale.US, "%d %%", soc);
                }
                break;
            case RUNTIME:
                mLabelResource= R.string.fg_runtime;
                mStringValue=TextConverter.fromRuntimeSeconds(context,data.getRuntime());
                break;
            case TEMPERATURE:
                // The caption follows the sample's sensor source and overrides the
                // internal-temperature caption that labelResource set. mValue keeps the unrounded
                // Celsius reading, while the string is rounded.
                if(data.isExternalTemperature()) {
                    mLabelResource = R.string.external_temperature;
                }else{
                    mLabelResource = R.string.internal_temperature;
                }
                mValue=data.getTemperature();
                temperatureValue(data,settings);
                break;
            case POWER_STATUS:
                mLabelResource= R.string.power_status;
                // The power status code is used directly as an index into POWER_STATUS, so it must
                // lie within that array's bounds.
                mStringValue=BleMonitorData.POWER_STATUS[data.getPowerStatus()];
                break;
            case DEVICE_TIME:
                mLabelResource= R.string.device_time;
                deviceTimeValue(data);
                break;
            case DEVICE_DATE:
                mLabelResource= R.string.device_date;
                deviceDateValue(data);
                break;
            case CONNECTED_SINCE:
                mLabelResource= R.string.connected_since;
                timeSinceOn(data);
                break;
        }
    }

    /**
     * Sets only the default caption for the type. TEMPERATURE always starts as internal here, and
     * only updateValue can switch it to external. The context argument is not read.
     */
    public void labelResource(Context context){
        switch (mDataType){
            case VOLTAGE:
                mLabelResource= R.string.date_voltage;
                break;
            case VOLTAGE_2:
                mLabelResource= R.string.date_voltage;
                break;
            case PEAK_CURRENT:
                mLabelResource= R.string.peak_current;
                break;
            case CURRENT:
                mLabelResource= R.string.current;
                break;
            case POWER:
                mLabelResource= R.string.power;
                break;
            case POWER_METER:
                mLabelResource= R.string.power_meter;
                break;
            case COULOMB_METER:
                mLabelResource= R.string.coulomb_meter;
                break;
            case SOC:
                mLabelResource= R.string.fg_soc;
                break;
            case RUNTIME:
                mLabelResource= R.string.fg_runtime;
                break;
            case TEMPERATURE:
                mLabelResource= R.string.internal_temperature;
                break;
            case POWER_STATUS:
                mLabelResource= R.string.power_status;
                break;
            case DEVICE_TIME:
                mLabelResource= R.string.device_time;
                break;
            case DEVICE_DATE:
                mLabelResource= R.string.device_date;
                break;
            case CONNECTED_SINCE:
                mLabelResource= R.string.connected_since;
                break;
        }
    }
    /**
     * Returns a drawable id for each type. RUNTIME and DEVICE_TIME share one icon, as do CURRENT
     * and PEAK_CURRENT, and an unknown type yields 0.
     */
    public int icon(){
        switch (mDataType){
            case VOLTAGE:
                return R.drawable.ic_voltage_1_big;
            case VOLTAGE_2:
                return R.drawable.ic_voltage_2_big;
            case CURRENT:
                return R.drawable.ic_current;
            case POWER:
                return R.drawable.ic_power;
            case POWER_METER:
                return R.drawable.ic_power_meter;
            case COULOMB_METER:
                return R.drawable.ic_culomb_meter;
            case SOC:
                return R.drawable.ic_battery;
            case RUNTIME:
                return R.drawable.ic_device_time;
            case TEMPERATURE:
                return R.drawable.ic_temperature_big;
            case POWER_STATUS:
                return R.drawable.ic_power_status;
            case PEAK_CURRENT:
                return R.drawable.ic_current;
            case DEVICE_TIME:
                return R.drawable.ic_device_time;
            case DEVICE_DATE:
                return R.drawable.ic_device_date;
            case CONNECTED_SINCE:
                return R.drawable.ic_connected_since;
        }
        return 0;
    }

    public int getLabelResource(){
        return mLabelResource;
    }

    public String getStringValue(){
        return mStringValue;
    }
    public int getDataType(){
        return mDataType;
    }

    /**
     * Splits the seconds since power-on into whole days, hours and minutes and drops the leftover
     * seconds. For example, 90061 s gives 1 day (86400 s), the remaining 3661 s give 1 hour, and
     * the remaining 61 s give 1 minute, shown as "1d 1h 1m".
     */
    private void timeSinceOn(BleMonitorData data) {
        int lDays = 0;
        int lHours = 0;
        int lMins = 0;
        int x = data.getTimeSinceOn();

        lDays = x / (3600 * 24);
        x-=(3600 *24 *lDays);
        lHours = x / (3600);
        x-=(3600 * lHours);
        lMins = x / (60);


        int dc = lDays;
        int hc = lHours;
        int mc = lMins;

        String time = String.format(Locale.US,"%dd %dh %dm",dc,hc,mc);
        mStringValue= time;
    }
    private void deviceTimeValue(BleMonitorData data) {
        BleMonitorData.TimeDate time = data.getTimeDate();
        // Hours and minutes are zero-padded, so 7 and 5 show as "07:05".
        this.mStringValue = String.format(Locale.US,"%02d:%02d",time.hour,time.min);
    }
    private void deviceDateValue(BleMonitorData data) {
        BleMonitorData.TimeDate timeDate = data.getTimeDate();
        // timeDate.mon is treated as 1-based, so month 1 reads MONTHS[0]. The day is zero-padded
        // to two digits and the year is printed as is.
        this.mStringValue = String.format(Locale.US,"%s, %02d, %d",BleMonitorData.MONTHS[timeDate.mon-1],timeDate.day,timeDate.year);
    }
    private void temperatureValue (BleMonitorData data, AppSettings settings){
        // Both scales are rounded from the raw reading, not from each other. A reading of 25.4
        // gives 25 °C, and 25.4 × 1.8 + 32 = 77.72 gives 78 °F.
        float celTemp= (float) Math.round(data.getTemperature());
        float farTemp= (float) Math.round(data.getTemperature() * 1.8 + 32);
        if(settings.getTemperatureOption()==AppSettings.TEMPERATURE_F) {
            this.mStringValue=String.format(Locale.US,"%.0f\u00B0F", farTemp);
        }else {
            this.mStringValue=String.format(Locale.US,"%.0f\u00B0C", celTemp);
        }

    }
    /**
     * The raw count is divided by 1000 to give Wh, so it is in thousandths of a watt-hour, and
     * from a magnitude of 1000000 the display switches to kWh. Math.abs lets negative totals
     * switch too: 2500 shows "2.500 Wh" and -1500000 shows "-1.500 kWh".
     */
    private void powerMeterValue(BleMonitorData data){
        long powerMeter = data.getPowerMeter();
        if(Math.abs(powerMeter)>=1000000) {
            this.mStringValue=String.format(Locale.US,"%.3f kWh",powerMeter/1000000f);
        }else{
            this.mStringValue=String.format(Locale.US,"%.3f Wh",powerMeter/1000f);
        }
    }
    /**
     * Uses the same scaling as powerMeterValue, applied to charge: 750 gives "0.750 Ah" and
     * 3200000 gives "3.200 kAh".
     */
    private void chargeMeterValue(BleMonitorData data){
        long chargeMeter = data.getCoulombMeter();
        if(Math.abs(chargeMeter)>=1000000) {
            this.mStringValue=String.format(Locale.US,"%.3f kAh",chargeMeter/1000000f);
        }else{
            this.mStringValue=String.format(Locale.US,"%.3f Ah",chargeMeter/1000f);
        }
    }
}
