// Stand-in for the SDK's system bar helper (com.baijiayun.bjyutils.screen.BarUtils): reads the bar
// heights from the system resources.
package com.baijiayun.bjyutils.screen;

import android.content.res.Resources;

public final class BarUtils {
    private BarUtils() {}

    public static int getStatusBarHeight() { return dimen("status_bar_height"); }

    public static int getNavBarHeight() { return dimen("navigation_bar_height"); }

    private static int dimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
