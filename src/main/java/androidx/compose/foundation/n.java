/*
 * Captures one string and, when applied to a SemanticsPropertyReceiver, passes both to a static
 * helper chosen by kind: the tooltip popup helper for 0, CanvasKt.c for 1 and ImageKt.a for any
 * other value. invoke() returns that helper's result.
 */
package androidx.compose.foundation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class n implements Function1 {
    // Selects which wrapped call invoke() makes.
    public final int V;
    public final String W;

    public n(String text, int kind) {
        this.V = kind;
        this.W = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.V) {
            case 0:
                return BasicTooltipKt$TooltipPopup$2.a(this.W, (SemanticsPropertyReceiver) obj);
            case 1:
                return CanvasKt.c(this.W, (SemanticsPropertyReceiver) obj);
            default:
                return ImageKt.a(this.W, (SemanticsPropertyReceiver) obj);
        }
    }
}
