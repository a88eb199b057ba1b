/*
 * Terminate action for the introduction update; it does nothing when the request ends.
 */
package com.ralronex.wujiaxinli.module.listener.presenter;

import io.reactivex.functions.Action;

class ListenerIntroductionDetailPresenter$5 implements Action {

    @Override
    public final void run() {
    }

    public ListenerIntroductionDetailPresenter$5() {
    }
}
