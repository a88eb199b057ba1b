/*
 * Captures a long, an int and two booleans and, when applied to a SurfaceView, passes all five to
 * AndroidExternalSurface_androidKt.d and returns its result.
 */
package androidx.compose.foundation;

import android.view.SurfaceView;

import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    public final boolean W;
    public final boolean Y;
    public final int X;
    public final long V;

    /**
     * The constructor takes the index before the first flag, but invoke() passes the first flag
     * before the index to d.
     */
    public c(long packedValue, int index, boolean firstFlag, boolean secondFlag) {
        this.V = packedValue;
        this.W = firstFlag;
        this.X = index;
        this.Y = secondFlag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean secondFlag = this.Y;
        return AndroidExternalSurface_androidKt.d(this.V, this.W, this.X, secondFlag, (SurfaceView) obj);
    }
}
