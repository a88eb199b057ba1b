// Stand-in for the live-class UI's avatar colour helper (com.baijiayun.liveuibase.utils.ColorUtil):
// a stable HSV colour derived from a user number, for Color.HSVToColor.
package com.baijiayun.liveuibase.utils;

public final class ColorUtil {
    private ColorUtil() {
    }

    public static float[] getColor(String key) {
        int hash = key == null ? 0 : key.hashCode();
        return new float[]{Math.floorMod(hash, 360), 0.45f, 0.85f};
    }
}
