// Stand-in for the live-class SDK's online-user view model (reached as LiveRoom.getOnlineUserVM()): keeps
// the users in the room, the active (on-stage) users and the groups, and emits their changes.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPGroupItem;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class OnlineUserVM {
    private final List<IUserModel> users = new ArrayList<>();
    private final List<IUserModel> activeUsers = new ArrayList<>();
    private final android.util.SparseArray<LPGroupItem> groupMap = new android.util.SparseArray<>();
    private final BehaviorSubject<List<IUserModel>> onlineUsers = BehaviorSubject.createDefault(new ArrayList<>());
    private final PublishSubject<Boolean> kickOut = PublishSubject.create();
    private final PublishSubject<LPResRoomUserInModel> activeUserAdd = PublishSubject.create();
    private final PublishSubject<LPResRoomUserInModel> activeUserAddDeny = PublishSubject.create();
    private final PublishSubject<LPResRoomUserInModel> activeUserRemove = PublishSubject.create();
    private boolean enable1v1TeacherOffStage;
    private boolean enableMyGroupUsersPublish;
    private int mediaStateUpdates;

    public void userIn(IUserModel user) {
        users.add(user);
        onlineUsers.onNext(new ArrayList<>(users));
    }

    public void userOut(IUserModel user) {
        users.remove(user);
        activeUsers.remove(user);
        onlineUsers.onNext(new ArrayList<>(users));
    }

    public List<IUserModel> getOnlineUserList() { return new ArrayList<>(users); }

    public List<IUserModel> getStudentList() {
        List<IUserModel> students = new ArrayList<>();
        for (IUserModel u : users) if (u.getType() == LPConstants.LPUserType.Student) students.add(u);
        return students;
    }

    public List<IUserModel> getActiveUserList() { return new ArrayList<>(activeUsers); }

    public boolean isActiveUser(IUserModel user) {
        for (IUserModel u : activeUsers) if (u.getUserId() != null && u.getUserId().equals(user.getUserId())) return true;
        return false;
    }


    public IUserModel getUser(int index) { return users.get(index); }

    public IUserModel getUserByNumber(String number) {
        for (IUserModel u : users) if (number != null && number.equals(u.getNumber())) return u;
        return null;
    }

    /** Users come in pages from the server; all the users this room knows are already listed. */
    public void loadMoreUser() { onlineUsers.onNext(new ArrayList<>(users)); }

    public void requestAddActiveUser(IUserModel user) {
        if (!isActiveUser(user)) activeUsers.add(user);
        activeUserAdd.onNext(userInModel(user));
    }

    public void requestRemoveActiveUser(IUserModel user) {
        for (int i = 0; i < activeUsers.size(); i++) {
            if (activeUsers.get(i).getUserId().equals(user.getUserId())) {
                activeUsers.remove(i);
                break;
            }
        }
        activeUserRemove.onNext(userInModel(user));
    }

    public void denyAddActiveUser(IUserModel user) { activeUserAddDeny.onNext(userInModel(user)); }

    private static LPResRoomUserInModel userInModel(IUserModel user) {
        LPResRoomUserInModel m = new LPResRoomUserInModel();
        m.user = user instanceof LPUserModel ? (LPUserModel) user : null;
        return m;
    }

    /** The groups by id. */
    public android.util.SparseArray<LPGroupItem> getGroupMap() { return groupMap; }

    public boolean enable1v1TeacherOffStage() { return enable1v1TeacherOffStage; }
    public void setEnable1v1TeacherOffStage(boolean enable) { enable1v1TeacherOffStage = enable; }
    public boolean enableMyGroupUsersPublish() { return enableMyGroupUsersPublish; }
    public void setEnableMyGroupUsersPublish(boolean enable) { enableMyGroupUsersPublish = enable; }

    /**
     * This stub only increments a counter here; no media state is sent or emitted to subscribers.
     */
    public void updateMediaState() { mediaStateUpdates++; }

    public Observable<List<IUserModel>> getObservableOfOnlineUser() { return onlineUsers; }
    public PublishSubject<LPResRoomUserInModel> getPublishSubjectOfActiveUserAdd() { return activeUserAdd; }
    public PublishSubject<LPResRoomUserInModel> getPublishSubjectOfActiveUserAddDeny() { return activeUserAddDeny; }
    public PublishSubject<LPResRoomUserInModel> getPublishSubjectOfActiveUserRemove() { return activeUserRemove; }

    public void kickOut() { kickOut.onNext(true); }
    public Observable<Boolean> getObservableOfKickOut() { return kickOut; }
}
