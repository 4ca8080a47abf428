/*
 * Shows a dialog that asks for a numeric current value and, once the text parses as a float, posts
 * it on the default EventBus as a BLECurrentCalibrationEvent and closes. The layout is inflated
 * with the soft keyboard requested to stay visible. onViewCreated routes both buttons to onClick
 * and clears the input error on every edit. Calibrate runs validateInput, which shows an error on
 * the input layout and stops on empty or non-numeric text. Cancel and a successful calibrate both
 * hide the keyboard before dismissing.
 */
package com.calvavel.powermon.fragments;

import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvavel.powermon.R;
import com.calvavel.powermon.models.bus.BLECurrentCalibrationEvent;
import com.calvavel.powermon.utils.SimpleTextWatcher;
import com.calvavel.powermon.utils.TextConverter;

import org.greenrobot.eventbus.EventBus;

public class CalibrationDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = Service.class.getSimpleName();
    private TextInputEditText mTextInputEditText;

    private TextInputLayout mTextInputLayout;

    public CalibrationDialogFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_calibrate, container, false);
        // Asks that the soft keyboard stay visible for this dialog's window, so it is already up
        // when the value is typed.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        getDialog().setTitle(R.string.calibrate_dialog_title);
        super.onViewCreated(rootView, savedInstanceState);

        View cancelButton = rootView.findViewById(R.id.calibrate_dialog_cancel_button);
        cancelButton.setOnClickListener(this);

        View calibrateButton = rootView.findViewById(R.id.calibrate_dialog_calibrate_button);
        calibrateButton.setOnClickListener(this);

        mTextInputEditText = rootView.findViewById(R.id.text_input);
        mTextInputLayout = rootView.findViewById(R.id.input_layout);

        // Any edit clears the error left by a failed validateInput, so the message shows only
        // until the text changes.
        mTextInputEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence c, int start, int before, int count) {
                mTextInputLayout.setError(null);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id are ignored.
        switch (v.getId()) {
            case R.id.calibrate_dialog_calibrate_button:
                onCalibrateButtonClicked();
                break;
            case R.id.calibrate_dialog_cancel_button:
                hideKeyboard();
                dismiss();
                break;
        }

    }

    /**
     * Checks only that the text is non-empty and parses as a float; the parsed value is thrown
     * away. An empty field shows value_required and "abc" shows not_a_number. "1.5" or "1e3"
     * passes, since Float.parseFloat accepts exponent notation.
     */
    public boolean validateInput() {

        String text = mTextInputEditText.getText().toString();

        if (TextUtils.isEmpty(text)) {
            showError(getString(R.string.value_required));
            return false;
        }

        try {
            Float.parseFloat(text);
        } catch (NumberFormatException e) {
            showError(getString(R.string.not_a_number));
            return false;
        }

        return true;
    }

    private void hideKeyboard() {
        // Hide soft keyboard
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mTextInputEditText.getWindowToken(), 0);
    }

    private void onCalibrateButtonClicked() {

        if (!validateInput()) {
            return;
        }

        // The value is read again from the field through TextConverter, not taken from the check
        // in validateInput.
        float i = TextConverter.toFloat(mTextInputEditText.getText());

        // The keyboard is hidden before dismiss, while the input view is still attached and has
        // the window token the call needs.
        hideKeyboard();
        // DeviceDataFragment receives this event in onNewCurrentValue and hands the value to
        // BleManager.
        EventBus.getDefault().post(new BLECurrentCalibrationEvent(i));
        dismiss();
    }

    private void showError(String error) {
        mTextInputLayout.setError(error);
    }


}
