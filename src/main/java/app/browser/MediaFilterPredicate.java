/*
 * Adapts one of three static BrowserWindow2 checks to an RxJava Predicate bound to a single
 * window, so a stream can be filtered with whichever check the constructor's type picks.
 */
package app.browser;

import com.baijiayun.groupclassui.window.toolbox.browser.BrowserWindow2;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import io.reactivex.functions.Predicate;

public final class MediaFilterPredicate implements Predicate {
    /** Selects which check test() forwards to. */
    public final int type;

    public final BrowserWindow2 window;

    public MediaFilterPredicate(BrowserWindow2 window, int type) {
        this.type = type;
        this.window = window;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Type 0 calls u and type 1 calls r. Any other value, negatives included, calls v. An item
        // that is not an IMediaModel throws ClassCastException before any check runs.
        switch (this.type) {
            case 0:
                return BrowserWindow2.u(this.window, (IMediaModel) obj);
            case 1:
                return BrowserWindow2.r(this.window, (IMediaModel) obj);
            default:
                return BrowserWindow2.v(this.window, (IMediaModel) obj);
        }
    }
}
