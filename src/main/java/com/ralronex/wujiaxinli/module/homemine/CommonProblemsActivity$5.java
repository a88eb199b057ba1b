/*
 * No-op callback passed to doOnSubscribe in the problem list request; the disposable is not kept.
 */
package com.ralronex.wujiaxinli.module.homemine;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class CommonProblemsActivity$5 implements Consumer<Disposable> {
    public CommonProblemsActivity$5() {
    }

    @Override
    public final void accept(Disposable disposable) {
    }
}
