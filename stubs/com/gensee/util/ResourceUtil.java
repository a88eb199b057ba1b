// Stand-in for the Gensee SDK's resource helper: whether the device is in landscape.
package com.gensee.util;

import android.content.res.Configuration;
import android.content.res.Resources;

public class ResourceUtil {
    private static final ResourceUtil instance = new ResourceUtil();

    public static ResourceUtil getIns() {
        return instance;
    }

    public boolean isHorizontal() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
