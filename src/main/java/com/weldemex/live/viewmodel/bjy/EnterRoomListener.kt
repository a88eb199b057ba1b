/*
 * Handles the outcome of PBRoom.enterRoom. Launch steps go to dialogState. On success, it cancels
 * any pending retry, resets the retry count and routes room and player events to listener classes.
 * It also gives the chat view model its room, user, group and expression map, resumes from the
 * saved position and sets loadingState last. On error, it reposts the view model's
 * enterRoomRunnable after 2 seconds while retryCount is below 5. After that, it publishes the
 * error to toastState and sends an alarm carrying lesson, room and user details.
 */
package com.weldemex.live.viewmodel.bjy

import android.util.Log
import app.click.ConsumerDispatcher
import app.live.callbacks.BufferedPercentageListener
import app.live.callbacks.CallbackDispatcher2
import app.live.callbacks.MultiListenerDispatcher
import app.live.callbacks.PlaybackChatCallback
import app.live.callbacks.PlayerErrorListener
import app.live.callbacks.PlayerStatusListener
import app.live.callbacks.PlayingTimeListener
import app.live.callbacks.SeekCompleteListener
import app.live.callbacks.SeekSwitchVideoListener
import com.baijiayun.livebase.context.LPError
import com.baijiayun.playback.PBRoom
import com.baijiayun.playback.mocklive.LPLaunchListener
import com.weldemex.live.chat.models.ExpressionModel
import com.weldemex.live.utils.toErrorInfo
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.alarm.AliAlarm
import com.ralronex.common.user.UserManagerKT

class EnterRoomListener(private val viewModel: BJYPlaybackViewModel) : LPLaunchListener {
    override fun onLaunchSteps(step: Int, totalStep: Int) {
        Log.e(viewModel.logTag, "onLaunchSteps step:$step, totalStep:$totalStep")
        // Published as a step-to-total pair.
        viewModel.dialogState.value = step to totalStep
    }

    override fun onLaunchSuccess(pbRoom: PBRoom?) {
        val param = viewModel.roomParam

        val tag = viewModel.logTag
        Log.e(tag, "onLaunchSuccess")
        // A launch that finishes after onCleared wires nothing up.
        if (viewModel.isDestroyed) {
            Log.e(tag, "onLaunchSuccess isDestroy")
            return
        }

        // Cancels a retry already queued by an earlier error, so success is not followed by a
        // fresh enterRoom.
        viewModel.handler.removeCallbacks(viewModel.enterRoomRunnable)
        viewModel.retryCount = 0
        // Expects the room to be non-null; a null room throws here.
        pbRoom!!.setMessageGroup(param.groupId)
        viewModel.pptView.setPPTErrorListener(PptErrorListener(viewModel))
        viewModel.subscribeObservable(
            viewModel.pbRoom.observableOfVideoStatus,
            ConsumerDispatcher(CallbackDispatcher2(viewModel, 0), 24)
        )
        viewModel.videoPlayer.setOnTokenInvalidListener(MultiListenerDispatcher(viewModel, 1))
        viewModel.videoPlayer.addOnPlayerStatusChangeListener(PlayerStatusListener(viewModel, 0))
        viewModel.videoPlayer.addOnPlayingTimeChangeListener(PlayingTimeListener(viewModel, 0))
        viewModel.videoPlayer.addOnBufferUpdateListener(BufferedPercentageListener())
        viewModel.videoPlayer.addOnBufferingListener(BufferingListener(viewModel))
        viewModel.videoPlayer.addOnPlayerErrorListener(PlayerErrorListener(viewModel))
        viewModel.videoPlayer.addOnSeekCompleteListener(SeekCompleteListener(viewModel, 0))
        viewModel.videoPlayer.addOnSeekSwitchVideoListener(SeekSwitchVideoListener(viewModel))

        val chatViewModel = viewModel.bjyChatViewModel
        chatViewModel.room = pbRoom
        chatViewModel.curUserNumber = param.userNumber
        chatViewModel.groupId = param.groupId
        // Expressions must be non-null. Each entry is stored under its key wrapped in brackets, so
        // key smile is stored as [smile].
        val expressions = pbRoom.chatVM.expressions!!
        for (entry in expressions.entries) {
            var value = entry.value!!
            // Offline rooms point expression images at the local playback download folder
            if (value.contains("/null/")) {
                val packageName = ApplicationProvider.application.packageName
                value = entry.value.replace(
                    "/null/",
                    "//data/user/0/" + packageName + "/files/baijiayun/playback/offline/" +
                        chatViewModel.room.roomId + "/" + chatViewModel.room.roomId + "/expression/"
                )
            }
            val expressionModel = ExpressionModel(entry.key, entry.key, entry.key, entry.key, value)
            chatViewModel.expressionMap["[" + entry.key + "]"] = expressionModel
        }
        chatViewModel.subscribeObservable(
            chatViewModel.room.chatVM.observableOfNotifyDataChange,
            ConsumerDispatcher(PlaybackChatCallback(chatViewModel, 0), 22)
        )
        chatViewModel.subscribeObservable(
            chatViewModel.room.chatVM.observableOfMessageReceived,
            ConsumerDispatcher(PlaybackChatCallback(chatViewModel, 1), 23)
        )

        // A saved position of 0 or less leaves playback at the start.
        if (viewModel.lessonParam.lastPlayPosition > 0) {
            viewModel.seekTo(viewModel.lessonParam.lastPlayPosition)
        }
        // Set after every listener and the seek are in place.
        viewModel.loadingState.value = 1
    }

    override fun onLaunchError(e: LPError?) {
        val enterRoomRunnable = viewModel.enterRoomRunnable
        val handler = viewModel.handler
        val tag = viewModel.logTag
        Log.e(tag, "onLaunchError code:${e?.code}, message:${e?.message}")
        // Removes any queued retry first, so repeated errors leave at most one pending rerun.
        handler.removeCallbacks(enterRoomRunnable)
        if (viewModel.retryCount < 5) {
            handler.postDelayed(enterRoomRunnable, 2000L)
        } else {
            // A null error yields a null toast and sends no alarm.
            val errorInfo = e?.toErrorInfo()
            viewModel.toastState.value = errorInfo
            val lessonParam = viewModel.lessonParam
            val roomParam = viewModel.roomParam
            errorInfo?.let {
                // Every value is converted with toString, and a null it.e is sent as an empty
                // string.
                AliAlarm.sendAlarm(
                    alertName = "回放异常-百家云",
                    customKeys = mapOf(
                        "classroomId" to lessonParam.classRoomId,
                        "lessonId" to lessonParam.lessonId,
                        "courseId" to lessonParam.courseId,
                        "lessonName" to lessonParam.title,
                        "extLiveId" to roomParam.roomId,
                        "extGroupId" to roomParam.groupId,
                        "userNumber" to roomParam.userNumber,
                        "userId" to UserManagerKT.getUserIdText(),
                        "userName" to roomParam.userName,
                        "code" to it.code,
                        "message" to it.message,
                        "e" to (it.e ?: "")
                    ).mapValues { entry -> entry.value.toString() }
                )
            }
        }
    }
}
