/*
 * Packs two captured objects and a kind code into a one-argument function. invoke() casts both
 * captured objects and the argument to the types that kind's static target needs, then returns
 * that target's result. Kinds 0 to 3 each pick their own target, and any other kind goes to
 * FocusableNode.b with the argument taken as a Throwable.
 */
package androidx.compose.foundation;

import android.content.Context;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class b implements Function1 {
    // Selects which wrapped call invoke() makes.
    public final int V;
    public final Object W;
    public final Object X;

    /**
     * The first and second arguments land in W and X, and each branch casts them to fixed types,
     * so a mismatch only shows up as a ClassCastException when invoke() runs.
     */
    public b(Object first, Object second, int kind) {
        this.V = kind;
        this.W = first;
        this.X = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.V) {
            case 0:
                return AndroidExternalSurface_androidKt.a((Function1) this.W, (AndroidExternalSurfaceState) this.X, (Context) obj);
            case 1:
                return MarqueeModifierNode.b((Placeable) this.W, (MarqueeModifierNode) this.X, (Placeable.PlacementScope) obj);
            case 2:
                return BorderModifierNode.d((Path) this.W, (Brush) this.X, (ContentDrawScope) obj);
            case 3:
                return BorderModifierNode.b((Outline.Generic) this.W, (Brush) this.X, (ContentDrawScope) obj);
            default:
                return FocusableNode.b((MutableInteractionSource) this.W, (Interaction) this.X, (Throwable) obj);
        }
    }
}
