/*
 * Declares an empty nested ShadowGroup type; nothing here computes or draws shadows.
 */
package com.weldemex.live.utils;

public class ShadowUtil {
    public ShadowUtil() {
    }

    public static class ShadowGroup {

    }
}
