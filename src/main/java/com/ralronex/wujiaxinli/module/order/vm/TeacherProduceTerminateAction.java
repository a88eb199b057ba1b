/*
 * Terminate hook for the price request; its run does nothing.
 */
package com.ralronex.wujiaxinli.module.order.vm;

import io.reactivex.functions.Action;

/**
 * 老师定价
 */
class TeacherProduceTerminateAction implements Action {
    @Override
    public void run() {

    }
}
