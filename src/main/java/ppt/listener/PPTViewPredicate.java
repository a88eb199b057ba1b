/*
 * Adapts a PPT view's static checks to an RxJava predicate, so a stream can filter items through
 * the check chosen by the stored action id.
 */
package ppt.listener;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPAdminAuthModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocUpdateModel;
import com.baijiayun.livecore.ppt.PPTView;

import io.reactivex.functions.Predicate;

public final class PPTViewPredicate implements Predicate {
    public final int actionId;
    public final PPTView view;

    public PPTViewPredicate(PPTView pPTView, int actionId) {
        this.actionId = actionId;
        this.view = pPTView;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        switch (this.actionId) {
            case 0:
                // The result of the view's static check is returned as is.
                return PPTView.b(this.view, (Boolean) obj);
            case 1:
                return PPTView.o(this.view, (LPAdminAuthModel) obj);
            case 2:
                return PPTView.e(this.view, (LPJsonModel) obj);
            case 3:
                return PPTView.t(this.view, (LPResRoomDocUpdateModel) obj);
            // Ids other than 0 through 3 land here; this branch and case 3 take the same item type
            // but call different checks.
            default:
                return PPTView.p(this.view, (LPResRoomDocUpdateModel) obj);
        }
    }
}
