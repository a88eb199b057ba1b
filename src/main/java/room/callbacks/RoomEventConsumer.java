/*
 * Routes values from RxJava streams into a PBRoomImpl instance, using one Consumer class for many
 * callbacks by fixing an integer kind at construction. Each call casts the incoming object to the
 * type that kind expects and passes it, with the room, to the matching handler. Kinds 8, 10 and
 * 14, and any value outside 0 to 18, take a Throwable rather than a data model.
 */
package room.callbacks;

import com.baijiayun.playback.bean.ExpressionData;
import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.bean.mixplayback.PBMixedInfoModel;
import com.baijiayun.playback.bean.models.LPMediaModel;
import com.baijiayun.playback.bean.models.LPPlayCloudVideoModel;
import com.baijiayun.playback.bean.models.LPPresenterChangeModel;
import com.baijiayun.playback.bean.models.roomresponse.LPMockClearCacheModel;
import com.baijiayun.playback.mocklive.PBRoomImpl;
import com.baijiayun.videoplayer.bean.CloudVideoItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RoomEventConsumer implements Consumer {
    public final int kind;
    public final PBRoomImpl room;

    public RoomEventConsumer(PBRoomImpl pBRoomImpl, int kind) {
        this.kind = kind;
        this.room = pBRoomImpl;
    }

    /**
     * The cast happens inside each branch, so an object of the wrong type for the configured kind
     * throws ClassCastException before the handler runs.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PBRoomImpl.g(this.room, (LPMediaModel) obj);
                return;
            case 1:
                PBRoomImpl.G(this.room, (LPMediaModel) obj);
                return;
            case 2:
                PBRoomImpl.a0(this.room, (LPMockClearCacheModel) obj);
                return;
            case 3:
                PBRoomImpl.W(this.room, (LPPresenterChangeModel) obj);
                return;
            case 4:
                PBRoomImpl.s(this.room, (LPPlayCloudVideoModel) obj);
                return;
            case 5:
                // Unlike the other branches, this calls an instance method on the room instead of
                // a static helper that takes the room as its first argument.
                this.room.a((PBMixedInfoModel) obj);
                return;
            case 6:
                PBRoomImpl.j(this.room, (PBRoomData) obj);
                return;
            case 7:
                PBRoomImpl.y(this.room, (PBRoomData) obj);
                return;
            case 8:
                PBRoomImpl.S(this.room, (Throwable) obj);
                return;
            case 9:
                PBRoomImpl.k(this.room, (ExpressionData) obj);
                return;
            case 10:
                PBRoomImpl.H(this.room, (Throwable) obj);
                return;
            case 11:
                PBRoomImpl.I(this.room, (PBRoomData) obj);
                return;
            case 12:
                PBRoomImpl.h(this.room, (PBRoomData) obj);
                return;
            case 13:
                PBRoomImpl.X(this.room, (PBRoomData) obj);
                return;
            case 14:
                PBRoomImpl.V(this.room, (Throwable) obj);
                return;
            case 15:
                PBRoomImpl.c0(this.room, (List) obj);
                return;
            case 16:
                PBRoomImpl.O(this.room, (ExpressionData) obj);
                return;
            case 17:
                PBRoomImpl.c(this.room, (CloudVideoItem) obj);
                return;
            case 18:
                PBRoomImpl.r(this.room, (PBRoomData) obj);
                return;
            // The default covers every kind not listed above, so any unexpected kind value is cast
            // to Throwable and handed to u.
            default:
                PBRoomImpl.u(this.room, (Throwable) obj);
                return;
        }
    }
}
