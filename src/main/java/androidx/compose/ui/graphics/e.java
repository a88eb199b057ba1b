/*
 * Static one-line wrappers around platform calls. They cover ordinals of further ColorSpace.Named
 * constants, the component-0 range of an RGB color space, font variation axes, and setters for
 * view focusability and StaticLayout justification.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;
import android.graphics.fonts.FontVariationAxis;
import android.text.StaticLayout;
import android.view.View;

public abstract class e {
    public static int A() {
        return ColorSpace.Named.BT709.ordinal();
    }

    public static int C() {
        return ColorSpace.Named.CIE_LAB.ordinal();
    }

    public static float a(ColorSpace.Rgb rgb) {
        return rgb.getMinValue(0);
    }

    public static int b() {
        return ColorSpace.Named.ACESCG.ordinal();
    }

    public static FontVariationAxis h(float weight) {
        // "wght" is the OpenType weight axis tag, so h(400f) builds the same axis as i("wght",
        // 400f).
        return new FontVariationAxis("wght", weight);
    }

    public static FontVariationAxis i(String tag, float value) {
        // FontVariationAxis throws IllegalArgumentException for an invalid tag string.
        return new FontVariationAxis(tag, value);
    }

    public static void k() {}

    public static void l(int focusable, View view) {
        // The int takes View's FOCUSABLE, NOT_FOCUSABLE or FOCUSABLE_AUTO constants rather than a
        // boolean.
        view.setFocusable(focusable);
    }

    public static void m(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }

    public static float v(ColorSpace.Rgb rgb) {
        return rgb.getMaxValue(0);
    }

    public static int w() {
        return ColorSpace.Named.BT2020.ordinal();
    }

    public static int y() {
        return ColorSpace.Named.ADOBE_RGB.ordinal();
    }
}
