/*
 * Feeds a login result into d_2 with owner attached. Kind 0 casts the emitted value to LPError and
 * calls d_2.b. Any other kind casts it to LPLoginModel and calls d_2.a. Giving the wrong kind for
 * a stream raises ClassCastException on its first emission.
 */
package app.live.callbacks2;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.j_2.d_2;
import com.baijiayun.livecore.models.LPLoginModel;

import io.reactivex.functions.Consumer;

public final class LoginResultConsumer implements Consumer {
    public final d_2 owner;
    public final int kind;

    @Override
    public final void accept(Object value) {
        d_2 temp = this.owner;
        switch (kind) {
            case 0:
                d_2.b(temp, (LPError) value);
                break;
            default:
                d_2.a(temp, (LPLoginModel) value);
        }
    }

    public LoginResultConsumer(d_2 owner,int kind) {
        super();
        this.kind =kind;
        this.owner = owner;
    }
}
