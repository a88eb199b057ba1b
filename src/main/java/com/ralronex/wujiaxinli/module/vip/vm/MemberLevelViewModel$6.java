/*
 * Same doOnSubscribe hook as for the grade info request: it casts the incoming object to
 * Disposable and passes it to addDisposable.
 */
package com.ralronex.wujiaxinli.module.vip.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class MemberLevelViewModel$6 implements Consumer {

    public final MemberLevelViewModel viewModel;

    public MemberLevelViewModel$6(MemberLevelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object disposable) {
        viewModel.addDisposable((Disposable) disposable);
    }
}
