/*
 * Multiplexes four static handlers on i behind one RxJava Consumer, always passing manager first.
 * Kinds 0 and 1 receive an LPResRoomUserInModel, sent to i.d and i.e. Kind 2 and every other kind
 * receive a Long, sent to i.a and i.c respectively.
 */
package app.live.callbacks2;

import com.baijiayun.livecore.i;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

import io.reactivex.functions.Consumer;

public final class RoomUserConsumer implements Consumer {
    public final i manager;
    public final int kind;

    @Override
    public final void accept(Object value) {
        i temp = this.manager;

        switch (kind) {
            case 0:

                i.d(temp, (LPResRoomUserInModel) value);
                break;

            case 1:
                i.e(temp, (LPResRoomUserInModel) value);
                break;

            case 2:
                i.a(temp, (Long) value);
                break;

            default:
                i.c(temp, (Long) value);
        }
    }

    public RoomUserConsumer(i manager,int kind) {
        super();
        this.kind = kind;
        this.manager = manager;
    }
}
