/*
 * Adapts one RxJava Consumer to three static f_2 handlers, picking the handler by the kind given
 * at construction and passing room along with the emitted value. Kinds 0 and 1 expect a Long and
 * every other kind expects an LPResChatKickOutModel, so a value of the wrong type fails with
 * ClassCastException.
 */
package app.live.callbacks2;

import com.baijiayun.livecore.f_2;
import com.baijiayun.livecore.models.chatresponse.LPResChatKickOutModel;

import io.reactivex.functions.Consumer;

public final class ChatEventConsumer implements Consumer {
    public final f_2 room;
    public final int kind;

    @Override
    public final void accept(Object value) {
        f_2 room1 = this.room;
        switch (kind) {
            case 0:
                f_2.d(room1, (Long) value);
                break;
            case 1:
                f_2.b(room1, (Long) value);
                break;
            default:
                f_2.c(room1, (LPResChatKickOutModel) value);

        }




    }

    public ChatEventConsumer(f_2 room, int kind) {
        super();
        this.kind = kind;
        this.room = room;
    }
}
