/*
 * No-op consumer passed as the doOnSubscribe hook in loadOrderCount; it receives the Disposable
 * and ignores it.
 */
package com.ralronex.wujiaxinli.module.order;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ConfideOrderActivity$8 implements Consumer<Disposable> {
    public ConfideOrderActivity$8() {
    }

    @Override
    public void accept(Disposable disposable) {

    }
}
