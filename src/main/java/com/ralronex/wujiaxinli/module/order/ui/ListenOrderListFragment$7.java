/*
 * Empty hook passed to doOnSubscribe in loadOrders. It ignores the Disposable it receives.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ListenOrderListFragment$7 implements Consumer<Disposable> {


    @Override
    public final void accept(Disposable disposable) {
    }

    public ListenOrderListFragment$7() {
    }
}
