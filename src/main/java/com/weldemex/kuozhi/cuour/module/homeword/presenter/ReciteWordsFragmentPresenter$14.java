/*
 * Empty doOnTerminate hook of saveReciteRecord; it is called on completion or error and does
 * nothing.
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import io.reactivex.functions.Action;

class ReciteWordsFragmentPresenter$14 implements Action {
    public ReciteWordsFragmentPresenter$14() {
    }

    @Override
    public void run() throws Exception {
    }
}
