/*
 * Stores the captured arguments of one of seven composable calls and replays the chosen call when
 * invoked with a Composer and a changed-flags int. Slots Z, a0 and b0 hold objects cast per kind,
 * W holds a boolean, and X and Y hold two ints whose roles shift. Most kinds treat X as changed
 * bits and pass Y through untouched as a last bitmask, but kind 4 passes X as a plain argument and
 * recomputes the flags from Y. Kind 0 forwards the caller's changed value and returns the callee's
 * result, while every other kind ignores that value and returns Unit.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.briroza.compose.core.ui.components.picker.PickerKt;
import com.briroza.compose.core.ui.components2.ButtonKt;
import com.ralronex.listener.ui.order.ListenerOrderDetailScreenKt;
import com.ralronex.qbbenefit.ui.teacherlist.ReserveTeacherPopKt;
import com.ralronex.qbbenefit.ui.teacherlist.ReserveTeacherViewModel;
import com.ralronex.qbinvoice.ui.history.TimeSelectorPopKt;
import com.ralronex.userauth.ui.login.LoginViewModel;
import com.ralronex.userauth.ui.loginjf.LoginJFScreenKt;

import java.io.Serializable;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class k_2 implements Function2 {
    public final int X;
    public final boolean W;
    public final Object Z;
    public final Object a0;
    public final Object b0;
    // Selects which wrapped call invoke() makes.
    public final int V;
    public final int Y;

    /**
     * This is the only constructor that takes the kind from the caller, so kinds 1 and 5 can be
     * built only through it. The second slot is typed Serializable, which both Integer[] (kind 1)
     * and String (kind 5) satisfy.
     */
    public k_2(Object first, Serializable second, boolean flag, Function function, int changedBits, int stateBits, int kind) {
        this.V = kind;
        this.Z = first;
        this.a0 = second;
        this.W = flag;
        this.b0 = function;
        this.X = changedBits;
        this.Y = stateBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.V) {
            case 0:
                // Passes X and Y as stored and the caller's changed int unmodified.
                return BasicTooltipKt.b(this.W, (BasicTooltipState) this.Z, (Modifier) this.a0, (Function2) this.b0, this.X, this.Y, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                ((Integer) changedArg).intValue();
                // X = 4, for example, becomes 5 before updateChangedFlags, while Y goes through
                // unchanged as the final argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.X | 1);
                PickerKt.MultiColumnPicker((List[]) this.Z, (Integer[]) this.a0, this.W, (Function3) this.b0, (Composer) composerArg, updateChangedFlags, this.Y);
                return unit;
            case 2:
                ((Integer) changedArg).intValue();
                // Here a0 is the Modifier and Z is the text, matching the kind-2 constructor,
                // which fills the two slots crosswise.
                ButtonKt.BottomButtonCard((Modifier) this.a0, (String) this.Z, this.W, (Function0) this.b0, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.X | 1), this.Y);
                return unit;
            case 3:
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.X | 1);
                // All three object slots carry plain data for this kind: two strings in a0 and b0
                // and the receiver scope in Z, with no callback.
                ListenerOrderDetailScreenKt.orderDetailItem((ColumnScope) this.Z, (String) this.a0, (String) this.b0, this.W, (Composer) composerArg, updateChangedFlags2, this.Y);
                return unit;
            case 4:
                ((Integer) changedArg).intValue();
                // The int roles are inverted here: X is passed as an ordinary argument and Y
                // supplies the changed bits, because the kind-4 constructor stores changedBits in
                // Y.
                ReserveTeacherPopKt.ReserveTeacherPop(this.W, this.X, (List) this.Z, (ReserveTeacherViewModel) this.a0, (Function1) this.b0, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.Y | 1));
                return unit;
            case 5:
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.X | 1);
                // Same flag rule as kinds 1 to 3: X with bit 0 set goes through
                // updateChangedFlags, and Y is appended unchanged.
                TimeSelectorPopKt.labelText((RowScope) this.Z, (String) this.a0, this.W, (Function0) this.b0, (Composer) composerArg, updateChangedFlags3, this.Y);
                return unit;
            default:
                ((Integer) changedArg).intValue();
                // Reads a static field of LoginJFScreenKt before the call.
                int classInit = LoginJFScreenKt.classInitTrigger;
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.X | 1);
                // For this kind a0 holds a Function3 and b0 a Function0, as the kind-6 constructor
                // stores them.
                LoginJFScreenKt.LoginJFScreen((LoginViewModel) this.Z, this.W, (Function3) this.a0, (Function0) this.b0, (Composer) composerArg, updateChangedFlags4, this.Y);
                return unit;
        }
    }

    /**
     * Fixes kind 3 and puts the value string in b0, so b0 carries a String rather than a function
     * for this kind.
     */
    public k_2(ColumnScope columnScope, String label, String value, boolean flag, int changedBits, int stateBits) {
        this.V = 3;
        this.Z = columnScope;
        this.a0 = label;
        this.b0 = value;
        this.W = flag;
        this.X = changedBits;
        this.Y = stateBits;
    }

    /**
     * Fixes kind 2 and stores the text in Z and the modifier in a0, which is the order the kind-2
     * branch reads them.
     */
    public k_2(Modifier modifier, String text, boolean flag, Function0 onClick, int changedBits, int stateBits) {
        this.V = 2;
        this.a0 = modifier;
        this.Z = text;
        this.W = flag;
        this.b0 = onClick;
        this.X = changedBits;
        this.Y = stateBits;
    }

    /**
     * Fixes kind 6 and stores the Function3 in a0 and the Function0 in b0.
     */
    public k_2(LoginViewModel loginViewModel, boolean flag, Function3 content, Function0 action, int changedBits, int stateBits) {
        this.V = 6;
        this.Z = loginViewModel;
        this.W = flag;
        this.a0 = content;
        this.b0 = action;
        this.X = changedBits;
        this.Y = stateBits;
    }

    /**
     * Fixes kind 4 and stores changedBits in Y, not X, because X carries the count.
     */
    public k_2(boolean flag, int count, List list, ReserveTeacherViewModel reserveTeacherViewModel, Function1 callback, int changedBits) {
        this.V = 4;
        this.W = flag;
        this.X = count;
        this.Z = list;
        this.a0 = reserveTeacherViewModel;
        this.b0 = callback;
        this.Y = changedBits;
    }

    /**
     * Fixes kind 0, whose branch hands every stored value plus the caller's changed int to
     * BasicTooltipKt.b.
     */
    public k_2(boolean flag, BasicTooltipState basicTooltipState, Modifier modifier, Function2 content, int changedBits, int stateBits) {
        this.V = 0;
        this.W = flag;
        this.Z = basicTooltipState;
        this.a0 = modifier;
        this.b0 = content;
        this.X = changedBits;
        this.Y = stateBits;
    }
}
