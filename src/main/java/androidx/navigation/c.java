/*
 * Defers one of eight computations on a NavDeepLink until invoke runs. Each selector is routed to
 * a different static NavDeepLink helper, and that helper's result is returned as an Object.
 */
package androidx.navigation;

import kotlin.jvm.functions.Function0;

public final class c implements Function0 {
    // Selects which deep link value invoke() computes.
    public final int V;
    public final NavDeepLink W;

    /**
     * The deep link comes first and the selector second.
     */
    public c(NavDeepLink navDeepLink, int i) {
        this.V = i;
        this.W = navDeepLink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.V) {
            case 0:
                return NavDeepLink.d(this.W);
            case 1:
                return NavDeepLink.c(this.W);
            case 2:
                return NavDeepLink.a(this.W);
            case 3:
                return NavDeepLink.i(this.W);
            case 4:
                return NavDeepLink.g(this.W);
            case 5:
                return NavDeepLink.b(this.W);
            case 6:
                return NavDeepLink.f(this.W);
            // Selector 7, and any value outside 0 to 6, falls through to e.
            default:
                return NavDeepLink.e(this.W);
        }
    }
}
