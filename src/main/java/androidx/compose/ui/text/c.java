/*
 * Packs thirty single-argument functions into one class, chosen by the int V given at
 * construction. invoke switches on V and returns the result of the matching static call, covering
 * text savers, font resolution, text field values and navigation builders. Cases 0 to 12 and 16
 * hand the argument on uncast, so the called function decides which types it accepts; the other
 * cases cast it first and throw ClassCastException if the caller passes the wrong type.
 */
package androidx.compose.ui.text;

import android.content.Context;

import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModelKt;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    /**
     * Fixed per instance; it is the only state, so one instance always runs the same function.
     */
    public final int V;

    public c(int i) {
        this.V = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 28 are explicit, and every other value, negatives included, runs the default.
        switch (this.V) {
            case 0:
                // No cast here, so any object reaches the saver function unchanged.
                return SaversKt.h(obj);
            case 1:
                return SaversKt.r(obj);
            case 2:
                return SaversKt.x(obj);
            case 3:
                return SaversKt.t(obj);
            case 4:
                return SaversKt.s(obj);
            case 5:
                return SaversKt.R(obj);
            case 6:
                return SaversKt.z(obj);
            case 7:
                return SaversKt.H(obj);
            case 8:
                return SaversKt.f(obj);
            case 9:
                return SaversKt.q(obj);
            case 10:
                return Savers_androidKt.e(obj);
            case 11:
                return Savers_androidKt.c(obj);
            case 12:
                return Savers_androidKt.a(obj);
            case 13:
                // The argument must be a TypefaceResult.Immutable, here and in case 14.
                return FontFamilyResolverImpl.c((TypefaceResult.Immutable) obj);
            case 14:
                return FontFamilyResolverImpl.b((TypefaceResult.Immutable) obj);
            case 15:
                return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest) obj);
            case 16:
                return TextFieldValue.b(obj);
            case 17:
                // Cases 17, 20, 22 and 23 take a Context.
                return ActivityNavigator.c((Context) obj);
            case 18:
                // Cases 19 and 27 to 29 take a PopUpToBuilder; this case alone takes an
                // AnimBuilder.
                return NavController.f((AnimBuilder) obj);
            case 19:
                return NavController.d((PopUpToBuilder) obj);
            case 20:
                return NavController.a((Context) obj);
            case 21:
                return NavControllerViewModelKt.a((CreationExtras) obj);
            case 22:
                return NavDeepLinkBuilder.b((Context) obj);
            case 23:
                return NavDeepLinkBuilder.a((Context) obj);
            case 24:
                return ((NavDestination.Companion) null).a((NavDestination) obj);
            case 25:
                return ((NavGraph.Companion) null).a((NavDestination) obj);
            case 26:
                return NavGraphBuilder.a((NavDestination) obj);
            case 27:
                return NavOptionsBuilder.c((PopUpToBuilder) obj);
            case 28:
                return NavOptionsBuilder.b((PopUpToBuilder) obj);
            default:
                return NavOptionsBuilder.a((PopUpToBuilder) obj);
        }
    }
}
