/*
 * Stores up to eight arguments and a set of changed flags, then performs one stored composable
 * call when invoked with a Composer and an int. Variant 0 forwards everything to
 * ComposableLambdaImpl.q together with the incoming int. Variant 1 casts the values to a
 * ColumnScope, a Modifier, three LocalDates, an Integer and two handlers and passes them to
 * TimeSelectorPopKt.screenContent. Any other variant builds a CommonDialog call from a Painter,
 * four strings and three callbacks.
 */
package androidx.compose.runtime.internal;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.ralronex.course.ui.orders.OrderActionRunner;
import com.ralronex.qbinvoice.ui.history.DateRangePickHandler;
import com.ralronex.qbinvoice.ui.history.TimeSelectorPopKt;
import com.ralronex.userauth.ui.password.SetPasswordNoticePopKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.LocalDate;

// V selects which composable call this lambda performs; W holds the captured changed flags.
public final class f_2 implements Function2 {
    public final int V;
    /**
     * X through e0 keep the eight constructor arguments in order, and their type depends on V. For
     * example, X is the ComposableLambdaImpl in case 0, the ColumnScope in case 1 and the Painter
     * otherwise.
     */
    public final Object X;
    public final Object Y;
    public final Object Z;
    public final Object a0;
    public final Object b0;
    public final Object c0;
    public final Object d0;
    public final Object e0;
    public final int W;

    /**
     * The variant comes last in the parameter list although it is stored first, so callers pass
     * the eight values, then the changed flags, then the variant.
     */
    public f_2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int changed, int variant) {
        this.V = variant;
        this.X = first;
        this.Y = second;
        this.Z = third;
        this.a0 = fourth;
        this.b0 = fifth;
        this.c0 = sixth;
        this.d0 = seventh;
        this.e0 = eighth;
        this.W = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The second argument must be a non-null Integer: null fails on unboxing with
        // NullPointerException, and any other type fails the cast.
        int intValue = ((Integer) changedObject).intValue();
        switch (this.V) {
            case 0:
                // Only this branch uses the caller's int, passing it alongside the captured W; the
                // other branches ignore it.
                return ComposableLambdaImpl.q((ComposableLambdaImpl) this.X, this.Y, this.Z, this.a0, this.b0, this.c0, this.d0, this.e0, this.W, composer, intValue);
            case 1:
                ColumnScope columnScope = (ColumnScope) this.X;
                Modifier modifier = (Modifier) this.Y;
                LocalDate localDate = (LocalDate) this.Z;
                LocalDate localDate2 = (LocalDate) this.a0;
                LocalDate localDate3 = (LocalDate) this.b0;
                Integer num = (Integer) this.c0;
                OrderActionRunner orderActionRunner = (OrderActionRunner) this.d0;
                DateRangePickHandler dateRangePickHandler = (DateRangePickHandler) this.e0;
                // W | 1 sets bit 0 before updateChangedFlags, so captured flags of 6 become 7,
                // while odd flags stay unchanged.
                TimeSelectorPopKt.screenContent(columnScope, modifier, localDate, localDate2, localDate3, num, orderActionRunner, dateRangePickHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 1));
                return Unit.INSTANCE;
            default:
                Painter iconRes = (Painter) this.X;
                String title = (String) this.Y;
                String description = (String) this.Z;
                String agreementUrl = (String) this.a0;
                Function0 onAgreementClick = (Function0) this.b0;
                String onConfirmeText = (String) this.c0;
                Function0 onConfirmClick = (Function0) this.d0;
                Function0 onDismissClick = (Function0) this.e0;
                // Any V other than 0 or 1 reaches this branch, so the fields must hold exactly
                // these types or a cast throws ClassCastException.
                SetPasswordNoticePopKt.CommonDialog(iconRes, title, description, agreementUrl, onAgreementClick, onConfirmeText, onConfirmClick, onDismissClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 1));
                return Unit.INSTANCE;
        }
    }
}
