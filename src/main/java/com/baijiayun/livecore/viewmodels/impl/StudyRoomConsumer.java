package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPStudyRoomTutorModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Forwards each item to one LPStudyRoomViewModel handler chosen by id. Ids 2–5 all take
 * LPStudyRoomTutorModel, so swapping ids among them calls a different handler without a cast
 * failure.
 */
public final class StudyRoomConsumer implements Consumer {
    // Selects which handler this instance forwards to.
    public final int id;
    public final LPStudyRoomViewModel viewModel;

    public StudyRoomConsumer(LPStudyRoomViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) {
        switch (id) {
            case 0:
                LPStudyRoomViewModel.handleUser(this.viewModel, (IUserModel) input);
                return;
            case 1:
                LPStudyRoomViewModel.handleUserIn(this.viewModel, (LPResRoomUserInModel) input);
                return;
            case 2:
                LPStudyRoomViewModel.handleTutor(this.viewModel, (LPStudyRoomTutorModel) input);
                return;
            case 3:
                LPStudyRoomViewModel.processTutor(this.viewModel, (LPStudyRoomTutorModel) input);
                return;
            case 4:
                LPStudyRoomViewModel.updateTutor(this.viewModel, (LPStudyRoomTutorModel) input);
                return;
            case 5:
                LPStudyRoomViewModel.applyTutor(this.viewModel, (LPStudyRoomTutorModel) input);
                return;
            // Covers id 6 and any other unlisted id, which expect a List.
            default:
                LPStudyRoomViewModel.handleList(viewModel, (List) input);
                return;
        }
    }
}
