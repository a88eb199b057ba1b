/*
 * Routes RxJava Consumer emissions to static handlers on LPOnlineUsersViewModel. Each instance is
 * built with a view model and a numeric id, and accept() uses the id to pick one handler. It calls
 * that handler with the view model as the first argument and the emitted item, cast to the
 * handler's parameter type, as the second. Both fields are final, so one instance always feeds the
 * same handler with the same view model. The consumer keeps no other state, and the order of
 * emissions is left to whatever subscribes it.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomBlockedUserListMOdel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomBlockedUserModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomGroupInfoModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomGroupMemberModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserCountModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

// Lambda参数中的类为：
// 0: LPMediaModel
// 1: IMediaControlModel
// 2: ArrayList
// 3: LPResRoomGroupInfoModel
// 4: LPResRoomGroupMemberModel.GroupItem
// 5: LPResRoomUserCountModel
// 6: LPResRoomBlockedUserModel
// 7: LPJsonModel
// 8: LPResRoomBlockedUserListMOdel
// 9: LPResRoomModel
// 10: List
// 11: List
// 12: IUserModel
// 13: LPResRoomModel
// 14: LPUserModel
// 15: LPResRoomUserInModel
// 16: LPResRoomUserInModel
// 17: LPResRoomUserInModel
// 18: LPUserModel
public final class OnlineUsersConsumer implements Consumer {
    /**
     * Chooses the branch in accept: ids 0 to 17 each have their own case, and every other value,
     * including negatives, falls to the default case.
     */
    public final int id;
    /**
     * Passed unchanged as the first argument of every handler call; the consumer never reads it
     * itself.
     */
    public final LPOnlineUsersViewModel viewModel;

    /**
     * The view model comes first and the id second here, so callers building an instance must
     * follow that order.
     */
    public OnlineUsersConsumer(LPOnlineUsersViewModel lPOnlineUsersViewModel, int id) {
        this.id = id;
        this.viewModel = lPOnlineUsersViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Each case casts before calling, so an item whose runtime type doesn't match its case
        // throws ClassCastException from accept. A null item passes any of these casts and reaches
        // the handler as null.
        switch (this.id) {
            case 0:
                LPOnlineUsersViewModel.onMediaModel(this.viewModel, (LPMediaModel) obj);
                return;
            case 1:
                LPOnlineUsersViewModel.onMediaControl(this.viewModel, (IMediaControlModel) obj);
                return;
            case 2:
                LPOnlineUsersViewModel.onUserArrayList(this.viewModel, (ArrayList) obj);
                return;
            case 3:
                LPOnlineUsersViewModel.onGroupInfo(this.viewModel, (LPResRoomGroupInfoModel) obj);
                return;
            case 4:
                LPOnlineUsersViewModel.onGroupItem(this.viewModel, (LPResRoomGroupMemberModel.GroupItem) obj);
                return;
            case 5:
                LPOnlineUsersViewModel.onUserCount(this.viewModel, (LPResRoomUserCountModel) obj);
                return;
            case 6:
                LPOnlineUsersViewModel.onBlockedUser(this.viewModel, (LPResRoomBlockedUserModel) obj);
                return;
            case 7:
                LPOnlineUsersViewModel.onJsonModel(this.viewModel, (LPJsonModel) obj);
                return;
            case 8:
                LPOnlineUsersViewModel.onBlockedUserList(this.viewModel, (LPResRoomBlockedUserListMOdel) obj);
                return;
            case 9:
                LPOnlineUsersViewModel.onRoomModel(this.viewModel, (LPResRoomModel) obj);
                return;
            case 10:
                // Raw List casts only check that the item is a List; element types are not
                // verified here, in this case or in case 11.
                LPOnlineUsersViewModel.onUserList(this.viewModel, (List) obj);
                return;
            case 11:
                LPOnlineUsersViewModel.onUserListUpdate(this.viewModel, (List) obj);
                return;
            case 12:
                LPOnlineUsersViewModel.onUserModel(this.viewModel, (IUserModel) obj);
                return;
            case 13:
                LPOnlineUsersViewModel.onRoomModelUpdate(this.viewModel, (LPResRoomModel) obj);
                return;
            case 14:
                LPOnlineUsersViewModel.onUserUpdate(this.viewModel, (LPUserModel) obj);
                return;
            case 15:
                LPOnlineUsersViewModel.onUserIn(this.viewModel, (LPResRoomUserInModel) obj);
                return;
            case 16:
                LPOnlineUsersViewModel.onUserInUpdate(this.viewModel, (LPResRoomUserInModel) obj);
                return;
            case 17:
                LPOnlineUsersViewModel.onUserInChanged(this.viewModel, (LPResRoomUserInModel) obj);
                return;
            // Reached by id 18 and by any id outside 0..17, such as 25 or -1, so those ids also
            // require the item to be an LPUserModel.
            default:
                LPOnlineUsersViewModel.onUserChanged(this.viewModel, (LPUserModel) obj);
                return;
        }
    }
}
