/*
 * Edits the power interval: both fields are shown with two decimals and, on OK, parsed as floats,
 * checked for order and written into the power interval of the shared settings. An empty field
 * clears that bound instead of setting it.
 */
package com.calvavel.powermon.fragments.intervals;

import android.text.TextUtils;

import com.calvavel.powermon.R;

import java.util.Locale;

public class PowerIntervalFragment extends BaseIntervalFragment {
    @Override
    protected String getTitle() {
        return getString(R.string.choose_power_interval);
    }

    @Override
    protected boolean isIntervalValid() {
        return validatePoerIntreval();
    }

    @Override
    protected String getLowValueString() {
        if (mAppSettings.getPowerInterval().isLowSet()) {
            // Two decimals with a dot decimal mark, so the prefilled text parses back through
            // Float.parseFloat.
            return String.format(Locale.US, "%.2f", mAppSettings.getPowerInterval().getLow());
        } else {
            return "";
        }
    }

    @Override
    protected String getHigValueString() {
        if (mAppSettings.getPowerInterval().isHighSet()) {
            return String.format(Locale.US, "%.2f", mAppSettings.getPowerInterval().getHigh());
        } else {
            return "";
        }
    }

    private boolean validatePoerIntreval() {
        String lowText = mLowEditText.getText().toString();
        String highText = mHighEditText.getText().toString();

        // Zero is only a placeholder: a bound from an empty field is never stored, because the
        // writes below test the text, not the number.
        float lowP = 0f;
        float highP = 0f;
        try {
            if (!TextUtils.isEmpty(lowText)) {
                lowP = Float.parseFloat(lowText);
            }
        } catch (NumberFormatException e) {
            showMessage(getString(R.string.power_low_nan), mLowImputLayout);
            return false;
        }
        try {
            if (!TextUtils.isEmpty(highText)) {
                highP = Float.parseFloat(highText);
            }
        } catch (NumberFormatException e) {
            showMessage(getString(R.string.power_high_nan), mHighInputLayout);
            return false;
        }

        // Order is checked only when both bounds are present; for example low 5 and high 3 fails
        // with the error on the high field, while low 5 and high 5 passes. No range limit applies
        // to power.
        if (!TextUtils.isEmpty(lowText) && !TextUtils.isEmpty(highText)) {
            if (highP < lowP) {
                showMessage(getString(R.string.power_high_big_lo), mHighInputLayout);
                return false;
            }
        }
        // Writes happen only after every check has passed, so a rejected entry leaves the interval
        // as it was.
        if (!TextUtils.isEmpty(lowText)) {
            mAppSettings.getPowerInterval().setLow(lowP);
        } else {
            mAppSettings.getPowerInterval().resetLow();
        }
        if (!TextUtils.isEmpty(highText)) {
            mAppSettings.getPowerInterval().setHigh(highP);
        } else {
            mAppSettings.getPowerInterval().resetHigh();
        }
        return true;
    }
}
