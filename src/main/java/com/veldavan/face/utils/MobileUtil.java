package com.veldavan.face.utils;

import java.util.Locale;

public class MobileUtil {
    /** The phone's language, e.g. "zh" or "en". */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
