/*
 * Terminate action for the teacher-info request; it does nothing when the request ends.
 */
package com.ralronex.wujiaxinli.module.listener.presenter;

import io.reactivex.functions.Action;

class ListenerIntroductionDetailPresenter$2 implements Action {

    @Override
    public final void run() {
    }

    public ListenerIntroductionDetailPresenter$2() {
    }
}
