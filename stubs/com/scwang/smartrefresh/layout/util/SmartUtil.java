// Stand-in for SmartRefreshLayout 1.x's SmartUtil (not served). The caller was built against a
// shrunk build, where dp-to-pixel conversion is named c.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public final class SmartUtil {
    private SmartUtil() {
    }

    /** Dips to pixels at the system density. */
    public static int c(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
