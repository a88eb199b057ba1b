package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.roomresponse.LPResRoomActiveUserListModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomStuSpeakApplyModel;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Maps through one LPSpeakQueueViewModel function chosen by id. Ids 1–2 both take a List and 3–4
 * both take LPResRoomStuSpeakApplyModel, so a swapped id there maps differently without a cast
 * error.
 */
public final class SpeakQueueMapper implements Function {
    // Selects which mapping this instance performs.
    public final int id;
    public final LPSpeakQueueViewModel viewModel;

    public SpeakQueueMapper(LPSpeakQueueViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        switch (id) {
            case 0:
                return LPSpeakQueueViewModel.mapActiveUserList(this.viewModel, (LPResRoomActiveUserListModel) input);
            case 1:
                return LPSpeakQueueViewModel.mapList(this.viewModel, (List) input);
            case 2:
                return LPSpeakQueueViewModel.convertList(this.viewModel, (List) input);
            case 3:
                return LPSpeakQueueViewModel.mapSpeakApply(this.viewModel, (LPResRoomStuSpeakApplyModel) input);
            case 4:
                return LPSpeakQueueViewModel.convertSpeakApply(this.viewModel, (LPResRoomStuSpeakApplyModel) input);
        }
        // Reached by id 5 and by every id outside 0..4, which all expect an
        // LPResRoomMediaControlModel.
        return LPSpeakQueueViewModel.mapRoomMediaControl(this.viewModel, (LPResRoomMediaControlModel) input);
    }
}
