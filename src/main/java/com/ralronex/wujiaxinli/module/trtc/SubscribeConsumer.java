/*
 * An RxJava Consumer for a subscription's Disposable: it casts the accepted object and keeps no
 * reference to it.
 */
package com.ralronex.wujiaxinli.module.trtc;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SubscribeConsumer implements Consumer{
    public SubscribeConsumer(){}
    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if anything other than a Disposable is passed.
        Disposable disposable = (Disposable) obj;
        // 仅读取TRTCManager的配置，无其他操作
        TRTCManager.TimCertConfig config = TRTCManager.certConfig;
    }
}
