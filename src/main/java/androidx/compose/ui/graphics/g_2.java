/*
 * Adapts a captured platform ColorSpace into a DoubleFunction. Each invoke sends the captured
 * space and the input to ColorSpaceVerificationHelper.d when V is 0, and to
 * ColorSpaceVerificationHelper.a for any other V.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class g_2 implements DoubleFunction {
    public final int V;
    public final ColorSpace W;

    public g_2(int variant, ColorSpace colorSpace) {
        this.V = variant;
        this.W = colorSpace;
    }

    @Override
    public final double invoke(double d) {
        int variant = this.V;
        ColorSpace colorSpace = this.W;
        switch (variant) {
            case 0:
                return ColorSpaceVerificationHelper.d(colorSpace, d);
            default:
                return ColorSpaceVerificationHelper.a(colorSpace, d);
        }
    }
}
