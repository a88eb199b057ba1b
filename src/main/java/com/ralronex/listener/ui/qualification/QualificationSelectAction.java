/*
 * Click action that either passes its Qualification to onSelected or, depending on branch and the
 * qualification's state, does something else. Two constructors with swapped first parameters build
 * the same object, so callers can supply the callback and the qualification in either order. The
 * branch chosen there fixes the behavior for every invocation.
 */
package com.ralronex.listener.ui.qualification;

import com.ralronex.common.utils.ToastUtil;
import com.ralronex.listener.data.Qualification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Selection handler whose rule depends on branch. Branches 0 and 1 always select, 2 filters by
 * status, and any other value checks whether the qualification may be updated.
 */
public final class QualificationSelectAction implements Function0 {
    public final int branch;
    public final Qualification qualification;
    public final Function1 onSelected;

    public QualificationSelectAction(Function1 onSelected, Qualification qualification, int branch) {
        this.branch = branch;
        this.onSelected = onSelected;
        this.qualification = qualification;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                this.onSelected.invoke(this.qualification);
                return Unit.INSTANCE;
            case 1:
                this.onSelected.invoke(this.qualification);
                return Unit.INSTANCE;
            case 2:
                // Only status values 3 and 1 reach onSelected; any other status makes the click do
                // nothing, with no toast.
                if (this.qualification.getStatus() == 3 || this.qualification.getStatus() == 1) {
                    this.onSelected.invoke(this.qualification);
                }
                return Unit.INSTANCE;
            default:
                String updateLimitTip;
                // Only block the update when it is disallowed and a tip explains why
                if (!this.qualification.getCanUpdate() && (updateLimitTip = this.qualification.getUpdateLimitTip()) != null && updateLimitTip.length() != 0) {
                    // With canUpdate false and a non-empty tip, the tip is shown and onSelected is
                    // skipped; if canUpdate is false but the tip is null or empty, selection still
                    // goes through.
                    ToastUtil.showToast(0, this.qualification.getUpdateLimitTip());
                } else {
                    this.onSelected.invoke(this.qualification);
                }
                return Unit.INSTANCE;
        }
    }

    public QualificationSelectAction(Qualification qualification, Function1 onSelected, int branch) {
        this.branch = branch;
        this.qualification = qualification;
        this.onSelected = onSelected;
    }
}
