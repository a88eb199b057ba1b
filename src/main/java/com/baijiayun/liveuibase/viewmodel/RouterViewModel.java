/*
 * Carries events and state between room screens as LiveData channels plus plain flags. A screen
 * sets a channel's value, and every screen observing that channel reacts. LiveData hands each new
 * observer the last value set, so a late observer of an event channel such as actionExit still
 * receives a past event. setValue must run on the main thread, as showToast uses it. Helpers that
 * read the room return false until setLiveRoom has been called, and requestPPTVideoSwitch does
 * nothing until ppt is set.
 */
package com.baijiayun.liveuibase.viewmodel;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPCommandLotteryModel;
import com.baijiayun.livecore.models.LPInteractionAwardModel;
import com.baijiayun.livecore.models.LPLotteryResultModel;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPMessageReferenceModel;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.models.LPRoomRollCallResultModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel;
import com.baijiayun.livecore.models.livereward.LPRechargeParamsModel;
import com.baijiayun.livecore.models.roomresponse.LPResActiveModel;
import com.baijiayun.livecore.models.roomresponse.LPResSellProductModel;
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel;
import com.baijiayun.liveuibase.speaklist.Switchable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The room screens' shared state and signals: the screens of one room (activity, fragments,
 * windows) post to and observe these values instead of calling each other. It holds the room
 * (LiveRoom), the local media switches, the speak-apply state, the main/max/full-screen video
 * items and the live-show reward, shop and pay state.
 */
public class RouterViewModel extends ViewModel {

    /** Tabs of the Q&A window. */
    public enum QATabStatus { AllStatus, ToAnswer, ToPublish, Published }

    /**
     * Null until setLiveRoom. isLiveRoomInitialized, canOperateH5PPT and
     * enableVideoPreviewBeforeClass test for null; getLiveRoom returns it as is.
     */
    private LiveRoom liveRoom;

    // ---- room life ----
    public final MutableLiveData<Boolean> actionNavigateToMain = new MutableLiveData<>();
    /**
     * Unit channels carry no data: setting Unit.INSTANCE is the event itself. LiveData dispatches
     * each set, even when the value is the same.
     */
    public final MutableLiveData<Unit> actionExit = new MutableLiveData<>();
    public final MutableLiveData<Unit> actionKickOut = new MutableLiveData<>();
    public final MutableLiveData<Unit> kickOut = new MutableLiveData<>();
    public final MutableLiveData<Unit> actionDismissError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> actionReEnterRoom = new MutableLiveData<>();
    public final MutableLiveData<Unit> classEnd = new MutableLiveData<>();
    /**
     * Private and reached through isClassStarted(), which hands out the LiveData itself. Its value
     * is null until first set.
     */
    private final MutableLiveData<Boolean> classStarted = new MutableLiveData<>();
    public final MutableLiveData<Pair<Boolean, IUserModel>> teacherIn = new MutableLiveData<>();
    public final MutableLiveData<String> actionShowToast = new MutableLiveData<>();
    public final MutableLiveData<Boolean> broadcastStatus = new MutableLiveData<>();
    public final MutableLiveData<Unit> screenShareEndBackstage = new MutableLiveData<>();
    public final MutableLiveData<Unit> settingCameraAndMicStatus = new MutableLiveData<>();

    // ---- local media ----
    public final MutableLiveData<Boolean> actionAttachLocalVideo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> actionAttachLocalAudio = new MutableLiveData<>();
    public final MutableLiveData<Boolean> actionAttachLocalAVideo = new MutableLiveData<>();
    public final MutableLiveData<Pair<Boolean, Boolean>> actionAttachLocalVideoAndAudio = new MutableLiveData<>();
    public final MutableLiveData<Boolean> notifyLocalVideoChanged = new MutableLiveData<>();
    public final MutableLiveData<Boolean> notifyLocalPlayableChanged = new MutableLiveData<>();
    public final MutableLiveData<Boolean> notifyLocalPlayableAudioChanged = new MutableLiveData<>();
    public final MutableLiveData<IMediaModel> notifyRemotePlayableChanged = new MutableLiveData<>();
    public final MutableLiveData<IMediaModel> notifyPresenterChange = new MutableLiveData<>();
    public final MutableLiveData<IUserModel> notifyMixModePresenterChange = new MutableLiveData<>();
    public final MutableLiveData<Switchable> notifyCloseRemoteVideo = new MutableLiveData<>();
    public final MutableLiveData<Pair<String, Switchable>> extCameraData = new MutableLiveData<>();
    public final MutableLiveData<List<String>> notifyFollowReadStart = new MutableLiveData<>();
    public final MutableLiveData<Boolean> liveShowNoVideoLivedata = new MutableLiveData<>();
    /**
     * Public and also behind isAudioOn/setAudioOn and isVideoOn/setVideoOn. Writing either way
     * only changes the field and notifies no observer, so screens that must react need a channel
     * as well.
     */
    public boolean audioOn;
    public boolean videoOn;

    // ---- speak apply / invite ----
    public final MutableLiveData<Integer> speakApplyStatus = new MutableLiveData<>();
    public final MutableLiveData<Integer> speakStatus = new MutableLiveData<>();
    public final MutableLiveData<Integer> speakApplyCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> speakListCount = new MutableLiveData<>();
    public final MutableLiveData<String> speakMessage = new MutableLiveData<>();
    public final MutableLiveData<Unit> updateTeacherSpeakButton = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showSpeakInviteDlg = new MutableLiveData<>();
    public final MutableLiveData<Pair<String, Boolean>> timeOutStart = new MutableLiveData<>();
    public final MutableLiveData<List<IUserModel>> handsupList = new MutableLiveData<>();
    /**
     * A plain HashSet handed out by reference through getInvitingUserIds. Callers mutate this one
     * set directly.
     */
    private final Set<String> invitingUserIds = new HashSet<>();

    // ---- video items and screens ----
    public Switchable mainVideoItem;
    /** The room's PPT view (a PadPPTView). */
    public Switchable ppt;
    /**
     * Observers move the posted Switchable to the place the channel names.
     */
    public final MutableLiveData<Switchable> switch2MainVideo = new MutableLiveData<>();
    public final MutableLiveData<Switchable> switch2MaxScreen = new MutableLiveData<>();
    public final MutableLiveData<Switchable> switch2SpeakList = new MutableLiveData<>();
    /**
     * First is whether the item is in full screen, second is the item. exitFullScreen posts false
     * with the same item.
     */
    public final MutableLiveData<Pair<Boolean, Switchable>> switch2FullScreen = new MutableLiveData<>();
    public final MutableLiveData<Boolean> switchFullScreen = new MutableLiveData<>();
    public final MutableLiveData<Switchable> removeMainVideo = new MutableLiveData<>();
    public final MutableLiveData<Unit> resetMainVideoItem = new MutableLiveData<>();
    public final MutableLiveData<Unit> changeAspectRatio = new MutableLiveData<>();
    public final MutableLiveData<IMediaModel> showStudentVideoMenu = new MutableLiveData<>();
    public final MutableLiveData<Pair<Boolean, View>> actionShowPiP = new MutableLiveData<>();
    public final MutableLiveData<Boolean> clearScreen = new MutableLiveData<>();
    /**
     * Plain flags with getters and setters. Setting them updates no LiveData.
     */
    private boolean inPiP;
    private boolean fullScreen;
    private boolean tvMode;
    private boolean liveEE;
    private boolean supportLiveShow;
    private boolean liveWall;
    private boolean pptMode;
    private boolean inDiscussMode;
    private boolean screenRecordingDisabled;
    /**
     * 0 until setMinSetupMoney is called.
     */
    private int minSetupMoney;

    // ---- PPT, drawing, toolbox ----
    public final MutableLiveData<Object> actionNavigateToPPTDrawing = new MutableLiveData<>();
    public final MutableLiveData<Unit> closeDrawingMode = new MutableLiveData<>();
    public final MutableLiveData<String> editTextShape = new MutableLiveData<>();
    public final MutableLiveData<Unit> action2AnimPPTLoadFinish = new MutableLiveData<>();
    public final MutableLiveData<LPError> action2PPTError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> actionShowQuickSwitchPPT = new MutableLiveData<>();
    public final MutableLiveData<LPAnswerModel> answerStart = new MutableLiveData<>();
    public final MutableLiveData<LPMessageModel> actionMsgWallState = new MutableLiveData<>();
    public final MutableLiveData<LPRoomRollCallResultModel> actionRollCallResult = new MutableLiveData<>();
    public final MutableLiveData<LPLotteryResultModel> action2Lottery = new MutableLiveData<>();
    public final MutableLiveData<LPCommandLotteryModel> actionCommandLotteryStart = new MutableLiveData<>();
    public final MutableLiveData<Unit> actionDismissLottery = new MutableLiveData<>();
    public final MutableLiveData<Object> showTimerByClick = new MutableLiveData<>();
    public final MutableLiveData<Boolean> action2Discussion = new MutableLiveData<>();
    public final MutableLiveData<Boolean> action2MyQAList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasNewQa = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasNewQaPublished = new MutableLiveData<>();
    public final MutableLiveData<Pair<String, LPInteractionAwardModel>> action2Award = new MutableLiveData<>();
    public final MutableLiveData<LPInteractionAwardModel> notifyAward = new MutableLiveData<>();
    /**
     * A HashMap shared by reference, so entries added by one screen are seen by all.
     */
    public final HashMap<String, LPInteractionAwardModel.AwardRecord> awardRecord = new HashMap<>();
    /**
     * Read by isGetDrawingAuth, canStudentDraw and canOperateH5PPT, so setting it changes all
     * three.
     */
    private boolean getDrawingAuth;
    private boolean followReading;
    public boolean qaOpen;
    public boolean activeUserAdd;
    public boolean doOnStartScreenShare;

    // ---- chat ----
    public final MutableLiveData<IUserModel> privateChatUser = new MutableLiveData<>();
    public final MutableLiveData<Object> referenceModel = new MutableLiveData<>();
    public final MutableLiveData<String> actionShowSendMessageFragment = new MutableLiveData<>();
    public final MutableLiveData<String> showSavePicDialog = new MutableLiveData<>();
    public final MutableLiveData<IMessageModel> action2Report = new MutableLiveData<>();

    // ---- live show: rewards, shop, coupons, pay, share ----
    public final MutableLiveData<LPLiveRewardConfigModel> actionLiveGiftSend = new MutableLiveData<>();
    public final MutableLiveData<LPLiveRewardConfigModel> actionMessageGift = new MutableLiveData<>();
    public final MutableLiveData<Unit> notifyRewardConfigChange = new MutableLiveData<>();
    public final MutableLiveData<Unit> notifyGiftConfigChange = new MutableLiveData<>();
    public final MutableLiveData<Unit> notifyCashConfigChange = new MutableLiveData<>();
    public final MutableLiveData<LPResActiveModel> showActivePublish = new MutableLiveData<>();
    public final MutableLiveData<Boolean> actionProductVisible = new MutableLiveData<>();
    public final MutableLiveData<LPResSellProductModel> action2ProductList = new MutableLiveData<>();
    public final MutableLiveData<Fragment> actionCloseShopFragment = new MutableLiveData<>();
    public final MutableLiveData<Boolean> action2CouponList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> action2RewardList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> action2RewardTaskList = new MutableLiveData<>();
    public final MutableLiveData<LPWatchRewardModel> showRewardDialog = new MutableLiveData<>();
    public final MutableLiveData<Integer> viewDurationData = new MutableLiveData<>();
    public final MutableLiveData<Fragment> actionCloseFragmentWithAnim = new MutableLiveData<>();
    public final MutableLiveData<Unit> showShareFragment = new MutableLiveData<>();
    public final MutableLiveData<Pair<Boolean, LPRedPacketModel>> showRedPacketFragment = new MutableLiveData<>();
    public final MutableLiveData<Unit> showRedPacketWindow = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showRechargeFragment = new MutableLiveData<>();
    public final MutableLiveData<Unit> showPhoneBindDialog = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showCardWebViewPreviewDialog = new MutableLiveData<>();
    public final MutableLiveData<LPRechargeParamsModel> callUpWePay = new MutableLiveData<>();
    /**
     * Shared, mutable lists filled and read by the reward screens.
     */
    public final List<LPLiveRewardConfigModel> giftModels = new ArrayList<>();
    public final List<String> cashModels = new ArrayList<>();
    public final List<LPWatchRewardModel> watchRewardTaskList = new ArrayList<>();
    /**
     * -1 until a selection is stored.
     */
    public int lastGiftSelected = -1;
    public int lastCashSelected = -1;
    public long lastClickTimeMillis;
    public String lastOrderCode = "";
    public boolean showSpecialEffects = true;
    /** Whether the room offers the reward (gift and cash) entrance, from its reward configuration. */
    public boolean isShowRewardEntrance;
    /**
     * Never null: starts empty, and saveRewardConfig maps null to an empty string.
     */
    private String rewardToken = "";
    private String rewardPhone = "";

    /**
     * A no-argument constructor, so the default ViewModelProvider factory can create it. Every
     * field starts at its declared value.
     */
    public RouterViewModel() {
    }

    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    public void setLiveRoom(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    /**
     * True once setLiveRoom has received a non-null room. setLiveRoom(null) makes it false again.
     */
    public boolean isLiveRoomInitialized() {
        return liveRoom != null;
    }

    /**
     * Named like a boolean getter but returns the LiveData. Read getValue(), which is null before
     * the first set, or observe it.
     */
    public MutableLiveData<Boolean> isClassStarted() {
        return classStarted;
    }

    public MutableLiveData<Fragment> getActionCloseShopFragment() {
        return actionCloseShopFragment;
    }

    public MutableLiveData<Boolean> getAction2CouponList() {
        return action2CouponList;
    }

    /** Users invited to speak whose answer is pending. */
    public Set<String> getInvitingUserIds() {
        // Returns the set itself, not a copy, so a caller's add or remove changes what every other
        // caller sees.
        return invitingUserIds;
    }

    public int getSpeakApplyStatusValue() {
        // The LiveData value is null before any set, and that case maps to 0. For example, never
        // set gives 0, and set to 2 gives 2.
        Integer value = speakApplyStatus.getValue();
        return value == null ? 0 : value;
    }

    public void showToast(String message) {
        // Uses setValue, so the call must be on the main thread. Each call dispatches to active
        // observers, even when the text repeats.
        actionShowToast.setValue(message);
    }

    // ---- room kind (set by the room activity when it enters the room) ----
    public boolean isLiveEE() {
        return liveEE;
    }

    public void setLiveEE(boolean liveEE) {
        this.liveEE = liveEE;
    }

    public boolean isSupportLiveShow() {
        return supportLiveShow;
    }

    public void setSupportLiveShow(boolean supportLiveShow) {
        this.supportLiveShow = supportLiveShow;
    }

    public boolean isLiveWall() {
        return liveWall;
    }

    public void setLiveWall(boolean liveWall) {
        this.liveWall = liveWall;
    }

    public boolean isLiveEETemplate2NotLiveWall() {
        // Both conditions must hold. liveEE true with liveWall false gives true; liveWall true
        // gives false whatever liveEE is.
        return liveEE && !liveWall;
    }

    public boolean isPPTMode() {
        return pptMode;
    }

    public void setPPTMode(boolean pptMode) {
        this.pptMode = pptMode;
    }

    public boolean isInDiscussMode() {
        return inDiscussMode;
    }

    public void setInDiscussMode(boolean inDiscussMode) {
        this.inDiscussMode = inDiscussMode;
    }

    public boolean isTvMode() {
        return tvMode;
    }

    public void setTvMode(boolean tvMode) {
        this.tvMode = tvMode;
    }

    // ---- media and drawing state ----
    public boolean isAudioOn() {
        return audioOn;
    }

    public boolean isVideoOn() {
        return videoOn;
    }

    public void setAudioOn(boolean audioOn) {
        this.audioOn = audioOn;
    }

    public void setVideoOn(boolean videoOn) {
        this.videoOn = videoOn;
    }

    public boolean isGetDrawingAuth() {
        return getDrawingAuth;
    }

    public void setGetDrawingAuth(boolean getDrawingAuth) {
        this.getDrawingAuth = getDrawingAuth;
    }

    public boolean canStudentDraw() {
        // Returns the same flag as isGetDrawingAuth.
        return getDrawingAuth;
    }

    public boolean canOperateH5PPT() {
        // A null room gives false before isTeacherOrAssistant is called. A teacher or assistant
        // gets true whatever the drawing auth. Any other user gets true only with getDrawingAuth
        // set.
        return liveRoom != null && (liveRoom.isTeacherOrAssistant() || getDrawingAuth);
    }

    public boolean isFollowReading() {
        return followReading;
    }

    public void setFollowReading(boolean followReading) {
        this.followReading = followReading;
    }

    public boolean isInPiP() {
        return inPiP;
    }

    public void setInPiP(boolean inPiP) {
        this.inPiP = inPiP;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void exitFullScreen() {
        // The flag is cleared first, even when nothing is posted below.
        fullScreen = false;
        Pair<Boolean, Switchable> current = switch2FullScreen.getValue();
        // Posts only when the current value says full screen. For example, (true, ppt) becomes
        // (false, ppt). An unset or already false value sends nothing, so observers are not woken.
        if (current != null && current.getFirst()) {
            switch2FullScreen.setValue(new Pair<>(false, current.getSecond()));
        }
    }

    /** Swaps PPT and video in the main area: true syncs the swap to the room, false swaps locally. */
    public void requestPPTVideoSwitch(boolean sync) {
        // Does nothing while ppt is null, so calls made before the PPT view exists are dropped.
        if (ppt != null) {
            if (sync) {
                ppt.switchPPTVideoSync();
            } else {
                ppt.switchPPTVideoWithoutSync();
            }
        }
    }

    public boolean disableScreenRecording() {
        // Only reports the flag set by setDisableScreenRecording; the method itself does nothing
        // to the window.
        return screenRecordingDisabled;
    }

    public void setDisableScreenRecording(boolean disabled) {
        this.screenRecordingDisabled = disabled;
    }

    public boolean enableVideoPreviewBeforeClass() {
        // Short-circuits: a null room or a null partner config gives false before the config flag
        // is read.
        return liveRoom != null && liveRoom.getPartnerConfig() != null && liveRoom.getPartnerConfig().enableVideoPreviewBeforeClass;
    }

    // ---- rewards ----
    public String getRewardToken() {
        return rewardToken;
    }

    public String getRewardPhone() {
        return rewardPhone;
    }

    /** Keeps the pay token and phone of the signed-in viewer for reward orders. */
    public void saveRewardConfig(String token, String phone) {
        // Maps null to an empty string, so getRewardToken and getRewardPhone never return null.
        this.rewardToken = token == null ? "" : token;
        this.rewardPhone = phone == null ? "" : phone;
    }

    /** Smallest amount a viewer may top up (0 when the room sets none). */
    public int getMinSetupMoney() {
        return minSetupMoney;
    }

    public void setMinSetupMoney(int minSetupMoney) {
        // Stored as given, with no range check.
        this.minSetupMoney = minSetupMoney;
    }
}
