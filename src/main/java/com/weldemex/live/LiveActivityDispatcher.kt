/*
 * Turns one untyped callback into many typed handlers: each instance is built with a caseIndex,
 * and invoke casts the incoming value to the type that case expects before forwarding it to a
 * private method. The handlers mutate state owned by LiveActivity, such as the speakerViews map,
 * bannerView, answerSheet, titleDialog, micCameraState and lessonParam, so every instance sees
 * changes made by the others. Dialog buttons are wired to LiveActivityAction instances chosen by
 * index. Cases 21 and 22 share micCameraState: 21 compares against the stored pair and 22
 * overwrites it.
 */
package com.weldemex.live

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldemex.live.chat.input.ChatInputPresenter
import com.weldemex.live.chat.utils.EmojiSpannableUtil
import com.weldemex.live.models.EndType
import com.weldemex.live.models.ErrorInfo
import com.weldemex.live.models.MediaModel
import com.weldemex.live.utils.dp
import com.weldemex.live.utils.removeFromParent
import com.weldemex.live.widgets.SpeakApplyButton
import com.weldemex.live.widgets.SpeakerView
import com.ralronex.common.bean.CaseMeetingTime
import com.ralronex.common.utils.ToastUtil

class LiveActivityDispatcher(private val activity: LiveActivity, private val caseIndex: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // A value of the wrong type fails its cast with an exception, and the non-nullable casts
        // also fail on null. Any index outside 0 to 22 reaches saveReserveTime.
        when (caseIndex) {
            0 -> toggleAudio(value as View)
            1 -> toggleVideo(value as View)
            2 -> showRoomError(value as Exception)
            3 -> updateSpeakerView(value as MediaModel)
            // Only each element's toString output is used later, so the element type does not
            // matter.
            4 -> updateActiveUsers(value as List<*>)
            5 -> updateLocalSpeakerView(value as MediaModel)
            6 -> showChatInput(value as Int?)
            7 -> showDanmu(value as Int)
            8 -> showErrorDialog(value as ErrorInfo)
            9 -> showLoginConflict(value as EndType?)
            10 -> showRoomClosed(value as Boolean?)
            11 -> showInteractiveAnswer(value as String)
            12 -> dismissAnswerSheet(value as Unit?)
            13 -> applyClassStatus(value as Int?)
            14 -> setCoverVisible(value as Boolean)
            15 -> showErrorWithRetry(value as ErrorInfo)
            16 -> onClassStatusChanged(value as Boolean)
            17 -> onSpeakInvite(value as Boolean)
            18 -> updateSpeakButtonVisibility(value as Boolean)
            19 -> updateSpeakApplyTime(value as Pair<*, *>)
            20 -> onSpeakApplyResult(value as Boolean)
            21 -> toastMicCameraChange(value as Pair<Boolean, Boolean>)
            22 -> applyMicCameraState(value as Pair<Boolean, Boolean>)
            else -> saveReserveTime(value as CaseMeetingTime.ReserveData)
        }
    }

    private fun toggleAudio(view: View)  {
        // The new state is the inverse of the current one read from the view model, so each call
        // flips audio.
        activity.viewModel.setAudioOn(!activity.viewModel.isAudioOn())
    }

    private fun toggleVideo(view: View)  {
        activity.viewModel.setVideoOn(!activity.viewModel.isVideoOn())
    }

    private fun showRoomError(exception: Exception)  {
        activity.showTwoButtonDialog(
            message = "直播间发生错误，请点击复制，将错误信息发送给老师。",
            onConfirm = androidx.compose.animation.core.b(activity, exception, 11),
            onCancel = coil3.network.okhttp.a_2(6)
        )
    }

    //更新扬声器
    private fun updateSpeakerView(mediaModel: MediaModel)  {
        val views = activity.speakerViews
        val audioOn = mediaModel.isAudioOn
        val videoOn = mediaModel.isVideoOn
        val mediaId = mediaModel.mediaId
        // A participant with both mic and camera off loses their tile, and the remaining tiles are
        // laid out again.
        if (!audioOn && !videoOn) {
            views.remove(mediaId)
            activity.layoutSpeakerViews(views)
        } else if (views[mediaId] == null) {
            val speakerView = activity.createSpeakerView(false)
            speakerView.setMicAndCameraState(audioOn, videoOn)
            views[mediaId] = speakerView
            views[mediaId]?.setVideoView(activity.viewModel.getVideoView(mediaId))
            activity.layoutSpeakerViews(views)
        } else {
            views[mediaId]?.setMicAndCameraState(audioOn, videoOn)
        }
    }

    //当前用户列表 更新
    private fun updateActiveUsers(activeUsers: List<*>)  {
        // Removing the banner and nulling the reference means the next non-empty list builds a
        // fresh TextView.
        if (activeUsers.isEmpty() || activity.viewModel.shouldHideActiveUsers()) {
            activity.bannerView?.removeFromParent()
            activity.bannerView = null
        } else {
            // With tips hidden, a non-empty list leaves any existing banner untouched.
            if (!activity.lessonParam.hideSpeakerListTips) {
                // 去掉列表字符串首尾的方括号
                val tips = activity.getString(
                    R.string.live_active_user_tips,
                    activeUsers.toString().drop(1).dropLast(1)
                )
                val view = TextView(activity)
                view.setBackgroundResource(R.drawable.shape_active_user_bg)
                view.gravity = Gravity.CENTER_VERTICAL
                view.maxLines = 1
                view.ellipsize = TextUtils.TruncateAt.END
                view.setPadding(12.dp, 0, 12.dp, 0)
                view.setTextColor(Color.parseColor("#10D281"))
                view.textSize = 14f
                view.text = tips
                activity.bannerView = view
                if (activity.isPortrait) {
                    // Portrait clears the container first, so the banner is its only child.
                    // Landscape hands the banner to topLayout instead.
                    activity.binding.contentContainer.removeAllViews()
                    activity.binding.contentContainer.addView(activity.bannerView!!, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 39.dp))
                } else {
                    activity.binding.topLayout.setTipsView(activity.bannerView!!, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 39.dp))
                }
            }
        }
    }

    //自己的扬声器更新
    private fun updateLocalSpeakerView(self: MediaModel)  {
        activity.speakerViews[activity.localSpeakerId]?.setMicAndCameraState(self.isAudioOn, self.isVideoOn)
    }

    //弹出软键盘
    private fun showChatInput(inputMode: Int?)  {
        // The guard keeps the fragment from being shown again while it is already added.
        if (!activity.messageSentFragment.isAdded) {
            val inputFragment = activity.messageSentFragment
            val presenter = ChatInputPresenter()
            inputFragment.presenter = presenter
            // Both presenter fields get the same instance.
            inputFragment.presenter2 = presenter
            // A null mode falls back to 0.
            presenter.inputMode = inputMode ?: 0
            presenter.viewModel = activity.chatViewModel
            activity.showDialogFragment(activity.messageSentFragment)
        }
    }

    //弹幕
    private fun showDanmu(position: Int)  {
        // Danmu text is set only while danmu is shown. A missing message or empty content leaves
        // the current text unchanged.
        if (activity.binding.topLayout.isDanmuShown()) {
            val danmu = activity.chatViewModel.getMessage(position)
            val barrage = danmu?.content ?: ""
            if (barrage.isNotEmpty()) {
                // Expression codes in the text are replaced with asset images looked up through
                // chatViewModel.expressionMap.
                val spannableString = EmojiSpannableUtil.replaceExpressionsWithAssets(
                    activity,
                    barrage,
                    activity.chatViewModel.expressionMap
                )
                activity.binding.topLayout.setDanmuText(spannableString)
            }
        }
    }

    //异常
    private fun showErrorDialog(errorInfo: ErrorInfo)  {
        var message = errorInfo.message
        // A null or blank server message is replaced with the fixed disabled-room text.
        if (message.isNullOrBlank()) {
            message = "当前直播间已被禁用"
        }
        activity.showConfirmDialog(
            message = message,
            onConfirm = LiveActivityAction(activity, 9)
        )
    }

    //登录异常
    private fun showLoginConflict(type: EndType?)  {
        activity.showConfirmDialog(
            message = activity.getString(R.string.live_login_conflict),
            onConfirm = LiveActivityAction(activity, 0)
        )
    }

    //直播结束
    private fun showRoomClosed(live: Boolean?)  {
        activity.showConfirmDialog(
            message = activity.getString(R.string.live_room_close),
            onConfirm = LiveActivityAction(activity, 1)
        )
    }

    private fun showInteractiveAnswer(error: String)  {
        activity.showInteractiveAnswer()
    }

    private fun dismissAnswerSheet(it: Unit?)  {
        // Clearing the field stops later calls from dismissing a stale sheet. The
        // allowing-state-loss variant still works after the activity has saved its state.
        activity.answerSheet?.dismissAllowingStateLoss()
        activity.answerSheet = null
    }

    private fun applyClassStatus(it: Int?)  {
        // A safe cast means a null or non-Boolean handsUpState counts as false.
        val status = activity.viewModel.handsUpState.value as? Boolean ?: false
        activity.updateClassStatus(status)
        activity.loadDialog.dismiss()
        // checkLiveTime runs only when the status is false.
        if (!status) {
            activity.checkLiveTime()
        }
    }

    private fun setCoverVisible(visible: Boolean)  {
        activity.binding.coverView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showErrorWithRetry(errorInfo: ErrorInfo)  {
        val message: String? = errorInfo.message
        activity.showConfirmDialog(
            message = message,
            onConfirm = LiveActivityAction(activity, 2),
            extraButtonText = "重试",
            onExtraButton = LiveActivityAction(activity, 3)
        )
        // The loading dialog is closed after the error dialog is shown.
        activity.loadDialog.dismiss()
    }

    //直播状态变化
    private fun onClassStatusChanged(started: Boolean)  {
        activity.updateClassStatus(started)
        // Starting the class enables NPS, starts or resumes both learn-log helpers, and removes
        // any pending checkTimeRunnable from the root view.
        if (started) {
            activity.npsEnabled = true
            activity.learnLogHelper?.start()
            activity.learnLogHelper2?.resume()
            activity.binding.root.removeCallbacks(activity.checkTimeRunnable)
        } else {
            activity.learnLogHelper?.finish()
            activity.learnLogHelper2?.pause(0)
            // The threshold is 5*60*1000 = 300000 ms. For example, if endTimestamp is T and now is
            // T+360000, the ended dialog appears; at T+200000, or with no end time (0 or less),
            // tryShowNps runs instead.
            if (activity.lessonParam.endTimestamp > 0 && System.currentTimeMillis() - activity.lessonParam.endTimestamp > 5 * 60 * 1000) {
                activity.showConfirmDialog(
                    message = activity.getString(R.string.live_ended),
                    onConfirm = LiveActivityAction(activity, 8)
                )
            } else {
                activity.tryShowNps()
            }
        }
    }

    //老师邀请上麦
    private fun onSpeakInvite(start: Boolean)  {
        // titleDialog holds the invite dialog while it is open. A false value dismisses it and
        // clears the field through the null result.
        val result = if (start) {
            activity.showTwoButtonDialog(
                message = activity.getString(R.string.live_dialog_speak_invite),
                onConfirm = LiveActivityAction(activity, 11),
                onCancel = LiveActivityAction(activity, 12)
            )
        } else {
            activity.titleDialog?.dismissAllowingStateLoss()
            null
        }
        activity.titleDialog = result
    }

    private fun updateSpeakButtonVisibility(visible: Boolean)  {
        activity.updateSpeakButtonVisibility(visible)
    }

    private fun updateSpeakApplyTime(timePair: Pair<*, *>)  {
        activity.binding.applyButton.setFinishedTimeMillis(timePair)
        // Both values must be Numbers and are compared as Ints. For example, (60, 60) counts as
        // timed out: the timeout dialog is shown and the button is reset to NONE.
        if ((timePair.second as Number).toInt() == (timePair.first as Number).toInt()) {
            activity.showConfirmDialog(
                message = activity.getString(R.string.live_dialog_request_speak_timeout)
            )
            activity.setSpeakStatus(SpeakApplyButton.Status.NONE)
        }
    }

    private fun onSpeakApplyResult(allow: Boolean)  {
        if (allow) {
            // Speaking starts before the button switches to SPEAKING, and a refusal only resets
            // the button.
            activity.startSpeaking()
        }
        val status = if (allow)
            SpeakApplyButton.Status.SPEAKING
        else
            SpeakApplyButton.Status.NONE
        activity.setSpeakStatus(status)
    }

    private fun toastMicCameraChange(state: Pair<Boolean, Boolean>) {
        val (isAudioOn, isVideoOn) = state
        // Both channels off means the teacher ended this user's speaking, so the local tile is
        // removed and one toast is shown.
        if (!isAudioOn && !isVideoOn) {
            activity.speakerViews.remove(activity.localSpeakerId)
            activity.layoutSpeakerViews(activity.speakerViews)
            ToastUtil.showToast(0, activity.getString(R.string.live_teacher_close_speak))
        } else {
            // Each channel is toasted only if it differs from the stored micCameraState. This
            // relies on case 22 not having stored the new pair yet.
            if (activity.micCameraState.first != isAudioOn) {
                ToastUtil.showToast(
                    0,
                    if (isAudioOn) activity.getString(R.string.live_teacher_open_your_mic)
                    else activity.getString(R.string.live_teacher_close_your_mic)
                )
            }
            if (activity.micCameraState.second != isVideoOn) {
                ToastUtil.showToast(
                    0,
                    if (isVideoOn) activity.getString(R.string.live_teacher_open_your_camera)
                    else activity.getString(R.string.live_teacher_close_your_camera)
                )
            }
        }

    }

    //老师控制本地音视频
    private fun applyMicCameraState(state: Pair<Boolean, Boolean>)  {
        val (isAudioOn, isVideoOn) = state
        // The local tile is updated only if it exists, while the bottom-bar icons are always
        // updated.
        activity.speakerViews[activity.localSpeakerId]?.setMicAndCameraState(
            isAudioOn,
            isVideoOn
        )
        val controllerBottomBar = activity.binding.topLayout.controllerBottomBar
        val barBinding = controllerBottomBar.binding
        barBinding.speakerAudioIcon.setImageResource(
            if (isAudioOn) R.mipmap.ic_mic_btn_normal else R.mipmap.ic_mic_btn_disable
        )
        barBinding.speakerVideoIcon.setImageResource(
            if (isVideoOn) R.mipmap.ic_camera_btn_normal else R.mipmap.ic_camera_btn_disable
        )
        // The pair is stored last, so the next case 21 call compares against this state.
        activity.micCameraState = Pair(isAudioOn, isVideoOn)
    }

    private fun saveReserveTime(data: CaseMeetingTime.ReserveData)  {
        activity.lessonParam.reserveStarttime = data.start_time
        activity.lessonParam.reserveEndtime = data.end_time
    }

}
