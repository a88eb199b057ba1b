/*
 * Terminate hook for the coupon request; its run does nothing.
 */
package com.ralronex.wujiaxinli.module.order.vm;

import io.reactivex.functions.Action;

class CouponTerminateAction implements Action {
    @Override
    public void run() {

    }
}
