/*
 * One class serves as both an RxJava Predicate and a BiFunction over a PBRoomImpl, and kind
 * chooses the handler for whichever interface method is called. test handles kinds 0 and 1
 * explicitly, and apply handles kind 2. Every other kind falls to R in test and to P in apply.
 */
package room.callbacks;

import com.baijiayun.playback.bean.ExpressionData;
import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.bean.models.LPMediaModel;
import com.baijiayun.playback.bean.models.LPPresenterChangeModel;
import com.baijiayun.playback.mocklive.PBRoomImpl;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

public final class RoomFilterFunction implements Predicate, BiFunction {
    public final int kind;
    public final PBRoomImpl room;

    public RoomFilterFunction(PBRoomImpl pBRoomImpl, int kind) {
        this.kind = kind;
        this.room = pBRoomImpl;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 2:
                return PBRoomImpl.K(this.room, (PBRoomData) obj, (ExpressionData) obj2);
            default:
                return PBRoomImpl.P(this.room, (PBRoomData) obj, (ExpressionData) obj2);
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return PBRoomImpl.L(this.room, (LPMediaModel) obj);
            case 1:
                return PBRoomImpl.w(this.room, (LPPresenterChangeModel) obj);
            default:
                return PBRoomImpl.R(this.room, (String) obj);
        }
    }
}
