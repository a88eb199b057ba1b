/*
 * Registers each new subscription with the view model through addDisposable. This is the
 * doOnSubscribe hook, which hands over a Disposable, so the cast holds.
 */
package com.ralronex.wujiaxinli.module.vip.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class MemberLevelViewModel$3 implements Consumer {

    public final MemberLevelViewModel viewModel;

    public MemberLevelViewModel$3(MemberLevelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object disposable) {
        viewModel.addDisposable((Disposable) disposable);
    }
}
