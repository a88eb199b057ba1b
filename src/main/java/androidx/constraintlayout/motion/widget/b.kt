@file:Suppress("UNCHECKED_CAST")

package androidx.constraintlayout.motion.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend

import com.evdedex.edu.component.AgoraEduHeadComponent
import com.evdedex.edu.component.AgoraEduListVideoComponent
import com.evdedex.edu.component.FcrNetworkPopupComponent
import com.evdedex.edu.component.VideoItem
import com.evdedex.edu.component.helper.FcrNetWorkUtils
import com.baijiayun.groupclassui.chat.GroupMessageSendFragment
import com.baijiayun.groupclassui.container.SyncContainer
import com.baijiayun.groupclassui.global.GroupClassActivity
import com.baijiayun.groupclassui.model.PlayerViewActionModel
import com.baijiayun.groupclassui.window.toolbar.ToolbarWindow
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardDialogUtil
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveshow.ui.toolbox.reward.KeyBoardObserver
import com.baijiayun.liveshow.ui.toolbox.reward.MoneyRelativeLayout
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RechargeDialogFragment
import com.baijiayun.liveuibase.base.BaseScreenActivity
import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment
import com.baijiayun.liveuibase.liveshow.like.`TCPathAnimator$start$1`
import com.baijiayun.liveuibase.widgets.toolbar.BaseGraphMenuWindow
import com.google.common.util.concurrent.ListenableFuture

import io.agora.agoraeducore.core.context.AgoraEduContextClassState
import io.agora.agoraeducore.core.context.EduContextNetworkQuality
import io.agora.agoraeducore.core.context.FcrMediaPacketStats
import io.agora.agoraeduuikit.R
import io.agora.agoraeduuikit.component.toast.AgoraUIToast
import io.agora.agoraeduuikit.provider.AgoraUIUserDetailInfo

/**
 * Runnables merged into one class; [V] selects which body runs.
 */
class b(@JvmField val W: Any?, @JvmField val X: Any?, @JvmField val V: Int) : Runnable {

    /**
     * Each branch casts W and X to its own types, so a V that doesn't match the stored objects
     * throws ClassCastException.
     */
    override fun run() {
        when (V) {
            0 -> ViewTransition.a(W as ViewTransition, X as Array<View>)
            1 -> ResourcesCompat.FontCallback.a(W as ResourcesCompat.FontCallback, X as Typeface)
            2 -> SimpleBasePlayer.p(W as SimpleBasePlayer, X as ListenableFuture<*>)
            3 -> AudioManagerCompat.a(W as Context, X as ConditionVariable)
            4 -> MediaMetricsListener.d(W as MediaMetricsListener, X as TrackChangeEvent)
            5 -> MediaMetricsListener.c(W as MediaMetricsListener, X as NetworkEvent)
            6 -> MediaMetricsListener.a(W as MediaMetricsListener, X as PlaybackErrorEvent)
            7 -> MediaMetricsListener.b(W as MediaMetricsListener, X as PlaybackMetrics)
            8 -> MediaMetricsListener.e(W as MediaMetricsListener, X as PlaybackStateEvent)
            9 -> AudioRendererEventListener.EventDispatcher.l(W as AudioRendererEventListener.EventDispatcher, X as String)
            10 -> DefaultAudioSink.a(W as AudioSink.Listener, X as AudioSink.AudioTrackConfig)
            11 -> SphericalGLSurfaceView.b(W as SphericalGLSurfaceView, X as SurfaceTexture)
            12 -> ExtensionEmbeddingBackend.SplitListenerWrapper.a(
                W as ExtensionEmbeddingBackend.SplitListenerWrapper,
                X as ArrayList<*>
            )
            13 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(
                W as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper,
                X as WindowLayoutInfo
            )
            14 -> {
                val component = W as AgoraEduHeadComponent
                val quality = X as EduContextNetworkQuality
                val binding = component.V
                val networkStateIcon = binding.agoraStatusBarNetworkStateIcon
                // Any quality other than Good, Bad or Down shows the good-signal icon.
                val iconRes = when (quality) {
                    EduContextNetworkQuality.Good -> R.drawable.agora_tool_icon_signal_good
                    EduContextNetworkQuality.Bad -> R.drawable.agora_tool_icon_signal_bad
                    EduContextNetworkQuality.Down -> R.drawable.agora_tool_icon_signal_down
                    else -> R.drawable.agora_tool_icon_signal_good
                }
                // The !! throws if the drawable can't be loaded for this context.
                val drawable = ContextCompat.getDrawable(component.context, iconRes)!!
                networkStateIcon.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                binding.agoraStatusBarNetworkStateIcon.setTextColor(FcrNetWorkUtils.a(component.context, quality))
                binding.agoraStatusBarNetworkStateIcon.setText(FcrNetWorkUtils.b(quality))
                // Toast only when the network has just gone down
                if (quality == EduContextNetworkQuality.Down && component.u0 != quality) {
                    val message = component.context.resources.getString(R.string.fcr_monitor_network_disconnected)
                    AgoraUIToast.error(component.context, text = message)
                }
                // u0 is updated after the check, so a repeated Down doesn't toast again and only a
                // move into Down does.
                component.u0 = quality
            }
            15 -> {
                val component = W as AgoraEduHeadComponent
                val state = X as AgoraEduContextClassState
                val binding = component.V
                // Any state other than Before, During or After shows the class-over text.
                val stateTextRes = when (state) {
                    AgoraEduContextClassState.Before -> R.string.fcr_room_class_time_away
                    AgoraEduContextClassState.During -> R.string.fcr_room_class_started
                    AgoraEduContextClassState.After -> R.string.fcr_room_class_over
                    else -> R.string.fcr_room_class_over
                }
                binding.agoraStatusBarClassStartedText.setText(stateTextRes)
                // This runs after the text is set so that a zero start time blanks the label;
                // reversing the order would leave the state text showing.
                if (component.agoraEduContextClassInfo.startTime == 0L) {
                    binding.agoraStatusBarClassStartedText.setText("")
                }
                // Only After switches both labels to the error colour; other states leave their
                // current colours as they are.
                if (state == AgoraEduContextClassState.After) {
                    val startedText = binding.agoraStatusBarClassStartedText
                    startedText.setTextColor(startedText.context.resources.getColor(R.color.fcr_system_error_color))
                    binding.agoraStatusBarClassTimeText.setTextColor(
                        binding.agoraStatusBarClassStartedText.context.resources.getColor(R.color.fcr_system_error_color)
                    )
                }
            }
            16 -> {
                val component = W as AgoraEduListVideoComponent
                // size > 0 picks the branch: a non-empty list becomes one VideoItem per user, in
                // the same order.
                val users = (X as List<AgoraUIUserDetailInfo>).toMutableList()
                val listDiffer = component.q0
                if (users.size > 0) {
                    val items = users.map { info ->
                        val item = VideoItem()
                        item.a = info
                        // Every item starts with b set to 0.
                        item.b = 0
                        item
                    }
                    listDiffer.submitList(items)
                } else {
                    // An empty user list submits null, which clears the differ's current list.
                    listDiffer.submitList(null)
                }
            }
            17 -> {
                val component = W as FcrNetworkPopupComponent
                val stats = X as FcrMediaPacketStats
                // Each stat goes to its own view with its unit: delay in ms, upload and download
                // loss in %.
                androidx.media3.extractor.mkv.b.t(stats.lastMileDelay, "ms", component.textDelayView)
                androidx.media3.extractor.mkv.b.t(stats.txPacketLossRate, "%", component.textUpLossView)
                androidx.media3.extractor.mkv.b.t(stats.rxPacketLossRate, "%", component.textDownLossView)
            }
            18 -> {
                val component = W as FcrNetworkPopupComponent
                val quality = X as EduContextNetworkQuality
                // Colour and text both come from the same quality value, as in the head status
                // bar, so the two stay consistent.
                component.networkStatusView.setTextColor(FcrNetWorkUtils.a(component.V, quality))
                component.networkStatusView.setText(FcrNetWorkUtils.b(quality))
            }
            // These branches pass W and X unchanged to a static helper of the named class.
            19 -> GroupMessageSendFragment.j1(W as GroupMessageSendFragment, X as TextView)
            20 -> SyncContainer.s1(W as SyncContainer, X as PlayerViewActionModel)
            21 -> GroupClassActivity.b5(W as GroupClassActivity, X as View)
            22 -> GroupClassActivity.E3(W as GroupClassActivity, X as LPConstants.StudyRoomMode)
            23 -> ToolbarWindow.e(W as ToolbarWindow, X as BaseGraphMenuWindow.OnShapeChangeModel)
            24 -> SmallBlackboardDialogUtil.b(W as View, X as LinearLayout)
            25 -> KeyBoardObserver.a(W as KeyBoardObserver, X as View)
            26 -> RechargeDialogFragment.m1(W as MoneyRelativeLayout, X as ArrayList<*>)
            27 -> BaseScreenActivity.Y2(W as BaseScreenActivity, X as String)
            28 -> MessageSendFragment.c1(W as MessageSendFragment, X as EditText)
            else -> `TCPathAnimator$start$1`.a(W as ViewGroup, X as View)
        }
    }
}
