/*
 * Each method reads one platform ColorSpace.Named constant and returns its position as a plain
 * int. The numbers follow the enum's declaration order in the device framework, so they are not
 * fixed by this code.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

/**
 * Ordinals of {@link ColorSpace.Named} constants.
 */
public abstract class d_2 {
    public static int B() {
        return ColorSpace.Named.SMPTE_C.ordinal();
    }

    public static int D() {
        return ColorSpace.Named.ACES.ordinal();
    }

    public static int b() {
        return ColorSpace.Named.EXTENDED_SRGB.ordinal();
    }

    public static int k() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal();
    }

    public static int p() {
        return ColorSpace.Named.LINEAR_SRGB.ordinal();
    }

    public static int s() {
        return ColorSpace.Named.NTSC_1953.ordinal();
    }

    public static int v() {
        return ColorSpace.Named.SRGB.ordinal();
    }

    public static int y() {
        return ColorSpace.Named.PRO_PHOTO_RGB.ordinal();
    }
}
