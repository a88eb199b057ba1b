/*
 * Restart lambda for two composables. Compose calls it with a Composer and a changed-flags
 * integer, and it re-invokes either quicklyRange or MyRegisterScreen with the stored callback.
 */
package com.ralronex.qbinvoice.ui.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.registration.ui.registered.MyRegisterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenAction implements Function2 {
    // 0 recomposes the quick range selector, any other value the register screen
    public final int kind;
    public final int changedFlags;
    public final Function1 onNavigate;

    /**
     * Mind the argument order: the first int is the changed flags and the second is the kind.
     */
    public ComposeScreenAction(int i, int i2, Function1 function1) {
        this.kind = i2;
        this.changedFlags = i;
        this.onNavigate = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        int i2 = this.changedFlags;
        Function1 function1 = this.onNavigate;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The integer Compose passes is ignored. The stored flags get their lowest bit,
                // the force flag, set before updateChangedFlags; for example, stored 0 becomes 1
                // before mapping.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                TimeSelectorPopKt.quicklyRange(function1, composer, iUpdateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // Same flag handling as the selector branch, with the callback handed to
                // MyRegisterScreen.
                MyRegisterScreenKt.MyRegisterScreen(function1, composer2, iUpdateChangedFlags2);
                break;
        }
        return unit;
    }
}
