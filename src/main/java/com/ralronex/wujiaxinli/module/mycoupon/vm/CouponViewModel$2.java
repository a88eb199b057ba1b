package com.ralronex.wujiaxinli.module.mycoupon.vm;

import io.reactivex.functions.Action;

/**
 * Runs on both success and error and does nothing.
 */
class CouponViewModel$2 implements Action {
    @Override
    public void run() throws Exception {
        // Nothing to do when the request terminates
    }

    public CouponViewModel$2() {
    }
}
