/*
 * Captures the six arguments of revenueDetailItem plus a changed mask at construction, and each
 * invoke calls that composable again with the same values and the Composer passed in as the first
 * argument.
 */
package com.ralronex.listener.ui.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderDetailItemLambda implements Function2 {
    public final int $$changed;
    public final long $createTime;
    public final String $orderNo;
    public final String $remark;
    public final String $status;
    public final String $title;
    public final long $totalAmount;

    public OrderDetailItemLambda(String str, String str2, long j, String str3, String str4, long j2, int i) {
        this.$orderNo = str;
        this.$title = str2;
        this.$createTime = j;
        this.$status = str3;
        this.$remark = str4;
        this.$totalAmount = j2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException; the integer is unboxed and then ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ListenerOrderDetailScreenKt.revenueDetailItem(this.$orderNo, this.$title, this.$createTime, this.$status, this.$remark, this.$totalAmount, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
