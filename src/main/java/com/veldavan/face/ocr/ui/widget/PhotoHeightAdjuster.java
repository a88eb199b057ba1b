package com.veldavan.face.ocr.ui.widget;

import android.view.View;
import android.view.ViewGroup;

public class PhotoHeightAdjuster implements Runnable {

    public final View view;

    public PhotoHeightAdjuster(View view) {
        this.view = view;
    }

    // Sets the view's height to a fixed proportion of its measured width
    @Override
    public final void run() {
        // Needs a laid-out width, otherwise the result is 0. For example, a width of 1000 px gives
        // a height of 606 (truncated).
        int height = (int) (((float) view.getWidth()) * 0.60655737f);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }
}
