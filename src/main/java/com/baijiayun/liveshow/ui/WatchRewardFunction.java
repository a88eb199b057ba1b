/*
 * Carries a reward model and the room view model into a Function1 callback for a watch-reward
 * request. Type 0 takes a Boolean result and calls markRewardComplete. Any other type takes a
 * Throwable and calls handleRewardError, and both handlers receive the same reward model.
 */
package com.baijiayun.liveshow.ui;

import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel;

import kotlin.jvm.functions.Function1;

// Handles the success or error result of a watch reward request, selected by type.
public final class WatchRewardFunction implements Function1 {
    public final int type;
    /**
     * The reward the request concerns, kept so that either outcome can refer to it.
     */
    public final LPWatchRewardModel rewardModel;
    public final LiveShowRoomViewModel liveShowViewModel;

    public WatchRewardFunction(LPWatchRewardModel lPWatchRewardModel, LiveShowRoomViewModel liveShowRoomViewModel, int type) {
        this.type = type;
        this.rewardModel = lPWatchRewardModel;
        this.liveShowViewModel = liveShowRoomViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The creator must pair type 0 with a Boolean value and other types with a Throwable;
        // otherwise the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                LiveShowRoomViewModel liveShowRoomViewModel = this.liveShowViewModel;
                Boolean bool = (Boolean) obj;
                return LiveShowRoomViewModel.markRewardComplete(this.rewardModel, liveShowRoomViewModel, bool);
            default:
                LiveShowRoomViewModel liveShowRoomViewModel2 = this.liveShowViewModel;
                Throwable error = (Throwable) obj;
                return LiveShowRoomViewModel.handleRewardError(this.rewardModel, liveShowRoomViewModel2, error);
        }
    }
}
