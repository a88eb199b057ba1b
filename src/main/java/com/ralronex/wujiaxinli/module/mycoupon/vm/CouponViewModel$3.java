/*
 * Registers each request's Disposable with the owning view model as soon as the request
 * subscribes, so the view model keeps track of it.
 */
package com.ralronex.wujiaxinli.module.mycoupon.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class CouponViewModel$3 implements Consumer<Disposable> {
    public final CouponViewModel viewModel;

    @Override
    public void accept(Disposable disposable) throws Exception {
        this.viewModel.addDisposable(disposable);
    }

    public CouponViewModel$3(CouponViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
