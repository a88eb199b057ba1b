/*
 * Maps values from RxJava streams through static PBRoomImpl handlers; kind, fixed at construction,
 * picks both the handler and the type the input is cast to. Kinds 1, 2, 4 and 6 expect a File; 3,
 * 5, 7 and 9 a PBRoomData; 10 and 11 a String; 8 a List; and 0 an LPPresenterChangeModel.
 */
package room.callbacks;

import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.bean.models.LPMediaModel;
import com.baijiayun.playback.bean.models.LPPresenterChangeModel;
import com.baijiayun.playback.mocklive.PBRoomImpl;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

public final class RoomResultMapper implements Function {
    public final int kind;
    public final PBRoomImpl room;

    public RoomResultMapper(PBRoomImpl pBRoomImpl, int kind) {
        this.kind = kind;
        this.room = pBRoomImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return PBRoomImpl.Q(this.room, (LPPresenterChangeModel) obj);
            case 1:
                return PBRoomImpl.p(this.room, (File) obj);
            case 2:
                return PBRoomImpl.A(this.room, (File) obj);
            case 3:
                return PBRoomImpl.Z(this.room, (PBRoomData) obj);
            case 4:
                return PBRoomImpl.N(this.room, (File) obj);
            case 5:
                return PBRoomImpl.z(this.room, (PBRoomData) obj);
            case 6:
                return PBRoomImpl.U(this.room, (File) obj);
            case 7:
                return PBRoomImpl.v(this.room, (PBRoomData) obj);
            case 8:
                return PBRoomImpl.o(this.room, (List) obj);
            case 9:
                return PBRoomImpl.a(this.room, (PBRoomData) obj);
            case 10:
                return PBRoomImpl.q(this.room, (String) obj);
            case 11:
                return PBRoomImpl.F(this.room, (String) obj);
            // Any kind outside 0 to 11 ends up here and must receive an LPMediaModel, or the cast
            // throws ClassCastException.
            default:
                return PBRoomImpl.T(this.room, (LPMediaModel) obj);
        }
    }
}
