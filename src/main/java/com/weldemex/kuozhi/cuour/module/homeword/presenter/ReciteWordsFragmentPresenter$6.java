/*
 * Empty doOnSubscribe hook of loadTeamCurrentStatus; it receives the request's Disposable but
 * neither keeps nor disposes it.
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ReciteWordsFragmentPresenter$6 implements Consumer<Disposable> {
    public ReciteWordsFragmentPresenter$6() {
    }

    @Override
    public void accept(final Disposable disposable) throws Exception {
    }
}
