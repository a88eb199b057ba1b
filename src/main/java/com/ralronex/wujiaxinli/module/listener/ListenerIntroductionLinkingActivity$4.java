/*
 * Empty terminate action passed to doOnTerminate; running it has no effect.
 */
package com.ralronex.wujiaxinli.module.listener;

import io.reactivex.functions.Action;

class ListenerIntroductionLinkingActivity$4 implements Action {
    @Override
    public final void run() {
    }
}
