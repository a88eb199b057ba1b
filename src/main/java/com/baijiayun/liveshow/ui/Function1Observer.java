/*
 * Adapts Kotlin Function1 calls onto static handlers of LiveShowRoomViewModel, chosen by the id
 * fixed at construction. invoke() casts its argument to the chosen handler's parameter type and
 * returns that handler's result unchanged to the caller.
 */
package com.baijiayun.liveshow.ui;

import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel;
import com.baijiayun.livecore.models.roomresponse.LPResActiveModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Lambda参数中的类为：
// 0: IMediaControlModel
// 1: IMediaModel
// 2: IMediaModel
// 3: IMessageModel
// 4: LPResActiveModel
// 5: List
// 6: LPLiveRewardConfigModel
// 7: Throwable
// 8: Boolean
// 9: Long
public final class Function1Observer implements Function1 {
    public final int id;
    public final LiveShowRoomViewModel viewModel;

    public Function1Observer(LiveShowRoomViewModel liveShowRoomViewModel, int id) {
        this.id = id;
        this.viewModel = liveShowRoomViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 8 map one to one onto handlers. An argument of the wrong type for its id fails
        // with ClassCastException before the handler runs, while null passes the cast.
        switch (this.id) {
            case 0:
                return LiveShowRoomViewModel.handleSpeakerFull(this.viewModel, (IMediaControlModel) obj);
            case 1:
                return LiveShowRoomViewModel.handleSpeakApply(this.viewModel, (IMediaModel) obj);
            case 2:
                return LiveShowRoomViewModel.decrementSpeakApply(this.viewModel, (IMediaModel) obj);
            case 3:
                return LiveShowRoomViewModel.handleGiftMessage(this.viewModel, (IMessageModel) obj);
            case 4:
                return LiveShowRoomViewModel.handleActivePublish(this.viewModel, (LPResActiveModel) obj);
            case 5:
                return LiveShowRoomViewModel.handleWatchRewardList(this.viewModel, (List) obj);
            case 6:
                return LiveShowRoomViewModel.addGiftReward(this.viewModel, (LPLiveRewardConfigModel) obj);
            case 7:
                return LiveShowRoomViewModel.retryWatchReward(this.viewModel, (Throwable) obj);
            case 8:
                return LiveShowRoomViewModel.handleProductVisible(this.viewModel, (Boolean) obj);
            // Catches id 9 and any unlisted id, so id 12, for example, also expects a Long here.
            default:
                return LiveShowRoomViewModel.handleWatchRewardTick(this.viewModel, (Long) obj);
        }
    }
}
