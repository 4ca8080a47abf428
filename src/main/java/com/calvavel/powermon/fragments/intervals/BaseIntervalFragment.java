/*
 * Provides a shared dialog for editing a low/high bound pair. It inflates the form, loads the
 * saved AppSettings, prefills both fields from the subclass getters, and on OK asks the subclass
 * to validate the input and write it into mAppSettings before saving and notifying the host.
 * Subclasses supply the title, the prefill strings and isIntervalValid, while this class owns the
 * lifecycle and the button handling. mAppSettings is shared state that subclasses mutate, but it
 * is saved only after validation passes, so Cancel leaves the stored settings unchanged.
 */
package com.calvavel.powermon.fragments.intervals;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvavel.powermon.R;
import com.calvavel.powermon.models.AppSettings;
import com.calvavel.powermon.utils.SimpleTextWatcher;

public abstract class BaseIntervalFragment extends DialogFragment implements View.OnClickListener {

    protected TextInputEditText mLowEditText, mHighEditText;
    protected AppSettings mAppSettings;
    protected TextInputLayout mLowImputLayout, mHighInputLayout;
    protected TextView mTitleView;
    private IntervalsCallback mCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_interval, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback comes from the host Activity or, failing that, the parent fragment; if
        // neither implements IntervalsCallback it stays null, so a host must provide one before OK
        // can succeed.
        if (context instanceof IntervalsCallback) {
            mCallback = (IntervalsCallback) context;
        } else if (getParentFragment() instanceof IntervalsCallback) {
            mCallback = (IntervalsCallback) getParentFragment();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded before the fields are prefilled below, because the subclass getters read
        // mAppSettings.
        mAppSettings = AppSettings.loadSavedSettings(getActivity());

        mLowEditText = view.findViewById(R.id.lowValue);
        mHighEditText = view.findViewById(R.id.highValue);
        mTitleView = view.findViewById(R.id.title);
        mLowImputLayout = view.findViewById(R.id.lowImput);
        mHighInputLayout = view.findViewById(R.id.highImput);

        // Any edit clears the error that showMessage put on the matching layout, so a stale
        // message disappears as soon as the user changes the field.
        mLowEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                mLowImputLayout.setError(null);
            }
        });
        mHighEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                mHighInputLayout.setError(null);
            }
        });
        // Both buttons go to onClick; a subclass that overrides onClick must call super to keep OK
        // and Cancel working.
        view.findViewById(R.id.ok).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);


        mTitleView.setText(getTitle());
        mLowEditText.setText(getLowValueString());
        mHighEditText.setText(getHigValueString());
    }

    protected abstract String getTitle();

    protected abstract boolean isIntervalValid();

    protected abstract String getLowValueString();

    protected abstract String getHigValueString();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // The dialog has no content yet, so the no-title feature can still be requested; the
        // window then spans the full width and wraps its height.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ok) {
            // isIntervalValid both checks the input and writes accepted bounds into mAppSettings;
            // on failure it has already shown an error and the dialog stays open.
            if (isIntervalValid()) {
                mAppSettings.save(getActivity());
                // Saving first means the settings handed to the host already match what is stored.
                mCallback.onNewIntervalSet(mAppSettings);
                dismiss();
            }
        } else if (view.getId() == R.id.cancel) {
            dismiss();
        }
    }

    /**
     * The error stays on the layout until the text watcher clears it on the next edit.
     */
    protected void showMessage(String text, TextInputLayout textInputLayout) {
        textInputLayout.setError(text);
    }

    public interface IntervalsCallback {
        void onNewIntervalSet(AppSettings appSettings);
    }

}
