/*
 * Captures a modifier node and a kind code, and each call casts the node to the class its kind
 * names, passes it to that class's static method and returns the result: kind 0 uses
 * CombinedClickableNode, kind 1 MarqueeModifierNode, and any other value ScrollingContainerNode.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** Runs the node callback selected by {@link #V} on the captured node. */
public final class u implements Function0 {
    public final Modifier.Node W;
    public final int V;

    public u(final int kind, final Modifier.Node node) {
        this.V = kind;
        this.W = node;
    }

    @Override
    public final Object invoke() {
        final int kind = this.V;
        final Object value;
        switch (kind) {
            // A node of a different class than its kind expects throws ClassCastException at the
            // cast.
            case 0: {
                value = CombinedClickableNode.c((CombinedClickableNode)this.W);
                break;
            }
            case 1: {
                value = MarqueeModifierNode$runAnimation$2.a((MarqueeModifierNode)this.W);
                break;
            }
            default: {
                value = ScrollingContainerNode.a((ScrollingContainerNode)this.W);
                break;
            }
        }
        return value;
    }
}
