// Stand-in for the live-class SDK's helpers (com.baijiayun.livecore.utils.CommonUtils).
package com.baijiayun.livecore.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class CommonUtils {
    private CommonUtils() {}

    public static String encodeUTF8(String s) {
        if (s == null) return "";
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
