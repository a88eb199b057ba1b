/*
 * Re-invokes one of three composables with the same captured arguments when called with a
 * Composer. Every branch passes $visible first and $value second, then the composer and an updated
 * changed mask. The second invoke argument is ignored, and the fields never change, so repeated
 * calls replay identical inputs.
 */
package com.briroza.compose.core.ui.components.actionsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.invoice.ui.detail.InvoiceDetailScreenKt;
import com.ralronex.listener.ui.cases.GuidePopKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionSheetDispatchLambda implements Function2 {
    public final int $xType;
    public final boolean $value;
    public final Function0 $visible;
    public final int $changed;

    /**
     * The third constructor argument becomes $changed and the fourth selects the target, so
     * callers must not swap the two ints.
     */
    public ActionSheetDispatchLambda(boolean z, Function0 function0, int i, int i2) {
        this.$xType = i2;
        this.$value = z;
        this.$visible = function0;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int xType = this.$xType;
        Composer composer = (Composer) obj;
        // One restart lambda shared by three composables, chosen by $xType
        switch (xType) {
            case 0:
                {
                    // ORing in 1 sets the low bit of the changed mask, which the Compose runtime
                    // reads as a forced call, before updateChangedFlags adjusts it.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    ActionSheetKt.ActionSheet(this.$visible, this.$value, composer, updateChangedFlags);
                    break;
                }
            case 1:
                {
                    int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    InvoiceDetailScreenKt.Expander(this.$visible, this.$value, composer, updateChangedFlags2);
                    break;
                }
            // Any $xType other than 0 or 1, for example 2 or -1, routes to GuidePop.
            default:
                {
                    int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    GuidePopKt.GuidePop(this.$visible, this.$value, composer, updateChangedFlags3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
