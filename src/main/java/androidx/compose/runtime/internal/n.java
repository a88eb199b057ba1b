/*
 * Stores six arguments and changed flags, and performs one composable call when invoked with a
 * Composer and an int. Variant 0 forwards everything to ComposableLambdaImpl.g along with the
 * incoming int. Variant 1 calls CalendarKt.daysGrid with a pager state, two date bounds, a day
 * list, a click callback and a day-content function. Any other variant calls
 * NormalInfoScreenKt.UserInfoBorder with a modifier, a user, a view model and three callbacks.
 */
package androidx.compose.runtime.internal;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.briroza.compose.core.ui.components2.CalendarKt;
import com.ralronex.listener.data.User;
import com.ralronex.listener.ui.info.NormalInfoScreenKt;
import com.ralronex.listener.ui.info.UserInfoViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function8;

import kotlinx.datetime.LocalDate;

// V selects which composable call this lambda performs; W holds the captured changed flags.
public final class n implements Function2 {
    public final int V;
    /**
     * X through c0 hold the six constructor arguments in order, and each branch of invoke casts
     * them to its own target's parameter types.
     */
    public final Object X;
    public final Object Y;
    public final Object Z;
    public final Object a0;
    public final Object b0;
    public final Object c0;
    public final int W;

    /**
     * The changed flags and the variant follow the six captured values, in that order.
     */
    public n(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int variant) {
        this.V = variant;
        this.X = first;
        this.Y = second;
        this.Z = third;
        this.a0 = fourth;
        this.b0 = fifth;
        this.c0 = sixth;
        this.W = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // A null second argument throws NullPointerException when unboxed.
        int intValue = ((Integer) changedObject).intValue();
        switch (this.V) {
            case 0:
                // This is the only branch that forwards the caller's int; the others rely on W
                // alone.
                return ComposableLambdaImpl.g((ComposableLambdaImpl) this.X, this.Y, this.Z, this.a0, this.b0, this.c0, this.W, composer, intValue);
            case 1:
                PagerState pagerState = (PagerState) this.X;
                LocalDate minDate = (LocalDate) this.Y;
                LocalDate maxDate = (LocalDate) this.Z;
                List monthDays = (List) this.a0;
                Function1 onDayClick = (Function1) this.b0;
                Function8 dayContent = (Function8) this.c0;
                // ORing in 1 sets bit 0, so for example W = 4 reaches updateChangedFlags as 5.
                CalendarKt.daysGrid(pagerState, minDate, maxDate, monthDays, onDayClick, dayContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 1));
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.X;
                User user = (User) this.Y;
                UserInfoViewModel userInfoViewModel = (UserInfoViewModel) this.Z;
                Function1 onValueChange = (Function1) this.a0;
                Function0 onFirstClick = (Function0) this.b0;
                Function0 onSecondClick = (Function0) this.c0;
                NormalInfoScreenKt.UserInfoBorder(modifier, user, userInfoViewModel, onValueChange, onFirstClick, onSecondClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.W | 1));
                return Unit.INSTANCE;
        }
    }
}
