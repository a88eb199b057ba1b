/*
 * Drives one live classroom session through LiveSDK for the room activity. Room entry or re-entry
 * (clearState, muteAll) hands roomListener to the SDK, and a successful launch wires subscribe(),
 * which turns the room's observables into the base class's state values. The local camera
 * publishes through recorder and cameraView, which later calls clear again. Remote media plays
 * into a shared lazy video view or a fresh view per media id. Errors from launch, playback and PPT
 * go through handleError, which either schedules reconnectTask on mainHandler or reports an alarm;
 * isDestroyed stops any later entry or launch once release has run.
 */
package com.weldemex.live.viewmodel.bjy

import app.live.callbacks.ModelRunnable

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.LPRoomStatusListener
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener
import com.baijiayun.livecore.models.animppt.LPAnimPPTPageChangeEndModel
import com.baijiayun.livecore.ppt.PPTView
import com.baijiayun.livecore.ppt.listener.PPTStatusListener
import com.baijiayun.livecore.wrapper.LPRecorder
import com.baijiayun.livecore.wrapper.impl.LPCameraView
import com.baijiayun.livecore.wrapper.impl.LPVideoView
import com.weldemex.live.RoomBaseActivity
import com.weldemex.live.base.BaseViewModelFactory
import com.weldemex.live.models.LessonParam
import com.weldemex.live.models.RoomParam
import com.weldemex.live.utils.toErrorInfo
import com.weldemex.live.utils.toSignEnterRoomModel
import com.weldemex.live.viewmodel.base.AbsChatViewModel
import com.weldemex.live.viewmodel.base.AbsRoomLiveViewModel
import com.weldemex.live.widgets.MyBjyLPVideoVIew
import com.google.gson.Gson
import com.ralronex.common.alarm.AliAlarm
import com.ralronex.common.user.UserManagerKT
import com.tencent.bugly.crashreport.CrashReport

import java.text.SimpleDateFormat

class BJYLiveViewModel(activity: RoomBaseActivity, lessonParam: LessonParam, roomParam: RoomParam) :
    AbsRoomLiveViewModel(activity, lessonParam, roomParam) {

    /**
     * Set once by release and never reset, so after teardown no entry, re-entry or launch handling
     * takes place.
     */
    private var isDestroyed = false

    /**
     * Non-null only between getCameraView and startPublish; while null, isAudioOn and isVideoOn
     * report true.
     */
    private var recorder: LPRecorder? = null

    @JvmField
    internal var cameraView: LPCameraView? = null

    /**
     * Compared against 5 in handleError to choose between a delayed retry and an alarm, and reset
     * to STATE_IDLE on each successful launch; it is exposed as a JVM field so code outside this
     * class can read and write it.
     */
    @JvmField
    internal var retryCount = 0

    /**
     * Assigned only by LiveSDK.enterRoom, so any member that touches it before entry throws
     * UninitializedPropertyAccessException; release checks isInitialized for that reason.
     */
    private lateinit var liveRoom: LiveRoom

    /**
     * In-memory log capped by appendLog at about 1M characters.
     */
    private val logBuffer = StringBuffer()

    private val logDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSSS")

    /**
     * Reports the exception to Bugly and exposes it through errorMessageState.
     */
    override fun handleException(e: Exception) {
        CrashReport.postCatchedException(e)
        errorMessageState.value = e
    }


    override fun clearState() {
        // Enters the room unless release has already run; the returned room replaces liveRoom, and
        // launch results arrive through roomListener.
        Log.e(logTag,"enterRoom isDestroy$isDestroyed, lessonParam:$lessonParam,\nroomParam:$roomParam")
        if (!isDestroyed) {
            liveRoom = LiveSDK.enterRoom(activity, roomParam.toSignEnterRoomModel(), roomListener)
        }
    }

    /**
     * Created on first access, so each call to getLocalView returns the same PPTView.
     */
    private val pptView: Lazy<PPTView> = lazy { PPTView(activity) }

    override fun getLocalView(): View {
        return pptView.value
    }

    private val videoView: Lazy<LPVideoView> = lazy { MyBjyLPVideoVIew(activity) }

    override fun getRemoteView(): View {
        return videoView.value
    }

    /**
     * Builds a new texture camera view, then takes the room's recorder and starts a 540 preview
     * and publish on it. It needs liveRoom to be set, and it reports audio and video as on.
     */
    override fun getCameraView(): LPCameraView {
        val view = LPCameraView(activity)
        view.setViewType(LPConstants.LPVideoViewType.TEXTURE_VIEW)
        view.setAspectRatio(LPConstants.LPAspectRatio.Fill)
        cameraView = view

        recorder = liveRoom.recorder
        recorder?.run {
            setPreview(cameraView)
            setCaptureVideoDefinition(LPConstants.LPResolutionType._540)
            attachAVideo()
            publish()
        }
        liveStatusState.value = Pair(true, true)

        return view
    }

    private val gson = Gson()

    override fun getChatViewModel(): AbsChatViewModel {
        return chatViewModel
    }

    /**
     * Safe to call more than once: only the first call cancels a pending reconnect and quits the
     * room. The isInitialized check covers teardown before any room was entered.
     */
    override fun release() {
        appendLog("leaveRoom1 isDestroy=$isDestroyed $this")
        if (!isDestroyed) {
            mainHandler.removeCallbacks(reconnectTask)
            isDestroyed = true
            if (::liveRoom.isInitialized) {
                liveRoom.quitRoom()
            }
        }

        appendLog("leaveRoom2 $this")
    }

    override fun setChatEnabled(isEnabled: Boolean) {
        // Switches the shared remote video view between Fill when enabled and Fit otherwise.
        videoView.value.setAspectRatio(if (isEnabled) LPConstants.LPAspectRatio.Fill else LPConstants.LPAspectRatio.Fit)
    }

    override val streamId: String
        get() {
            return liveRoom.roomInfo.studentThirdPartyPopUpLink
        }

    /**
     * Defaults to true when nothing is recording.
     */
    override fun isAudioOn(): Boolean {
        return recorder?.isAudioAttached ?: true
    }

    override fun isVideoOn(): Boolean {
        return recorder?.isVideoAttached ?: true
    }

    override fun isPublishing(): Boolean {
        // True from getCameraView until startPublish clears cameraView.
        return cameraView != null
    }

    override fun setAudioOn(isAudioOn: Boolean) {
        liveRoom.speakQueueVM.sendSpeakInvite(if (isAudioOn) 1 else 0)
    }

    override fun setVideoOn(isVideoOn: Boolean) {
        recorder?.run {
            if (isAudioAttached != isVideoOn) {
                if (isVideoOn) {
                    attachAudio()
                } else {
                    detachAudio()
                }
            }
        }
        liveStatusState.value = Pair(isVideoOn, isVideoOn())
        if (!isVideoOn && !isVideoOn()) {
            startPublish()
        }
    }

    override fun setPublishing(isPublishing: Boolean) {
        // Attaches or detaches video only when the recorder's state differs from the request. The
        // preview is set again before attaching, because startPublish may have cleared it.
        recorder?.run {
            if (isVideoAttached != isPublishing) {
                if (isPublishing) {
                    setPreview(cameraView)
                    attachVideo()
                } else {
                    detachVideo()
                }
            }

        }
        liveStatusState.value = Pair(isAudioOn(), isPublishing)

        // With both video and audio off, the whole publish is torn down.
        if (!isPublishing && !isAudioOn()) {
            startPublish()
        }
    }

    /**
     * Stops the recorder if there is one, or otherwise cancels a pending speak request. In both
     * cases recorder and cameraView are cleared, so isPublishing becomes false, and mediaStatus
     * returns to its default of both on.
     */
    override fun startPublish() {
        recorder?.run {
            stopPublishing()
        } ?: kotlin.run {
            liveRoom.speakQueueVM.cancelSpeakApply()
        }
        recorder = null
        cameraView = null

        mediaStatus = Pair(true, true)
        whiteboardState.value = false
    }

    override fun stopSpeak() {
        startPublish()
    }

    override fun switchCamera() {
        recorder?.switchCamera()
    }

    /**
     * Returns a new Fit texture view per call, already playing mediaId; the caller owns and places
     * it.
     */
    override fun getVideoView(mediaId: String): MyBjyLPVideoVIew {
        val view = MyBjyLPVideoVIew(activity)
        view.setViewType(LPConstants.LPVideoViewType.TEXTURE_VIEW)
        view.setAspectRatio(LPConstants.LPAspectRatio.Fit)
        liveRoom.player.playVideo(mediaId, view)
        return view
    }

    /**
     * Activity-scoped through ViewModelProvider, so it is shared with other users of
     * BJYLiveChatViewModel in the same activity.
     */
    private val chatViewModel: BJYLiveChatViewModel = ViewModelProvider(activity, BaseViewModelFactory {
        BJYLiveChatViewModel()
    }).get(BJYLiveChatViewModel::class.java)


    /**
     * release runs after super.onCleared, and its isDestroyed guard stops a second quit if the
     * host has already released.
     */
    override fun onCleared() {
        appendLog("onCleared $this")
        super.onCleared()
        release()
    }

    /**
     * Last known audio and video flags from speak responses, used to skip unchanged updates.
     */
    private var mediaStatus = Pair(true,true)
    private val logTag = "baijiayun-live"

    /**
     * Quits the current room and enters again with the same parameters. Skipped after release.
     */
    override fun muteAll() {
        appendLog("reconnect isDestroy $isDestroyed")
        if (!isDestroyed) {
            liveRoom.quitRoom()
            liveRoom = LiveSDK.enterRoom(activity, roomParam.toSignEnterRoomModel(), roomListener)
        }
    }

    override fun requestSpeakApply() {
        // Each countdown tick is forwarded to recordState as (remaining, total). On timeout,
        // recordState is set to (30, 30).
        liveRoom.speakQueueVM.requestSpeakApply(object : OnSpeakApplyCountDownListener {
            override fun onTimeCountDown(countDown: Int, totalTime: Int) {
                recordState.value = Pair(countDown, totalTime)
            }

            override fun onTimeOut() {
                recordState.value = Pair(30, 30)
            }
        })
    }


    private val roomListener = object : LPRoomStatusListener {
        override fun onLaunchError(error: LPError) {
            appendLog("onLaunchError $error")
            handleError(error)
        }

        override fun onLaunchSteps(step: Int, totalStep: Int) {
            appendLog("onLaunchSteps step:$step, totalStep:$totalStep")
        }

        // The liveRoom parameter shadows the field; subscribe and chat binding use the field set
        // by enterRoom. Launch results that arrive after release are dropped.
        override fun onLaunchSuccess(liveRoom: LiveRoom) {
            appendLog("onLaunchSuccess liveRoom:$liveRoom")
            try {
                if (isDestroyed) {
                    appendLog("onLaunchSuccess isDestroy")
                    return
                }
                // Any reconnect still pending from an earlier error is cancelled, and the retry
                // count starts over.
                mainHandler.removeCallbacks(reconnectTask)
                retryCount = STATE_IDLE
                subscribe()
                loadingState.value = 1
                pptView.value.attachLiveRoom(liveRoom)
                chatViewModel.bindRoom(liveRoom)
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReport.postCatchedException(e)
                errorMessageState.value = e
            }

        }

        override fun onLivingError(error: LPError) {
            appendLog("onLivingError $error")
            handleError(error)
        }

        override fun onQuitRoom() {
            appendLog("onQuitRoom")
        }
    }

    /**
     * Seeds handsUpState and speakerState from the room's current values before observing changes,
     * so late joiners see the right state. It runs on each successful launch, including after
     * muteAll re-enters the room.
     */
    private fun subscribe() {
        liveRoom.apply {
            appendLog("isClassStarted ${isClassStarted}")
            Log.e(logTag,"currentUserId:${currentUser.userId}, currentUserNumber:${currentUser.number}")
            handsUpState.value = isClassStarted

            observer(observableOfClassStart) {
                Log.e(logTag,"observableOfClassStart $it")
                handsUpState.value = true
            }

            observer(observableOfClassEnd) {
                Log.e(logTag,"observableOfClassEnd $it")
                handsUpState.value = false
            }

            speakerState.value = this.forbidRaiseHandStatus

            observer(observableOfForbidRaiseHand) {
                Log.e(logTag,"observableOfForbidRaiseHand $it")
                speakerState.value = it
            }
            observer(speakQueueVM.observableOfMediaPublish) {
                Log.e(logTag,"observableOfMediaPublish $it")
                when {
                    // Only teacher or assistant streams are handled. In speaker-only mode their
                    // video plays; otherwise the whiteboard flag is raised. Other users' publishes
                    // are ignored.
                    isOnlySpeaker && it.user.isTeacherOrAssistant -> playVideo(it.mediaId, it.user.userId)
                    !isOnlySpeaker && it.user.isTeacherOrAssistant -> whiteboardState.value = true

                }
            }
            observer(speakQueueVM.observableOfActiveUsers) {
                Log.e(logTag,"observableOfActiveUsers $it")
                refreshActiveUserNames()
            }

            /**
             * 连麦推流
             */
            observer(speakQueueVM.observableOfMixModeMediaPublish) {
                Log.e(logTag,"observableOfMixModeMediaPublish $it")
                playVideo(it.mediaId, it.user.userId)
            }
            observer(speakQueueVM.observableOfSpeakResponse) {
                Log.e(logTag,"observableOfSpeakResponse $it")
                // On an accepted response, liveStatusState changes only when a flag differs from
                // mediaStatus. For example, (true, true) stored and a response of audio false,
                // video true gives (false, true); repeating that response does nothing. Any other
                // result resets to (true, true) and hides the whiteboard.
                if (it.result == 1) {
                    (mediaStatus.first != it.isAudioOn || mediaStatus.second != it.isVideoOn).let { isChanged->
                        if (isChanged) {
                            mediaStatus = Pair(it.isAudioOn, it.isVideoOn)
                            liveStatusState.value = Pair(it.isAudioOn, it.isVideoOn)
                        }
                    }
                }else{
                    mediaStatus = Pair(true, true)
                    whiteboardState.value = false
                }
            }

            observer(speakQueueVM.observableOfSpeakInvite) {
                Log.e(logTag,"observableOfSpeakInvite $it")
                startPublish()
            }
            observer(speakQueueVM.observableOfMediaControl) {
                Log.e(logTag,"observableOfMediaControl $it")
                // Media control events for other users are ignored.
                if (it.user.isMe) {
                    liveStatusState.value = Pair(it.isAudio, it.isVideo)
                }
            }
            observer(onlineUserVM.observableOfKickOut) {
                Log.e(logTag,"observableOfKickOut $it")
                // Both kick-out and login conflict finish the room with code 0 and a fixed
                // message.
                finishState.value = Pair(0, "班级被解散")
            }
            observer(observableOfLoginConflict) {
                Log.e(logTag,"observableOfLoginConflict $it")
                finishState.value = Pair(0, "用户在其他终端登录")
            }
            observer(toolBoxVM.observableOfOpenDialogSy) {
                Log.e(logTag,"observableOfOpenDialogSy $it")
                openState.value = it
            }
            observer(toolBoxVM.observableOfCloseDialogSy) {
                Log.e(logTag,"observableOfCloseDialogSy $it")

                closeState.value = it
            }
            observer(toolBoxVM.observableOfIconStatusSy) {
                Log.e(logTag,"observableOfIconStatusSy $it")
                menuState.value = it
            }

            pptView.value.setPPTStatusListener(object : PPTStatusListener {
                override fun onPPTError(e: LPError?) {
                    appendLog("onPPTError $e")
                    e?.let {
                        // For -2007, animated PPT is turned off before handleError schedules a
                        // retry or reports.
                        if (it.code == -2007) {
                            pptView.value.setAnimPPTEnable(false)
                        }
                        handleError(it)
                    }
                }

                override fun onPPTViewAttached() {

                }

                override fun onAnimPPTLoadStart() {

                }

                override fun onAnimPPTLoadFinish() {

                }

                override fun onPageChange(pageChangeModel: LPAnimPPTPageChangeEndModel?, rid: String?) {

                }

                override fun onH5PageCountChange(rid: String?, pageCount: Int) {

                }

            })
        }
    }

    private fun playVideo(mediaId: String, userId: String) {
        appendLog("playVideo mediaId:$mediaId, userId:$userId")
        // Any media id other than "-1" first closes "-1"; the requested stream then plays into the
        // single shared remote view, replacing what it showed.
        if (!TextUtils.equals(mediaId, "-1")) {
            liveRoom.player.playAVClose("-1")
        }
        liveRoom.player.playVideo(mediaId, videoView.value)
        // ModelRunnable runs on the view's thread 5 seconds after each play request.
        videoView.value.postDelayed(ModelRunnable(this), 5000)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Elapsed time since construction, used by handleError for -1037.
     */
    private val startTime = SystemClock.elapsedRealtime()
    /**
     * A single instance, so removeCallbacks in release, onLaunchSuccess and handleError cancel any
     * pending post of it.
     */
    private val reconnectTask = ModelRunnable(this, activity)


    private fun appendLog(msg: String) {
        Log.e(logTag, msg)
        // 内存日志超过 1M 时丢弃前一半
        if (logBuffer.length > 1024 * 1024) {
            logBuffer.delete(0, 1024 * 1024 / 2)
        }
        logBuffer.append(logDateFormat.format(System.currentTimeMillis())).append(" ").append(msg).append("\n")
    }

    private fun reportError(e1: LPError) {
        val errorInfo = e1.toErrorInfo()
        // Values are stringified for the alarm, and a null error detail becomes "".
        val alarmData = mapOf(
            Pair("classroomId", lessonParam.classRoomId),
            Pair("lessonId", lessonParam.lessonId),
            Pair("courseId", lessonParam.courseId),
            Pair("lessonName", lessonParam.title),
            Pair("extLiveId", roomParam.roomId),
            Pair("extGroupId", roomParam.groupId),
            Pair("userNumber", roomParam.userNumber),
            Pair("userId", UserManagerKT.getUserIdText()),
            Pair("userName", roomParam.userName),
            Pair("code", errorInfo.code),
            Pair("message", errorInfo.message),
            Pair("e", errorInfo.e ?: "")
        )
        AliAlarm.sendAlarm("直播异常-百家云", alarmData.mapValues { it.value.toString() })
        toastState.value = e1.toErrorInfo()
    }

    /**
     * -1002 is ignored entirely. For every other code, a pending reconnect is cancelled first, so
     * at most one is queued. -1034, -1004, -1001, -1033, -1011, -1013 and -2007 retry after 2
     * seconds while retryCount is below 5 and raise an alarm from then on. Any code not listed is
     * reported straight away.
     */
    private fun handleError(e: LPError) {
        if (e.code == -1002){
            return
        }
        try {
            mainHandler.removeCallbacks(reconnectTask)
            when (e.code) {
                -1034, -1004, -1001,-1033 ->
                    if (retryCount < 5) {
                        mainHandler.postDelayed(reconnectTask, 2000)
                    } else{
                        reportError(e)
                    }
                -1037 -> {
                    // Past 2 hours since startTime (7,200,000 ms), -1037 only toasts. Earlier it
                    // also raises an alarm.
                    if (SystemClock.elapsedRealtime() - startTime > 2 * 60 * 60 * 1000) {
                        toastState.value = e.toErrorInfo()
                    } else {
                        reportError(e)
                    }
                }
                -1018 -> {
                    // -1018 goes only to videoListState, with no retry or alarm.
                    videoListState.value = e.toErrorInfo()
                }
                -1011, -1013 -> {
                    if (retryCount < 5) {
                        mainHandler.postDelayed(reconnectTask, 2000)
                    } else{
                        reportError(e)

                    }
                }
                -2007 -> {
                    if (retryCount < 5) {
                        mainHandler.postDelayed(reconnectTask, 2000)
                    } else{
                        reportError(e)

                    }
                }
                else -> {
                    reportError(e)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
            errorMessageState.value = e
        }
    }

    private fun refreshActiveUserNames() {
        // Presenters are excluded; the remaining names are published to chatState in queue order.
        liveRoom.speakQueueVM.activeUserList.filterNot { liveRoom.speakQueueVM.isPresenterUser(it.user) }.map { it.user.name }.let {
            chatState.value = it
            appendLog("getActiveUserList:$it")
        }
    }


    companion object {
        /**
         * Value that retryCount returns to after a successful launch.
         */
        const val STATE_IDLE = 0
    }

}
