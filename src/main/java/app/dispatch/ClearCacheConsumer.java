/*
 * Feeds RxJava emissions to one of two static z methods for a bound z instance, picked once by the
 * type given to the constructor.
 */
package app.dispatch;

import com.baijiayun.playback.bean.models.roomresponse.LPMockClearCacheModel;
import com.baijiayun.videoplayer.z;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ClearCacheConsumer implements Consumer {
    /** Selects which callback accept() forwards to. */
    public final int type;

    public final z target;

    public ClearCacheConsumer(z target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Type 0 takes a raw List whose element type is not checked here; any other type takes
        // LPMockClearCacheModel.
        switch (this.type) {
            case 0:
                z.c(this.target, (List) obj);
                return;
            default:
                z.d(this.target, (LPMockClearCacheModel) obj);
                return;
        }
    }
}
