package com.weldemex.commonlib.view.floatView.listener;

/** Called when the floating advisory button is tapped. */
public interface FloatClickListener {
    void onClick();
}
