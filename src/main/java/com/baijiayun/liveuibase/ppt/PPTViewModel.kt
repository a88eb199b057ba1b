/*
 * Turns live-room and speak-queue events into LiveData signals for the UI, and requests camera,
 * mic and drawing changes by writing LiveData on the shared routerViewModel. The shared
 * speakApplyStatus drives most branches: 0 when not applying or speaking, 1 after a speak apply is
 * sent, 2 while speaking. Handlers read it, pick a branch, then advance or reset it. subscribe
 * must be called to wire the Rx streams into compositeDisposable, which onCleared disposes.
 * drawingMode is kept locally by changeDrawingStatus and read through isDrawing whenever speaking
 * ends, so leaving the speaking state also leaves drawing mode.
 */
package com.baijiayun.liveuibase.ppt

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPConstants.PPTEditMode
import com.baijiayun.livebase.context.LPConstants.ShapeType
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener
import com.baijiayun.livecore.models.LPAdminAuthModel
import com.baijiayun.livecore.models.imodels.IMediaControlModel
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseUIConstant
import com.baijiayun.liveuibase.base.BaseViewModel
import com.baijiayun.liveuibase.utils.enableStartClass
import com.baijiayun.liveuibase.utils.isEnableDrawing
import com.baijiayun.liveuibase.utils.isGroupAuthInParentRoom
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.toolbar.ShapeChangeData
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Keeps no room state of its own beyond drawingMode; the room, the hands-up list, the speak status
 * and the media action LiveData all live on routerViewModel, so writes here reach every observer
 * of routerViewModel.
 */
class PPTViewModel(val routerViewModel: RouterViewModel): BaseViewModel() {
    /**
     * Posted false on every hands-up list reload, so observers see each new list as unread.
     */
    val hasRead = MutableLiveData<Boolean>()
    /**
     * Resolved on first access, and init already reaches it through loadHandsUpList, so
     * routerViewModel.liveRoom must be ready when this view model is built.
     */
    val liveRoom: LiveRoom by lazy {
        routerViewModel.liveRoom
    }
    /**
     * Shared with routerViewModel; loadHandsUpList posts a fresh copy of the speak queue's apply
     * list into it.
     */
    val handsUpList by lazy {
        routerViewModel.handsupList
    }
    val showTeacherMenu = MutableLiveData<Boolean>()
    val showStudentMenu = MutableLiveData<Unit>()
    val showH5PPTAuth = MutableLiveData<Boolean>()
    /**
     * Carries string resource ids and is written with postValue, so it can be fed from the
     * countdown listener and from streams without observeOn.
     */
    val showToastMessage = MutableLiveData<Int>()
    val showSpeakApplyCanceled = MutableLiveData<Unit>()
    val showAutoSpeak = MutableLiveData<Boolean>()
    /**
     * Holds the invite field of an invite event, set only for invites whose target is the current
     * user.
     */
    val showSpeakInviteDlg = MutableLiveData<Int>()
    val setAudition = MutableLiveData<Unit>()
    val showAssistantMenu = MutableLiveData<LPAdminAuthModel>()
    val showVideoStatus = MutableLiveData<Boolean>()
    val showAudioStatus = MutableLiveData<Boolean>()
    val enableSpeakerMode = MutableLiveData<Boolean>()
    val showForceSpeakDenyByServer = MutableLiveData<Unit>()
    val showSpeakClosedByServer = MutableLiveData<Unit>()
    val showSpeakApplyAgreed = MutableLiveData<Boolean>()
    val showSpeakApplyDisagreed = MutableLiveData<Unit>()
    val showPPTDrawBtn = MutableLiveData<Boolean>()
    val showForceSpeak = MutableLiveData<Boolean>()
    val showSpeakClosedByTeacher = MutableLiveData<Boolean>()
    /**
     * First is the time waited so far and second the total wait; with total 30 and 10 left it
     * holds (20, 30).
     */
    val showSpeakApplyCountDown = MutableLiveData<Pair<Int,Int>>()
    /**
     * Holds the resource id of the tip chosen in showForceSpeakDlg.
     */
    val showForceSpeakDlg = MutableLiveData<Int>()

    /**
     * null until the first changeDrawingStatus or reset; isDrawing compares only against Normal,
     * so null counts as drawing and makes the first speaking end send a Normal drawing change.
     */
    private var drawingMode: LPConstants.PPTEditMode? = null

    init {
        // Resets the shared status before any stream is subscribed, so branches start from the
        // not-applying state.
        routerViewModel.speakApplyStatus.value = 0
        loadHandsUpList()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription that subscribe added.
        RxUtils.dispose(compositeDisposable)
    }

    override fun subscribe() {
        val speakQueueVM = liveRoom.speakQueueVM
        // Apply and deny events share one reload subscription; it has no observeOn, which is why
        // loadHandsUpList posts rather than sets.
        compositeDisposable.add(speakQueueVM.observableOfSpeakApply.mergeWith(speakQueueVM.observableOfSpeakApplyDeny).subscribe {
            loadHandsUpList()
        })
        compositeDisposable.add(speakQueueVM.observableOfSpeakResponse.subscribe {
            loadHandsUpList()
        })
        // Teachers and assistants get the teacher menu, flagged false when isGroupAuthInParentRoom
        // holds; every other user gets the student menu.
        if (liveRoom.isTeacherOrAssistant || liveRoom.isGroupTeacherOrAssistant){
            showTeacherMenu.value = !isGroupAuthInParentRoom(liveRoom)
        } else {
            showStudentMenu.value = Unit
        }
        compositeDisposable.add(liveRoom.observableOfH5PPTAuth.observeOn(AndroidSchedulers.mainThread()).subscribe {
            showH5PPTAuth.value = it
        })
        compositeDisposable.add(liveRoom.observableOfBroadcastBegin.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Only a broadcast start with status true matters: a pending apply (1) is withdrawn,
            // and a speaking user (2) is taken off through cancelStudentSpeaking.
            if (it.status) {
                var speakStatus = routerViewModel.speakApplyStatus.value
                if (speakStatus == 1) {
                    routerViewModel.speakApplyStatus.value = 0
                    liveRoom.speakQueueVM.cancelSpeakApply()
                    showSpeakApplyCanceled.value = Unit
                } else if (speakStatus == 2) {
                    cancelStudentSpeaking()
                }
            }
        })
        // On class end a pending apply is withdrawn; a speaker stops publishing and leaves
        // drawing; an assistant in neither state stops publishing. Drawing auth is cleared in
        // every case.
        compositeDisposable.add(liveRoom.observableOfClassEnd.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (routerViewModel.speakApplyStatus.value == 1) {
                routerViewModel.speakApplyStatus.value = 0
                liveRoom.speakQueueVM.cancelSpeakApply()
                showSpeakApplyCanceled.value = Unit
            } else if (routerViewModel.speakApplyStatus.value == 2) {
                routerViewModel.speakApplyStatus.value = 0
                disableSpeakerMode()
                showSpeakApplyCanceled.value = Unit
                // Leaves drawing through navigateToPPTDrawing, which does not touch drawingMode,
                // so drawingMode is reset by hand on the next line.
                if (isDrawing()){
                    navigateToPPTDrawing(false)
                    drawingMode = PPTEditMode.Normal
                }
            } else {
                if (liveRoom.currentUser != null && liveRoom.currentUser.type == LPConstants.LPUserType.Assistant) {
                    disableAssistant()
                }
            }
            routerViewModel.isGetDrawingAuth = false
        })
        // A student in a room that is not Multi starts in the speaking state at once and is told
        // whether drawing is enabled.
        if (liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
            if (liveRoom.roomInfo.roomType != LPConstants.LPRoomType.Multi) {
                showAutoSpeak.value = isEnableDrawing()
                routerViewModel.speakApplyStatus.value = 2
            }
        }
        // Invites are ignored in LiveEE rooms and whenever the target id is not the current user.
        compositeDisposable.add(liveRoom.speakQueueVM.observableOfSpeakInvite
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                !routerViewModel.isLiveEE()
            }
            .subscribe {
                if (liveRoom.currentUser.userId == it.to) {
                    showSpeakInviteDlg.value = it.invite
                }
            })
        if (liveRoom.isAudition) {
            setAudition.value = Unit
        }
        compositeDisposable.add(liveRoom.observableOfAdminAuth.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Losing painter auth sends drawing back to Normal before the assistant menu is
            // refreshed.
            if (!it.painter) navigateToPPTDrawing(false)
            showAssistantMenu.value = it
        })
        compositeDisposable.add(
            liveRoom.recorder.observableOfCameraOn
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showVideoStatus.value = it
                }
        )
        compositeDisposable.add(
            liveRoom.recorder.observableOfMicOn
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showAudioStatus.value = it
                }
        )
        // Users who are not teacher or assistant start with speaker mode off;
        // initSpeakerModeLiveData may turn it on once the class has started.
        if (!liveRoom.isTeacherOrAssistant){
            enableSpeakerMode.value = false
        }
        if (liveRoom.isClassStarted){
            initSpeakerModeLiveData()
        }
        compositeDisposable.add(liveRoom.observableOfClassStart.observeOn(AndroidSchedulers.mainThread()).subscribe {
            initSpeakerModeLiveData()
        })

        // Runs without observeOn; when all audio is forbidden, a non-teacher, non-assistant user
        // with attached audio detaches it.
        compositeDisposable.add(liveRoom.observableOfForbidAllAudioStatus.subscribe {
            if (it && !liveRoom.isTeacherOrAssistant && liveRoom.recorder.isAudioAttached){
                liveRoom.recorder.detachAudio()
            }
        })
        // Every subscription below is registered only for users whose type is not Teacher, which
        // covers students and assistants.
        if (liveRoom.currentUser.type != LPConstants.LPUserType.Teacher) {
            compositeDisposable.add(liveRoom.speakQueueVM.observableOfMediaDeny.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Sends an empty uid list so follow-read observers clear their state before
                // speaking is cancelled.
                routerViewModel.notifyFollowReadStart.value = arrayListOf()
                showForceSpeakDenyByServer.value = Unit
                cancelStudentSpeaking()
                if (liveRoom.roomInfo.roomType != LPConstants.LPRoomType.Multi) {
                    showAutoSpeak.value = isEnableDrawing()
                }
            })
            // The same deny stream also reloads the hands-up list above; this one resets the
            // status and withdraws the apply.
            compositeDisposable.add(liveRoom.speakQueueVM
                .observableOfSpeakApplyDeny
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    routerViewModel.speakApplyStatus.value = 0
                    liveRoom.speakQueueVM.cancelSpeakApply()
                    showSpeakClosedByServer.value = Unit
                })
            // Skipped in LiveEE rooms; assistants only have their devices synced, while other
            // users also go through the speak status changes in showStudentMediaControl.
            compositeDisposable.add(liveRoom.speakQueueVM.observableOfMediaControl.filter {
                !routerViewModel.isLiveEE()
            }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (liveRoom.currentUser.type == LPConstants.LPUserType.Assistant) {
                    showAssistantMediaControl(it)
                } else {
                    showStudentMediaControl(it)
                }
            })
            // Being added as an active user puts the current user straight into speaking; the
            // camera request follows autoOpenCameraStatus, so it may be false.
            compositeDisposable.add(liveRoom.onlineUserVM.publishSubjectOfActiveUserAdd
                .filter { it.user.userId.equals(routerViewModel.liveRoom.currentUser.userId) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    routerViewModel.activeUserAdd = true
                    routerViewModel.speakApplyStatus.value = 2
                    enableSpeakerMode.value = true
                    showForceSpeak.value = isEnableDrawing()
                    routerViewModel.actionAttachLocalVideo.value = routerViewModel.liveRoom.autoOpenCameraStatus
                }
            )
            compositeDisposable.add(liveRoom.onlineUserVM.publishSubjectOfActiveUserRemove
                .filter {
                    it.user.userId.equals(routerViewModel.liveRoom.currentUser.userId)
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    cancelStudentSpeaking()
                }
            )
            // Shows the seat-full tip when the current user's active-user add is denied.
            compositeDisposable.add(liveRoom.onlineUserVM.publishSubjectOfActiveUserAddDeny
                .filter {
                    it.user.userId.equals(routerViewModel.liveRoom.currentUser.userId)
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe { showToastMessage(R.string.bjy_base_seat_full_tip) }
            )
            //老师同意学生上麦申请
            compositeDisposable.add(liveRoom.speakQueueVM
                .observableOfSpeakResponse
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    it.user.userId == liveRoom.currentUser.userId
                }
                .subscribe {
                    // On agreement, with auto camera on, a user with neither device attached gets
                    // the combined audio-video action, otherwise only the missing device is
                    // requested; with auto camera off only a missing mic is requested.
                    if (it.isApplyAgreed) {
                        routerViewModel.exitFullScreen()
                        routerViewModel.speakApplyStatus.value = 2
                        enableSpeakerMode.value = true
                        showSpeakApplyAgreed.value = isEnableDrawing()
                        if (liveRoom.autoOpenCameraStatus) {
                            if (liveRoom.recorder != null && !liveRoom.recorder.isVideoAttached && liveRoom.recorder != null && !liveRoom.recorder.isAudioAttached) {
                                routerViewModel.actionAttachLocalAVideo.value = true
                            } else if (liveRoom.recorder != null && !liveRoom.recorder.isVideoAttached) {
                                routerViewModel.actionAttachLocalVideo.value = true
                            } else if (liveRoom.recorder != null && !liveRoom.recorder.isAudioAttached) {
                                routerViewModel.actionAttachLocalAudio.value = true
                            }
                        } else if (liveRoom.recorder != null && !liveRoom.recorder.isAudioAttached) {
                            routerViewModel.actionAttachLocalAudio.value = true
                        }
                    } else {
                        routerViewModel.speakApplyStatus.value = 0
                        // The disagreement dialog is skipped when the current user sent the
                        // response themselves.
                        if (it.senderUserId != liveRoom.currentUser.userId) {
                            showSpeakApplyDisagreed.value = Unit
                        }
                    }
                }
            )
            //老师同意学生授权
            compositeDisposable.add(liveRoom.speakQueueVM
                .publishSubjectOfStudentDrawingAuth
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Arrives 200 ms late on the main thread; isGetDrawingAuth drops repeated
                    // grants or revokes, so the button update and the reset to Normal run once per
                    // real change.
                    if (it) {
                        if (routerViewModel.isGetDrawingAuth) {
                            return@subscribe
                        }
                        routerViewModel.isGetDrawingAuth = true
                        showPPTDrawBtn.value = true
                    } else {
                        if (!routerViewModel.isGetDrawingAuth) {
                            return@subscribe
                        }
                        routerViewModel.isGetDrawingAuth = false
                        showPPTDrawBtn.value = false
                    }
                    navigateToPPTDrawing(false)
                    drawingMode = PPTEditMode.Normal
                }
            )
            compositeDisposable.add(liveRoom.speakQueueVM
                .observableOfMicApply
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // true means the mic request was granted, which toasts and attaches audio;
                    // false only toasts.
                    if (it) {
                        showToastMessage(R.string.bjy_base_request_open_mic_agree)
                        routerViewModel.actionAttachLocalAudio.value = true
                    } else {
                        showToastMessage(R.string.bjy_base_request_open_mic_deny)
                    }
                }
            )
            //通知开始跟读
            compositeDisposable.add(liveRoom.speakQueueVM
                .observableOfFollowReadStart
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Publishes the uid list first; a user not following reading is taken off
                    // speaking, one following but not speaking starts speaking with audio, and one
                    // already speaking has devices adjusted below.
                    var uidList = it
                    routerViewModel.notifyFollowReadStart.value = uidList
                    if (!routerViewModel.isFollowReading) {
                        routerViewModel.speakApplyStatus.value = 0
                        if (!liveRoom.isTeacherOrAssistant && !liveRoom.isGroupTeacherOrAssistant){
                            enableSpeakerMode.value = false
                        }
                        liveRoom.recorder.stopPublishing()
                        routerViewModel.actionAttachLocalAVideo.value = false
                        showSpeakApplyCanceled.value = Unit
                        if (isDrawing()) {
                            cancelDrawingAuth()
                        }
                        return@subscribe
                    }
                    // Only audio is requested here even though showForceSpeak is set; video stays
                    // as it was.
                    if (routerViewModel.speakApplyStatus.value != 2) {
                        routerViewModel.speakApplyStatus.value = 2
                        enableSpeakerMode.value = true
                        showForceSpeak.value = isEnableDrawing()
                        routerViewModel.actionAttachLocalAudio.value = true
                        return@subscribe
                    }

                    // Both attached turns video off; neither attached turns audio on; video only
                    // sends (false, true), meaning video off and audio on; audio only changes
                    // nothing.
                    if (routerViewModel.liveRoom.recorder.isVideoAttached && routerViewModel.liveRoom.recorder.isAudioAttached) {
                        routerViewModel.actionAttachLocalVideo.value = false
                    } else if (!routerViewModel.liveRoom.recorder.isVideoAttached && !routerViewModel.liveRoom.recorder.isAudioAttached) {
                        routerViewModel.actionAttachLocalAudio.value = true
                    } else if (routerViewModel.liveRoom.recorder.isVideoAttached) {
                        routerViewModel.actionAttachLocalVideoAndAudio.value = Pair<Boolean, Boolean>(false, true)
                    }
                }
            )
            //通知跟读结束
            compositeDisposable.add(liveRoom.speakQueueVM
                .observableOfFollowReadEnd
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Read before the list is cleared on the next line, so the check uses the
                    // state from before this event.
                    val isFollowReading = routerViewModel.isFollowReading
                    routerViewModel.notifyFollowReadStart.value = arrayListOf()

                    // Speaking ends only for a user who was both following reading and speaking;
                    // others just see the list cleared.
                    if (isFollowReading && routerViewModel.speakApplyStatus.value == 2) {
                        routerViewModel.speakApplyStatus.value = 0
                        if (!liveRoom.isTeacherOrAssistant && !liveRoom.isGroupTeacherOrAssistant){
                            enableSpeakerMode.value = false
                        }
                        liveRoom.recorder.stopPublishing()
                        routerViewModel.actionAttachLocalAVideo.value = false
                        showSpeakApplyCanceled.value = Unit
                        if (isDrawing()) {
                            cancelDrawingAuth()
                        }
                    }
                }
            )
        }
    }

    /**
     * Sends the answer first; an answer of 1 puts the user into speaking and requests devices with
     * the same camera and mic choice as an agreed speak apply.
     */
    fun onSpeakInvite(isSpeaking: Int) {
        liveRoom.speakQueueVM.sendSpeakInvite(isSpeaking)
        if (isSpeaking == 1) {
            routerViewModel.speakApplyStatus.value = 2
            if (liveRoom.autoOpenCameraStatus) {
                val needOpenCamera = liveRoom.recorder != null && !liveRoom.recorder.isVideoAttached
                val needOpenMic = liveRoom.recorder != null && !liveRoom.recorder.isAudioAttached
                if (needOpenCamera && needOpenMic) {
                    routerViewModel.actionAttachLocalAVideo.value = true
                } else if (needOpenCamera) {
                    routerViewModel.actionAttachLocalVideo.value = true
                } else if (needOpenMic) {
                    routerViewModel.actionAttachLocalAudio.value = true
                }
            } else if (liveRoom.recorder != null && !liveRoom.recorder.isAudioAttached) {
                routerViewModel.actionAttachLocalAudio.value = true
            }
            showForceSpeak.value = isEnableDrawing()
            enableSpeakerMode.value = true
        }
    }

    /**
     * Speaker mode is on for a student in a room that is not Multi, or for any teacher or
     * assistant; for example, a student in a Multi room gets false and keeps their status.
     */
    private fun initSpeakerModeLiveData() {
        enableSpeakerMode.value =
            (liveRoom.currentUser.type == LPConstants.LPUserType.Student && liveRoom.roomInfo.roomType != LPConstants.LPRoomType.Multi)
                    ||
                    (liveRoom.isTeacherOrAssistant) || (liveRoom.isGroupTeacherOrAssistant)
        if (liveRoom.currentUser.type == LPConstants.LPUserType.Student && liveRoom.roomInfo.roomType != LPConstants.LPRoomType.Multi) {
            routerViewModel.speakApplyStatus.value = 2
        }
    }

    private fun loadHandsUpList() {
        // toList gives a snapshot, so later changes to the queue's list do not reach observers
        // until the next reload.
        handsUpList.postValue(liveRoom.speakQueueVM.applyList.toList())
        hasRead.postValue(false)
    }

    /**
     * Handles one button press by status: 0 sends an apply unless raising hands is forbidden, 1
     * withdraws it, 2 ends speaking; a null status does nothing.
     */
    fun speakApply() {
        val status = routerViewModel.speakApplyStatus.value
        if (status == 0) {
            //普通学生申请上麦
            if (liveRoom.forbidRaiseHandStatus){//举手被全局禁用
                showToastMessage(R.string.live_forbid_raise_hand)
                return
            }
            // The status moves to 1 right after the request call returns; the listener then drives
            // the countdown and, on timeout, resets the status to 0.
            liveRoom.speakQueueVM.requestSpeakApply(object : OnSpeakApplyCountDownListener {
                override fun onTimeCountDown(waitTimeLeft: Int, total: Int) {
                    // Reports time elapsed rather than time left, for example (25, 30) when 5 of
                    // 30 remain.
                    showSpeakApplyCountDown.value = Pair(total - waitTimeLeft, total)
                }

                override fun onTimeOut() {
                    routerViewModel.speakApplyStatus.value = 0
                    liveRoom.speakQueueVM.cancelSpeakApply()
                    showSpeakApplyCanceled.value = Unit
                    showToastMessage(R.string.live_media_speak_apply_timeout)
                }
            })
            routerViewModel.speakApplyStatus.value = 1
            showToastMessage(R.string.live_waiting_speak_apply_agree)
        } else if (status == 1) {
            //申请中状态，取消申请
            routerViewModel.speakApplyStatus.value = 0
            liveRoom.speakQueueVM.cancelSpeakApply()
            showSpeakApplyCanceled.value = Unit
        } else if (status == 2) {
            //正在聊天状态，发起取消上麦
            cancelStudentSpeaking()
        }
    }

    fun isEnableDrawing(): Boolean {
        return isEnableDrawing(routerViewModel)
    }

    /**
     * An agreed control either starts speaking through the force-speak dialog or, when already
     * speaking, syncs audio and video to the model; a refusal resets the status and stops speaking
     * in a way that depends on the room type.
     */
    private fun showStudentMediaControl(model: IMediaControlModel) {
        if (model.isApplyAgreed) {
            if (routerViewModel.speakApplyStatus.value != 2) {
                routerViewModel.speakApplyStatus.value = 2
                enableSpeakerMode.value = true
                //是否需要展示授权按钮
                showForceSpeak.value = isEnableDrawing()
                showForceSpeakDlg(model)
            } else {
                if (model.isAudioOn) {
                    routerViewModel.actionAttachLocalAudio.value = true
                } else {
                    liveRoom.recorder.detachAudio()
                }
                if (model.isVideoOn && !liveRoom.recorder.isVideoAttached) {
                    routerViewModel.actionAttachLocalVideo.value = true
                } else if (!model.isVideoOn && liveRoom.recorder.isVideoAttached) {
                    routerViewModel.actionAttachLocalVideo.value = false
                }
            }
        } else {
            routerViewModel.speakApplyStatus.value = 0
            if (liveRoom.roomInfo.roomType == LPConstants.LPRoomType.Multi) {
                disableSpeakerMode()
                if (isDrawing()){
                    cancelDrawingAuth()
                }
            } else {
                routerViewModel.actionAttachLocalVideo.value = false
                liveRoom.recorder.stopPublishing()
            }
            // The closed-by-teacher flag is sent only when someone else sent the control, and is
            // true only for SmallGroup rooms.
            if (model.senderUserId != liveRoom.currentUser.userId)
                showSpeakClosedByTeacher.value = liveRoom.roomInfo.roomType == LPConstants.LPRoomType.SmallGroup
        }
        // Runs after either branch, so in a Multi room a control with both audio and video off
        // ends speaking even when it was agreed.
        if (!model.isAudioOn && !model.isVideoOn && liveRoom.roomInfo.roomType == LPConstants.LPRoomType.Multi) {
            cancelStudentSpeaking()
        }
    }

    /**
     * Common end of speaking: reset the status, stop publishing, tell the UI, and leave drawing if
     * it was on.
     */
    private fun cancelStudentSpeaking() {
        routerViewModel.speakApplyStatus.value = 0
        disableSpeakerMode()
        showSpeakApplyCanceled.value = Unit
        if (isDrawing()){
            cancelDrawingAuth()
        }
    }

    private fun cancelDrawingAuth() {
        // Goes through changeDrawingStatus so drawingMode becomes Normal together with the
        // navigation action.
        changeDrawingStatus(ShapeChangeData(BaseUIConstant.SelectSrc.Brush,PPTEditMode.Normal,null))
    }

    private fun disableAssistant() {
        liveRoom.recorder.stopPublishing()
        routerViewModel.actionAttachLocalVideo.value = false
    }
    private fun isDrawing():Boolean{
        // true for any mode other than Normal, including null.
        return drawingMode != PPTEditMode.Normal
    }


    private fun showForceSpeakDlg(model: IMediaControlModel){
        var tipResId = R.string.live_force_speak_tip_all
        // The model must be an LPResRoomMediaControlModel, otherwise this cast throws
        // ClassCastException.
        model as LPResRoomMediaControlModel
        // Auto camera plus audio requests both devices with the all-devices tip; auto camera alone
        // requests video; audio alone requests audio; with neither, the all-devices tip is shown
        // and no device is requested.
        val needOpenCamera = liveRoom.autoOpenCameraStatus && model.isAudioOn//自动打开摄像头，也同时是有语音属性的
        if (needOpenCamera) {
            tipResId = R.string.live_force_speak_tip_all
            routerViewModel.actionAttachLocalAVideo.value = true
        } else if (liveRoom.autoOpenCameraStatus) {
            tipResId = R.string.live_force_speak_tip_video
            routerViewModel.actionAttachLocalVideo.value = true
        } else if (model.isAudioOn) {
            tipResId = R.string.live_force_speak_tip_audio
            routerViewModel.actionAttachLocalAudio.value = true
        }
        showForceSpeakDlg.value = tipResId
    }

    private fun showAssistantMediaControl(model: IMediaControlModel) {
        // A refusal ends speaking and drawing; an agreement only syncs devices and leaves speaker
        // mode and the status alone.
        if (!model.isApplyAgreed) {
            //老师要求下麦
            disableSpeakerMode()
            if (isDrawing()){
                cancelDrawingAuth()
            }
        } else {
            // Audio is detached whenever the model has it off, even if it was not attached; video
            // is changed only when its attached state differs from the model.
            if (model.isAudioOn && !liveRoom.recorder.isAudioAttached) {
                routerViewModel.actionAttachLocalAudio.value = true
            } else if (!model.isAudioOn) {
                liveRoom.recorder.detachAudio()
            }
            if (model.isVideoOn && !liveRoom.recorder.isVideoAttached) {
                routerViewModel.actionAttachLocalVideo.value = true
            } else if (!model.isVideoOn && liveRoom.recorder.isVideoAttached) {
                routerViewModel.actionAttachLocalVideo.value = false
            }
        }
    }

    private fun disableSpeakerMode() {
        // Teachers and assistants keep speaker mode on, but publishing stops and both devices are
        // detached for every user.
        if (!liveRoom.isTeacherOrAssistant && !liveRoom.isGroupTeacherOrAssistant){
            enableSpeakerMode.value = false
        }
        liveRoom.recorder.stopPublishing()
        routerViewModel.actionAttachLocalAVideo.value = false
    }

    private fun showToastMessage(@StringRes resId:Int){
        // postValue lets callers on any thread raise a toast; several quick posts may collapse
        // into the last one.
        showToastMessage.postValue(resId)
    }

    /**
     * Toggles the camera; audio-only rooms refuse. Turning video off stops publishing when audio
     * is also off, and turning it on publishes before the attach is requested.
     */
    fun changeVideo() {
        if (liveRoom.roomMediaType == LPConstants.LPMediaType.Audio) {
            showToastMessage(R.string.live_audio_room_error)
            return
        }
        if (liveRoom.recorder.isVideoAttached) {
            routerViewModel.actionAttachLocalVideo.value = false
            if (!liveRoom.recorder.isAudioAttached) {
                liveRoom.recorder.stopPublishing()
            }
        } else {
            liveRoom.recorder.publish()
            routerViewModel.actionAttachLocalVideo.value = true
        }
    }

    /**
     * Toggles the mic the same way: detaching stops publishing if video is off too, while
     * attaching is left to the observer of actionAttachLocalAudio.
     */
    fun changeAudio() {
        if (liveRoom.recorder.isAudioAttached) {
            liveRoom.recorder.detachAudio()
            if (!liveRoom.recorder.isVideoAttached) {
                liveRoom.recorder.stopPublishing()
            }
        } else {
            routerViewModel.actionAttachLocalAudio.value = true
        }
    }
    fun startClass(){
        liveRoom.requestClassStart()
    }
    /**
     * Decided by enableStartClass on the room.
     */
    fun canStartClass():Boolean = enableStartClass(routerViewModel.liveRoom)


    /**
     * Checks in order: the student draw permission, then painter auth for assistants (a null
     * adminAuth passes), then for non-staff users before class start only a Normal mode change is
     * allowed.
     */
    fun changeDrawing(shapeChangeData: ShapeChangeData){
        if (!routerViewModel.canStudentDraw()) {
            showToastMessage(R.string.live_cant_draw)
            return
        }

        if (liveRoom.currentUser.type == LPConstants.LPUserType.Assistant) {
            if (liveRoom.adminAuth != null && !liveRoom.adminAuth.painter) {
                showToastMessage(R.string.live_room_paint_permission_forbid)
                return
            }
        }

        if (!liveRoom.isTeacherOrAssistant && !liveRoom.isGroupTeacherOrAssistant){
            if (!liveRoom.isClassStarted && shapeChangeData.pptEditMode != PPTEditMode.Normal){
                showToastMessage(R.string.live_cant_draw_class_not_start)
                return
            }
        }
        changeDrawingStatus(shapeChangeData)
    }

    /**
     * Does no permission checks; records the mode for isDrawing and forwards the data to the
     * drawing observer.
     */
    fun changeDrawingStatus(shapeChangeData: ShapeChangeData) {
        drawingMode = shapeChangeData.pptEditMode
        routerViewModel.actionNavigateToPPTDrawing.value = shapeChangeData
    }

    /**
     * Sends Doodle in shape mode or in Normal mode but leaves drawingMode as it is, so callers
     * that need isDrawing to change reset it themselves.
     */
    private fun navigateToPPTDrawing(shapeDrawingEnabled: Boolean) {

        routerViewModel.actionNavigateToPPTDrawing.value =
            if (shapeDrawingEnabled) ShapeChangeData(BaseUIConstant.SelectSrc.Brush,PPTEditMode.ShapeMode,ShapeType.Doodle)
            else ShapeChangeData(BaseUIConstant.SelectSrc.Brush,PPTEditMode.Normal,ShapeType.Doodle)
    }
    fun canStudentDraw() =routerViewModel.canStudentDraw()
    /**
     * true for a room-level or group-level teacher or assistant.
     */
    fun isTeacherOrAssistant() =routerViewModel.liveRoom.isTeacherOrAssistant || routerViewModel.liveRoom.isGroupTeacherOrAssistant
}
