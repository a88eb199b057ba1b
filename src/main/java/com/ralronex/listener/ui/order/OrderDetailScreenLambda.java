/*
 * Calls one of two ColumnScope composables from the order detail screen with a scope, view model
 * and changed mask captured at construction. The branch value picks the target: 0 calls
 * callDurationProgress, and any other value calls orderDetailPlan. Both get identical arguments,
 * the mask with bit 0 set through updateChangedFlags, and the Composer handed to invoke.
 */
package com.ralronex.listener.ui.order;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderDetailScreenLambda implements Function2 {
    public final int $branch;
    public final int $$changed;
    public final OrderDetailViewModel $viewModel;
    public final ColumnScope $this_orderDetailPlan;

    public OrderDetailScreenLambda(ColumnScope columnScope, OrderDetailViewModel orderDetailViewModel, int i, int i2) {
        // branch is final, so each instance renders the same composable on every invoke.
        this.$branch = i2;
        this.$this_orderDetailPlan = columnScope;
        this.$viewModel = orderDetailViewModel;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is only unboxed, never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$branch) {
            case 0:
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ListenerOrderDetailScreenKt.callDurationProgress(this.$this_orderDetailPlan, this.$viewModel, composer, iUpdateChangedFlags);
                break;
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ListenerOrderDetailScreenKt.orderDetailPlan(this.$this_orderDetailPlan, this.$viewModel, composer, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
