// Stand-in for the live-show UI's room view model (com.baijiayun.liveshow.ui.LiveShowRoomViewModel):
// passes the room's class start / end and speak invitations (from the SDK core stand-in) on to the
// router view model that the live-show screen observes, and keeps the active speakers.
package com.baijiayun.liveshow.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;

public class LiveShowRoomViewModel extends ViewModel {
    private final RouterViewModel routerViewModel;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<IMediaModel> activeUsers = new ArrayList<>();
    /** A message (string resource id) for the screen to show as a toast. */
    private final MutableLiveData<Integer> showToastMessage = new MutableLiveData<>();
    private boolean giftAnimating;
    private boolean paused;

    public LiveShowRoomViewModel(RouterViewModel routerViewModel) {
        this.routerViewModel = routerViewModel;
    }

    public MutableLiveData<Integer> getShowToastMessage() {
        return showToastMessage;
    }

    public RouterViewModel getRouterViewModel() {
        return routerViewModel;
    }

    public void subscribe() {
        LiveRoom liveRoom = routerViewModel.getLiveRoom();
        disposables.add(liveRoom.getObservableOfClassStart()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> routerViewModel.isClassStarted().setValue(true)));
        disposables.add(liveRoom.getObservableOfClassEnd()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> {
                    routerViewModel.isClassStarted().setValue(false);
                    routerViewModel.classEnd.setValue(Unit.INSTANCE);
                }));
        disposables.add(liveRoom.getSpeakQueueVM().getObservableOfSpeakInvite()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(invite -> routerViewModel.showSpeakInviteDlg.setValue(true)));
    }

    /** Keeps the room's current speakers, replacing the former list. */
    public void mergeUserListData(List<IMediaModel> users) {
        activeUsers.clear();
        if (users != null) {
            activeUsers.addAll(users);
        }
    }

    public List<IMediaModel> getActiveUsers() {
        return activeUsers;
    }

    public void giftAnimationEnd() {
        giftAnimating = false;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
