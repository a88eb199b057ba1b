/*
 * Empty doOnTerminate hook of fetchWordsByParams; it is called on completion or error and does
 * nothing.
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import io.reactivex.functions.Action;

class ReciteWordsFragmentPresenter$8 implements Action {
    public ReciteWordsFragmentPresenter$8() {
    }

    @Override
    public void run() throws Exception {
    }
}
