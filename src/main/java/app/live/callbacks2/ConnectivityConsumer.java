/*
 * Routes an RxJava stream's output to one of two methods on e, always passing owner first. Kind 0
 * casts the value to a reactivenetwork Connectivity and calls b. Any other kind casts it to
 * Throwable and calls a, which matches the value and error callbacks of a subscription.
 */
package app.live.callbacks2;

import com.baijiayun.livecore.j_2.e;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import io.reactivex.functions.Consumer;

public final class ConnectivityConsumer implements Consumer {
    public final e owner;
    public final int kind;

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                ((e) null).b(owner, (Connectivity) value);
                break;
            }
            default:
                ((e) null).a(owner, (Throwable) value);
        }
    }

    public ConnectivityConsumer(e owner,int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }
}
