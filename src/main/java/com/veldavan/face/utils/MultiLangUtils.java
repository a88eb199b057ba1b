package com.veldavan.face.utils;

import android.content.Context;

/**
 * Localized texts of the verify screens. currentLanguage is the language the caller chose; empty
 * means the phone's language.
 */
public class MultiLangUtils {
    public static String currentLanguage = "";

    /** The key names the text in a caller's language pack; the app's resources give it here. */
    public static String getString(int resId, String key, Context context) {
        return context.getString(resId);
    }
}
