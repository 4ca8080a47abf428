/*
 * Lists Bluetooth scan results, one row per device, built from the advertised manufacturer data:
 * the name with a lock icon when locked, model and firmware, signal strength, voltages,
 * temperature, battery charge and power status. getView creates or reuses a ViewHolder and gives
 * it the adapter's current AppSettings before updateUI fills the row. The settings decide whether
 * the second voltage shows on firmware below VERSION_140, whether temperature is shown in
 * Fahrenheit, and which values are drawn in red. With no settings, the second voltage is shown,
 * Celsius is used and no danger check runs. setAppSettings swaps the settings and redraws the
 * visible rows.
 */
package com.calvavel.powermon.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.calvavel.powermon.R;
import com.calvavel.powermon.models.AppSettings;
import com.calvavel.powermon.models.BleManufacturerData;
import com.calvavel.powermon.models.BleMonitorData;
import com.calvavel.powermon.models.BluetoothData;
import com.calvavel.powermon.utils.FirmwareVersion;
import com.calvavel.powermon.utils.TextConverter;
import com.calvavel.powermon.views.CustomTextView;

import java.util.List;
import java.util.Locale;

public class ScanListAdapter extends ArrayAdapter<BluetoothData> {

    public ScanListAdapter(@NonNull Context context, List<BluetoothData> data, AppSettings appSettings) {
        super(context, 0, data);
        mAppSettings = appSettings;
    }

    /**
     * May be null; each use below checks for null or falls back to the defaults.
     */
    private AppSettings mAppSettings;

    public void setAppSettings(AppSettings appSettings) {
        mAppSettings = appSettings;
        // Redraws the visible rows so that getView pushes the new settings into their holders.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.device_list_layout, parent, false);
            holder = new ViewHolder(convertView, mAppSettings);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // A recycled holder may still carry settings from before setAppSettings, so they are
            // refreshed on every reuse.
            holder.mAppSettings = mAppSettings;
        }
        BluetoothData item = getItem(position);
        holder.updateUI(item);
        return convertView;
    }

    private static class ViewHolder {

        CustomTextView deviceName;
        CustomTextView deviceModel;
        CustomTextView deviceRSSI;

        CustomTextView firstVoltage;
        CustomTextView secondVoltage;
        CustomTextView temperature;
        CustomTextView battery;
        CustomTextView power;


        AppSettings mAppSettings;

        ViewHolder(View view, AppSettings appSettings) {
            deviceName = view.findViewById(R.id.deviceName);
            deviceModel = view.findViewById(R.id.deviceModel);
            deviceRSSI = view.findViewById(R.id.rssi);

            firstVoltage = view.findViewById(R.id.firstVoltage);
            secondVoltage = view.findViewById(R.id.secondVoltage);
            temperature = view.findViewById(R.id.temperature);
            battery = view.findViewById(R.id.battery);
            power = view.findViewById(R.id.power);

            mAppSettings = appSettings;
        }

        void updateUI(BluetoothData data) {
            data.getDevice();
            int rssi = data.getRSSI();
            Context context = deviceName.getContext();
            BleManufacturerData manufacturerData = data.getBluetoothData().getManufacturerData();

            String name = data.getBluetoothData().getName();
            if (TextUtils.isEmpty(name)) {
                name = context.getString(R.string.unknownDevice);
            }

            deviceName.setText(name);
            String model = manufacturerData.getVersioning().getModel();
            deviceModel.setText(context.getString(R.string.model_label) + " " + model + " " + manufacturerData.getVersioning().firmwareVersionString());
            // An RSSI of 0 is treated as no reading and shows the not-available text instead of a
            // number.
            deviceRSSI.setText(rssi == 0 ? context.getString(R.string.rssi_na) : String.format(context.getString(R.string.rssi_label), rssi));

            // A resource id of 0 clears the start drawable, so a reused row that showed a locked
            // device loses the lock icon.
            int resId = manufacturerData.isLocked() ? R.drawable.lock : 0;

            deviceName.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
            firstVoltage.setText(String.format(Locale.getDefault(), "%.2fV", manufacturerData.getVoltage()));

            // Firmware below VERSION_140 has a second voltage that the settings may show; from
            // VERSION_140 on, this method never makes it visible.
            if (manufacturerData.getVersioning().getFirmwareRevision() < FirmwareVersion.VERSION_140) {
                // if appsettings is not initialized, then show the second voltage by default
                if (mAppSettings == null) {
                    secondVoltage.setText(String.format(Locale.getDefault(), "%.2fV", manufacturerData.getVoltage2()));
                    secondVoltage.setVisibility(View.VISIBLE);
                } else if (mAppSettings.isShowSecondVoltage()) {
                    secondVoltage.setText(String.format(Locale.getDefault(), "%.2fV", manufacturerData.getVoltage2()));
                    secondVoltage.setVisibility(View.VISIBLE);
                } else {
                    secondVoltage.setVisibility(View.GONE);
                }

            } else {
                secondVoltage.setVisibility(View.GONE);
            }

            // check to see if the settings option is non-null and if f is set then convert
            if (mAppSettings != null && mAppSettings.getTemperatureOption() == AppSettings.TEMPERATURE_F) {
                Double temperatureConversion = (double) manufacturerData.getTemperature();
                temperatureConversion = (double) Math.round((temperatureConversion * (9.0 / 5.0)) + 32);
                temperatureConversion = (double) temperatureConversion.floatValue();
                temperature.setText(String.format(Locale.getDefault(), "%d\u00B0F", temperatureConversion.intValue()));

            } else {
                // Celsius is rounded to the nearest whole degree, so 22.6 shows as 23 °C.
                Float temperatureConversion = Float.valueOf(Math.round(manufacturerData.getTemperature()));
                temperature.setText(String.format(Locale.getDefault(), "%d\u00B0C", temperatureConversion.intValue()));

            }

            // The e or i icon marks an external or internal sensor; checkDangerousValues, which
            // runs next, may replace it with the error icon.
            if (manufacturerData.isExternalTemperature()) {
                temperature.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.e, 0, 0, 0);
            } else {
                temperature.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.i, 0, 0, 0);
            }

            // Runs after the text and icons are set, so its colours and error icons take
            // precedence over the defaults set above.
            checkDangerousValues(manufacturerData);

            // power data if available
            if (manufacturerData.getVersioning().getFirmwareRevision() >= FirmwareVersion.VERSION_140) {
                int soc = manufacturerData.getSoc();
                // SOC_DISABLED hides the battery field, and also the second voltage when
                // isPowerMon5S is true; SOC_UNKNOWN shows dashes with the no-configuration icon; a
                // value above 100 is treated as invalid and hidden.
                if (soc == BleManufacturerData.SOC_DISABLED) {
                    if (manufacturerData.getVersioning().isPowerMon5S()) {
                        secondVoltage.setVisibility(View.GONE);
                    }
                    battery.setVisibility(View.GONE);
                } else if (soc == BleManufacturerData.SOC_UNKNOWN) {
                    battery.setVisibility(View.VISIBLE);
                    battery.setText(String.format("-----"));
                    battery.setCompoundDrawablesWithIntrinsicBounds(R.drawable.battery_no_config, 0, 0, 0);
                } else if (soc > 100) { // invalid data
                    battery.setVisibility(View.GONE);
                } else {
                    // With a usable charge, the battery field is shown and the second voltage is
                    // hidden.
                    secondVoltage.setVisibility(View.GONE);
                    battery.setVisibility(View.VISIBLE);

                    String runTimeTimeString = TextConverter.fromRuntimeSeconds(context, manufacturerData.getBatteryRunTime());
                    // From VERSION_200 on, the run time is added on a second line unless the
                    // converter returned the five-dash placeholder; for example, a charge of 45
                    // with a run time shows "45%" above that run time.
                    if (manufacturerData.getVersioning().getFirmwareRevision() >= FirmwareVersion.VERSION_200) {
                        if (runTimeTimeString.equalsIgnoreCase("-----")) {
                            battery.setText(String.format("%d%%", soc));
                        } else {
                            battery.setText(String.format("%d%%\n%s", soc, runTimeTimeString));
                        }

                    } else {
                        battery.setText(String.format("%d%%", soc));
                    }
                    battery.setCompoundDrawablesWithIntrinsicBounds(iconForBattery(soc), 0, 0, 0);
                }


                power.setVisibility(View.VISIBLE);
                // getPowerStatus is used directly as an index into the POWER_STATUS label table.
                power.setText(BleMonitorData.POWER_STATUS[manufacturerData.getPowerStatus()]);

            } else {
                // Charge and power status are read only for VERSION_140 firmware and later, so
                // older devices hide both fields.
                battery.setVisibility(View.GONE);
                power.setVisibility(View.GONE);
            }
        }

        void checkDangerousValues(BleManufacturerData manufacturerData) {
            // Without settings there are no thresholds, so colours and icons keep whatever they
            // were last set to.
            if (mAppSettings == null) return;

            checkTemperatureDangerousValues(manufacturerData);
            checkVoltage1DangerousValues(manufacturerData);

            // The second voltage is checked only when the settings show it.
            if (mAppSettings.isShowSecondVoltage()) {
                checkVoltage2DangerousValues(manufacturerData);
            }

        }

        /**
         * Red text and the error icon mark a value past the settings' threshold; otherwise black
         * text and the normal icon are restored, which matters when a row is recycled.
         */
        private void checkVoltage2DangerousValues(BleManufacturerData manufacturerData) {
            int voltage2Color;
            int secondVoltageImage;
            if (mAppSettings.isSecondVoltageDangerous(manufacturerData.getVoltage2())) {
                voltage2Color = ResourcesCompat.getColor(secondVoltage.getResources(), R.color.errorRed, secondVoltage.getContext().getTheme());
                secondVoltageImage = R.drawable.ic_voltage_2_error;
            } else {
                voltage2Color = Color.BLACK;
                secondVoltageImage = R.drawable.ic_voltage_2;
            }

            secondVoltage.setTextColor(voltage2Color);
            secondVoltage.setCompoundDrawablesWithIntrinsicBounds(secondVoltageImage, 0, 0, 0);
        }

        private void checkVoltage1DangerousValues(BleManufacturerData manufacturerData) {
            int voltage1Color;
            int firstVoltageImage;
            if (mAppSettings.isFirstVoltageDangerous(manufacturerData.getVoltage())) {
                voltage1Color = ResourcesCompat.getColor(firstVoltage.getResources(), R.color.errorRed, firstVoltage.getContext().getTheme());
                firstVoltageImage = R.drawable.ic_voltage_1_error;
            } else {
                voltage1Color = Color.BLACK;
                firstVoltageImage = R.drawable.ic_voltage_1;
            }

            firstVoltage.setTextColor(voltage1Color);
            firstVoltage.setCompoundDrawablesWithIntrinsicBounds(firstVoltageImage, 0, 0, 0);
        }

        private void checkTemperatureDangerousValues(BleManufacturerData manufacturerData) {
            int temperatureColor;
            // Starts from the same external or internal icon that updateUI chose, so a normal
            // reading keeps it and only a dangerous one swaps in the error icon.
            int temperatureImage = manufacturerData.isExternalTemperature() ? R.drawable.e : R.drawable.i;
            if (mAppSettings.isTemperatureDangerous(manufacturerData.getTemperature())) {
                temperatureColor = ResourcesCompat.getColor(firstVoltage.getResources(), R.color.errorRed, firstVoltage.getContext().getTheme());
                temperatureImage = R.drawable.ic_temperature_error;
            } else {
                temperatureColor = Color.BLACK;
            }

            temperature.setTextColor(temperatureColor);
            temperature.setCompoundDrawablesWithIntrinsicBounds(temperatureImage, 0, 0, 0);
        }

        /**
         * Sorts the charge into five icons: up to 10 is low, 11–37 quarter, 38–63 half, 64–90
         * three-quarter and above 90 full; for example, 45 picks battery_50.
         */
        private int iconForBattery(int soc) {
            if (soc <= 10) {
                return R.drawable.battery_low;
            } else if (soc <= 37) {
                return R.drawable.battery_25;
            } else if (soc <= 63) {
                return R.drawable.battery_50;
            } else if (soc <= 90) {
                return R.drawable.battery_75;
            } else {
                return R.drawable.battery_100;
            }
        }
    }
}
