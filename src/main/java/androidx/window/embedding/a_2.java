/*
 * Adapts a window callback into one of three coroutine flows: accept() hands each value, together
 * with the ProducerScope W, to the flow helper that V selects. Mode 0 expects an
 * EmbeddedActivityWindowInfo, mode 1 an OverlayInfo and any other mode a List; a value of the
 * wrong type throws ClassCastException.
 */
package androidx.window.embedding;

import androidx.core.util.Consumer;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

public final class a_2 implements Consumer {
    // Selects which flow receives the value.
    public final int V;
    public final ProducerScope W;

    public a_2(ProducerScope scope, int mode) {
        this.V = mode;
        this.W = scope;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.V) {
            case 0:
                ActivityEmbeddingController$embeddedActivityWindowInfo$1.a(this.W, (EmbeddedActivityWindowInfo) obj);
                return;
            case 1:
                OverlayController$overlayInfo$1.a(this.W, (OverlayInfo) obj);
                return;
            default:
                SplitController$splitInfoList$1.a(this.W, (List) obj);
                return;
        }
    }
}
