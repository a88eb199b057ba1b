/*
 * When run, hands the outcome of an asynchronous retrofit call to the user Callback, reporting
 * either the response or the failure stored in Y against the call held in W.W.
 */
package retrofit2;

import java.io.IOException;

public final class a_2 implements Runnable {
    /** 0 delivers the response held in Y, anything else delivers the failure held in Y. */
    public final int V;

    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 W;

    public final Callback X;
    public final Object Y;

    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 o, Callback callback, Object obj, int i) {
        this.V = i;
        this.W = o;
        this.X = callback;
        this.Y = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.V) {
            case 0:
                Response response = (Response) this.Y;
                // Cancellation is checked at run time, so a call cancelled after its response was
                // produced reports an IOException with message "Canceled" instead of the response.
                if (!this.W.W.delegate.isCanceled()) {
                    this.X.onResponse(this.W.W, response);
                    return;
                } else {
                    this.X.onFailure(this.W.W, new IOException("Canceled"));
                    return;
                }
            default:
                // Y must hold a Throwable on this path, and the cancellation check is skipped.
                this.X.onFailure(this.W.W, (Throwable) this.Y);
                return;
        }
    }
}
