// Stand-in for the live-class SDK's speak-queue view model (com.baijiayun.livecore.viewmodels.SpeakQueueVM).
// The RTC service is not rebuilt: it keeps the speakers, applies, invites, presenter and mix settings
// that calls give it and emits them to subscribers; a speak apply counts down and times out when
// nobody answers it.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener;
import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.LPMirrorModeModel;
import com.baijiayun.livecore.models.LPSpeakInviteModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class SpeakQueueVM {
    public static final int SPEAK_APPLY_SECONDS = 30;

    private final IUserModel currentUser;
    private final List<IMediaModel> activeUsers = new ArrayList<>();
    private final List<IUserModel> applyList = new ArrayList<>();
    private final Set<String> studentsDrawingAuth = new HashSet<>();
    private final Set<String> horizontalMirrorModeSet = new HashSet<>();
    private final Set<String> verticalMirrorModeSet = new HashSet<>();
    private final PublishSubject<IMediaModel> mediaPublish = PublishSubject.create();
    private final PublishSubject<IMediaModel> mixModeMediaPublish = PublishSubject.create();
    private final PublishSubject<List<IMediaModel>> activeUsersSubject = PublishSubject.create();
    private final PublishSubject<IMediaControlModel> speakResponse = PublishSubject.create();
    private final PublishSubject<IMediaControlModel> mediaControl = PublishSubject.create();
    private final PublishSubject<IMediaControlModel> mediaDeny = PublishSubject.create();
    private final PublishSubject<LPSpeakInviteModel> speakInvite = PublishSubject.create();
    private final PublishSubject<Boolean> studentDrawingAuth = PublishSubject.create();
    private final PublishSubject<Boolean> micApply = PublishSubject.create();
    private final PublishSubject<List<String>> followReadStart = PublishSubject.create();
    private final PublishSubject<Boolean> followReadEnd = PublishSubject.create();
    private final PublishSubject<IUserModel> speakApply = PublishSubject.create();
    private final PublishSubject<IUserModel> speakApplyDeny = PublishSubject.create();
    private final PublishSubject<String> presenterChange = PublishSubject.create();
    private final PublishSubject<kotlin.Pair<String, IMediaModel>> mixModePresenterChange = PublishSubject.create();
    private final PublishSubject<String> mixTemplateChange = PublishSubject.create();
    private final PublishSubject<LPMirrorModeModel> mirrorMode = PublishSubject.create();
    private final BehaviorSubject<Boolean> enableWarmingUpVideo = BehaviorSubject.createDefault(false);
    private String presenterId;
    private int lastInviteAnswer = -1;
    private boolean mixModeOn;
    private boolean mixStreamClass;
    private boolean replacedUser;
    private String mixTemplate = "";
    private IMediaModel mixedStreamingModel;
    private Disposable applyCountDown;

    public SpeakQueueVM(IUserModel currentUser) { this.currentUser = currentUser; }

    public List<IMediaModel> getActiveUserList() { return new ArrayList<>(activeUsers); }

    public List<IMediaModel> getSpeakQueueList() { return getActiveUserList(); }

    public List<IUserModel> getApplyList() { return new ArrayList<>(applyList); }

    public Set<String> getStudentsDrawingAuthSet() { return studentsDrawingAuth; }

    public Set<String> getHorizontalMirrorModeSet() { return horizontalMirrorModeSet; }

    public Set<String> getVerticalMirrorModeSet() { return verticalMirrorModeSet; }

    public boolean isPresenterUser(IUserModel user) {
        return presenterId != null && user != null && presenterId.equals(user.getUserId());
    }

    public void setPresenter(String userId) {
        presenterId = userId;
        presenterChange.onNext(userId == null ? "" : userId);
    }

    public boolean isMixModeOn() { return mixModeOn; }
    public boolean isMixStreamClass() { return mixStreamClass; }
    public boolean isReplacedUser() { return replacedUser; }
    public String getMixTemplate() { return mixTemplate; }
    public IMediaModel getMixedStreamingModel() { return mixedStreamingModel; }
    public boolean enableWarmingUpVideo() { return enableWarmingUpVideo.getValue(); }

    /**
     * This stub ignores presenterId, userId and user and sends no request; it only turns the
     * template number into mixTemplate (1 gives "3x3", 4 gives "4") and emits it.
     */
    public void requestMixTemplate(String presenterId, String userId, LPUserModel user, int template) {
        mixTemplate = template == 1 ? "3x3" : String.valueOf(template);
        mixTemplateChange.onNext(mixTemplate);
    }

    /** A user starts or stops publishing: kept in the active list and sent to the subscribers. */
    public void publish(IMediaModel media) {
        removeActive(media.getUser().getUserId());
        if (media.isAudioOn() || media.isVideoOn() || media.isKeepAlive()) activeUsers.add(media);
        mediaPublish.onNext(media);
        activeUsersSubject.onNext(getActiveUserList());
    }

    private boolean removeActive(String userId) {
        for (int i = 0; i < activeUsers.size(); i++) {
            if (activeUsers.get(i).getUser().getUserId().equals(userId)) {
                activeUsers.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Answers a speak invite: 1 accepts, 0 refuses. */
    public void sendSpeakInvite(int invite) { lastInviteAnswer = invite; }


    /** A teacher's invite to speak reaches this user. */
    public void onSpeakInvite(LPSpeakInviteModel invite) { speakInvite.onNext(invite); }

    /** The teacher grants or takes back this student's drawing on the courseware. */
    public void setStudentDrawingAuth(String userNumber, boolean granted) {
        if (granted) studentsDrawingAuth.add(userNumber); else studentsDrawingAuth.remove(userNumber);
        if (userNumber != null && userNumber.equals(currentUser.getNumber())) studentDrawingAuth.onNext(granted);
    }

    /** The answer to this user's request to open the mic. */
    public void onMicApplyAnswer(boolean agreed) { micApply.onNext(agreed); }

    public void startFollowRead(List<String> userIds) { followReadStart.onNext(new ArrayList<>(userIds)); }

    public void endFollowRead() { followReadEnd.onNext(true); }

    /** Invites (or uninvites) a user to speak; false when the user is not in the room's lists. */
    public boolean sendSpeakInviteReq(String userId, boolean invite) {
        // This stub does not check the user against the room's lists and sends no invite: any
        // non-null userId gives true, and null gives false.
        if (userId == null) return false;
        return true;
    }

    public void requestSpeakApply(OnSpeakApplyCountDownListener listener) {
        cancelSpeakApply();
        applyList.add(currentUser);
        speakApply.onNext(currentUser);
        applyCountDown = Observable.intervalRange(1, SPEAK_APPLY_SECONDS, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (listener == null) return;
                    if (tick >= SPEAK_APPLY_SECONDS) {
                        removeApply(currentUser.getUserId());
                        listener.onTimeOut();
                    } else {
                        listener.onTimeCountDown(tick.intValue(), SPEAK_APPLY_SECONDS);
                    }
                });
    }

    public void cancelSpeakApply() {
        if (applyCountDown != null) {
            applyCountDown.dispose();
            applyCountDown = null;
            removeApply(currentUser.getUserId());
        }
    }

    private IUserModel removeApply(String userId) {
        for (int i = 0; i < applyList.size(); i++) {
            if (applyList.get(i).getUserId().equals(userId)) return applyList.remove(i);
        }
        return null;
    }

    /** Agrees to a user's apply: the apply is answered and the user speaks. */
    public void agreeSpeakApply(String userId) {
        IUserModel apply = removeApply(userId);
        if (apply == null) return;
        LPResRoomMediaControlModel response = new LPResRoomMediaControlModel();
        response.user = apply instanceof LPUserModel ? (LPUserModel) apply : null;
        response.result = 1;
        response.applyAgreed = true;
        response.audioOn = true;
        response.senderUserId = currentUser.getUserId();
        speakResponse.onNext(response);
    }

    public void denySpeakApply(String userId) {
        IUserModel apply = removeApply(userId);
        if (apply != null) speakApplyDeny.onNext(apply);
    }

    /** Turns a remote user's audio and video on or off. */
    public void controlRemoteUser(String userId, boolean audioOn, boolean videoOn) {
        for (IMediaModel m : activeUsers) {
            if (m.getUser().getUserId().equals(userId)) {
                LPResRoomMediaControlModel control = new LPResRoomMediaControlModel();
                control.user = (LPUserModel) m.getUser();
                control.audioOn = audioOn;
                control.videoOn = videoOn;
                control.senderUserId = currentUser.getUserId();
                mediaControl.onNext(control);
                return;
            }
        }
    }

    /** Takes another user off the mic. */
    public void closeOtherSpeak(String userId) {
        if (removeActive(userId)) activeUsersSubject.onNext(getActiveUserList());
    }

    public void closeAllSpeakers() {
        activeUsers.clear();
        activeUsersSubject.onNext(getActiveUserList());
    }

    public void setMirrorMode(LPMirrorModeModel model) {
        if (model.horizonMirrorMode == 1) horizontalMirrorModeSet.add(model.userNumber); else horizontalMirrorModeSet.remove(model.userNumber);
        if (model.verticalMirrorMode == 1) verticalMirrorModeSet.add(model.userNumber); else verticalMirrorModeSet.remove(model.userNumber);
        mirrorMode.onNext(model);
    }

    public Observable<IMediaModel> getObservableOfMediaPublish() { return mediaPublish; }
    public Observable<IMediaModel> getObservableOfMixModeMediaPublish() { return mixModeMediaPublish; }
    public Observable<List<IMediaModel>> getObservableOfActiveUsers() { return activeUsersSubject; }
    public Observable<IMediaControlModel> getObservableOfSpeakResponse() { return speakResponse; }
    public Observable<IMediaControlModel> getObservableOfMediaControl() { return mediaControl; }
    public Observable<IMediaControlModel> getObservableOfMediaDeny() { return mediaDeny; }
    public Observable<LPSpeakInviteModel> getObservableOfSpeakInvite() { return speakInvite; }
    public PublishSubject<Boolean> getPublishSubjectOfStudentDrawingAuth() { return studentDrawingAuth; }
    public Observable<Boolean> getObservableOfMicApply() { return micApply; }
    public Observable<List<String>> getObservableOfFollowReadStart() { return followReadStart; }
    public Observable<Boolean> getObservableOfFollowReadEnd() { return followReadEnd; }
    public Observable<IUserModel> getObservableOfSpeakApply() { return speakApply; }
    public Observable<IUserModel> getObservableOfSpeakApplyDeny() { return speakApplyDeny; }
    public Observable<String> getObservableOfPresenterChange() { return presenterChange; }
    public Observable<kotlin.Pair<String, IMediaModel>> getObservableOfMixModePresenterChange() { return mixModePresenterChange; }
    public Observable<String> getObservableOfMixTemplateChange() { return mixTemplateChange; }
    public Observable<LPMirrorModeModel> getObservableOfMirrorMode() { return mirrorMode; }
    public Observable<Boolean> getObservableOfEnableWarmingUpVideo() { return enableWarmingUpVideo; }
}
