/*
 * Non-cancelable dialog that collects a password and asks the shared BleManager to unlock the
 * connected device in user or master mode, then waits for the outcome over EventBus. The fragment
 * listens on the bus only between onStart and onStop, so results posted outside that window are
 * not seen. A user unlock with remember-me selected first requests an authentication key and
 * stores it in AppCache under the device address before success is reported; otherwise success is
 * reported at once. A hosting context that implements UnlockCallback hears of success, wrong
 * passwords and cancellation, each tagged with the lock mode.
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
import com.calvavel.powermon.cache.AppCache;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.models.ble.BLERequest;
import com.calvavel.powermon.models.bus.AuthKeyEvent;
import com.calvavel.powermon.models.bus.BLEEvent;
import com.calvavel.powermon.utils.FirmwareVersion;
import com.calvavel.powermon.utils.SimpleTextWatcher;
import com.calvavel.powermon.views.CustomTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PasswordFragment extends DialogFragment {

    /**
     * Compared against BleManager.MODE_USER_LOCK and MODE_MASTER_LOCK; read from the arguments in
     * onViewCreated and passed back with every callback.
     */
    private int mLockMode;
    private TextInputLayout mPasswordInputLayout;
    private TextInputEditText mPasswordEditText;
    private CustomTextView mRememberMe;
    private CustomTextView mRememberMeMessage;
    private String mTitle;
    /**
     * Set only when the attaching context implements UnlockCallback, so it may stay null and every
     * use is guarded.
     */
    private UnlockCallback mListener;
    private static final String BUNDLE_LOCK_MODE = "lockMode";
    private static final String BUNDLE_TITLE = "title";
    private static final String BUNDLE_SHOW_REMEMBER_ME = "remember_me";
    /**
     * Inclusive bounds on the trimmed password: 4 to 32 characters pass.
     */
    private static final int PWD_MAX_LENGTH = 32;
    private static final int MIN_PWD_LENGTH = 4;
    /**
     * Read from the arguments, defaulting to true when the key is absent.
     */
    private boolean shouldRememberMe;

    public PasswordFragment() {
    }

    /**
     * Values go into the arguments bundle rather than fields so they are still available when the
     * framework recreates the fragment.
     */
    public static PasswordFragment newInstance(String title, int lockMode, boolean shouldRememberMe) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_LOCK_MODE, lockMode);
        args.putString(BUNDLE_TITLE, title);
        args.putBoolean(BUNDLE_SHOW_REMEMBER_ME, shouldRememberMe);
        PasswordFragment fragment = new PasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only sets the field; onViewCreated overwrites mTitle from the arguments, so the dialog shows
     * the title given to newInstance.
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_password, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop so the subscriber methods below only run while the
        // dialog is started.
        EventBus.getDefault().register(this);
    }

    private void hideKeyboard() {
        // Needs an attached activity and the created view, because the window token comes from the
        // password field.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(mPasswordEditText.getWindowToken(), 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleEvent(BLEEvent event) {
        // A user unlock with remember-me selected is not finished here; the dialog stays open
        // until the AuthKeyEvent arrives. Statuses other than these two are ignored.
        if (event.getStatus() == BLEEvent.USER_UNLOCKED) {
            if (mRememberMe.isSelected()) {
                BleManager.sharedManager().getAuthenticationKeyRequest();
            } else {
                BleManager.sharedManager().didHandleUserUnlock();
                notifyUnlock();
            }
        } else if (event.getStatus() == BLEEvent.MASTER_UNLOCKED) {
            notifyUnlock();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleEvent(AuthKeyEvent event) {
        // The unlock is marked handled on every key event, but only non-null key data is stored,
        // keyed by the connected device address, and closes the dialog; null data leaves the
        // dialog open.
        BleManager.sharedManager().didHandleUserUnlock();
        if (event.getData() != null) {
            new AppCache(getActivity()).storeAuthKeyForDevice(BleManager.sharedManager().getBluetoothDevice().getAddress(), event.getData());
            notifyUnlock();
        }
    }

    /**
     * Listener first, then keyboard, then dismiss, so hideKeyboard still has a window token from
     * the live view.
     */
    private void notifyUnlock() {
        if (mListener != null) {
            mListener.onDeviceUnlocked(mLockMode);
        }
        hideKeyboard();
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPasswordError(BLERequest.BLERequestError requestError) {
        // Every BLERequestError received while registered is shown as a wrong password on the
        // input layout.
        mPasswordInputLayout.setError(getString(R.string.pwd_wrong));
        if (mListener != null)
            mListener.onDevicePasswordIncorrect(mLockMode);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement UnlockCallback leaves mListener null and the dialog
        // still works without callbacks.
        if (context instanceof UnlockCallback)
            mListener = (UnlockCallback) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Combined with the always-visible soft input mode, this brings up the keyboard on the
        // password field.
        mPasswordInputLayout.getEditText().requestFocus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mTitle = getArguments().getString(BUNDLE_TITLE);
        getDialog().setTitle(mTitle);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        super.onViewCreated(view, savedInstanceState);
        // Lock mode and this flag must be read, and the two remember-me views found, before
        // checkRememberMeOptions runs, because it reads all of them.
        shouldRememberMe = getArguments().getBoolean(BUNDLE_SHOW_REMEMBER_ME, true);
        mRememberMe = view.findViewById(R.id.remember_me);
        mRememberMeMessage = view.findViewById(R.id.remember_me_message);

        mLockMode = getArguments().getInt(BUNDLE_LOCK_MODE);

        checkRememberMeOptions();

        // Back presses and outside taps do not close the dialog; only Cancel or a successful
        // unlock does.
        setCancelable(false);

        mPasswordInputLayout = view.findViewById(R.id.password_layout);

        mPasswordEditText = view.findViewById(R.id.password_input);
        Button okBtn = view.findViewById(R.id.ok);
        View cancelBtn = view.findViewById(R.id.cancel);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onDeviceUnlockCanceled(mLockMode);
                }
                hideKeyboard();
                dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A valid password starts the request but does not close the dialog; the outcome
                // arrives through the subscriber methods. Lock modes other than user and master
                // send nothing.
                if (areValuesValid()) {
                    if (mLockMode == BleManager.MODE_USER_LOCK)
                        BleManager.sharedManager().userUnlock(mPasswordEditText.getText().toString());
                    else if (mLockMode == BleManager.MODE_MASTER_LOCK)
                        BleManager.sharedManager().masterUnlock(mPasswordEditText.getText().toString());
                }
            }
        });

        mPasswordEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears a previous length or wrong-password error.
                mPasswordInputLayout.setError(null);
            }
        });
    }

    private void checkRememberMeOptions() {
        // Remember-me is hidden for master unlocks, for firmware below VERSION_170, or when the
        // caller turned it off; otherwise tapping toggles its selected state, which onBleEvent
        // reads.
        if (mLockMode == BleManager.MODE_MASTER_LOCK || BleManager.sharedManager().getVersions().getFirmwareRevision() < FirmwareVersion.VERSION_170 || !shouldRememberMe) {
            mRememberMe.setVisibility(View.GONE);
            mRememberMeMessage.setVisibility(View.GONE);
        } else {
            mRememberMe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setSelected(!view.isSelected());
                }
            });
        }
    }

    private boolean areValuesValid() {
        // Length is judged after trimming; for example "  abc  " counts as 3 characters and is
        // rejected as too short.
        String password = mPasswordEditText.getText().toString().trim();
        if (password.length() < MIN_PWD_LENGTH) {
            mPasswordInputLayout.setError(getString(R.string.pwd_too_short));
            return false;
        } else if (password.length() > PWD_MAX_LENGTH) {
            mPasswordInputLayout.setError(getString(R.string.pwd_too_long));
            return false;
        }
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Implemented by the hosting context; each method receives the lock mode the dialog was
     * created with.
     */
    public interface UnlockCallback {
        void onDeviceUnlocked(int lockMode);

        void onDevicePasswordIncorrect(int lockMode);

        void onDeviceUnlockCanceled(int lockMode);
    }
}
