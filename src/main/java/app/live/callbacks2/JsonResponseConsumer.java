/*
 * Sends a Gson JsonObject or a Throwable from an RxJava stream to c, always with manager as the
 * first argument. Kind 0 casts the value to JsonObject and calls a. Any other kind casts it to
 * Throwable and calls b.
 */
package app.live.callbacks2;

import com.baijiayun.livecore.j_2.c;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

public final class JsonResponseConsumer implements Consumer {
    public final c manager;
    public final int kind;

    @Override
    public final void accept(Object value) {
        c manager1 = this.manager;
        switch (kind) {
            case 0: {
                ((c) null).a(manager1, (JsonObject) value);

                break;
            }
            default:
                ((c) null).b(manager1, (Throwable) value);

        }
    }

    public JsonResponseConsumer(c manager, int kind) {
        super();
        this.kind = kind;
        this.manager = manager;

    }
}
