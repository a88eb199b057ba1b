/*
 * Wraps a Qualification and a changed mask so that invoking it with a Composer renders one of the
 * audit-status content composables. The branch is set once in the constructor, and the mask is
 * always passed on with bit 0 set through updateChangedFlags.
 */
package com.ralronex.listener.ui.qualification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.listener.data.Qualification;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A branch of 0 renders AuditingContent, and any other value renders AuditFailedContent. Both get
 * the same qualification and flags.
 */
public final class AuditStatusLambda implements Function2 {
    public final int branch;
    public final int changed;
    public final Qualification qualification;

    /**
     * Argument order differs from field order: qualification, then changed, then branch.
     */
    public AuditStatusLambda(Qualification qualification, int changed, int branch) {
        this.branch = branch;
        this.qualification = qualification;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casting fails with ClassCastException for a non-Composer first argument or a non-Integer
        // second; the int is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.branch) {
            case 0:
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AuditStatusScreenKt.AuditingContent(this.qualification, composer, iUpdateChangedFlags);
                break;
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AuditStatusScreenKt.AuditFailedContent(this.qualification, composer, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
