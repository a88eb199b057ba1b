/*
 * Passes each PBRoomData it receives to a static PBRoomImpl handler, together with the room and
 * listener captured at construction; kind 0 selects d and every other value selects i.
 */
package room.callbacks;

import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.mocklive.PBRoomImpl;

import io.reactivex.functions.Consumer;

public final class RoomDataConsumer implements Consumer {
    public final int kind;
    public final PBRoomImpl room;
    public final PBRoomImpl.d_2 listener;

    public RoomDataConsumer(PBRoomImpl pBRoomImpl, PBRoomImpl.d_2 listener, int kind) {
        this.kind = kind;
        this.room = pBRoomImpl;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PBRoomImpl.d(this.room, this.listener, (PBRoomData) obj);
                return;
            default:
                PBRoomImpl.i(this.room, this.listener, (PBRoomData) obj);
                return;
        }
    }
}
