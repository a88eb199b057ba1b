/*
 * Tests a String against a stored Bundle as a one-argument function. Selector 0 asks
 * NavDeepLink.h, any other value asks NavDestinationImpl.a, and the boolean answer is returned
 * boxed.
 */
package androidx.navigation;

import android.os.Bundle;

import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    // Selects which key check invoke() runs.
    public final int V;
    public final Bundle W;

    public d_2(int i, Bundle bundle) {
        this.V = i;
        this.W = bundle;
    }

    /**
     * The argument is cast to String, so any other type throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean matches;
        switch (this.V) {
            case 0:
                matches = NavDeepLink.h(this.W, (String) obj);
                break;
            default:
                matches = NavDestinationImpl.a(this.W, (String) obj);
                break;
        }
        return matches;
    }
}
