package com.weldemex.live.chat.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.weldemex.live.R;

/**
 * Keeps the room's chat input at most MAX_LENGTH characters long (the group class chat's limit);
 * once a context is set, the user is told when text is cut off.
 */
public class LengthFilter extends InputFilter.LengthFilter {
    public static final int MAX_LENGTH = 400;

    public Context context;

    public LengthFilter() {
        super(MAX_LENGTH);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if (result != null && context != null) {
            Toast.makeText(context, context.getString(R.string.bjy_base_chat_input_limit, MAX_LENGTH), Toast.LENGTH_SHORT).show();
        }
        return result;
    }
}
