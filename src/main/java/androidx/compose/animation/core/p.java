/*
 * Stores five captured values, a flag word and a kind, and implements the Compose restart function
 * that takes a Composer and a changed int. Invoke switches on kind. Kinds 0 and 1 forward the five
 * values, the stored flags and the unboxed changed int, and return the callee's result. Kinds 2 to
 * 6, and every other kind, cast the values for one composable, pass updateChangedFlags(changedBits
 * | 1) and return Unit. The two constructors place arguments in different fields, and invoke reads
 * the fields in an order that gives each constructor's arguments back in the order they were
 * given.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.briroza.compose.core.ui.components.picker.DatePickerKt;
import com.briroza.compose.core.ui.components.picker.DateType;
import com.briroza.compose.core.ui.components2.PageStateViewKt;
import com.ralronex.listener.data.User;
import com.ralronex.listener.ui.cases.SupervisionCasesScreenKt;
import com.ralronex.listener.ui.info.BasicInfoScreenKt;
import com.ralronex.listener.ui.info.UserInfoViewModel;
import com.ralronex.qbinvoice.ui.make.MakeInvoiceScreenKt;
import com.ralronex.qbinvoice.ui.make.MakeInvoiceViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.LocalDate;

/* Recompose callback with five captured values; kind selects which composable is called again. */
public final class p implements Function2 {

    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    /**
     * Fixed at construction; kinds 0 and 1 pass them as they are, and later kinds pass them with
     * bit 0 set, so 4 becomes 5 before updateChangedFlags.
     */
    public final int changedBits;
    public final int kind;

    /**
     * Stores second in captured3, third in captured1 and fourth in captured2; every case except 1
     * reads captured0, captured3, captured1, captured2, captured4, so the callee gets first to
     * fifth in order, while kind 1 built here would get first, third, fourth, second, fifth.
     */
    public p(Object first, Object second, Object third, Object fourth, Object fifth, int changedBits, int kind) {
        this.kind = kind;
        this.captured0 = first;
        this.captured3 = second;
        this.captured1 = third;
        this.captured2 = fourth;
        this.captured4 = fifth;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        int changedBits = this.changedBits;
        Object lastArg = this.captured4;
        switch (kind) {
            case 0:
                return TransitionKt.i((Transition) this.captured0, (Transition.TransitionAnimationState) this.captured3, this.captured1, this.captured2, (FiniteAnimationSpec) lastArg, changedBits, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                // Reads captured1, captured2 and captured3 in field order, matching the
                // six-argument constructor below, which fills those fields in the same order.
                return ComposableLambdaImpl.n((ComposableLambdaImpl) this.captured0, this.captured1, this.captured2, this.captured3, lastArg, changedBits, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                LocalDate date = (LocalDate) this.captured0;
                DateType dateType = (DateType) this.captured3;
                LocalDate startDate = (LocalDate) this.captured1;
                LocalDate endDate = (LocalDate) this.captured2;
                Function1 callback = (Function1) lastArg;
                ((Integer) changed).getClass();
                // The changed argument is only cast and class-checked, which throws on null or a
                // non-Integer; its value is dropped in favour of the stored flags.
                DatePickerKt.WeDatePicker(date, dateType, startDate, endDate, callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).getClass();
                PageStateViewKt.StateViewImage((Modifier) this.captured0, (Alignment.Horizontal) this.captured3, (Arrangement.Vertical) this.captured1, (Painter) this.captured2, (String) lastArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).getClass();
                PageStateViewKt.StateView((Modifier) this.captured0, (Alignment.Horizontal) this.captured3, (Arrangement.Vertical) this.captured1, (String) this.captured2, (Function2) lastArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).intValue();
                SupervisionCasesScreenKt.upcomingSupervisionItem((String) this.captured0, (String) this.captured3, (String) this.captured1, (String) this.captured2, (Function0) lastArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).getClass();
                BasicInfoScreenKt.UserInfoBorder((Modifier) this.captured0, (User) this.captured3, (UserInfoViewModel) this.captured1, (Function1) this.captured2, (Function0) lastArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            // Every kind other than 0 to 6, including 7 and negative values, reaches
            // MakeInvoiceScreen with the five values cast to its parameter types.
            default:
                ((Integer) changed).getClass();
                MakeInvoiceScreenKt.MakeInvoiceScreen((List) this.captured0, (MakeInvoiceViewModel) this.captured3, (Function1) this.captured1, (Function0) this.captured2, (Function0) lastArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind-1 callback, storing arg1 to arg3 in captured1 to captured3 in order, unlike
     * the general constructor, so case 1 returns them to the lambda as lambda, arg1, arg2, arg3,
     * arg4.
     */
    public p(ComposableLambdaImpl lambda, Object arg1, Object arg2, Object arg3, Object arg4, int changedBits) {
        this.kind = 1;
        this.captured0 = lambda;
        this.captured1 = arg1;
        this.captured2 = arg2;
        this.captured3 = arg3;
        this.captured4 = arg4;
        this.changedBits = changedBits;
    }
}
