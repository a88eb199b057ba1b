/*
 * Adapts an RxJava Consumer to one of two static LPAnimPPTReceivePresenter methods, chosen by a
 * type code fixed at construction, passing along the presenter and each emitted value.
 */
package app.evberel.rx;

import com.baijiayun.livecore.ppt.whiteboard.animppt.LPAnimPPTReceivePresenter;

import io.reactivex.functions.Consumer;

public final class AnimPPTConsumer implements Consumer {
    // Selects which presenter callback this instance forwards to.
    public final int type;
    public final LPAnimPPTReceivePresenter presenter;

    public AnimPPTConsumer(LPAnimPPTReceivePresenter lPAnimPPTReceivePresenter, int type) {
        this.type = type;
        this.presenter = lPAnimPPTReceivePresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Only code 0 selects the first method, and any other code falls to the default. Both
        // paths cast to String, so a non-String emission throws ClassCastException.
        switch (this.type) {
            case 0:
                LPAnimPPTReceivePresenter.e(this.presenter, (String) obj);
                return;
            default:
                LPAnimPPTReceivePresenter.a(this.presenter, (String) obj);
                return;
        }
    }
}
