package com.baijiayun.liveuibase.chat;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.baijiayun.liveuibase.R;

/** Keeps a chat input at most {@code max} characters long and tells the user when text is cut off. */
public class LengthFilter extends InputFilter.LengthFilter {
    private final Context context;
    private final int max;

    public LengthFilter(Context context, int max) {
        super(max);
        this.context = context;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if (result != null && context != null) {
            Toast.makeText(context, context.getString(R.string.bjy_base_chat_input_limit, max), Toast.LENGTH_SHORT).show();
        }
        return result;
    }
}
