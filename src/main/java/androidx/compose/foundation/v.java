/*
 * Captures a CombinedClickableNode and a kind code. Each call with a pointer Offset passes the
 * node and offset to one static method of the pointer-input helper and returns its result: kind 0
 * picks b, kind 1 picks c, and any other value picks a.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

/** Forwards a pointer offset to the click handler selected by {@link #V}. */
public final class v implements Function1 {
    public final CombinedClickableNode W;
    public final int V;

    public v(final CombinedClickableNode node, final int kind) {
        this.V = kind;
        this.W = node;
    }

    @Override
    public final Object invoke(final Object offset) {
        final int kind = this.V;
        Object result = null;
        switch (kind) {
            case 0: {
                result = CombinedClickableNode$createPointerInputNodeIfNeeded$1.b(this.W, (Offset)offset);
                break;
            }
            case 1: {
                result = CombinedClickableNode$createPointerInputNodeIfNeeded$1.c(this.W, (Offset)offset);
                break;
            }
            default: {
                result = CombinedClickableNode$createPointerInputNodeIfNeeded$1.a(this.W, (Offset)offset);
                break;
            }
        }
        return result;
    }
}
