/*
 * Whenever the watched EditText's text changes, resets its background to the R.drawable.textfield
 * drawable, resolved with the field's own theme.
 */
package com.calvavel.powermon.utils;

import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import com.calvavel.powermon.R;

public class ErrorWatcher extends SimpleTextWatcher {
    private EditText mEditText;

    public ErrorWatcher(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // This runs on every text change, so any other background set on the field is replaced as
        // soon as the user edits it.
        mEditText.setBackground(ResourcesCompat.getDrawable(mEditText.getResources(), R.drawable.textfield, mEditText.getContext().getTheme()));
    }
}
