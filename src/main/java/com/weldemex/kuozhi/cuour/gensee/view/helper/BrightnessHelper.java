package com.weldemex.kuozhi.cuour.gensee.view.helper;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Holds the resolver through which the live screen reads the system brightness setting.
 */
public class BrightnessHelper {
    public final ContentResolver contentResolver;

    public BrightnessHelper(Context context) {
        contentResolver = context.getContentResolver();
    }
}
