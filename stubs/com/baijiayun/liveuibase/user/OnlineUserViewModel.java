// Stand-in for the live-class UI's online-user view model (com.baijiayun.liveuibase.user.OnlineUserViewModel):
// keeps the room's online users (from the SDK core stand-in's OnlineUserVM) in LiveData for the
// user list and the head count.
package com.baijiayun.liveuibase.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.context.LiveRoom;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OnlineUserViewModel extends ViewModel {
    private final LiveRoom liveRoom;
    private final MutableLiveData<List<IUserModel>> onlineUserList = new MutableLiveData<>();
    private final MutableLiveData<Integer> onlineUserCount = new MutableLiveData<>();
    private final MutableLiveData<List<IUserModel>> notifyUserList = new MutableLiveData<>();
    private List<IUserModel> users = new ArrayList<>();
    private Disposable disposable;

    public OnlineUserViewModel(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    public void subscribe() {
        if (liveRoom == null || disposable != null) {
            return;
        }
        disposable = liveRoom.getOnlineUserVM().getObservableOfOnlineUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    users = new ArrayList<>(list);
                    onlineUserList.setValue(users);
                    onlineUserCount.setValue(users.size());
                });
    }

    public MutableLiveData<List<IUserModel>> getOnlineUserList() {
        return onlineUserList;
    }

    public MutableLiveData<Integer> getOnlineUserCount() {
        return onlineUserCount;
    }

    public MutableLiveData<List<IUserModel>> getNotifyUserList() {
        return notifyUserList;
    }

    public void loadMore() {
        if (liveRoom != null) {
            liveRoom.getOnlineUserVM().loadMoreUser();
        }
    }

    public IUserModel getUser(int position) {
        return position >= 0 && position < users.size() ? users.get(position) : null;
    }

    public int getCount() {
        return users.size();
    }

    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
