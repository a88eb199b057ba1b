// Stand-in for the SDK's empty TextWatcher base (com.baijiayun.bjyutils.widgets.SimpleTextWatcher).
package com.baijiayun.bjyutils.widgets;

import android.text.Editable;
import android.text.TextWatcher;

public class SimpleTextWatcher implements TextWatcher {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override public void afterTextChanged(Editable s) {}
}
