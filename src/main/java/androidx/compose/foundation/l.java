/*
 * Replays one of three composable calls from nine captured values when invoked with a Composer and
 * a changed-flags int. Kinds 0 and 1 share a constructor and argument layout and differ only in
 * whether BasicTooltipKt.a or BasicTooltip_androidKt.a is called. Both forward the caller's
 * changed value and return the callee's result. Kind 2 calls TeacherModuleKt.TeacherItem, running
 * d0 with bit 0 set through updateChangedFlags, passing e0 as stored, and returns Unit.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import com.ralronex.listener.data.TeacherInfo;
import com.ralronex.listener.ui.home.TeacherModuleKt;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class l implements Function2 {
    public final int d0;
    public final int e0;
    public final boolean a0;
    public final boolean b0;
    public final Function c0;
    public final Object W;
    public final Object Z;
    public final Object X;
    public final Object Y;
    // Selects which wrapped call invoke() makes.
    public final int V;

    /**
     * Fixes kind 2 and stores the String in Y and the Map in Z, so the branch reads them in that
     * crosswise order to match TeacherItem's parameters.
     */
    public l(ColumnScope columnScope, TeacherInfo teacherInfo, boolean flag, Function1 callback, String text, Map map, boolean flagB, int changedBits, int stateBits) {
        this.V = 2;
        this.W = columnScope;
        this.X = teacherInfo;
        this.a0 = flag;
        this.c0 = callback;
        this.Y = text;
        this.Z = map;
        this.b0 = flagB;
        this.d0 = changedBits;
        this.e0 = stateBits;
    }

    /**
     * kind must be 0 or 1 for these arguments to fit. Any other value falls to the TeacherItem
     * branch, whose casts these types don't match.
     */
    public l(PopupPositionProvider popupPositionProvider, Function2 tooltip, BasicTooltipState basicTooltipState, Modifier modifier, boolean flag, boolean flagB, Function2 content, int changedBits, int stateBits, int kind) {
        this.V = kind;
        this.W = popupPositionProvider;
        this.X = tooltip;
        this.Y = basicTooltipState;
        this.Z = modifier;
        this.a0 = flag;
        this.b0 = flagB;
        this.c0 = content;
        this.d0 = changedBits;
        this.e0 = stateBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.V) {
            case 0:
                return BasicTooltipKt.a((PopupPositionProvider) this.W, (Function2) this.X, (BasicTooltipState) this.Y, (Modifier) this.Z, this.a0, this.b0, (Function2) this.c0, this.d0, this.e0, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return BasicTooltip_androidKt.a((PopupPositionProvider) this.W, (Function2) this.X, (BasicTooltipState) this.Y, (Modifier) this.Z, this.a0, this.b0, (Function2) this.c0, this.d0, this.e0, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TeacherInfo teacherInfo = TeacherModuleKt.sampleTeacher;
                // With d0 = 2, for instance, 2 | 1 = 3 goes to updateChangedFlags, and e0 is
                // passed last unchanged.
                TeacherModuleKt.TeacherItem((ColumnScope) this.W, (TeacherInfo) this.X, this.a0, (Function1) this.c0, (String) this.Y, (Map) this.Z, this.b0, composer, RecomposeScopeImplKt.updateChangedFlags(this.d0 | 1), this.e0);
                return Unit.INSTANCE;
        }
    }
}
