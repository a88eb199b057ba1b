/*
 * Registers the Disposable of each price page request it is attached to with the view model
 * through addDisposable, as soon as that request is subscribed.
 */
package com.ralronex.wujiaxinli.module.order.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class TeacherProduceDisposableConsumer implements Consumer<Disposable> {

    private final OrderSubmitViewModel viewModel;

    public TeacherProduceDisposableConsumer(OrderSubmitViewModel acceptOrderViewModel) {
        this.viewModel = acceptOrderViewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }
}
