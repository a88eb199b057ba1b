/*
 * Adapts two static f0_2 handlers to RxJava's Consumer, binding both to a single f0_2 target.
 */
package app.dispatch;

import com.baijiayun.playback.bean.models.roomresponse.LPMockClearCacheModel;
import com.baijiayun.videoplayer.f0_2;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ListResultConsumer implements Consumer {
    /** Selects which callback accept() forwards to. */
    public final int type;

    public final f0_2 target;

    public ListResultConsumer(f0_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Type 0 passes a raw List to d. Every other type, negatives included, casts to
        // LPMockClearCacheModel and calls c.
        switch (this.type) {
            case 0:
                f0_2.d(this.target, (List) obj);
                return;
            default:
                f0_2.c(this.target, (LPMockClearCacheModel) obj);
                return;
        }
    }
}
