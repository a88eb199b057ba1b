package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPStudyReEnterInfo;
import com.baijiayun.livecore.models.LPStudyRoomNote;
import com.baijiayun.livecore.models.LPStudyRoomTutorAnswerModel;
import com.baijiayun.livecore.models.LPStudyRoomTutorModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

import io.reactivex.functions.Predicate;

import java.util.List;

/**
 * Delegates to one LPStudyRoomViewModel check chosen by id. Used with filter, a false result drops
 * the item.
 */
public final class StudyRoomPredicate implements Predicate {
    // Selects which check this instance performs.
    public final int id;
    public final LPStudyRoomViewModel viewModel;

    public StudyRoomPredicate(LPStudyRoomViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object input) {
        // Several ids share an input type: 0, 5, 7, 11 and 12 take LPJsonModel; 1–3
        // LPResRoomUserInModel; 4 and 6 LPStudyRoomTutorModel; 10, 14 and 16 a List; 17–19
        // IUserModel. An id swapped within a group runs a different check with no cast error.
        switch (id) {
            case 0:
                return LPStudyRoomViewModel.filterJson(this.viewModel, (LPJsonModel) input);
            case 1:
                return LPStudyRoomViewModel.filterUserIn(this.viewModel, (LPResRoomUserInModel) input);
            case 2:
                return LPStudyRoomViewModel.checkUserIn(this.viewModel, (LPResRoomUserInModel) input);
            case 3:
                return LPStudyRoomViewModel.matchUserIn(this.viewModel, (LPResRoomUserInModel) input);
            case 4:
                return LPStudyRoomViewModel.filterTutor(this.viewModel, (LPStudyRoomTutorModel) input);
            case 5:
                return LPStudyRoomViewModel.checkJson(this.viewModel, (LPJsonModel) input);
            case 6:
                return LPStudyRoomViewModel.checkTutor(this.viewModel, (LPStudyRoomTutorModel) input);
            case 7:
                return LPStudyRoomViewModel.testJson(this.viewModel, (LPJsonModel) input);
            case 8:
                return LPStudyRoomViewModel.filterNote(this.viewModel, (LPStudyRoomNote) input);
            case 9:
                return LPStudyRoomViewModel.filterTutorAnswer(this.viewModel, (LPStudyRoomTutorAnswerModel) input);
            case 10:
                return LPStudyRoomViewModel.filterList(this.viewModel, (List) input);
            case 11:
                return LPStudyRoomViewModel.acceptJson(this.viewModel, (LPJsonModel) input);
            case 12:
                return LPStudyRoomViewModel.matchJson(this.viewModel, (LPJsonModel) input);
            case 13:
                return LPStudyRoomViewModel.filterReEnterInfo(this.viewModel, (LPStudyReEnterInfo) input);
            case 14:
                return LPStudyRoomViewModel.checkList(this.viewModel, (List) input);
            case 15:
                return LPStudyRoomViewModel.filterMode(this.viewModel, (LPConstants.StudyRoomMode) input);
            case 16:
                return LPStudyRoomViewModel.matchList(this.viewModel, (List) input);
            case 17:
                return LPStudyRoomViewModel.filterUser(this.viewModel, (IUserModel) input);
            case 18:
                return LPStudyRoomViewModel.checkUser(this.viewModel, (IUserModel) input);
        }
        // Reached by id 19 and by every id outside 0..18.
        return LPStudyRoomViewModel.matchUser(this.viewModel, (IUserModel) input);
    }
}
