/*
 * Empty doOnTerminate hook of loadReciteWordsIndex; it is called on completion or error and does
 * nothing.
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import io.reactivex.functions.Action;

class ReciteWordsFragmentPresenter$2 implements Action {
    public ReciteWordsFragmentPresenter$2() {
    }

    @Override
    public void run() throws Exception {
    }
}
