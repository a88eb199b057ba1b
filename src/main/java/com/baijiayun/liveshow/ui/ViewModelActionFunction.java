/*
 * Binds a LiveShowRoomViewModel and a RouterViewModel to one of five handlers chosen by type,
 * exposing them as a Kotlin Function1. invoke casts the argument to the model its case needs and
 * returns the static handler's result. Types 0, 2 and 3 receive a speak invite, media model or
 * reward config. Type 1 and every type other than 0 to 3 receive an Integer, going to onClassStart
 * and onClassEnd respectively.
 */
package com.baijiayun.liveshow.ui;

import com.baijiayun.livecore.models.LPSpeakInviteModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.livereward.LPRewardConfigResponse;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import kotlin.jvm.functions.Function1;

// Dispatches to the LiveShowRoomViewModel handler selected by type.
public final class ViewModelActionFunction implements Function1 {
    public final int type;
    public final LiveShowRoomViewModel liveShowViewModel;
    /**
     * Used by every case, together with liveShowViewModel.
     */
    public final RouterViewModel router;

    public ViewModelActionFunction(LiveShowRoomViewModel liveShowViewModel, RouterViewModel router, int type) {
        this.type = type;
        this.liveShowViewModel = liveShowViewModel;
        this.router = router;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Case 0 passes the router before the view model, while the other cases pass the
                // view model first, following each handler's parameter order.
                LiveShowRoomViewModel liveShowViewModel = this.liveShowViewModel;
                return LiveShowRoomViewModel.handleSpeakInvite(this.router, liveShowViewModel, (LPSpeakInviteModel) obj);
            case 1:
                RouterViewModel router = this.router;
                Integer num = (Integer) obj;
                return LiveShowRoomViewModel.onClassStart(this.liveShowViewModel, router, num);
            case 2:
                RouterViewModel router2 = this.router;
                IMediaModel mediaModel = (IMediaModel) obj;
                return LiveShowRoomViewModel.handleMediaDeny(this.liveShowViewModel, router2, mediaModel);
            case 3:
                RouterViewModel router3 = this.router;
                LPRewardConfigResponse lPRewardConfigResponse = (LPRewardConfigResponse) obj;
                return LiveShowRoomViewModel.handleRewardConfig(this.liveShowViewModel, router3, lPRewardConfigResponse);
            // Any type outside 0 to 3 lands here and is treated as class end with an Integer
            // argument.
            default:
                RouterViewModel router4 = this.router;
                Integer num2 = (Integer) obj;
                return LiveShowRoomViewModel.onClassEnd(this.liveShowViewModel, router4, num2);
        }
    }

    /**
     * This second constructor fixes type to 0, so an object built this way always calls
     * handleSpeakInvite.
     */
    public ViewModelActionFunction(RouterViewModel router, LiveShowRoomViewModel liveShowViewModel) {
        this.type = 0;
        this.router = router;
        this.liveShowViewModel = liveShowViewModel;
    }
}
