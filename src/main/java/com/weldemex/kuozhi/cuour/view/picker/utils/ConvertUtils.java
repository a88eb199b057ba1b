package com.weldemex.kuozhi.cuour.view.picker.utils;

import android.content.Context;

/** Unit conversion for the pickers. */
public final class ConvertUtils {
    private ConvertUtils() {
    }

    /** Density-independent pixels to whole pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
