/*
 * Empty doOnTerminate hook of loadWordDayShare; it is called on completion or error and does
 * nothing.
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import io.reactivex.functions.Action;

class ReciteWordsFragmentPresenter$11 implements Action {
    public ReciteWordsFragmentPresenter$11() {
    }

    @Override
    public void run() throws Exception {
    }
}
