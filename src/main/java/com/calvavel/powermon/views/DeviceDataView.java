/*
 * Shows one reading as a label with an icon and a value, and repaints both in the error colour
 * with an error icon when AppSettings flags the value as dangerous. The children are looked up in
 * onFinishInflate, so the view must come from a layout with label and value ids before update() is
 * called. Each update() first restores the default colours and icon, and checkDangerousValues may
 * then override them. A long press hands the current data to the DataViewCallback.
 */
package com.calvavel.powermon.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.calvavel.powermon.R;
import com.calvavel.powermon.models.AppSettings;
import com.calvavel.powermon.models.DeviceData;

public class DeviceDataView extends LinearLayout implements View.OnLongClickListener
{
    public interface DataViewCallback
    {
        /**
         * position is always 0 from this view, and v is the view itself.
         */
        public void onDataClicked(DeviceData data, int position, View v);
    }
    private DataViewCallback                   mListener;
    private DeviceData mData;
    private CustomTextView mLabel;
    private CustomTextView mValue;

    public DeviceDataView(Context context)
    {
        super(context);
    }

    public DeviceDataView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DeviceDataView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public DeviceDataView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * main update method
     * @param data
     * @param settings
     */
    public void update(DeviceData data, AppSettings settings)
    {
        // Colours are reset on every call, so a row that turned red goes back to normal once its
        // value is no longer flagged.
        mData = data;
        // default text color
        mLabel.setTextColor(ResourcesCompat.getColor(getResources(), R.color.textGrayColor, getContext().getTheme()));
        // default value color
        mValue.setTextColor(Color.BLACK);
        // text
        mLabel.setText(data.getLabelResource());
        // Sets the normal icon from the data; a dangerous value swaps in an error icon afterwards.
        mLabel.setCompoundDrawablesWithIntrinsicBounds(data.icon(), 0, 0, 0);
        mValue.setText(data.getStringValue());
        checkDangerousValues(data, settings);
    }

    public DeviceData getData()
    {
        return mData;
    }

    public void setListener(DataViewCallback l)
    {
        mListener = l;
    }

    //======================================================================
    // lifecycle
    //======================================================================
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Until this runs mLabel and mValue are null, so update() only works after inflation.
        mLabel = findViewById(R.id.label);
        mValue = findViewById(R.id.value);
        mLabel.setTextColor(ResourcesCompat.getColor(getResources(), R.color.textGrayColor, getContext().getTheme()));
        // default value color
        mValue.setTextColor(Color.BLACK);
        setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View view)
    {
        if (mListener != null)
        {
            mListener.onDataClicked(mData, 0, this);
        }
        // Returning true consumes the long press even without a listener; mData is still null if
        // update() has not run.
        return true;
    }

    //======================================================================
    // private
    //======================================================================
    private void checkDangerousValues(DeviceData data, AppSettings settings)
    {
        mData = data;
        // first voltage
        if (data.getDataType() == DeviceData.VOLTAGE)
        {
            checkVoltageValue(data, settings);
        }
        // second voltage
        if (data.getDataType() == DeviceData.VOLTAGE_2)
        {
            checkSecondVoltageValue(data, settings);
        }
        // temperature
        if (data.getDataType() == DeviceData.TEMPERATURE)
            checkTemperatureValue(data, settings);

        // power
        if (data.getDataType() == DeviceData.POWER)
            checkPowerValue(data, settings);
    }

    private void checkVoltageValue(DeviceData data, AppSettings settings)
    {
        // The red label, error icon and red value together mark the row; the thresholds live in
        // AppSettings.
        if (settings.isFirstVoltageDangerous(data.getValue()))
        {
            mLabel.setTextColor(ResourcesCompat.getColor(getResources(), R.color.errorRed, getContext().getTheme()));
            mLabel.setCompoundDrawablesWithIntrinsicBounds (R.drawable.ic_voltage_1_big_error, 0, 0, 0);
            mValue.setTextColor(ResourcesCompat.getColor(getResources(), R.color.errorRed, getContext().getTheme()));
        }
    }

    private void checkSecondVoltageValue(DeviceData data, AppSettings settings)
    {
        // Same marking as the first voltage, with the second-voltage threshold and icon.
        if (settings.isSecondVoltageDangerous(data.getValue()))
        {
            mLabel.setTextColor(ResourcesCompat.getColor(getResources(), R.color.errorRed, getContext().getTheme()));
            mLabel.setCompoundDrawablesWithIntrinsicBounds (R.drawable.ic_voltage_2_big_error, 0, 0, 0);
            mValue.setTextColor(ResourcesCompat.getColor(getResources(), R.color.errorRed, getContext().getTheme()));
        }
    }

    private void checkTemperatureValue(DeviceData data, AppSettings settings)
    {
        // Same marking, using the temperature threshold and its error icon.
        if (settings.isTemperatureDangerous(data.getValue()))
        {
            mLabel.setTextColor(ResourcesCompat.getColor(getResources(), R.color.errorRed, getContext().getTheme()));
            mLabel.setCompoundDrawablesWithIntrinsicBounds (R.drawable.ic_temperature_big_error, 0, 0, 0);
            mValue.setTextColor(ResourcesCompat.getColor(getResources(), R.color.errorRed, getContext().getTheme()));
        }
    }

    private void checkPowerValue(DeviceData data, AppSettings settings)
    {
        // Same marking, using the power threshold and its error icon.
        if (settings.isPowerDangerous(data.getValue()))
        {
            mLabel.setTextColor(ResourcesCompat.getColor(getResources(), R.color.errorRed, getContext().getTheme()));
            mLabel.setCompoundDrawablesWithIntrinsicBounds (R.drawable.ic_power_error, 0, 0, 0);
            mValue.setTextColor(ResourcesCompat.getColor(getResources(), R.color.errorRed, getContext().getTheme()));
        }
    }
}
