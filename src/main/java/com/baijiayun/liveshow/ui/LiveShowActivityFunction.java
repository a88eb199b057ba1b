/*
 * Routes Kotlin Function1 invocations into LiveShowActivity's static handlers. An id stored at
 * construction picks the target, and the single argument is cast to the type that handler takes.
 * invoke() hands back the handler's return value unchanged. Ids 0 and 4 both take
 * LPResRoomReloadModel, and ids 5, 6 and 10 all take Long. Several others take Boolean, List,
 * String or Unit, so a mistaken id can reach the wrong handler without any cast failing.
 */
package com.baijiayun.liveshow.ui;

import com.baijiayun.livecore.models.LPCommandLotteryModel;
import com.baijiayun.livecore.models.LPLotteryResultModel;
import com.baijiayun.livecore.models.httpresponse.LPLiveCardModel;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomReloadModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Lambda参数中的类为：
// 0: LPResRoomReloadModel
// 1: Boolean
// 2: Boolean
// 3: Boolean
// 4: LPResRoomReloadModel
// 5: Long
// 6: Long
// 7: List
// 8: List
// 9: LPLiveCardModel
// 10: Long
// 11: IAnnouncementModel
// 12: Boolean
// 13: Boolean
// 14: Unit
// 15: Pair
// 16: Boolean
// 17: Boolean
// 18: Throwable
// 19: Boolean
// 20: String
// 21: IMediaModel
// 22: List
// 23: List
// 24: String
// 25: String
// 26: Unit
// 27: LPCommandLotteryModel
// 28: LPLotteryResultModel
// 29: Unit
public final class LiveShowActivityFunction implements Function1 {
    public final int id;
    public final LiveShowActivity activity;

    public LiveShowActivityFunction(LiveShowActivity liveShowActivity, int id) {
        this.id = id;
        this.activity = liveShowActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A cast fails with ClassCastException only when the runtime type differs from the case's
        // type. A null argument passes every cast here and reaches the handler as null.
        switch (this.id) {
            case 0:
                return LiveShowActivity.onRoomReload(this.activity, (LPResRoomReloadModel) obj);
            case 1:
                return LiveShowActivity.onStateChanged(this.activity, (Boolean) obj);
            case 2:
                return LiveShowActivity.testInitObserverBoolean(this.activity, (Boolean) obj);
            case 3:
                return LiveShowActivity.onInitObserverBoolean(this.activity, (Boolean) obj);
            case 4:
                return LiveShowActivity.onRoomReloadFinished(this.activity, (LPResRoomReloadModel) obj);
            case 5:
                return LiveShowActivity.onTimerTick(this.activity, (Long) obj);
            case 6:
                return LiveShowActivity.onCountdownTick(this.activity, (Long) obj);
            case 7:
                // List cases, here and in 8, 22 and 23, check only that the argument is a List;
                // element types are not checked in this class.
                return LiveShowActivity.onListChanged(this.activity, (List) obj);
            case 8:
                return LiveShowActivity.onInitChatBannerList(this.activity, (List) obj);
            case 9:
                return LiveShowActivity.onCardThumbnailUpdated(this.activity, (LPLiveCardModel) obj);
            case 10:
                return LiveShowActivity.onElapsedTime(this.activity, (Long) obj);
            case 11:
                return LiveShowActivity.onAnnouncementLoaded(this.activity, (IAnnouncementModel) obj);
            case 12:
                return LiveShowActivity.onFlagChanged(this.activity, (Boolean) obj);
            case 13:
                return LiveShowActivity.onPlaceHolderBoolean(this.activity, (Boolean) obj);
            case 14:
                return LiveShowActivity.onTipUnit(this.activity, (Unit) obj);
            case 15:
                return LiveShowActivity.onPlaceHolderPair(this.activity, (Pair) obj);
            case 16:
                // Ids 1, 2, 3, 12, 13, 16, 17 and 19 all accept any Boolean, so the switch is the
                // only thing separating these handlers.
                return LiveShowActivity.onToggle(this.activity, (Boolean) obj);
            case 17:
                return LiveShowActivity.onSwitchChanged(this.activity, (Boolean) obj);
            case 18:
                return LiveShowActivity.onOrderQueryError(this.activity, (Throwable) obj);
            case 19:
                return LiveShowActivity.onNavigateToMainResult(this.activity, (Boolean) obj);
            case 20:
                return LiveShowActivity.onTextChanged(this.activity, (String) obj);
            case 21:
                return LiveShowActivity.onMediaChanged(this.activity, (IMediaModel) obj);
            case 22:
                return LiveShowActivity.onAfterNavigateList(this.activity, (List) obj);
            case 23:
                return LiveShowActivity.onItemsChanged(this.activity, (List) obj);
            case 24:
                return LiveShowActivity.onAfterNavigateVideoMode(this.activity, (String) obj);
            case 25:
                return LiveShowActivity.handleLottery2(this.activity, (String) obj);
            case 26:
                return LiveShowActivity.onLotteryEndUnit(this.activity, (Unit) obj);
            case 27:
                return LiveShowActivity.onHandleLotteryCommand(this.activity, (LPCommandLotteryModel) obj);
            case 28:
                return LiveShowActivity.onLotteryResult(this.activity, (LPLotteryResultModel) obj);
            // Handles id 29 and every id outside 0..28; the argument is expected to be a Unit.
            default:
                return LiveShowActivity.onLotteryFragmentRemove(this.activity, (Unit) obj);
        }
    }
}
