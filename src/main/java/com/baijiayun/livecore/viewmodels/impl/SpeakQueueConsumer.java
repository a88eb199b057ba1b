package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.LPMirrorModeListModel;
import com.baijiayun.livecore.models.LPMirrorModeModel;
import com.baijiayun.livecore.models.LPPresenterChangeModel;
import com.baijiayun.livecore.models.LPWarmingUpVideoModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPReRoomStudentAuthModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomActiveUserListModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassStartModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserOutModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Forwards each emitted item to one LPSpeakQueueViewModel handler chosen by id. The view model
 * stays referenced for as long as this consumer is held by a subscription.
 */
public final class SpeakQueueConsumer implements Consumer {
    // Selects which handler this instance forwards to.
    public final int id;
    public final LPSpeakQueueViewModel viewModel;

    /**
     * Neither argument is checked. A null viewModel is passed on to the static handlers unchanged.
     */
    public SpeakQueueConsumer(LPSpeakQueueViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) {
        // Several ids share one input type: 1, 17 and 18 take LPResRoomUserInModel; 3–4 active
        // user lists; 7–8 IMediaModel; 9 and 12 IMediaControlModel; 20–21 broadcasts; 23–25
        // LPMediaModel. A wrong id within a group calls another handler without any cast failure.
        switch (id) {
            case 0:
                LPSpeakQueueViewModel.handleNumber(this.viewModel, (Integer) input);
                return;
            case 1:
                LPSpeakQueueViewModel.handleUserIn(this.viewModel, (LPResRoomUserInModel) input);
                return;
            case 2:
                LPSpeakQueueViewModel.handleUserOut(this.viewModel, (LPResRoomUserOutModel) input);
                return;
            case 3:
                LPSpeakQueueViewModel.handleActiveUserList(this.viewModel, (LPResRoomActiveUserListModel) input);
                return;
            case 4:
                LPSpeakQueueViewModel.processActiveUserList(this.viewModel, (LPResRoomActiveUserListModel) input);
                return;
            case 5:
                LPSpeakQueueViewModel.handleList(this.viewModel, (List) input);
                return;
            case 6:
                // The only branch that calls an instance method. A null viewModel fails here with
                // NullPointerException before any handler code runs.
                this.viewModel.onMediaModel((LPMediaModel) input);
                return;
            case 7:
                LPSpeakQueueViewModel.handleMediaModel(this.viewModel, (IMediaModel) input);
                return;
            case 8:
                LPSpeakQueueViewModel.processMediaModel(this.viewModel, (IMediaModel) input);
                return;
            case 9:
                LPSpeakQueueViewModel.handleMediaControl(this.viewModel, (IMediaControlModel) input);
                return;
            case 10:
                LPSpeakQueueViewModel.handleStudentAuth(this.viewModel, (LPReRoomStudentAuthModel) input);
                return;
            case 11:
                LPSpeakQueueViewModel.handlePresenterChange(this.viewModel, (LPPresenterChangeModel) input);
                return;
            case 12:
                LPSpeakQueueViewModel.processMediaControl(this.viewModel, (IMediaControlModel) input);
                return;
            case 13:
                LPSpeakQueueViewModel.handleRoomMediaControl(this.viewModel, (LPResRoomMediaControlModel) input);
                return;
            case 14:
                LPSpeakQueueViewModel.handleUser(this.viewModel, (LPUserModel) input);
                return;
            case 15:
                LPSpeakQueueViewModel.handleMirrorMode(this.viewModel, (LPMirrorModeModel) input);
                return;
            case 16:
                LPSpeakQueueViewModel.handleMirrorModeList(this.viewModel, (LPMirrorModeListModel) input);
                return;
            case 17:
                LPSpeakQueueViewModel.processUserIn(this.viewModel, (LPResRoomUserInModel) input);
                return;
            case 18:
                LPSpeakQueueViewModel.updateUserIn(this.viewModel, (LPResRoomUserInModel) input);
                return;
            case 19:
                LPSpeakQueueViewModel.handleClassStart(this.viewModel, (LPResRoomClassStartModel) input);
                return;
            case 20:
                LPSpeakQueueViewModel.handleBroadcast(this.viewModel, (LPBroadcastModel) input);
                return;
            case 21:
                LPSpeakQueueViewModel.processBroadcast(this.viewModel, (LPBroadcastModel) input);
                return;
            case 22:
                LPSpeakQueueViewModel.handleFlag(this.viewModel, (Boolean) input);
                return;
            case 23:
                LPSpeakQueueViewModel.handleMedia(this.viewModel, (LPMediaModel) input);
                return;
            case 24:
                LPSpeakQueueViewModel.processMedia(this.viewModel, (LPMediaModel) input);
                return;
            case 25:
                LPSpeakQueueViewModel.updateMedia(this.viewModel, (LPMediaModel) input);
                return;
            case 26:
                LPSpeakQueueViewModel.handleText(this.viewModel, (String) input);
                return;
            // Covers id 27 and every id not listed above. The input must be an
            // LPWarmingUpVideoModel or the cast throws.
            default:
                LPSpeakQueueViewModel.handleWarmingUpVideo(this.viewModel, (LPWarmingUpVideoModel) input);
                return;
        }
    }
}
