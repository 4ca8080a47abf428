/*
 * Edits the first voltage interval: each bound may be empty, which clears it, or a number from 0
 * to 60 inclusive, and when both are present high must not be below low. Checks run in the order
 * low parse, low range, high parse, high range, then order, and the first failure shows its
 * message under the matching field and keeps the dialog open. Bounds are written into the shared
 * settings only after every check passes.
 */
package com.calvavel.powermon.fragments.intervals;

import android.text.TextUtils;

import com.calvavel.powermon.R;

import java.util.Locale;

public class Voltage1IntervalFragment extends BaseIntervalFragment {
    @Override
    protected String getTitle() {
        return getString(R.string.choose_voltage_interval);
    }

    @Override
    protected boolean isIntervalValid() {
        return validateFirstVoltage();
    }

    @Override
    protected String getLowValueString() {
        if (mAppSettings.getVoltage1Interval().isLowSet()) {
            return String.format(Locale.US, "%.2f", mAppSettings.getVoltage1Interval().getLow());
        } else
            return "";
    }

    @Override
    protected String getHigValueString() {
        if (mAppSettings.getVoltage1Interval().isHighSet()) {
            return String.format(Locale.US, "%.2f", mAppSettings.getVoltage1Interval().getHigh());
        } else
            return "";
    }

    private boolean validateFirstVoltage() {
        String lowVoltage = mLowEditText.getText().toString();
        String highVoltage = mHighEditText.getText().toString();
        float low;
        float high;
        try {
            if (!TextUtils.isEmpty(lowVoltage)) {
                low = Float.parseFloat(lowVoltage);
            } else {
                // Placeholder only; an empty field skips the range checks and resets its bound
                // below.
                low = 0f;
            }
        } catch (NumberFormatException e) {
            showMessage(getString(R.string.v_lower_nan), mLowImputLayout);
            return false;
        }

        if (!TextUtils.isEmpty(lowVoltage)) {
            if (low < 0f) {
                showMessage(getString(R.string.v_lower_positive), mLowImputLayout);
                return false;
            }
            // The range is inclusive: 60 passes and 60.01 fails, while -0.5 fails the check above.
            if (low > 60f) {
                showMessage(getString(R.string.v_lower_less_than_60), mLowImputLayout);
                return false;
            }
        }

        try {
            if (!TextUtils.isEmpty(highVoltage)) {
                high = Float.parseFloat(highVoltage);
            } else {
                high = 0f;
            }
        } catch (NumberFormatException e) {
            showMessage(getString(R.string.v_high_nan), mHighInputLayout);
            return false;
        }

        if (!TextUtils.isEmpty(highVoltage)) {
            if (high > 60f) {
                showMessage(getString(R.string.v_high_less_than_60), mHighInputLayout);
                return false;
            }
            if (high < 0f) {
                showMessage(getString(R.string.v_high_positive), mHighInputLayout);
                return false;
            }
        }
        if (!TextUtils.isEmpty(lowVoltage) && !TextUtils.isEmpty(highVoltage)) {
            // Example: low 14 and high 12 fails with the error on the high field; equal bounds
            // pass.
            if (high < low) {
                showMessage(getString(R.string.v_high_less_than_high), mHighInputLayout);
                return false;
            }
        }
        // Nothing is written before this point, so a rejected entry leaves the interval unchanged.
        if (!TextUtils.isEmpty(lowVoltage)) {
            mAppSettings.getVoltage1Interval().setLow(low);
        } else {
            mAppSettings.getVoltage1Interval().resetLow();
        }
        if (!TextUtils.isEmpty(highVoltage)) {
            mAppSettings.getVoltage1Interval().setHigh(high);
        } else {
            mAppSettings.getVoltage1Interval().resetHigh();
        }
        return true;

    }
}
