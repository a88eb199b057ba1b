// Stand-in for the live-class SDK's speak-queue view model (com.baijiayun.livecore.viewmodels.SpeakQueueVM).
// The RTC service is not rebuilt: it keeps the speakers, applies and invites that calls give it and
// emits them to subscribers; a speak apply counts down and times out when nobody answers it.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public class SpeakQueueVM {
    public static final int SPEAK_APPLY_SECONDS = 30;

    private final List<IMediaModel> activeUsers = new ArrayList<>();
    private final List<IUserModel> applyList = new ArrayList<>();
    private final PublishSubject<IMediaModel> mediaPublish = PublishSubject.create();
    private final PublishSubject<IMediaModel> mixModeMediaPublish = PublishSubject.create();
    private final PublishSubject<List<IMediaModel>> activeUsersSubject = PublishSubject.create();
    private final PublishSubject<IMediaControlModel> speakResponse = PublishSubject.create();
    private final PublishSubject<IMediaControlModel> mediaControl = PublishSubject.create();
    private final PublishSubject<Integer> speakInvite = PublishSubject.create();
    private final PublishSubject<IUserModel> speakApply = PublishSubject.create();
    private final PublishSubject<IUserModel> presenterChange = PublishSubject.create();
    private IUserModel presenter;
    private int lastInvite = -1;
    private Disposable applyCountDown;

    public List<IMediaModel> getActiveUserList() { return new ArrayList<>(activeUsers); }

    public List<IUserModel> getApplyList() { return new ArrayList<>(applyList); }

    public List<IMediaModel> getSpeakQueueList() { return getActiveUserList(); }

    public boolean isPresenterUser(IUserModel user) {
        return presenter != null && user != null && presenter.getUserId() != null && presenter.getUserId().equals(user.getUserId());
    }

    public void setPresenter(IUserModel user) {
        presenter = user;
        presenterChange.onNext(user);
    }

    /** A user starts publishing: kept as active and sent to the subscribers. */
    public void publish(IMediaModel media) {
        for (int i = 0; i < activeUsers.size(); i++) {
            if (activeUsers.get(i).getUser().getUserId().equals(media.getUser().getUserId())) {
                activeUsers.remove(i);
                break;
            }
        }
        if (media.isAudioOn() || media.isVideoOn()) activeUsers.add(media);
        mediaPublish.onNext(media);
        activeUsersSubject.onNext(getActiveUserList());
    }

    public void sendSpeakInvite(int invite) {
        lastInvite = invite;
        speakInvite.onNext(invite);
    }

    public int getLastSpeakInvite() { return lastInvite; }

    public void requestSpeakApply(OnSpeakApplyCountDownListener listener) {
        cancelSpeakApply();
        applyCountDown = Observable.intervalRange(1, SPEAK_APPLY_SECONDS, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (listener == null) return;
                    if (tick >= SPEAK_APPLY_SECONDS) listener.onTimeOut();
                    else listener.onTimeCountDown(tick.intValue(), SPEAK_APPLY_SECONDS);
                });
    }

    public void cancelSpeakApply() {
        if (applyCountDown != null) {
            applyCountDown.dispose();
            applyCountDown = null;
        }
    }

    public boolean isApplying() { return applyCountDown != null && !applyCountDown.isDisposed(); }

    /** The answer to a speak apply: ends the countdown and tells the subscribers. */
    public void respond(IMediaControlModel response) {
        cancelSpeakApply();
        speakResponse.onNext(response);
    }

    public void control(IMediaControlModel control) { mediaControl.onNext(control); }

    public Observable<IMediaModel> getObservableOfMediaPublish() { return mediaPublish; }
    public Observable<IMediaModel> getObservableOfMixModeMediaPublish() { return mixModeMediaPublish; }
    public Observable<List<IMediaModel>> getObservableOfActiveUsers() { return activeUsersSubject; }
    public Observable<IMediaControlModel> getObservableOfSpeakResponse() { return speakResponse; }
    public Observable<IMediaControlModel> getObservableOfMediaControl() { return mediaControl; }
    public Observable<Integer> getObservableOfSpeakInvite() { return speakInvite; }
    public Observable<IUserModel> getObservableOfSpeakApply() { return speakApply; }
    public Observable<IUserModel> getObservableOfPresenterChange() { return presenterChange; }

    public void closeAllSpeakers() {
        activeUsers.clear();
        activeUsersSubject.onNext(getActiveUserList());
    }

    public LPConstants.MediaSourceType mainSource() { return LPConstants.MediaSourceType.MainCamera; }
}
