// Stand-in for the common library's display helper (com.baijiahulian.common.utils.DisplayUtils).
package com.baijiahulian.common.utils;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {}

    public static int dip2px(Context context, float dp) { return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f); }

    public static int dpToPx(Context context, float dp) { return dip2px(context, dp); }
}
