/*
 * No-op TextWatcher, so subclasses override only afterTextChanged; the other two callbacks are
 * final and do nothing.
 */
package com.ralronex.common.widget;

import android.text.Editable;
import android.text.TextWatcher;

public class SimpleTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
