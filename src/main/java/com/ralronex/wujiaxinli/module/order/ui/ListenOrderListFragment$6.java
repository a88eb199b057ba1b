/*
 * Empty termination action passed to doOnTerminate in loadOrders. It does nothing.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import io.reactivex.functions.Action;

 class ListenOrderListFragment$6 implements Action {

    @Override
    public final void run() {
    }

    public ListenOrderListFragment$6() {
    }
}
