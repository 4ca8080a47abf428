/*
 * Shows a privacy policy web page in a WebView under a toolbar titled from string resources, with
 * the back button shown.
 */
package com.calvavel.powermon.activities;

import android.os.Bundle;
import android.webkit.WebView;

import com.calvavel.powermon.R;

public class PrivacyActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        WebView webView = findViewById(R.id.web_view);
        // The page comes from a fixed remote address, so it needs network access to display.
        webView.loadUrl("https://www.vendor.example/privacy-policy/");
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.pivacy_policy);
    }

    @Override
    protected boolean shouldDisplayBack() {
        return true;
    }
}
