// Stand-in for the wheel picker's PickOption (com.wheelpicker, not served): how a picker looks.
// The callers were built against a shrunk build: PickOption.a(context) gives a Builder whose
// fields are d (text colour), e (text size, px), f (selected text size, px), g (background
// colour) and h (divider colour), and Builder.a() builds.
package com.wheelpicker;

import android.content.Context;
import android.graphics.Color;

public final class PickOption {
    public final int textColor;
    public final int textSize;
    public final int selectedTextSize;
    public final int backgroundColor;
    public final int dividerColor;

    private PickOption(Builder builder) {
        this.textColor = builder.d;
        this.textSize = builder.e;
        this.selectedTextSize = builder.f;
        this.backgroundColor = builder.g;
        this.dividerColor = builder.h;
    }

    public static Builder a(Context context) {
        Builder builder = new Builder();
        float density = context.getResources().getDisplayMetrics().density;
        builder.e = (int) (16 * density);
        builder.f = (int) (18 * density);
        return builder;
    }

    public static final class Builder {
        public int d = Color.DKGRAY;
        public int e;
        public int f;
        public int g = Color.WHITE;
        public int h = Color.LTGRAY;

        public PickOption a() {
            return new PickOption(this);
        }
    }
}
