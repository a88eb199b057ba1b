/*
 * An argument-less RxJava Action, usable where a chain needs a callback with no result.
 */
package com.ralronex.wujiaxinli.module.trtc;

import io.reactivex.functions.Action;

public final class EmptyCompletionAction implements Action{
    public EmptyCompletionAction(){}
    @Override
    public final void run() {
        // 仅读取TRTCManager的配置，无其他操作
        TRTCManager.TimCertConfig config = TRTCManager.certConfig;
    }
}
