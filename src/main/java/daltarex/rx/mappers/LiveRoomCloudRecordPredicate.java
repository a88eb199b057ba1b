/*
 * Wraps two LiveRoomImpl checks as an RxJava Predicate bound to one room instance, with the
 * variant fixed at construction choosing the check.
 */
package daltarex.rx.mappers;

import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.models.roomresponse.LPResCloudRecordModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomCloudRecordStartProcessingModel;

import io.reactivex.functions.Predicate;

public final class LiveRoomCloudRecordPredicate implements Predicate {
    public final LiveRoomImpl liveRoom;

    public LiveRoomCloudRecordPredicate(LiveRoomImpl liveRoomImpl, int variant) {
        this.variant = variant;
        this.liveRoom = liveRoomImpl;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Variant 0 expects a cloud record start processing model, and any other value expects a
        // cloud record model. The check's boolean is returned unchanged.
        switch (this.variant) {
            case 0:
                return LiveRoomImpl.c(this.liveRoom, (LPResRoomCloudRecordStartProcessingModel) obj);
            default:
                return LiveRoomImpl.b(this.liveRoom, (LPResCloudRecordModel) obj);
        }
    }

    // Selects which cloud record check test() performs
    public final int variant;
}
