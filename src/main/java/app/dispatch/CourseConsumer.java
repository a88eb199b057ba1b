/*
 * Acts as one RxJava Consumer that can stand in for five different static c0_2 handlers, each
 * applied to the same c0_2 instance. Which handler runs is fixed once by type.
 */
package app.dispatch;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.playback.bean.models.roomresponse.LPMockClearCacheModel;
import com.baijiayun.videoplayer.c0_2;

import io.reactivex.functions.Consumer;

public final class CourseConsumer implements Consumer {
    /** Selects which callback accept() forwards to. */
    public final int type;

    public final c0_2 target;

    public CourseConsumer(c0_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Types 0, 1 and 3 take LPJsonModel and go to e, f and d. Type 2 takes
        // LPMockClearCacheModel and goes to g. Every value outside 0 to 3 casts to LPJsonModel and
        // lands on c.
        switch (this.type) {
            case 0:
                c0_2.e(this.target, (LPJsonModel) obj);
                return;
            case 1:
                c0_2.f(this.target, (LPJsonModel) obj);
                return;
            case 2:
                c0_2.g(this.target, (LPMockClearCacheModel) obj);
                return;
            case 3:
                c0_2.d(this.target, (LPJsonModel) obj);
                return;
            default:
                c0_2.c(this.target, (LPJsonModel) obj);
                return;
        }
    }
}
