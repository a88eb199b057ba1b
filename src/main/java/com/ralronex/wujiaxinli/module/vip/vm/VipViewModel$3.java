/*
 * Registers the member info request's subscription through addDisposable, casting the
 * doOnSubscribe argument to Disposable, since doOnSubscribe passes one.
 */
package com.ralronex.wujiaxinli.module.vip.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class VipViewModel$3 implements Consumer {

    public final VipViewModel viewModel;

    public VipViewModel$3(VipViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object disposable) {
        viewModel.addDisposable((Disposable) disposable);
    }
}
