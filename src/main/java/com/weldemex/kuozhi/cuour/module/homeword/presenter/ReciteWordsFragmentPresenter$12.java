/*
 * Empty doOnSubscribe hook of loadWordDayShare; it is handed the request's Disposable but neither
 * keeps nor disposes it.
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ReciteWordsFragmentPresenter$12 implements Consumer<Disposable> {
    public ReciteWordsFragmentPresenter$12() {
    }

    @Override
    public void accept(final Disposable disposable) throws Exception {
    }
}
