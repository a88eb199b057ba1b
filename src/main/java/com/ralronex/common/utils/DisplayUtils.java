package com.ralronex.common.utils;

import android.content.Context;
import android.util.TypedValue;

/** Density conversions for layouts that size views in code. */
public class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
