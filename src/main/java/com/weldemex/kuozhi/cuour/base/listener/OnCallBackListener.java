package com.weldemex.kuozhi.cuour.base.listener;

import android.view.View;

/**
 * Told of a tap on a view that a screen hands out, such as the exam guide.
 */
public interface OnCallBackListener {
    void onClick(View v);
}
