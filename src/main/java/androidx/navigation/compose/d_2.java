/*
 * Function0 that, by tag V, passes its stored object either as a Context to
 * NavHostControllerKt__NavHostController_androidKt.a (tag 0) or as a State to NavHostKt.D (any
 * other tag).
 */
package androidx.navigation.compose;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0 {
    public final int V;
    public final Object W;

    public d_2(Object source, int i) {
        this.V = i;
        this.W = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.V) {
            case 0:
                return NavHostControllerKt__NavHostController_androidKt.a((Context) this.W);
            default:
                return NavHostKt.D((State) this.W);
        }
    }
}
