/*
 * Stores the Disposable handed over on subscription in the inform activity's disposable field, so
 * the activity holds the running chain's subscription.
 */
package com.ralronex.wujiaxinli.module.our;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DisposableConsumer implements Consumer<Disposable> {
    @Override
    public final void accept(Disposable disposable) throws Exception {
        activity.disposable = disposable;
    }

    public final InformOnActivity activity;

    public DisposableConsumer(InformOnActivity activity) {
        this.activity = activity;
    }

}
