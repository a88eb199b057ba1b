/*
 * Empty termination action passed to doOnTerminate in the order-detail request. It does nothing.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import io.reactivex.functions.Action;

  class SupervisionOrderDetailsActivity$2 implements Action {

    @Override
    public final void run() {
    }

    public SupervisionOrderDetailsActivity$2() {
    }
}
