package app.evberel.rx;

import com.baijiayun.livecore.models.roomresponse.LPResH5PlayModeChangeModel;
import com.baijiayun.livecore.ppt.whiteboard.animppt.LPAnimPPTReceivePresenter;

import io.reactivex.functions.Predicate;

public final class AnimPPTPredicate implements Predicate {
    // Selects which presenter check this instance forwards to.
    public final int type;
    public final LPAnimPPTReceivePresenter presenter;

    public AnimPPTPredicate(LPAnimPPTReceivePresenter lPAnimPPTReceivePresenter, int type) {
        this.type = type;
        this.presenter = lPAnimPPTReceivePresenter;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Code 0 expects String values, and any other code expects LPResH5PlayModeChangeModel. An
        // emission of the wrong type throws ClassCastException.
        switch (this.type) {
            case 0:
                return LPAnimPPTReceivePresenter.b(this.presenter, (String) obj);
            default:
                return LPAnimPPTReceivePresenter.f(this.presenter, (LPResH5PlayModeChangeModel) obj);
        }
    }
}
