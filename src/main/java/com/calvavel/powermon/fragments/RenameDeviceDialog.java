/*
 * Dialog for entering a new device name of 1 to 8 characters; the text is checked on every edit
 * and OK is enabled only while it passes. Confirming hands the text as typed to the Listener set
 * through setListener, if any, then closes the dialog; Cancel closes it with no callback.
 */
package com.calvavel.powermon.fragments;

import android.app.Service;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvavel.powermon.R;
import com.calvavel.powermon.utils.SimpleTextWatcher;

public class RenameDeviceDialog extends DialogFragment {

    private TextInputLayout mTextInputLayout;
    /**
     * Set through setListener and held only on this instance, not in the arguments, so a recreated
     * dialog starts with no listener.
     */
    private Listener mListener;

    private static final String TAG = Service.class.getSimpleName();

    public RenameDeviceDialog() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rename_device, container, false);
        // Keeps the keyboard open while the dialog is shown.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return view;
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        getDialog().setTitle(R.string.rename_device_alert_title);
        super.onViewCreated(view, savedInstanceState);
        mTextInputLayout = view.findViewById(R.id.input_layout);
        final TextInputEditText textInputEditText = view.findViewById(R.id.text_input);
        final Button okButton = view.findViewById(R.id.ok);
        // Starts disabled because no validation has run yet; the watcher below enables it once the
        // text is 1 to 8 characters.
        okButton.setEnabled(false);

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The text is passed untrimmed, so spaces count toward the 8-character limit.
                    mListener.onRenameDevice(textInputEditText.getText().toString());
                }
                dismiss();
            }
        });

        textInputEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged has cleared the error, so the shown error always
                // matches the current text; typing a ninth character disables OK and deleting it
                // re-enables it.
                if (TextUtils.isEmpty(s)) {
                    mTextInputLayout.setError(getString(R.string.value_required));
                    okButton.setEnabled(false);
                } else if (s.length() > 8) {
                    mTextInputLayout.setError(getString(R.string.max_8_chars));
                    okButton.setEnabled(false);
                } else {
                    okButton.setEnabled(true);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTextInputLayout.setError(null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gives the field focus so the always-visible keyboard types into it.
        mTextInputLayout.getEditText().requestFocus();
    }

    /**
     * Receives the entered name only when OK is pressed.
     */
    public interface Listener {
        void onRenameDevice(String name);
    }
}
