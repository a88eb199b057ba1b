// Stand-in for the common library's string helper (com.baijiahulian.common.utils.StringUtils).
package com.baijiahulian.common.utils;

public final class StringUtils {
    private StringUtils() {}

    public static String toString(int value) { return String.valueOf(value); }

    public static String toString(Object value) { return value == null ? "" : value.toString(); }
}
