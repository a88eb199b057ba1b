/*
 * Adapts a PPT view's static handlers to an RxJava consumer: each instance holds the view and an
 * action id, and every emitted item goes to the handler chosen by that id.
 */
package ppt.listener;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPAdminAuthModel;
import com.baijiayun.livecore.models.LPDocExtraModel;
import com.baijiayun.livecore.ppt.PPTView;

import io.reactivex.functions.Consumer;

public final class PPTViewConsumer implements Consumer {
    public final int actionId;
    public final PPTView view;

    public PPTViewConsumer(PPTView pPTView, int actionId) {
        this.actionId = actionId;
        this.view = pPTView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Each id expects one item type; a value of another type makes the cast throw
        // ClassCastException, while null passes the cast unchanged.
        switch (this.actionId) {
            case 0:
                PPTView.k(this.view, (Boolean) obj);
                break;
            case 1:
                PPTView.d(this.view, (LPDocExtraModel) obj);
                break;
            case 2:
                PPTView.j(this.view, (Boolean) obj);
                break;
            case 3:
                PPTView.s(this.view, (LPAdminAuthModel) obj);
                break;
            case 4:
                PPTView.r(this.view, (Integer) obj);
                break;
            case 5:
                PPTView.i(this.view, (Throwable) obj);
                break;
            case 6:
                PPTView.l(this.view, (LPJsonModel) obj);
                break;
            // Any id other than 0 through 6, including negative ones, lands here and expects an
            // admin auth model.
            default:
                PPTView.c(this.view, (LPAdminAuthModel) obj);
                break;
        }
    }
}
