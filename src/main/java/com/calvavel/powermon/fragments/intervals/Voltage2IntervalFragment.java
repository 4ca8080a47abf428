/*
 * Edits the second voltage interval under the same rules as the first: an empty field clears its
 * bound, a set bound must parse and lie within 0 to 60 inclusive, and high may not be below low
 * when both are set. Only the interval it reads and writes and the messages it shows differ.
 */
package com.calvavel.powermon.fragments.intervals;

import android.text.TextUtils;

import com.calvavel.powermon.R;

import java.util.Locale;

public class Voltage2IntervalFragment extends BaseIntervalFragment {
    @Override
    protected String getTitle() {
        return getString(R.string.v2Interval);
    }

    @Override
    protected boolean isIntervalValid() {
        return validateSecondVoltage();
    }

    @Override
    protected String getLowValueString() {
        if (mAppSettings.getVoltage2Interval().isLowSet()) {
            return String.format(Locale.US, "%.2f", mAppSettings.getVoltage2Interval().getLow());
        } else
            return "";
    }

    @Override
    protected String getHigValueString() {
        if (mAppSettings.getVoltage2Interval().isHighSet()) {
            return String.format(Locale.US, "%.2f", mAppSettings.getVoltage2Interval().getHigh());
        } else
            return "";
    }

    private boolean validateSecondVoltage() {
        String lv2String = mLowEditText.getText().toString();
        String hv2String = mHighEditText.getText().toString();
        // Zero stands in for an empty field; such a bound skips the checks and is reset rather
        // than stored.
        float lowV2 = 0f;
        float highV2 = 0f;
        try {
            if (!TextUtils.isEmpty(lv2String)) {
                lowV2 = Float.parseFloat(lv2String);
            }
        } catch (NumberFormatException e) {
            showMessage(getString(R.string.v2_lower_bound_invalid), mLowImputLayout);
            return false;
        }

        // Low is range-checked before high is parsed, so when both fields are wrong only the low
        // error shows; for example low -1 with high 70 reports the low field.
        if (!TextUtils.isEmpty(lv2String)) {
            if (lowV2 < 0) {
                showMessage(getString(R.string.v2_lower_positive), mLowImputLayout);
                return false;
            }
            if (lowV2 > 60f) {
                showMessage(getString(R.string.v2_lower_less_60), mLowImputLayout);
                return false;
            }
        }

        try {
            if (!TextUtils.isEmpty(hv2String)) {
                highV2 = Float.parseFloat(hv2String);
            }
        } catch (NumberFormatException e) {
            showMessage(getString(R.string.v2_high_invalid), mHighInputLayout);
            return false;
        }
        if (!TextUtils.isEmpty(hv2String)) {
            if (highV2 > 60f) {
                showMessage(getString(R.string.v2_high_less_60), mHighInputLayout);
                return false;
            }
            if (highV2 < 0f) {
                showMessage(getString(R.string.v2_high_positive), mHighInputLayout);
                return false;
            }
        }

        // Example: low 24 and high 12.5 fails on the high field, while an empty low lets any high
        // from 0 to 60 pass.
        if (!TextUtils.isEmpty(lv2String) && !TextUtils.isEmpty(hv2String)) {
            if (highV2 < lowV2) {
                showMessage(getString(R.string.v2_high_big_than_low), mHighInputLayout);
                return false;
            }
        }

        // All writes wait until every check has passed, so a failure leaves the second interval as
        // it was; saving happens in the base class after this returns true.
        if (!TextUtils.isEmpty(lv2String)) {
            mAppSettings.getVoltage2Interval().setLow(lowV2);
        } else {
            mAppSettings.getVoltage2Interval().resetLow();
        }
        if (!TextUtils.isEmpty(hv2String)) {
            mAppSettings.getVoltage2Interval().setHigh(highV2);
        } else {
            mAppSettings.getVoltage2Interval().resetHigh();
        }
        return true;
    }
}
