// Stand-in for recyclerview-swipe's SwipeMenuItem (the served 1.1.4 lacks the members the code
// calls, see SwipeMenuRecyclerView): one button of a row's swipe menu.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

public class SwipeMenuItem {
    private final Context context;
    int backgroundColor;
    String text = "";
    int textColor;
    int textSize = 16;
    int width;
    int height;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackgroundColorResource(int colorRes) {
        this.backgroundColor = context.getResources().getColor(colorRes, context.getTheme());
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    /** Text size in sp. */
    public SwipeMenuItem setTextSize(int size) {
        this.textSize = size;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
