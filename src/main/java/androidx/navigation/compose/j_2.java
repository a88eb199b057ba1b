/*
 * Stores up to eight values and two masks so one Function2 class can replay either a NavHost call
 * with a NavGraph (kind 0) or the SetPasswordNoticePop dialog (any other kind). Fields are typed
 * Object or Function and get their meaning only from the casts in invoke; for example, Y is the
 * NavHostController in one branch and the Painter in the other.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import com.ralronex.userauth.ui.password.SetPasswordNoticePopKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable content lambda shared by two call sites; V selects which one runs.
public final class j_2 implements Function2 {
    public final int V;
    public final Object Y;
    public final Object Z;
    public final Object a0;
    public final Object b0;
    public final Function c0;
    public final Object d0;
    public final Function e0;
    public final Function f0;
    public final int W;
    public final int X;

    /**
     * kind comes last and becomes V; callers must pass arguments whose runtime types match that
     * branch's casts, or invoke throws ClassCastException.
     */
    public j_2(Object first, Object second, Object third, Object fourth, Function firstAction, Object fifth, Function secondAction, Function thirdAction, int changed, int defaults, int kind) {
        this.V = kind;
        this.Y = first;
        this.Z = second;
        this.a0 = third;
        this.b0 = fourth;
        this.c0 = firstAction;
        this.d0 = fifth;
        this.e0 = secondAction;
        this.f0 = thirdAction;
        this.W = changed;
        this.X = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.V) {
            case 0:
                // Here the stored masks W and X pass through unchanged beside p1 and p2, whereas
                // the other branch alters W first.
                return NavHostKt.l((NavHostController) this.Y, (NavGraph) this.Z, (Modifier) this.a0, (Alignment) this.b0, (Function1) this.c0, (Function1) this.d0, (Function1) this.e0, (Function1) this.f0, this.W, this.X, (Composer) p1, (Integer) p2);
            default:
                Painter painter = (Painter) this.Y;
                String title = (String) this.Z;
                String message = (String) this.a0;
                String confirmText = (String) this.b0;
                Function0 onConfirm = (Function0) this.c0;
                String cancelText = (String) this.d0;
                Function0 onCancel = (Function0) this.e0;
                Function0 onDismiss = (Function0) this.f0;
                ((Integer) p2).getClass();
                // The getClass call on p2 only checks that it is non-null. The dialog gets W with
                // its lowest bit set, so 0 becomes 1, via updateChangedFlags, and X as its
                // defaults.
                SetPasswordNoticePopKt.SetPasswordNoticePop(painter, title, message, confirmText, onConfirm, cancelText, onCancel, onDismiss, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.W | 1), this.X);
                return Unit.INSTANCE;
        }
    }
}
