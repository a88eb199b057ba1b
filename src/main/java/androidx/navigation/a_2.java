/*
 * Binds a NavController into a no-argument function. For selectors 0 and 1, invoke returns the
 * result of a NavController helper. For any other selector, it calls LocalKt.popPreviousBackStack
 * and returns Unit.
 */
package androidx.navigation;

import com.briroza.compose.core.ui.components2.LocalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    // Selects which body invoke() runs.
    public final int V;
    public final NavController W;

    public a_2(NavController navController, int i) {
        this.V = i;
        this.W = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.V) {
            case 0:
                return NavController.b(this.W);
            case 1:
                return NavController.e(this.W);
            // popPreviousBackStack yields no result here, so Unit.INSTANCE is returned to satisfy
            // Function0.
            default:
                LocalKt.popPreviousBackStack(this.W);
                return Unit.INSTANCE;
        }
    }
}
