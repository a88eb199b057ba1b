/*
 * Splits one RxJava Consumer between two static f_2 handlers by kind. Kind 0 passes owner and the
 * value as a JsonObject to b, and anything else passes them as a Throwable to a. The letter
 * pairing is the reverse of JsonResponseConsumer's.
 */
package app.live.callbacks2;

import com.baijiayun.livecore.j_2.f_2;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

public final class JsonThrowableConsumer implements Consumer {
    public final f_2 owner;
    public final int kind;

    @Override
    public final void accept(Object value) {
        f_2 temp = this.owner;
        switch (kind) {
            case 0:
                f_2.b(temp, (JsonObject) value);
                break;
            default:
                f_2.a(temp, (Throwable) value);
        }
    }

    public JsonThrowableConsumer(f_2 owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }
}
