package com.ralronex.qbbenefit.ui.setting;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * doOnSubscribe consumer of the app's requests. Every mode its callers build (2, 5, 8 to 12 and
 * 15 to 17) only takes the subscription as a Disposable and keeps nothing, so its sole effect is
 * the type check.
 */
public final class SideEffectConsumer implements Consumer {
    // selects which shared callback body runs
    public final int mode;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        Disposable subscription = (Disposable) obj;
    }

    public SideEffectConsumer(int mode) {
        this.mode = mode;
    }

    /**
     * The source argument is ignored, and only the mode is kept, exactly as in the single-argument
     * constructor.
     */
    public SideEffectConsumer(androidx.navigation.f_2 source, int mode) {
        this.mode = mode;
    }
}
