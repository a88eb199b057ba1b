/*
 * Empty subscription hook passed to doOnSubscribe of the count request; it ignores the Disposable.
 */
package com.ralronex.wujiaxinli.module.order;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ListenerListenOrderActivity$7 implements Consumer<Disposable> {
    @Override
    public final void accept(Disposable disposable) {
    }
}
