/*
 * Empty doOnTerminate hook of loadIsShow; it is called on completion or error and does nothing.
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import io.reactivex.functions.Action;

class ReciteWordsFragmentPresenter$17 implements Action {
    public ReciteWordsFragmentPresenter$17() {
    }

    @Override
    public void run() throws Exception {
    }
}
