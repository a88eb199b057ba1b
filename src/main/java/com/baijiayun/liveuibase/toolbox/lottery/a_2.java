package com.baijiayun.liveuibase.toolbox.lottery;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Source used when a live ticket answer carries no data (kind 7): it completes without a value,
 * so no room is opened.
 */
public final class a_2 implements ObservableOnSubscribe<Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        emitter.onComplete();
    }
}
