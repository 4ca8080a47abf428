/*
 * Base screen for the app's activities. Unless hasActionBar returns false, it installs a toolbar
 * with a centred title view whenever a layout is set. It also stays registered with EventBus while
 * started and reacts to BLE errors and password prompts from BleManager. A subclass calls
 * setContentView, which runs the toolbar setup and asks the subclass for its title and back-button
 * choice through overridable hooks. Password prompts open a PasswordFragment, and its unlock
 * callbacks feed a failure counter that disconnects and returns to ScanActivity after too many
 * wrong passwords. The storage permission is requested with code 101 and reported to
 * onExternalPermissionGranted, either at once or from the permission result.
 */
package com.calvavel.powermon.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calvavel.powermon.R;
import com.calvavel.powermon.fragments.PasswordFragment;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.models.ble.BLERequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseToolbarActivity extends FragmentActivity implements
        BleManager.AuthCallback, PasswordFragment.UnlockCallback {


    /**
     * Wrong passwords tolerated in a row; the fourth consecutive wrong entry disconnects.
     */
    private static final int MAX_RETRIES = 3;
    protected TextView mTitleTextView;
    protected Toolbar mToolbar;
    /**
     * Consecutive wrong-password count, reset to zero by a successful unlock or a cancel.
     */
    private int mUnlockAttempts = 0;
    private int mLockMode;

    /**
     * Disconnect and go back to Scan
     */
    protected void disconnect() {
        BleManager.sharedManager().disconnect();
        Intent scanIntent = new Intent(this, ScanActivity.class);
        // CLEAR_TOP finishes the activities above an existing ScanActivity in the back stack, so
        // the user returns to that scan screen instead of stacking another on top.
        scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(scanIntent);
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's own dimension by name; a failed lookup returns 0, which leaves
        // the reported height at 0.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means subscriber methods, including those
        // in subclasses, receive events only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Toolbar setup must come after the layout is inflated, because setupToolbar looks up
        // R.id.baseToolbar in the new content.
        showContentUnderStatusBar();
        if (hasActionBar()) {
            setupToolbar();
        }
    }

    public void inflateMenu(int resourceId, Toolbar.OnMenuItemClickListener menuItemClickListener) {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            // Clearing first keeps repeated calls from adding a second copy of the menu items.
            if (toolbar.getMenu() != null) {
                toolbar.getMenu().clear();
            }
            toolbar.inflateMenu(resourceId);
            toolbar.setOnMenuItemClickListener(menuItemClickListener);
        }
    }

    protected Toolbar getToolbar() {
        return mToolbar;
    }

    protected void updateTitle(int resId) {
        // 0 is not a valid resource id, so it is ignored, as is any call made before the title
        // view exists.
        if (resId != 0 && mTitleTextView != null) {
            mTitleTextView.setText(resId);
        }
    }

    protected void updateTitle(String title) {
        if (title != null && mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    /**
     * Empty the menu from inflated items
     */
    protected void clearMenu() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null && toolbar.getMenu() != null) {
            toolbar.getMenu().clear();
        }
    }

    protected boolean hasActionBar() {
        return true;
    }

    protected void setupToolbar() {
        // Order matters: both following steps use mToolbar, so it must be found first.
        mToolbar = findViewById(R.id.baseToolbar);
        setupCustomViewInToolbar();
        setupBackButton();
    }

    protected void setupBackButton() {
        if (shouldDisplayBack()) {
            mToolbar.setNavigationIcon(R.drawable.backarrow);
            mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
    }

    protected boolean shouldDisplayBack() {
        return false;
    }

    private void showContentUnderStatusBar() {
        if (getWindow() != null && getWindow().getDecorView() != null) {
            // These flags let the window content extend under the status bar and keep the layout
            // stable when the system bars change.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void setupCustomViewInToolbar() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.toolbar_title_view, mToolbar, false);
        mTitleTextView = view.findViewById(R.id.activityTitle);
        // getToolBarTitle is called from inside setContentView, so a subclass must be able to
        // answer it before the rest of its onCreate runs.
        mTitleTextView.setText(getToolBarTitle());
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        mToolbar.addView(view, params);
    }

    protected abstract String getToolBarTitle();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBLEErorr(BLERequest.BLERequestError error) {
        // Password errors are skipped here because the password dialog handles them. Other errors
        // show their id as two uppercase hex digits, so id 10 gives "Error code: 0Ah".
        if (!error.isPasswordError()) {
            Toast.makeText(this, String.format("Oops! Something went wrong. Error code: %02Xh", error.getErrorMessageId()),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAuthRequired(int lockMode) {
        FragmentManager manager = getSupportFragmentManager();
        String message;
        boolean shouldRemember;

        // lock mode 2 requires the master password
        if (lockMode == BleManager.MODE_MASTER_LOCK) {
            message = getString(R.string.enter_master_password);
            shouldRemember = false;
        } else {
            message = getString(R.string.enter_user_password);
            // Only the user-password prompt can offer remember-me, and subclasses may turn it off
            // through shouldShowRememberMe.
            shouldRemember = shouldShowRememberMe();
        }
        PasswordFragment fragment = PasswordFragment.newInstance(message, lockMode, shouldRemember);
        fragment.show(manager, "pwd");
        mLockMode = lockMode;
    }

    protected boolean shouldShowRememberMe() {
        return true;
    }

    @Override
    public void onDeviceUnlockCanceled(int lockMode) {
        mUnlockAttempts = 0;
    }

    @Override
    public void onDeviceUnlocked(int lockMode) {
        mUnlockAttempts = 0;
    }

    @Override
    public void onDevicePasswordIncorrect(int lockMode) {
        // Pre-increment counts this failure first: wrong attempts 1 to 3 are allowed, and the 4th
        // exceeds MAX_RETRIES and disconnects.
        if (++mUnlockAttempts > MAX_RETRIES) {
            disconnect();
        }
    }

    /*
    Permission related stuff
     */

    /**
     * Check for WRITE_EXTERNAL_STORAGE permission
     */
    protected void checkExternalStoragePermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 101 must match the case in onRequestPermissionsResult; when the
            // permission is already held, the hook runs immediately.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
        } else {
            onExternalPermissionGranted();
        }
    }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    protected void onExternalPermissionGranted() {

    }

    /**
     * Handle permission results
     *
     * @param requestCode  code for the request
     * @param permissions  requested permissions
     * @param grantResults grant results
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 101:
                // Only the first result is checked because a single permission is requested; a
                // denial or an empty result calls nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onExternalPermissionGranted();
                }
                break;
        }
    }
}
