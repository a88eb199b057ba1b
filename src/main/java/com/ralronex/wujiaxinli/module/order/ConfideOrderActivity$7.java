/*
 * No-op action passed as the doOnTerminate hook in loadOrderCount.
 */
package com.ralronex.wujiaxinli.module.order;

import io.reactivex.functions.Action;

class ConfideOrderActivity$7 implements Action {
    public ConfideOrderActivity$7() {
    }

    @Override
    public void run() {

    }
}
