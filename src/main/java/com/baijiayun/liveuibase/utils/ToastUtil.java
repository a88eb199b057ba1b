/*
 * Builds a toast in two steps: the context is fixed at construction and setText chains. show
 * displays it, or does nothing when the context is null.
 */
package com.baijiayun.liveuibase.utils;

import android.content.Context;
import android.widget.Toast;

/** A short toast of the room screens: {@code new ToastUtil(context).setText(text).show()}. */
public class ToastUtil {
    private final Context context;
    /**
     * Starts empty, so show before setText displays an empty toast.
     */
    private CharSequence text = "";

    public ToastUtil(Context context) {
        this.context = context;
    }

    public ToastUtil setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public void show() {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
