/*
 * Gathers stateless stream checks from several view models behind one RxJava Predicate, selected
 * by the kind passed to the constructor. It holds no view model, so each branch calls a static
 * check with only the emitted value. Kinds 0 to 2 cover chat and 3 to 6 documents. Kinds 7 to 12
 * cover global room events, 13 to 15 graphic live, 16 live show and 17 to 21 online users. Kind 22
 * covers PPT, 23 and 24 the speak queue, and 25 the study room. Kinds 26, 27 and any other value
 * cover the toolbox.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPBJTimerModel;
import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.LPCommandLotteryModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPMessageRevoke;
import com.baijiayun.livecore.models.LPPKStatusModel;
import com.baijiayun.livecore.models.LPStudyRoomStatusModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomGroupMemberModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomNoticeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomPageChangeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserUpdateModel;

import io.reactivex.functions.Predicate;

import java.util.List;

/**
 * Predicate that delegates to the static view model check selected by {@code kind}.
 */
public final class GlobalEventFilter implements Predicate {
    /**
     * Fixed for the life of the filter. The numbers only mean something against the switch below,
     * so reordering its cases changes which check every existing caller gets.
     */
    private final int kind;

    public GlobalEventFilter(int kind) {
        this.kind = kind;
    }

    /**
     * Declares throws Exception because several delegated checks declare it, such as the
     * LPLiveEEViewModel key checks for kinds 13 to 15.
     */
    @Override
    public final boolean test(Object obj) throws Exception {
        // Each case casts the value to the model its check takes, so a kind used on a stream of
        // another type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return LPChatViewModel.filterMessage((LPMessageModel) obj);
            case 1:
                return LPChatViewModel.filterMessageRevoke((LPMessageRevoke) obj);
            case 2:
                return LPChatViewModel.filterChatNotice((LPResRoomNoticeModel) obj);
            case 3:
                return LPDocListViewModel.checkDocBroadcast((LPBroadcastModel) obj);
            case 4:
                return LPDocListViewModel.matchDocBroadcast((LPBroadcastModel) obj);
            case 5:
                return LPDocListViewModel.filterPageChange((LPResRoomPageChangeModel) obj);
            case 6:
                return LPDocListViewModel.filterDocBroadcast((LPBroadcastModel) obj);
            case 7:
                return LPGlobalViewModel.filterLottery((LPCommandLotteryModel) obj);
            case 8:
                return LPGlobalViewModel.filterStudyRoomStatus((LPStudyRoomStatusModel) obj);
            case 9:
                return LPGlobalViewModel.filterGlobalJson((LPJsonModel) obj);
            case 10:
                // Raw List cast: the element type is not checked here and is left to filterList.
                return LPGlobalViewModel.filterList((List) obj);
            case 11:
                return LPGlobalViewModel.filterPKStatus((LPPKStatusModel) obj);
            case 12:
                return LPGlobalViewModel.filterGlobalNotice((LPResRoomNoticeModel) obj);
            case 13:
                // Kinds 13 to 15 compare LPKVModel.key with fixed strings. LPLiveEEViewModel uses
                // them to split one broadcast stream into separate config, delete and new message
                // streams.
                return LPLiveEEViewModel.isNewGraphicMessage((LPKVModel) obj);
            case 14:
                return LPLiveEEViewModel.isNewGraphicConfig((LPKVModel) obj);
            case 15:
                return LPLiveEEViewModel.isDeleteGraphicMessage((LPKVModel) obj);
            case 16:
                // Kinds 17 to 21 all belong to the online users view model but take five different
                // model types, so each needs a stream of its own type.
                return LPLiveShowViewModel.filterKVModel((LPKVModel) obj);
            case 17:
                return LPOnlineUsersViewModel.filterGroupMember((LPResRoomGroupMemberModel) obj);
            case 18:
                return LPOnlineUsersViewModel.filterRoomModel((LPResRoomModel) obj);
            case 19:
                return LPOnlineUsersViewModel.filterUserModel((IUserModel) obj);
            case 20:
                return LPOnlineUsersViewModel.filterUserUpdate((LPResRoomUserUpdateModel) obj);
            case 21:
                return LPOnlineUsersViewModel.filterMedia((LPMediaModel) obj);
            case 22:
                return LPPPTViewModel.filterPPTPageChange((LPResRoomPageChangeModel) obj);
            case 23:
                return LPSpeakQueueViewModel.filterSpeakUserUpdate((LPResRoomUserUpdateModel) obj);
            case 24:
                return LPSpeakQueueViewModel.filterUserIn((LPResRoomUserInModel) obj);
            case 25:
                return LPStudyRoomViewModel.filterStudyRoomJson((LPJsonModel) obj);
            case 26:
                return LPToolBoxViewModel.filterToolBoxJson((LPJsonModel) obj);
            case 27:
                return LPToolBoxViewModel.checkToolBoxJson((LPJsonModel) obj);
            // The default covers kind 28 and any larger or negative kind, and all of them reach
            // the timer check with an LPBJTimerModel cast.
            default:
                return LPToolBoxViewModel.filterTimer((LPBJTimerModel) obj);
        }
    }
}
