/*
 * Passes MusicEngine callbacks to MeditationAudioPlayFragment: each state change goes straight to
 * updatePlayerState, while a finished track may prompt the user to record a reflection on their
 * practice. The fragment creates two instances, one for each callback type.
 */
package com.ralronex.wujiaxinli.module.meditation

import android.view.View
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.dialog.CommonDialogV2
import com.ralronex.common.provider.FamilyBCServiceProvider
import com.ralronex.common.provider.service.CircleType
import com.ralronex.ktfamilybc.learn.LearnClickDispatcher
import com.ralronex.player.model.PlayerUiState
import com.ralronex.wujiaxinli.module.meditation.model.MusicEngine

/**
 * Handles playback state transitions and completion events for the meditation player.
 */
class MeditationPlaybackListener(
    val fragment: MeditationAudioPlayFragment
) : MusicEngine.StateListener, MusicEngine.CompletionListener {
    override fun onStateChanged(state: PlayerUiState) {
        fragment.updatePlayerState(state)
    }

    /**
     * Acts only while the fragment is added, its circle button is visible and the view model has a
     * positive praiseStatusCache.
     */
    override fun onCompletion(audioId: Int, playMode: Int) {
        if (!fragment.isAdded || fragment.isDetached || fragment.circleClockButton.visibility != View.VISIBLE) {
            return
        }
        val courseBean = fragment.courseDetailViewModel ?: return
        if (courseBean.praiseStatusCache <= 0) {
            return
        }
        // When isPsy is false, it shows a dialog that outside taps cannot dismiss, whose confirm
        // button goes to LearnClickDispatcher. When it is true, the publish page opens directly
        // with the finished audio id and play mode.
        if (!ApplicationProvider.isPsy()) {
            val dialog = CommonDialogV2(
                fragment.requireContext(),
                "提示",
                "快去记录一下今天的练习感悟吧",
                "写感悟"
            )
            dialog.setCanceledOnTouchOutside(false)
            dialog.sureListener = LearnClickDispatcher(
                fragment,
                dialog,
                4
            )
            dialog.show()
            return
        }
        val context = fragment.requireContext()
        val courseTitleValue = courseBean.courseTitle.toInt()
        val type = CircleType.fromCode(courseBean.commentPageStart)
        FamilyBCServiceProvider.service?.openCirclePublishPageQb(
            context,
            courseBean.praiseCountCache,
            audioId,
            courseTitleValue,
            courseBean.praiseStatusCache,
            courseBean.lastCommentId,
            type,
            playMode
        )
    }
}
