/*
 * Wraps a MultiParagraphIntrinsics as a no-argument function that computes one float from it on
 * each call and returns it boxed as a Float.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function0;

public final class b implements Function0 {
    public final int V;
    public final MultiParagraphIntrinsics W;

    /**
     * Takes the intrinsics first and the selector second.
     */
    public b(MultiParagraphIntrinsics multiParagraphIntrinsics, int i) {
        this.V = i;
        this.W = multiParagraphIntrinsics;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float value;
        // Only 0 selects b; any other value selects a.
        switch (this.V) {
            case 0:
                value = MultiParagraphIntrinsics.b(this.W);
                break;
            default:
                value = MultiParagraphIntrinsics.a(this.W);
                break;
        }
        return Float.valueOf(value);
    }
}
