/*
 * Edits the low/high temperature bounds as whole numbers and lets the user switch the unit between
 * Celsius and Fahrenheit with two radio-like text views. Switching the unit updates the
 * temperature option in the shared settings, redraws the selection marks and converts any values
 * already typed into the new unit. On OK the fields are parsed as integers and stored, and an
 * empty field resets its bound. The unit choice is saved along with the bounds, since the base
 * saves the whole settings object only after validation succeeds.
 */
package com.calvavel.powermon.fragments.intervals;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvavel.powermon.R;
import com.calvavel.powermon.models.AppSettings;
import com.calvavel.powermon.utils.TextConverter;
import com.calvavel.powermon.views.CustomTextView;

import java.util.Locale;

public class TemperatureIntervalFragment extends BaseIntervalFragment implements View.OnClickListener {

    private CustomTextView mFahrenheit, mCelsius;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.temperature_interval_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super must run first: it loads mAppSettings and prefills the fields, and the unit check
        // below reads both.
        super.onViewCreated(view, savedInstanceState);
        mFahrenheit = view.findViewById(R.id.fahrenheit);
        mCelsius = view.findViewById(R.id.celsius);
        view.findViewById(R.id.fahrenheit).setOnClickListener(this);
        view.findViewById(R.id.celsius).setOnClickListener(this);

        // temperature option 112 is Celsius, 123 is Fahrenheit
        if (mAppSettings.getTemperatureOption() == AppSettings.TEMPERATURE_C) {
            selectTemperature(mCelsius);
        } else {
            selectTemperature(mFahrenheit);
        }
    }

    @Override
    public void onClick(View v) {
        // super handles OK and Cancel; the switch then handles only the two unit views, which the
        // base ignores.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.celsius:
                // Tapping the unit that is already selected does nothing, so the typed values are
                // never converted twice.
                if (mAppSettings.getTemperatureOption() != AppSettings.TEMPERATURE_C) {
                    mAppSettings.setTemperatureOption(AppSettings.TEMPERATURE_C);
                    selectTemperature((CustomTextView) v);
                    checkTemperatures();
                }
                break;
            case R.id.fahrenheit:
                if (mAppSettings.getTemperatureOption() != AppSettings.TEMPERATURE_F) {
                    mAppSettings.setTemperatureOption(AppSettings.TEMPERATURE_F);
                    selectTemperature((CustomTextView) v);
                    checkTemperatures();
                }
                break;
        }
    }

    @Override
    protected String getTitle() {
        return getString(R.string.choose_temperature_interval);
    }

    @Override
    protected boolean isIntervalValid() {
        return validateTemperature();
    }

    @Override
    protected String getLowValueString() {
        if (mAppSettings.isLowTemperatureSet()) {
            // Shown as plain integers without decimals, matching the Integer.parseInt used in
            // validateTemperature.
            return String.format(Locale.getDefault(), "%d", mAppSettings.getLowTemperatureValue());
        } else {
            return "";
        }
    }

    @Override
    protected String getHigValueString() {
        if (mAppSettings.isHighTemperatureSet()) {
            return String.format(Locale.getDefault(), "%d", mAppSettings.getHighTemperatureValue());
        } else {
            return "";
        }
    }

    private boolean validateTemperature() {
        String low = mLowEditText.getText().toString();
        String high = mHighEditText.getText().toString();

        try {
            if (!TextUtils.isEmpty(low)) {
                // Each bound is written as soon as it parses, so when the high field fails, the
                // low bound has already changed in mAppSettings; that change is not saved, because
                // the base saves only on success.
                mAppSettings.setLowTemperature(Integer.parseInt(low));
            } else {
                mAppSettings.resetLowTemperature();
            }
        } catch (NumberFormatException e) {
            showMessage(getString(R.string.tem_lower_bound_invalid_format), mLowImputLayout);
            return false;
        }

        try {
            if (!TextUtils.isEmpty(high)) {
                mAppSettings.setHighTemperature(Integer.parseInt(high));
            } else {
                mAppSettings.resetHighTemperature();
            }
        } catch (NumberFormatException e) {
            showMessage(getString(R.string.temp_high_bound_invalid), mHighInputLayout);
            return false;
        }
        return true;
    }


    private void selectTemperature(CustomTextView selectedView) {
        // Both views are reset to the unselected mark before the chosen one gets the selected
        // mark, so only one shows as selected.
        mCelsius.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_group_default, 0);
        mFahrenheit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_group_default, 0);
        selectedView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_group_selected, 0);
    }

    /**
     * Converts the typed values into the newly chosen unit; the option is already updated, so a
     * Celsius option means the text is still in Fahrenheit. For example 212 becomes (212 - 32) /
     * 1.8 = 100, and 100 going back becomes 100 * 1.8 + 32 = 212.
     */
    private void checkTemperatures() {
        String low = mLowEditText.getText().toString();
        String high = mHighEditText.getText().toString();
        float lowTemp;
        float highTemp;

        if (!TextUtils.isEmpty(low)) {
            try {
                lowTemp = TextConverter.toFloat(low);
                if (mAppSettings.getTemperatureOption() == AppSettings.TEMPERATURE_C) {
                    lowTemp = (lowTemp - 32) / (9f / 5f);
                } else {
                    lowTemp = (lowTemp * (9f / 5f)) + 32;
                }
                // The int cast truncates toward zero, so repeated switching can drift: 70 F
                // becomes 21.1 and shows 21, and 21 C converts back to 69.8 and shows 69.
                mLowEditText.setText("" + ((int) lowTemp));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(high) && !TextUtils.isEmpty(high)) {
            try {
                highTemp = TextConverter.toFloat(high);
                if (mAppSettings.getTemperatureOption() == AppSettings.TEMPERATURE_C) {
                    highTemp = (highTemp - 32) / (9f / 5f);
                } else {
                    highTemp = (highTemp * (9f / 5f)) + 32;
                }
                mHighEditText.setText("" + ((int) highTemp));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

}
