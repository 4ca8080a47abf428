/*
 * Non-cancelable dialog for choosing a new password: two fields must match after trimming and the
 * result must be 4 to 32 characters before the trimmed password is handed to the host through
 * PasswordLockListener with the lock mode given at creation. The host context is cast to the
 * listener in onAttach and released in onDetach. The keyboard is forced visible while the dialog
 * shows, focus goes to the first field on resume, and the keyboard is hidden on pause.
 */
package com.calvavel.powermon.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvavel.powermon.R;
import com.calvavel.powermon.utils.SimpleTextWatcher;

public class PasswordLockFragment extends DialogFragment {

    private PasswordLockListener mListener;
    private int mLockMode;
    private TextInputLayout passwordInputLayout;
    private TextInputLayout confirmPasswordLayout;
    private TextInputEditText passwordEditText;
    private TextInputEditText confirmPasswordEditText;
    private String mTitle;
    private static final String BUDLE_TITLE_KEY = "title";
    private static final String BUNDLE_LOCK_MODE = "lockMode";
    /**
     * Inclusive bounds on the trimmed password length.
     */
    private static final int PWD_MAX_LENGTH = 32;
    private static final int MIN_PWD_LENGTH = 4;

    public PasswordLockFragment() {
    }

    public static PasswordLockFragment newInstance(String title, int lockMode) {
        Bundle args = new Bundle();
        args.putString(BUDLE_TITLE_KEY, title);
        args.putInt(BUNDLE_LOCK_MODE, lockMode);
        PasswordLockFragment fragment = new PasswordLockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_password_lock, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Title and lock mode come from the arguments written by newInstance, replacing any value
        // given to setTitle.
        mTitle = getArguments().getString(BUDLE_TITLE_KEY);
        mLockMode = getArguments().getInt(BUNDLE_LOCK_MODE);
        // Back presses and outside taps do not close the dialog; only Cancel or a valid OK does.
        setCancelable(false);
        getDialog().setTitle(mTitle);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        super.onViewCreated(view, savedInstanceState);

        passwordInputLayout = view.findViewById(R.id.password_layout);
        confirmPasswordLayout = view.findViewById(R.id.confirm_password_layout);
        passwordEditText = view.findViewById(R.id.password_input);
        confirmPasswordEditText = view.findViewById(R.id.confirm_password_input);
        Button okBtn = view.findViewById(R.id.ok);
        View cancelBtn = view.findViewById(R.id.cancel);

        cancelBtn.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPasswordSetCanceled(mLockMode);
            }
            dismiss();
        });

        // Invalid input keeps the dialog open with the error shown; the listener only ever
        // receives a password that passed validation.
        okBtn.setOnClickListener(v -> {
            if (areValuesValid()) {
                if (mListener != null) {
                    mListener.onPasswordSet(passwordEditText.getText().toString().trim(), mLockMode);
                }
                dismiss();
            }
        });

        passwordEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each field clears only its own error, so a mismatch error, which sits on the
                // first field, is cleared by editing the first field but not the second.
                passwordInputLayout.setError(null);
            }
        });

        confirmPasswordEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                confirmPasswordLayout.setError(null);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Runs before the view is torn down, while the password field still has a window token.
        imm.hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        passwordEditText.requestFocus();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement PasswordLockListener; any other context makes this cast
        // throw ClassCastException.
        mListener = (PasswordLockListener) context;
    }

    private boolean areValuesValid() {
        // Matching is checked before length, so "abc" and "abd" report a mismatch, while "abc" in
        // both fields reports too short.
        if (!passwordEditText.getText().toString().trim().equals(confirmPasswordEditText.getText().toString().trim())) {
            passwordInputLayout.setError(getString(R.string.pwd_not_match));
            return false;
        } else {
            String password = passwordEditText.getText().toString().trim();
            if (password.length() < MIN_PWD_LENGTH) {
                passwordInputLayout.setError(getString(R.string.pwd_too_short));
                return false;
            } else if (password.length() > PWD_MAX_LENGTH) {
                passwordInputLayout.setError(getString(R.string.pwd_too_long));
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference after detach keeps the dialog from calling back into a host it no
        // longer belongs to.
        mListener = null;
    }

    public interface PasswordLockListener {
        void onPasswordSet(String password, int lockMode);

        void onPasswordSetCanceled(int lockMode);
    }
}
