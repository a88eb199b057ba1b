/*
 * Empty hook passed first to doOnSubscribe in the order-detail request. It ignores the Disposable
 * it receives.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class SupervisionOrderDetailsActivity$3 implements Consumer<Disposable> {

    @Override
    public final void accept(Disposable disposable) {
    }

    public SupervisionOrderDetailsActivity$3() {
    }
}
