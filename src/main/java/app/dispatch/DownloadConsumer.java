/*
 * Forwards RxJava emissions to six static w0_2 handlers for one w0_2 instance, covering Long,
 * ResponseBody and Throwable values.
 */
package app.dispatch;

import com.baijiayun.videoplayer.w0_2;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

public final class DownloadConsumer implements Consumer {
    /** Selects which callback accept() forwards to. */
    public final int type;

    public final w0_2 target;

    public DownloadConsumer(w0_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Types pair up by value class: 0 and 3 take Long, 1 and 4 take ResponseBody, and 2 and
        // any other value take Throwable. One class can therefore serve as either a value consumer
        // or an error consumer, depending on type.
        switch (this.type) {
            case 0:
                w0_2.d(this.target, (Long) obj);
                return;
            case 1:
                w0_2.g(this.target, (ResponseBody) obj);
                return;
            case 2:
                w0_2.b(this.target, (Throwable) obj);
                return;
            case 3:
                w0_2.f(this.target, (Long) obj);
                return;
            case 4:
                w0_2.h(this.target, (ResponseBody) obj);
                return;
            default:
                w0_2.e(this.target, (Throwable) obj);
                return;
        }
    }
}
