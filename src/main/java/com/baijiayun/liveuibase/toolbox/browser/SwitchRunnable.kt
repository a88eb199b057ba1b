package com.baijiayun.liveuibase.toolbox.browser

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.Pair
import android.view.Surface
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.evdedex.edu.component.helper.RoomPropertiesHelper
import com.evdedex.edu.component.teachaids.component.FCRLargeWindowContainerComponent
import com.evdedex.edu.component.teachaids.component.FcrLocalWindowComponent
import com.evdedex.edu.component.teachaids.vote.AgoraTeachAidVoteWidget
import com.evdedex.edu.component.teachaids.webviewwidget.FcrWebViewContainerComponent
import com.baijiayun.livecore.models.LPKVModel
import com.baijiayun.liveuibase.widgets.chat.ChatMessageView
import com.baijiayun.liveuibase.widgets.dialog.CDNSwitchDialog
import com.weldemex.kuozhi.cuour.gensee.LiveGenseeActivity
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.herewhite.sdk.domain.RoomPhase
import com.herewhite.sdk.domain.RoomState
import com.hyphenate.EMValueCallBack
import com.hyphenate.easeim.modules.manager.BackgroundThreadFactory
import com.ralronex.wujiaxinli.module.videobjy.BjyVideoPlayActivity
import io.agora.agoraeducore.core.AgoraEduCore
import io.agora.agoraeducore.core.context.AgoraEduContextStreamInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserRole
import io.agora.agoraeducore.core.internal.education.impl.util.UnCatchExceptionHandler
import io.agora.agoraeducore.core.internal.framework.impl.managers.UserOnlineManager
import io.agora.agoraeducore.core.internal.log.LogX
import io.agora.agoraeduuikit.R
import io.agora.agoraeduuikit.component.toast.AgoraUIToast
import io.agora.agoraeduuikit.impl.video.AgoraUILargeVideoWidget
import io.agora.agoraeduuikit.impl.video.AgoraVideoMovableWidget
import io.agora.agoraeduuikit.provider.AgoraUIUserDetailInfo
import io.agora.agoraeduuikit.whiteboard.FcrBoardMainWindow
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt

/**
 * Runnable that runs one of several posted actions, chosen by [kind], on [target] with [argument].
 */
class SwitchRunnable : Runnable {
    @JvmField
    val target: Any?
    @JvmField
    val argument: Any?
    @JvmField
    val kind: Int

    /**
     * Each branch casts target and argument without checks. A kind paired with the wrong types
     * throws ClassCastException on the thread that runs this.
     */
    override fun run() {
        when (kind) {
            0 -> BrowserWindow.dispatchSend(target as BrowserWindow, argument as String)
            1 -> {
                BrowserWindow.handleReceiveInWebView(target as BrowserWindow, argument as LPKVModel)
            }
            2 -> ChatMessageView.updateWithContext(target as ChatMessageView, argument as Context)
            3 -> CDNSwitchDialog.adjustScrollHeight(target as RadioGroup, argument as NestedScrollView)
            // The application context is used, so the toast does not depend on the activity's own
            // context.
            4 -> Toast.makeText((target as LiveGenseeActivity).applicationContext, argument as String, Toast.LENGTH_SHORT).show()
            5 -> (target as AudioRendererEventListener.EventDispatcher).listener.onAudioDecoderReleased(argument as String?)
            6 -> {
                // The network type is read when this runs, not when it was posted.
                val observer = target as NetworkTypeObserver
                (argument as com.google.android.exoplayer2.upstream.b).onNetworkTypeChanged(observer.getNetworkType())
            }
            7 -> (target as VideoRendererEventListener.EventDispatcher).listener.onVideoSizeChanged(argument as VideoSize?)
            8 -> (target as VideoRendererEventListener.EventDispatcher).listener.onVideoDecoderReleased(argument as String?)
            9 -> (target as VideoRendererEventListener.EventDispatcher).listener.onVideoCodecError(argument as Exception?)
            10 -> {
                val oldTexture: SurfaceTexture?
                val oldSurface: Surface?
                val view: SphericalGLSurfaceView = target as SphericalGLSurfaceView
                val texture = argument as SurfaceTexture
                oldTexture = view.surfaceTexture
                oldSurface = view.surface
                val newSurface = Surface(texture)
                view.surfaceTexture = texture
                view.surface = newSurface
                // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener that adds or
                // removes listeners during its callback does not disturb this loop.
                for (listener in view.videoSurfaceListeners as CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) {
                    listener.onVideoSurfaceCreated(newSurface)
                }
                if (oldTexture != null) {
                    oldTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }
            11 -> com.meizu.cloud.pushsdk.b.a_2.a(target as com.meizu.cloud.pushsdk.b.a_2, argument as Context?)
            12 -> {
                // With a null callback the map is dropped and nothing is reported.
                val callBack = target as EMValueCallBack<Map<*, *>?>?
                val map = argument as Map<*, *>?
                if (callBack != null) {
                    callBack.onSuccess(map)
                }
            }
            13 -> {
                val activity = target as BjyVideoPlayActivity
                val pair = argument as Pair<*, *>
                // Either pair member may be null; the nulls are passed straight to update.
                activity.courseViewModel.update(pair.first as Int?, pair.second as Long?)
            }
            14 ->{
                (target as ViewGroup).setLayoutParams(argument as ConstraintLayout.LayoutParams)
            }
            15 ->{
                (target as ConstraintLayout).removeView(argument as ViewGroup)
            }
            16 ->{
                val component = target as FCRLargeWindowContainerComponent
                component.binding.root.removeView(argument as ViewGroup)
            }
            17 ->{
                val component = target as FCRLargeWindowContainerComponent
                // Only the entry's key is used, as the widget id; the value is ignored.
                val it = argument as Map.Entry<*, *>
                component.createWidget(it.key as String, false)
            }
            18 ->{
                val component = target as FcrLocalWindowComponent
                val it = argument as AgoraEduContextStreamInfo
                val tag = component.TAG
                val role = component.eduContext?.userContext()?.localUserInfo?.role
                if (role == AgoraEduContextUserRole.Student) {
                    val flags = RoomPropertiesHelper.getScreenFlags(component.eduCore)
                    // bit 2 set: the extension screen is on
                    if (flags != null && (flags and 2) == 2) {
                        // showLocalVideo records that the view has already been added. Once it is
                        // set, later calls only render again or hide, so localVideo is never added
                        // to containerView twice.
                        if (component.showLocalVideo) {
                            if (!component.isOnPodium() && !component.isInLargeWindow()) {
                                LogX.i(tag, "\u6e32\u67d3\u672c\u5730\u89c6\u9891 streamInfo=" + it)
                                component.renderLocalVideo(it)
                            } else {
                                LogX.i(tag,
                                    "\u8bb2\u53f0\u533a\u6709\u6211\u6216\u5927\u7a97\u4e0a\u6709\u6211\uff0c\u4e0d\u663e\u793a\u672c\u5730\u89c6\u9891")
                                component.showLocalVideo = false
                                component.hideLocalVideo()
                            }
                        } else if (!component.isOnPodium() && !component.isInLargeWindow()) {
                            val context = component.context
                            val tips = component.context.getString(R.string.fcr_exteral_video_tips)
                            AgoraUIToast.info(context, text = String.format(tips))
                            LogX.i(tag,
                                "\u62d3\u5c55\u5c4f\u5df2\u7ecf\u5f00\u542f\uff0c\u663e\u793a\u672c\u5730\u89c6\u9891")
                            component.hideLocalVideo()
                            component.showLocalVideo = true
                            val containerView = component.containerView
                            val localVideo = component.localVideo
                            containerView.width
                            containerView.height
                            val width = component.context.resources
                                .getDimension(R.dimen.fcr_local_video_w)
                            val height = component.context.resources
                                .getDimension(R.dimen.fcr_local_video_h)
                            // getDimension returns pixels as a float; roundToInt turns 120.4 into
                            // 120 and 120.6 into 121.
                            val params = FrameLayout.LayoutParams(width.roundToInt(), height.roundToInt())
                            // bottom | right
                            params.gravity = 85
                            params.rightMargin = component.context.resources
                                .getDimensionPixelOffset(R.dimen.fcr_local_video_right)
                            params.bottomMargin = component.context.resources
                                .getDimensionPixelOffset(R.dimen.fcr_local_video_bottom)
                            containerView.addView(localVideo, params)
                            component.renderLocalVideo(it)
                        } else {
                            LogX.i(tag,
                                "\u8bb2\u53f0\u533a\u6709\u6211\u6216\u5927\u7a97\u4e0a\u6709\u6211\uff0c\u4e0d\u663e\u793a\u672c\u5730\u89c6\u9891")
                            component.showLocalVideo = false
                            component.hideLocalVideo()
                        }
                    } else {
                        component.showLocalVideo = false
                        component.hideLocalVideo()
                    }
                }
            }
            19 ->{
                val component = target as FcrLocalWindowComponent
                val widgetId = argument as String
                if (component.myLargeWidgetId == widgetId) {
                    val flags = RoomPropertiesHelper.getScreenFlags(component.eduCore)
                    if (flags != null && (flags and 2) == 2) {
                        LogX.i(component.TAG,
                            "\u5728\u62d3\u5c55\u5c4f\u4e2d\uff0c\u70b9\u51fb\u4e0a\u53f0\uff0c\u663e\u793a\u5927\u7a97\uff0c\u9690\u85cf\u53f3\u4e0b\u89d2\u89c6\u9891\u7a97")
                        component.showLocalVideo = false
                        component.hideLocalVideo()
                    }
                }
            }
            20 -> {
                val widget = target as AgoraTeachAidVoteWidget
                val group = argument as ViewGroup
                // Without local user info the widget's content is left unchanged.
                val localUserInfo = widget.widgetInfo?.localUserInfo
                if (localUserInfo != null) {
                    widget.content = widget.AgoraVoteWidgetContent(group, localUserInfo)
                }
            }
            21 ->{
                val component = target as FcrWebViewContainerComponent
                component.binding.root.removeView(argument as ViewGroup)
            }
            22 -> {
                // As in case 17, only the key is read, and it must be a String.
                val it = argument as Map.Entry<*, *>
                FcrWebViewContainerComponent.addWidget(target as FcrWebViewContainerComponent, it.key as String)
            }
            23 -> {
                BackgroundThreadFactory.runWrapped(target as BackgroundThreadFactory, argument as Runnable)
            }
            24 -> {
                UnCatchExceptionHandler.handleUncaught(target as UnCatchExceptionHandler, argument as Throwable)
            }
            25 -> {
                UserOnlineManager.Companion.notifyOnline(target as AgoraEduCore, argument as String)
            }

            26 -> {
                AgoraUILargeVideoWidget.updateUserDetail(target as AgoraUILargeVideoWidget, argument as AgoraUIUserDetailInfo)
            }

            27 -> {
                AgoraVideoMovableWidget.applyLayoutParams(target as AgoraVideoMovableWidget, argument as ConstraintLayout.LayoutParams)
            }
            28 -> {
                FcrBoardMainWindow.onRoomPhaseChanged(target as FcrBoardMainWindow, argument as RoomPhase?)
            }
            else ->{
                FcrBoardMainWindow.onRoomStateChanged(target as FcrBoardMainWindow, argument as RoomState?)
            }
        }
    }

    /**
     * All three fields are set only here and never change, so the action is fixed when the
     * runnable is created.
     */
    constructor(target: Any?, argument: Any?, kind: Int) {
        this.target = target
        this.argument = argument
        this.kind = kind
    }
}
