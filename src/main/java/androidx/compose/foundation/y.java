/*
 * Holds only a kind code and takes no input. Each call returns the result of a no-argument static
 * method: IndicationKt.a for kind 0, and OverscrollConfiguration_androidKt.a for every other
 * value, negatives included.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

/** Supplies the default value selected by {@link #V}. */
public final class y implements Function0 {
    public final int V;

    public y(final int kind) {
        this.V = kind;
    }

    @Override
    public final Object invoke() {
        final int kind = this.V;
        Object result = null;
        switch (kind) {
            case 0: {
                result = IndicationKt.a();
                break;
            }
            default: {
                result = OverscrollConfiguration_androidKt.a();
                break;
            }
        }
        return result;
    }
}
