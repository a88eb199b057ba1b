/*
 * Loads a bitmap from the app's assets by file name, returning null when that fails.
 */
package com.hpplay.sdk.source.browser.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.hpplay.common.log.LeLog;

import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

public class BitmapUtils {

    public static final int DEFAULT_VALUE = 0;

    static {
        new AtomicInteger(1);
    }

    /**
     * Opens the asset through the context's AssetManager and decodes it. An exception is logged
     * under the tag Util and gives null, and BitmapFactory also returns null for undecodable data.
     */
    public static Bitmap loadAssetBitmap(Context context, String iconName) {
        Bitmap bm = null;
        AssetManager am = context.getAssets();
        try {
            InputStream is = am.open(iconName);
            bm = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            LeLog.g("Util", e);
        }
        return bm;
    }
}
