/*
 * Updates the character counter under the evaluation text box after each edit, writing the current
 * length over a fixed 500, e.g. 37 characters show "37/500".
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

class CountTextWatcher implements TextWatcher {
    private final EvaluateActivity activity;

    public CountTextWatcher(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void afterTextChanged(Editable s) {
        // String.length counts UTF-16 units, so most emoji add 2 to the count.
        activity.countText.setText(s.toString().length() + "/500");
    }
}
