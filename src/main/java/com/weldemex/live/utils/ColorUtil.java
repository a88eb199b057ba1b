/*
 * Declares empty nested RGB and HSV types; nothing here holds data or converts colours.
 */
package com.weldemex.live.utils;

public class ColorUtil {
    public ColorUtil() {
    }

    public static class RGB {
        public RGB() {
        }
    }

    public static class HSV {
        public HSV() {
        }
    }
}
