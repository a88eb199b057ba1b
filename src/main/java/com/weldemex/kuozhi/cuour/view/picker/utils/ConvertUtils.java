package com.weldemex.kuozhi.cuour.view.picker.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts dp to px for the pickers.
 */
public class ConvertUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
