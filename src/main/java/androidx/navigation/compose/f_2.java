/*
 * Function1 that combines a stored object with the call argument: tag 0 treats W as a Context and
 * p1 as a Bundle, while any other tag treats W as a Function1 and p1 as an
 * AnimatedContentTransitionScope.
 */
package androidx.navigation.compose;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1 {
    public final int V;
    public final Object W;

    public f_2(Object source, int i) {
        this.V = i;
        this.W = source;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.V) {
            case 0:
                return NavHostControllerKt__NavHostController_androidKt.b((Context) this.W, (Bundle) p1);
            default:
                return NavHostKt.z((Function1) this.W, (AnimatedContentTransitionScope) p1);
        }
    }
}
