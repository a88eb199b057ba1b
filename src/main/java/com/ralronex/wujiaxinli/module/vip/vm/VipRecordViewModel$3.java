/*
 * Hands each subscription of the record request to addDisposable, casting the object that
 * doOnSubscribe supplies to the Disposable it is.
 */
package com.ralronex.wujiaxinli.module.vip.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class VipRecordViewModel$3 implements Consumer {

    public final VipRecordViewModel viewModel;

    public VipRecordViewModel$3(VipRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object disposable) {
        viewModel.addDisposable((Disposable) disposable);
    }
}
