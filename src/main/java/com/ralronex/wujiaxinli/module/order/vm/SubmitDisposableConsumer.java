/*
 * Registers the Disposable of each order notice request it is attached to with the view model
 * through addDisposable, as soon as that request is subscribed.
 */
package com.ralronex.wujiaxinli.module.order.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class SubmitDisposableConsumer implements Consumer<Disposable> {

    private final OrderSubmitViewModel viewModel;

    public SubmitDisposableConsumer(OrderSubmitViewModel acceptOrderViewModel) {
        this.viewModel = acceptOrderViewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }
}
