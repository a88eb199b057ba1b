package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPResponseWithProgressMergedModel;
import com.baijiayun.livecore.models.LPStudyRoomStatusModel;
import com.baijiayun.livecore.models.checksupport.LPResCheckSupportModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAllModel;
import com.baijiayun.livecore.models.httpresponse.LPLiveCardResModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.livereward.LPRewardCountResponse;
import com.baijiayun.livecore.models.roomresponse.LPResRoomActiveUserListModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocAddModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocDelModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomGroupMemberModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMicApplyModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeDelModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeSingleModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserMoreModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserUpdateModel;
import com.baijiayun.livecore.models.roomresponse.LPResWatchRewardListModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomForbidChatModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Single Function class shared by many view models. The id fixed at construction picks the
 * mapping, so every apply call on one instance takes the same branch.
 */
public final class ViewModelResultMapper implements Function {
    // Selects which mapping this instance performs.
    public final int id;

    /**
     * The id is not range-checked here. Any value outside 0..28, including a negative one, takes
     * the default branch instead of failing.
     */
    public ViewModelResultMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object input) throws Exception {
        // Each branch casts the input to the type its mapping expects. A stream of another type
        // throws ClassCastException from apply, which RxJava delivers downstream as an error.
        switch (id) {
            case 0:
                return LPChatViewModel.mapForbidChat((LPRoomForbidChatModel) input);
            case 1:
                // Copies the incoming list into a new ArrayList, so later adds or removes on the
                // source list do not show in the result. The elements themselves are shared. A
                // null input throws NullPointerException.
                return new ArrayList<>((List) input);
            case 2:
                return LPCloudFileViewModel.mapProgressMergedResponse((LPResponseWithProgressMergedModel) input);
            case 3:
                return LPDocListViewModel.mapCheckSupport((LPResCheckSupportModel) input);
            case 4:
                return ((LPResHomeworkAllModel) input).copy();
            case 5:
                return LPDocListViewModel.mapDocDel((LPResRoomDocDelModel) input);
            case 6:
                return LPDocListViewModel.mapDocAdd((LPResRoomDocAddModel) input);
            case 7:
                // Ids 7 and 9 both take LPJsonModel but call different methods. The same holds for
                // 10–12, 17–18 and 25/27. A wrong id inside such a group changes the output with
                // no cast error.
                return LPGlobalViewModel.mapJsonModel((LPJsonModel) input);
            case 8:
                return LPGlobalViewModel.mapStudyRoomStatus((LPStudyRoomStatusModel) input);
            case 9:
                return LPGlobalViewModel.transformJsonModel((LPJsonModel) input);
            case 10:
                return LPLiveEEViewModel.mapKvModel((LPKVModel) input);
            case 11:
                return LPLiveEEViewModel.convertKvModel((LPKVModel) input);
            case 12:
                return LPLiveEEViewModel.extractKvModel((LPKVModel) input);
            case 13:
                return LPLiveShowViewModel.mapRewardCount((LPRewardCountResponse) input);
            case 14:
                return LPLiveShowViewModel.mapLiveCard((LPLiveCardResModel) input);
            case 15:
                return ((LPResWatchRewardListModel) input).getModels();
            case 16:
                return LPOnlineUsersViewModel.mapActiveUserList((LPResRoomActiveUserListModel) input);
            case 17:
                return LPOnlineUsersViewModel.mapMediaControl((LPResRoomMediaControlModel) input);
            case 18:
                return LPOnlineUsersViewModel.convertMediaControl((LPResRoomMediaControlModel) input);
            case 19:
                return LPOnlineUsersViewModel.mapGroupMember((LPResRoomGroupMemberModel) input);
            case 20:
                return ((IMediaModel) input).getUser();
            case 21:
                return LPOnlineUsersViewModel.mapUserMore((LPResRoomUserMoreModel) input);
            case 22:
                return LPOnlineUsersViewModel.mapUserUpdate((LPResRoomUserUpdateModel) input);
            case 23:
                return LPShapeViewModel.mapShapeDel((LPResRoomShapeDelModel) input);
            case 24:
                return LPShapeViewModel.mapShapeSingle((LPResRoomShapeSingleModel) input);
            case 25:
                return LPSpeakQueueViewModel.mapMediaControl((LPResRoomMediaControlModel) input);
            case 26:
                return LPSpeakQueueViewModel.mapMicApply((LPResRoomMicApplyModel) input);
            case 27:
                return LPSpeakQueueViewModel.convertMediaControl((LPResRoomMediaControlModel) input);
            case 28:
                return LPSpeakQueueViewModel.mapUserUpdate((LPResRoomUserUpdateModel) input);
            // Reached by id 29 and every unlisted id. A mistyped id therefore only shows up as a
            // ClassCastException, and not at all if the input happens to be an LPJsonModel.
            default:
                return LPStudyRoomViewModel.mapJsonModel((LPJsonModel) input);
        }
    }
}
