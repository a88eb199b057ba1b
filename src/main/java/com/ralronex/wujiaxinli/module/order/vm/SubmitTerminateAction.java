package com.ralronex.wujiaxinli.module.order.vm;

import io.reactivex.functions.Action;

/**
 * Runs after the submit request completes or fails, and does nothing.
 */
class SubmitTerminateAction implements Action {
    @Override
    public void run() {

    }
}
