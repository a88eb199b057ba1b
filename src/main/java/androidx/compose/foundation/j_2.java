/*
 * Holds the captured arguments of one of five composable calls and replays that call when invoked
 * with a Composer and a changed-flags int. All kinds share three Object slots, one boolean, one
 * Function and one int of changed bits, and each branch casts the slots to its target's parameter
 * types. Kind 0 forwards the caller's changed value to BasicTooltipKt.d and returns its result.
 * Kinds 1 to 4 ignore that value: they pass the stored bits with the lowest bit set through
 * RecomposeScopeImplKt.updateChangedFlags and return Unit.
 */
package androidx.compose.foundation;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.window.PopupPositionProvider;

import com.briroza.compose.core.ui.components.picker.DatePickerKt;
import com.briroza.compose.core.ui.components.picker.DateType;
import com.briroza.compose.core.ui.components.popup.PopupKt;
import com.ralronex.listener.ui.info.NormalInfoScreenKt;
import com.ralronex.registration.ui.address.AddAddressScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.datetime.LocalDate;

public final class j_2 implements Function2 {
    public final int X;
    public final boolean W;
    public final Function b0;
    public final Object Y;
    public final Object Z;
    public final Object a0;
    // Selects which wrapped call invoke() makes.
    public final int V;

    /**
     * Takes the three object slots before the flag. The other constructor takes the flag first,
     * and both fill the same fields, so only the caller's argument order differs.
     */
    public j_2(Object first, Object second, Object third, boolean flag, Function function, int changedBits, int kind) {
        this.V = kind;
        this.Y = first;
        this.Z = second;
        this.a0 = third;
        this.W = flag;
        this.b0 = function;
        this.X = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.V) {
            case 0:
                // Only this kind passes the caller's changed int through unmodified and returns
                // the callee's result instead of Unit.
                return BasicTooltipKt.d((PopupPositionProvider) this.Y, (BasicTooltipState) this.Z, (CoroutineScope) this.a0, this.W, (Function2) this.b0, this.X, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                ((Integer) changedArg).intValue();
                // The unboxed changed argument is discarded, and recomputed flags are passed
                // instead: X = 6 gives 6 | 1 = 7 before updateChangedFlags.
                DatePickerKt.WeDatePickerDialog(this.W, (DateType) this.Y, (LocalDate) this.Z, (LocalDate) this.a0, (Function0) this.b0, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.X | 1));
                return unit;
            case 2:
                int changedBits = this.X;
                Object enterTransition = this.Y;
                Object exitTransition = this.Z;
                Object onDismiss = this.a0;
                boolean visible = this.W;
                Function content = this.b0;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For this kind the slots must hold, in order, an EnterTransition, an
                // ExitTransition, a dismiss Function0 and a Function2 content, or these casts
                // throw.
                PopupKt.AnimatedPopup(visible, (EnterTransition) enterTransition, (ExitTransition) exitTransition, (Function0) onDismiss, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            case 3:
                int infoChangedBits = this.X;
                Object scope = this.Y;
                Object label = this.Z;
                Object value = this.a0;
                boolean flag = this.W;
                Function onClick = this.b0;
                Composer infoComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The ColumnScope receiver goes first, since a Kotlin extension function takes its
                // receiver as the first JVM parameter.
                NormalInfoScreenKt.InfoItem((ColumnScope) scope, (String) label, (String) value, flag, (Function0) onClick, infoComposer, RecomposeScopeImplKt.updateChangedFlags(infoChangedBits | 1));
                return unit;
            default:
                // Here the flags are computed before the call rather than inline, with the same
                // result. Y must hold an Integer array, not an int array, for the cast to succeed.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.X | 1);
                AddAddressScreenKt.cityPicker(this.W, (Integer[]) this.Y, (List) this.Z, (Function0) this.a0, (Function4) this.b0, (Composer) composerArg, updateChangedFlags);
                return unit;
        }
    }

    /**
     * Builds the same layout as the other constructor but takes the flag first, for targets whose
     * call begins with the boolean.
     */
    public j_2(boolean flag, Object first, Object second, Object third, Function function, int changedBits, int kind) {
        this.V = kind;
        this.W = flag;
        this.Y = first;
        this.Z = second;
        this.a0 = third;
        this.b0 = function;
        this.X = changedBits;
    }
}
