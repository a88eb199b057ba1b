/*
 * Routes clicks from several live-room views to one handler class, where the caseIndex fixed at
 * construction picks which action a given instance performs. Each action reads state from the
 * shared LiveActivity and opens its dialogs, or asks its view model to act, and confirm buttons
 * get LiveActivityAction instances with their own indices. After the chosen action runs, the click
 * is reported to CdpAutoTrackHelper.
 */
package com.weldemex.live

import android.view.View
import com.weldemex.live.timemeeting.MeetingTimeSelectDialog
import com.weldemex.live.widgets.SpeakApplyButton
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import kotlin.NoWhenBranchMatchedException

class LiveActivityClickHandler(private val activity: LiveActivity,private val caseIndex: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Only 0, 1 and 2 have their own branch, so every other value, negative ones included,
        // becomes the stop-speaking action.
        when(caseIndex){
            0 -> onMeetingTimeClick(v)
            1 -> onAnswerClick(v)
            2 -> onApplyButtonClick(v)
            else -> onStopSpeakingClick(v)
        }
        // Tracking runs after the branch, so a click whose branch throws, such as an unmatched
        // button status, is never reported.
        CdpAutoTrackHelper.trackViewOnClick(v)
    }

    fun onMeetingTimeClick(view: View) {
        //修改会议时间点击
        val meetingTimeSelectDialog = MeetingTimeSelectDialog(activity, activity.lessonParam.lessonId, activity.lessonParam.classRoomId, LiveActivityDispatcher(activity, 23))
        meetingTimeSelectDialog.show()
    }

    fun onAnswerClick(view: View) {
        // The answer sheet opens only while answerActive holds a non-null value; otherwise the
        // click does nothing.
        if (activity.viewModel.answerActive.value != null) {
            activity.showInteractiveAnswer()
        }
    }

    fun onApplyButtonClick(view: View)  {
        //按发言按钮状态序号处理：0 申请发言，1 取消申请，2 结束发言
        when (activity.binding.applyButton.status.ordinal) {
            0 -> {
                activity.showTwoButtonDialog(
                    message = activity.getString(R.string.live_dialog_request_speak),
                    onConfirm = LiveActivityAction(activity, 7)
                )
            }
            1 -> {
                // Cancelling an application needs no confirmation: the view model stops at once
                // and the button goes back to NONE.
                activity.viewModel.stopSpeak()
                activity.setSpeakStatus(SpeakApplyButton.Status.NONE)
            }
            2 -> {
                activity.showTwoButtonDialog(
                    message = activity.getString(R.string.live_dialog_stop_speaking),
                    onConfirm = LiveActivityAction(activity, 13)
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Shows the same confirmation as apply-button status 2, so both paths end speaking through the
     * same action.
     */
    fun onStopSpeakingClick(view: View)  {
        activity.showTwoButtonDialog(
            message = activity.getString(R.string.live_dialog_stop_speaking),
            onConfirm = LiveActivityAction(activity, 13)
        )
    }

}
