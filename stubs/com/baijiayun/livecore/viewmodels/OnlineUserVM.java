// Stand-in for the live-class SDK's online-user view model (reached as LiveRoom.getOnlineUserVM()).
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.models.imodels.IUserModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class OnlineUserVM {
    private final List<IUserModel> users = new ArrayList<>();
    private final BehaviorSubject<List<IUserModel>> onlineUsers = BehaviorSubject.createDefault(new ArrayList<>());
    private final PublishSubject<Boolean> kickOut = PublishSubject.create();

    public void userIn(IUserModel user) {
        users.add(user);
        onlineUsers.onNext(new ArrayList<>(users));
    }

    public void userOut(IUserModel user) {
        users.remove(user);
        onlineUsers.onNext(new ArrayList<>(users));
    }

    public int getUserCount() { return users.size(); }

    public IUserModel getUser(int index) { return users.get(index); }

    public IUserModel getUserByNumber(String number) {
        for (IUserModel u : users) if (number != null && number.equals(u.getNumber())) return u;
        return null;
    }

    public Observable<List<IUserModel>> getObservableOfOnlineUser() { return onlineUsers; }

    public void kickOut() { kickOut.onNext(true); }

    public Observable<Boolean> getObservableOfKickOut() { return kickOut; }
}
