// Stand-in for the live-class SDK's room (com.baijiayun.livecore.context.LiveRoom). The live service is
// not rebuilt: the room keeps the user, info and state that it was entered with and that calls set,
// and its observables emit what is set.
package com.baijiayun.livecore.context;

import android.content.Context;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.launch.LPPartnerConfig;
import com.baijiayun.livecore.models.launch.LPRoomInfo;
import com.baijiayun.livecore.viewmodels.ChatVM;
import com.baijiayun.livecore.viewmodels.OnlineUserVM;
import com.baijiayun.livecore.viewmodels.SpeakQueueVM;
import com.baijiayun.livecore.viewmodels.ToolBoxVM;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.LPRecorder;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class LiveRoom {
    protected final Context context;
    protected final LPUserModel currentUser;
    protected final LPRoomInfo roomInfo = new LPRoomInfo();
    protected final LPPartnerConfig partnerConfig = new LPPartnerConfig();
    protected final ChatVM chatVM;
    protected final SpeakQueueVM speakQueueVM = new SpeakQueueVM();
    protected final OnlineUserVM onlineUserVM = new OnlineUserVM();
    protected final ToolBoxVM toolBoxVM = new ToolBoxVM();
    protected final LPRecorder recorder = new LPRecorder();
    protected final LPPlayer player = new LPPlayer();
    protected final BehaviorSubject<Boolean> classStarted = BehaviorSubject.createDefault(false);
    protected final PublishSubject<Integer> classStart = PublishSubject.create();
    protected final PublishSubject<Integer> classEnd = PublishSubject.create();
    protected final BehaviorSubject<Boolean> forbidRaiseHand = BehaviorSubject.createDefault(false);
    protected final BehaviorSubject<Boolean> forbidAllAudio = BehaviorSubject.createDefault(false);
    protected final PublishSubject<String> loginConflict = PublishSubject.create();
    protected IUserModel teacherUser;
    protected IUserModel presenterUser;
    protected LPConstants.LPMediaType roomMediaType = LPConstants.LPMediaType.Video;
    protected LPConstants.TemplateType templateType = LPConstants.TemplateType.CLASSIC;
    protected boolean quit;

    public LiveRoom(Context context, LPSignEnterRoomModel model) {
        this.context = context;
        this.currentUser = model.user != null ? model.user : new LPUserModel();
        if (currentUser.userId == null) currentUser.userId = currentUser.number;
        roomInfo.roomId = model.roomId;
        chatVM = new ChatVM(currentUser);
        onlineUserVM.userIn(currentUser);
    }

    public long getRoomId() { return roomInfo.roomId; }
    public LPRoomInfo getRoomInfo() { return roomInfo; }
    public LPPartnerConfig getPartnerConfig() { return partnerConfig; }
    public IUserModel getCurrentUser() { return currentUser; }
    public IUserModel getTeacherUser() { return teacherUser; }
    public IUserModel getPresenterUser() { return presenterUser; }
    public ChatVM getChatVM() { return chatVM; }
    public SpeakQueueVM getSpeakQueueVM() { return speakQueueVM; }
    public OnlineUserVM getOnlineUserVM() { return onlineUserVM; }
    public ToolBoxVM getToolBoxVM() { return toolBoxVM; }
    public LPRecorder getRecorder() { return recorder; }
    public LPPlayer getPlayer() { return player; }
    public LPConstants.LPMediaType getRoomMediaType() { return roomMediaType; }
    public LPConstants.TemplateType getTemplateType() { return templateType; }

    public boolean isTeacherOrAssistant() { return currentUser.isTeacherOrAssistant(); }
    public boolean isGroupTeacherOrAssistant() { return isTeacherOrAssistant() && currentUser.getGroup() > 0; }
    public boolean isAudition() { return false; }
    public boolean isParentRoom() { return currentUser.getGroup() <= 0; }

    public boolean isClassStarted() { return classStarted.getValue(); }
    public void requestClassStart() {
        classStarted.onNext(true);
        classStart.onNext(1);
    }
    public void requestClassEnd() {
        classStarted.onNext(false);
        classEnd.onNext(0);
    }
    public Observable<Integer> getObservableOfClassStart() { return classStart; }
    public Observable<Integer> getObservableOfClassEnd() { return classEnd; }

    public boolean getForbidRaiseHandStatus() { return forbidRaiseHand.getValue(); }
    public void setForbidRaiseHand(boolean forbid) { forbidRaiseHand.onNext(forbid); }
    public Observable<Boolean> getObservableOfForbidRaiseHand() { return forbidRaiseHand; }
    public Observable<Boolean> getObservableOfForbidAllAudioStatus() { return forbidAllAudio; }

    public Observable<String> getObservableOfLoginConflict() { return loginConflict; }

    public void quitRoom() {
        quit = true;
        recorder.stopPublishing();
        speakQueueVM.cancelSpeakApply();
    }

    public boolean isQuit() { return quit; }

    protected com.baijiayun.livecore.models.LPAdminAuthModel adminAuth;
    protected boolean autoOpenCameraStatus;
    protected boolean broadcasting;
    protected String customizeTeacherLabel;
    protected String customizeAssistantLabel;
    protected int maxActiveUsers = 6;

    public com.baijiayun.livecore.models.LPAdminAuthModel getAdminAuth() { return adminAuth; }
    public boolean getAutoOpenCameraStatus() { return autoOpenCameraStatus; }
    public boolean isBroadcasting() { return broadcasting; }
    public String getCustomizeTeacherLabel() { return customizeTeacherLabel; }
    public String getCustomizeAssistantLabel() { return customizeAssistantLabel; }
    public int getMaxActiveUsers() { return maxActiveUsers; }
    public boolean isAllInParentRoom() { return isParentRoom(); }
}
