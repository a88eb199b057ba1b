/*
 * Runs when a marquee Observable is subscribed and hands its emitter to the HorseLampView, kind 0
 * to the first slot and any other kind to the second. The view calls onNext on the stored emitter
 * to schedule the next roll, so this must run before any roll ends.
 */
package com.baijiayun.livebase.widgets;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

// Hands the emitter of the first (kind 0) or second marquee to the view.
public final class MarqueeEmitterSubscriber implements ObservableOnSubscribe {
    public final int kind;
    public final HorseLampView view;

    public MarqueeEmitterSubscriber(HorseLampView horseLampView, int kind) {
        this.kind = kind;
        this.view = horseLampView;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        switch (this.kind) {
            case 0:
                HorseLampView.storeMarqueeEmitter(this.view, observableEmitter);
                return;
            default:
                HorseLampView.storeSecondMarqueeEmitter(this.view, observableEmitter);
                return;
        }
    }
}
