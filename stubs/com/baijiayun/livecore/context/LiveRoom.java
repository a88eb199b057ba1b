// Stand-in for the live-class SDK's room (com.baijiayun.livecore.context.LiveRoom). The live service is
// not rebuilt: the room keeps the user, info and state that it was entered with and that calls set,
// and its observables emit what is set. Requests that only the server can answer end with an error.
// Study reports are made from the room's students when asked (one report page a student).
package com.baijiayun.livecore.context;

import android.content.Context;
import androidx.annotation.NonNull;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPExpressionModel;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPAdminAuthModel;
import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPStudyReportModel;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;
import com.baijiayun.livecore.models.launch.LPPartnerConfig;
import com.baijiayun.livecore.models.launch.LPRoomInfo;
import com.baijiayun.livecore.models.roomresponse.LPResRoomNoticeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomReloadModel;
import com.baijiayun.livecore.models.studyreport.LPStudyReportInfo;
import com.baijiayun.livecore.viewmodels.ChatVM;
import com.baijiayun.livecore.viewmodels.DocListVM;
import com.baijiayun.livecore.viewmodels.GraphicLiveVM;
import com.baijiayun.livecore.viewmodels.LiveEEVM;
import com.baijiayun.livecore.viewmodels.LiveShowVM;
import com.baijiayun.livecore.viewmodels.MediaVM;
import com.baijiayun.livecore.viewmodels.OnlineUserVM;
import com.baijiayun.livecore.viewmodels.SpeakQueueVM;
import com.baijiayun.livecore.viewmodels.StudyRoomVM;
import com.baijiayun.livecore.viewmodels.ToolBoxVM;
import com.baijiayun.livecore.viewmodels.ZXYBVM;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.LPRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class LiveRoom {
    protected final Context context;
    protected final LPUserModel currentUser;
    protected final LPRoomInfo roomInfo = new LPRoomInfo();
    protected final LPPartnerConfig partnerConfig = new LPPartnerConfig();
    protected final ChatVM chatVM;
    protected final SpeakQueueVM speakQueueVM;
    protected final OnlineUserVM onlineUserVM = new OnlineUserVM();
    protected final ToolBoxVM toolBoxVM;
    protected final LiveShowVM liveShowVM = new LiveShowVM();
    protected final ZXYBVM zxybvm = new ZXYBVM();
    protected final StudyRoomVM studyRoomVM = new StudyRoomVM();
    protected final MediaVM mediaVM = new MediaVM();
    protected final DocListVM docListVM = new DocListVM();
    protected final GraphicLiveVM liveEEVM = new GraphicLiveVM();
    protected final LPRecorder recorder = new LPRecorder();
    protected final LPPlayer player = new LPPlayer();
    protected final List<LPExpressionModel> expressions = new ArrayList<>();
    protected final List<LPStudyReportModel> studyReports = new ArrayList<>();
    protected final Map<String, Object> broadcastCache = new HashMap<>();
    protected final BehaviorSubject<Boolean> classStarted = BehaviorSubject.createDefault(false);
    protected final PublishSubject<Integer> classStart = PublishSubject.create();
    protected final PublishSubject<Integer> classEnd = PublishSubject.create();
    protected final BehaviorSubject<Boolean> forbidRaiseHand = BehaviorSubject.createDefault(false);
    protected final BehaviorSubject<Boolean> forbidAllAudio = BehaviorSubject.createDefault(false);
    protected final BehaviorSubject<Boolean> forbidStudentSwitchPPT = BehaviorSubject.createDefault(false);
    protected final BehaviorSubject<Boolean> h5PPTAuth = BehaviorSubject.createDefault(false);
    protected final PublishSubject<String> loginConflict = PublishSubject.create();
    protected final PublishSubject<LPAdminAuthModel> adminAuthSubject = PublishSubject.create();
    protected final PublishSubject<LPBroadcastModel> broadcastBegin = PublishSubject.create();
    protected final PublishSubject<IAnnouncementModel> announcementChange = PublishSubject.create();
    protected final PublishSubject<LPResRoomReloadModel> roomReload = PublishSubject.create();
    protected final PublishSubject<Integer> webrtcChange = PublishSubject.create();
    protected final PublishSubject<LPKVModel> broadcast = PublishSubject.create();
    protected final PublishSubject<LPKVModel> broadcastCacheSubject = PublishSubject.create();
    protected LPResRoomNoticeModel announcement = new LPResRoomNoticeModel();
    protected IUserModel teacherUser;
    protected IUserModel presenterUser;
    protected LPAdminAuthModel adminAuth;
    protected LPConstants.LPMediaType roomMediaType = LPConstants.LPMediaType.Video;
    protected LPConstants.TemplateType templateType = LPConstants.TemplateType.CLASSIC;
    protected boolean autoOpenCameraStatus;
    protected boolean broadcasting;
    protected boolean syncPPTVideo;
    protected String customizeTeacherLabel;
    protected String customizeAssistantLabel;
    protected int maxActiveUsers = 6;
    protected boolean quit;

    public LiveRoom(Context context, LPSignEnterRoomModel model) {
        this.context = context;
        this.currentUser = model.user != null ? model.user : new LPUserModel();
        if (currentUser.userId == null) currentUser.userId = currentUser.number;
        currentUser.me = true;
        roomInfo.roomId = model.roomId;
        chatVM = new ChatVM(currentUser);
        speakQueueVM = new SpeakQueueVM(currentUser);
        toolBoxVM = new ToolBoxVM(currentUser);
        onlineUserVM.userIn(currentUser);
        if (currentUser.type == LPConstants.LPUserType.Teacher) {
            teacherUser = currentUser;
            presenterUser = currentUser;
        }
        if (currentUser.type == LPConstants.LPUserType.Assistant) adminAuth = new LPAdminAuthModel();
    }

    public long getRoomId() { return roomInfo.roomId; }
    @NonNull
    public LPRoomInfo getRoomInfo() { return roomInfo; }
    @NonNull
    public LPPartnerConfig getPartnerConfig() { return partnerConfig; }
    @NonNull
    public IUserModel getCurrentUser() { return currentUser; }
    public IUserModel getTeacherUser() { return teacherUser; }
    public IUserModel getPresenterUser() { return presenterUser; }
    @NonNull
    public ChatVM getChatVM() { return chatVM; }
    @NonNull
    public SpeakQueueVM getSpeakQueueVM() { return speakQueueVM; }
    @NonNull
    public OnlineUserVM getOnlineUserVM() { return onlineUserVM; }
    @NonNull
    public ToolBoxVM getToolBoxVM() { return toolBoxVM; }
    @NonNull
    public LiveShowVM getLiveShowVM() { return liveShowVM; }
    @NonNull
    public ZXYBVM getZxybvm() { return zxybvm; }
    @NonNull
    public StudyRoomVM getStudyRoomVM() { return studyRoomVM; }
    @NonNull
    public MediaVM getMediaVM() { return mediaVM; }
    @NonNull
    public DocListVM getDocListVM() { return docListVM; }
    @NonNull
    public LiveEEVM getLiveEEVM() { return liveEEVM; }
    @NonNull
    public LPRecorder getRecorder() { return recorder; }
    @NonNull
    public LPPlayer getPlayer() { return player; }
    @NonNull
    public List<LPExpressionModel> getExpressions() { return expressions; }
    public LPConstants.LPMediaType getRoomMediaType() { return roomMediaType; }
    public LPConstants.TemplateType getTemplateType() { return templateType; }
    public LPAdminAuthModel getAdminAuth() { return adminAuth; }
    public boolean getAutoOpenCameraStatus() { return autoOpenCameraStatus; }
    public boolean isBroadcasting() { return broadcasting; }
    public boolean isSyncPPTVideo() { return syncPPTVideo; }
    public String getCustomizeTeacherLabel() { return customizeTeacherLabel; }
    public String getCustomizeAssistantLabel() { return customizeAssistantLabel; }
    public int getMaxActiveUsers() { return maxActiveUsers; }

    public boolean isTeacherOrAssistant() { return currentUser.isTeacherOrAssistant(); }
    public boolean isGroupTeacherOrAssistant() { return isTeacherOrAssistant() && currentUser.getGroup() > 0; }
    public boolean isAudition() { return false; }
    public boolean isParentRoom() { return currentUser.getGroup() <= 0; }
    public boolean isAllInParentRoom() { return isParentRoom(); }
    public boolean hasStudentRaise() { return !forbidRaiseHand.getValue(); }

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
    public Observable<Boolean> getObservableOfForbidStudentSwitchPPT() { return forbidStudentSwitchPPT; }

    public boolean hasH5PPTAuth() { return h5PPTAuth.getValue(); }
    public void requestH5PPTAuth(boolean enable) { h5PPTAuth.onNext(enable); }
    public Observable<Boolean> getObservableOfH5PPTAuth() { return h5PPTAuth; }

    public Observable<LPAdminAuthModel> getObservableOfAdminAuth() { return adminAuthSubject; }
    public void setAdminAuth(LPAdminAuthModel auth) {
        adminAuth = auth;
        adminAuthSubject.onNext(auth);
    }

    public Observable<LPBroadcastModel> getObservableOfBroadcastBegin() { return broadcastBegin; }
    public Observable<LPResRoomReloadModel> getObservableOfRoomReload() { return roomReload; }
    public Observable<Integer> getObservableOfWebrtcChange() { return webrtcChange; }
    public Observable<String> getObservableOfLoginConflict() { return loginConflict; }

    // ---- announcement ----

    public void setAnnouncement(String content, String link) {
        announcement = new LPResRoomNoticeModel();
        announcement.content = content;
        announcement.link = link;
        announcementChange.onNext(announcement);
    }
    public void requestAnnouncement(boolean parentRoom) { announcementChange.onNext(announcement); }
    public void requestAnnouncement(int group) { announcementChange.onNext(announcement); }
    public Observable<IAnnouncementModel> getObservableOfAnnouncementChange() { return announcementChange; }

    // ---- broadcast key/values ----

    public void sendBroadcast(String key, Object value, boolean cache) {
        if (cache) broadcastCache.put(key, value);
        LPKVModel kv = new LPKVModel();
        kv.key = key;
        kv.value = value;
        broadcast.onNext(kv);
    }
    public void requestBroadcastCache(String key) {
        if (!broadcastCache.containsKey(key)) return;
        LPKVModel kv = new LPKVModel();
        kv.key = key;
        kv.value = broadcastCache.get(key);
        broadcastCacheSubject.onNext(kv);
    }
    public Observable<LPKVModel> getObservableOfBroadcast() { return broadcast; }
    public Observable<LPKVModel> getObservableOfBroadcastCache() { return broadcastCacheSubject; }

    // ---- study reports: a request makes one report a student in the room, under a new task number ----

    protected String studyReportTask;
    protected int studyReportTasks;

    public Observable<String> requestStudyReport() {
        studyReports.clear();
        studyReportTask = roomInfo.roomId + "-" + (++studyReportTasks);
        for (IUserModel student : onlineUserVM.getStudentList()) {
            LPStudyReportModel report = new LPStudyReportModel();
            report.userName = student.getName();
            report.userNumber = student.getNumber();
            report.reportNo = studyReportTask + "-" + student.getNumber();
            report.reportUrl = LPConstants.HOSTS_WEB[com.baijiayun.livecore.LiveSDK.getDeployType().getType()]
                    + "web/room/studyReport?room_id=" + roomInfo.roomId + "&user_number=" + student.getNumber();
            report.url = report.reportUrl;
            studyReports.add(report);
        }
        return Observable.just(studyReportTask);
    }
    /** 3: the task's reports are made; -1: no such task. Delivered on the main thread, as the report screen, polling from a timer, expects. */
    public Observable<Integer> getTaskStateSegment(String reportNo) { return Observable.just(reportNo.equals(studyReportTask) ? 3 : -1).observeOn(AndroidSchedulers.mainThread()); }
    public Observable<List<LPStudyReportModel>> getStudyReportList() { return Observable.just(new ArrayList<>(studyReports)); }
    public Observable<LPStudyReportInfo> getBlackboardImgList(String reportNo) { return Observable.just(new LPStudyReportInfo()); }

    /** Reports the room (e.g. bad content) with the chosen reasons. */
    public Observable<Boolean> report(List<String> reasons, com.baijiayun.livecore.models.imodels.IMessageModel message) {
        return Observable.error(new IllegalStateException("no report service"));
    }

    public void quitRoom() {
        quit = true;
        recorder.stopPublishing();
        speakQueueVM.cancelSpeakApply();
    }

    public boolean isQuit() { return quit; }
}
