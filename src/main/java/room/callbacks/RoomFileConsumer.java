/*
 * Passes each File it receives, along with the captured room and PBRoomData, to one of four static
 * PBRoomImpl handlers picked by kind: 0 to 2 each have their own handler, and anything else goes
 * to E.
 */
package room.callbacks;

import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.mocklive.PBRoomImpl;

import io.reactivex.functions.Consumer;

import java.io.File;

public final class RoomFileConsumer implements Consumer {
    public final int kind;
    public final PBRoomImpl room;
    public final PBRoomData roomData;

    /**
     * The constructor takes kind, then data, then room, which differs from the argument order of
     * the other room callbacks, so call sites must follow it.
     */
    public RoomFileConsumer(int kind, PBRoomData pBRoomData, PBRoomImpl pBRoomImpl) {
        this.kind = kind;
        this.room = pBRoomImpl;
        this.roomData = pBRoomData;
    }

    @Override
    public final void accept(Object obj) {
        File file = (File) obj;
        switch (this.kind) {
            case 0:
                PBRoomImpl.t(this.room, this.roomData, file);
                return;
            case 1:
                PBRoomImpl.C(this.room, this.roomData, file);
                return;
            case 2:
                PBRoomImpl.J(this.room, this.roomData, file);
                return;
            default:
                PBRoomImpl.E(this.room, this.roomData, file);
                return;
        }
    }
}
