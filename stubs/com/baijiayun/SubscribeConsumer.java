// Stand-in for the RTC SDK's WebRTC class com.baijiayun.SubscribeConsumer: the SDK's subscription hook for request streams; it does nothing with the subscription.
package com.baijiayun;

public class SubscribeConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    private final int kind;

    public SubscribeConsumer(int kind) { this.kind = kind; }

    @Override public void accept(io.reactivex.disposables.Disposable disposable) {}
}
