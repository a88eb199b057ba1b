/*
 * Empty doOnTerminate hook of loadTeamCurrentStatus; it is called on completion or error and does
 * nothing.
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import io.reactivex.functions.Action;

class ReciteWordsFragmentPresenter$5 implements Action {
    public ReciteWordsFragmentPresenter$5() {
    }

    @Override
    public void run() throws Exception {
    }
}
