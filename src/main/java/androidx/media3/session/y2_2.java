/*
 * Packages a bitmap load for an executor. When call runs, it casts the stored object to a Uri or a
 * byte array according to the selector and hands it to SimpleBitmapLoader.
 */
package androidx.media3.session;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class y2_2 implements Callable {
    // 0 loads from a Uri, otherwise from raw bytes.
    public final int V;
    public final Object W;

    public y2_2(Object obj, int i) {
        this.V = i;
        this.W = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // A selector that does not match the stored object's type throws ClassCastException only
        // when call runs, not at construction.
        switch (this.V) {
            case 0:
                return SimpleBitmapLoader.a((Uri) this.W);
            default:
                return SimpleBitmapLoader.b((byte[]) this.W);
        }
    }
}
