// Stand-in for MagicIndicator's UIUtil (not served). The callers were built against a shrunk
// build, where dip-to-pixel conversion is named a.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {
    }

    public static int a(double dpValue, Context context) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
