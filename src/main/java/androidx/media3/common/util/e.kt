package androidx.media3.common.util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.compose.concatThree
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException

import com.evdedex.edu.component.AgoraEduChatComponent
import com.evdedex.edu.component.AgoraEduListVideoComponent
import com.evdedex.edu.component.AgoraEduScreenShareComponent
import com.evdedex.edu.component.AgoraEduVideoComponent
import com.evdedex.edu.component.MyRecyclerView
import com.evdedex.edu.component.chat.AgoraEduEaseChatWidget
import com.evdedex.edu.component.teachaids.component.AgoraEduTeachAidContainerComponent
import com.evdedex.edu.component.teachaids.component.FCRLargeWindowContainerComponent
import com.evdedex.edu.component.teachaids.component.FcrLocalWindowComponent
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.emas.apm.crash.d1
import com.baijiayun.EglBase
import com.baijiayun.EglRenderer
import com.baijiayun.VideoFileRenderer
import com.baijiayun.VideoFrame
import com.baijiayun.bjyutils.ScreenRecordDetector
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment
import com.baijiayun.liveuibase.toolbox.rollcall.AdminRollCallWindow
import com.baijiayun.liveuibase.utils.ShadowUtil
import com.weldemex.kuozhi.cuour.exchange.ExchangeCourseActivity
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.meizu.cloud.pushsdk.MzPushMessageReceiver
import com.ralronex.common.env.AppServerConfig
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils
import com.mibenia.ketang.ui.StartActivity

import io.agora.agoraeducore.core.context.AgoraEduContextMediaSourceState
import io.agora.agoraeducore.core.context.AgoraEduContextStreamInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserRole
import io.agora.agoraeducore.core.context.EduContextRenderConfig
import io.agora.agoraeducore.core.context.EduContextRenderMode
import io.agora.agoraeducore.core.context.EduContextRoomInfo
import io.agora.agoraeducore.core.context.EduContextScreenShareState
import io.agora.agoraeducore.core.group.bean.FCREduContextGroupInfo
import io.agora.agoraeducore.core.internal.framework.proxy.RoomType
import io.agora.agoraeducore.core.internal.log.LogX
import io.agora.agoraeducore.extensions.widgets.AgoraBaseWidget
import io.agora.agoraeduuikit.R
import io.agora.agoraeduuikit.impl.chat.ChatPopupWidget
import io.agora.agoraeduuikit.provider.AgoraUIUserDetailInfo
import io.agora.classroom.common.AgoraEduClassActivity
import io.agora.classroom.common.`AgoraEduClassActivity$groupHandler$1`

import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

/**
 * Runnable that carries three captured values and runs the action selected by [V].
 */
class e : Runnable {
	@JvmField
	val V: Int

	@JvmField
	val X: Any?

	@JvmField
	val W: Any?

	@JvmField
	val Y: Any?

	constructor(view: ImageView, component: AgoraEduListVideoComponent, view1: MyRecyclerView, view2: ImageView) {
		// Only this constructor fixes the selector at 6; the component argument is not stored,
		// because case 6 calls only a static helper on its class.
		V = 6
		X = view
		W = view1
		Y = view2
	}

	override fun run() {
		// Selectors 0 to 28 each have a branch. Any other value falls to the else branch and is
		// treated as a push receiver call.
		when (V) {
			0 -> Util.c(
				X as ListenableFuture<Any?>,
				W as SettableFuture<Any?>,
				Y as AsyncFunction<Any?, Any?>,
			)

			1 -> Util.a(
				W as SettableFuture<Any?>,
				X as Runnable,
				Y,
			)

			2 -> AudioRendererEventListener.EventDispatcher.h(
				X as AudioRendererEventListener.EventDispatcher,
				W as Format,
				Y as DecoderReuseEvaluation,
			)

			3 -> DrmSessionEventListener.EventDispatcher.e(
				X as DrmSessionEventListener.EventDispatcher,
				W as DrmSessionEventListener,
				Y as Exception,
			)

			4 -> BasePreloadManager.c(
				X as BasePreloadManager<Any?>,
				W as PreloadException,
				Y as MediaSource,
			)

			5 -> {
				val agoraEduChatComponent = X as AgoraEduChatComponent
				val chatPopupWidget = W as ChatPopupWidget
				val eduContextRoomInfo = Y as EduContextRoomInfo
				val rootContainer = agoraEduChatComponent.getRootContainer()
				if (rootContainer != null) {
					var easeChatWidget = chatPopupWidget as? AgoraEduEaseChatWidget
					if (easeChatWidget != null) {
						easeChatWidget.q0 = rootContainer
					}
					easeChatWidget = chatPopupWidget as? AgoraEduEaseChatWidget
					if (easeChatWidget != null) {
						agoraEduChatComponent.getEduContext()?.userContext()?.getLocalUserInfo()?.getRole()
						AgoraEduContextUserRole.Companion
					}
				}
				// The token is set before init, so init already sees it.
				chatPopupWidget.setToken(agoraEduChatComponent.getEduCore()?.getConfig()?.getRtmToken())
				chatPopupWidget.init(agoraEduChatComponent)
				// One-on-one rooms hide the mute control and the tabs.
				if (eduContextRoomInfo.getRoomType() == RoomType.ONE_ON_ONE) {
					chatPopupWidget.setMuteViewDisplayed(false)
					chatPopupWidget.setTabDisplayed(false)
				}
				// The popup background applies to one-on-one, small-class and grouping rooms only;
				// other room types keep the default layout.
				if (eduContextRoomInfo.getRoomType() == RoomType.ONE_ON_ONE || eduContextRoomInfo.getRoomType() == RoomType.SMALL_CLASS || eduContextRoomInfo.getRoomType() == RoomType.GROUPING_CLASS) {
					chatPopupWidget.setChatLayoutBackground(R.drawable.fcr_popup_bg)
				}
				// Observers get no input field. Every other role keeps the default.
				if (agoraEduChatComponent.getEduContext()?.userContext()?.getLocalUserInfo()?.getRole() == AgoraEduContextUserRole.Observer) {
					chatPopupWidget.setInputViewDisplayed(false)
				}
			}

			6 -> {
				val ivEmpty = X as ImageView
				val rvList = W as MyRecyclerView
				val ivEmptyNew = Y as ImageView
				// Both empty-state images always get the same visibility, VISIBLE exactly when the
				// helper returns true for the list.
				ivEmpty.visibility =
					if (AgoraEduListVideoComponent.d(rvList)) View.VISIBLE else View.GONE
				ivEmptyNew.visibility =
					if (AgoraEduListVideoComponent.d(rvList)) View.VISIBLE else View.GONE
			}

			7 -> {
				val eduContextScreenShareState = X as EduContextScreenShareState
				val eduAgoraEduScreenShareComponent = W as AgoraEduScreenShareComponent
				val eduContextStreamInfo = Y as AgoraEduContextStreamInfo
				val open = eduContextScreenShareState == EduContextScreenShareState.Start
				val binding = eduAgoraEduScreenShareComponent.V
				val touchView = eduAgoraEduScreenShareComponent.W
				binding.cardView.visibility = if (open) View.VISIBLE else View.GONE
				val roomUuid = eduAgoraEduScreenShareComponent.getEduCore()?.eduContextPool()?.roomContext()
					?.getRoomInfo()?.getRoomUuid()
				// While sharing is on, video and audio each follow their own source state. Once
				// sharing stops, both are stopped whatever the stream reports.
				if (open) {
					if (eduContextStreamInfo.getVideoSourceState() == AgoraEduContextMediaSourceState.Open) {
						// A touch listener is attached only while video is being rendered; every
						// path that stops rendering also clears it.
						touchView.setOnTouchListener(eduAgoraEduScreenShareComponent)
						eduAgoraEduScreenShareComponent.getEduContext()?.mediaContext()
							?.startRenderVideo(
								EduContextRenderConfig(EduContextRenderMode.FIT),
								eduAgoraEduScreenShareComponent.V.screenShareContainerLayout,
								eduContextStreamInfo.getStreamUuid()
							)
					} else {
						touchView.setOnTouchListener(null)
						eduAgoraEduScreenShareComponent.getEduContext()?.mediaContext()
							?.stopRenderVideo(eduContextStreamInfo.getStreamUuid())
					}
					// Audio start or stop needs the room id, so it is skipped when the room id
					// cannot be resolved.
					if (roomUuid != null) {
						if (eduContextStreamInfo.getAudioSourceState() == AgoraEduContextMediaSourceState.Open) {
							eduAgoraEduScreenShareComponent.getEduCore()?.eduContextPool()?.mediaContext()
								?.startPlayAudio(roomUuid, eduContextStreamInfo.getStreamUuid())
						} else {
							eduAgoraEduScreenShareComponent.getEduCore()?.eduContextPool()?.mediaContext()
								?.stopPlayAudio(roomUuid, eduContextStreamInfo.getStreamUuid())
						}
					}
				} else {
					touchView.setOnTouchListener(null)
					eduAgoraEduScreenShareComponent.getEduContext()?.mediaContext()
						?.stopRenderVideo(eduContextStreamInfo.getStreamUuid())
					eduAgoraEduScreenShareComponent.getEduCore()?.eduContextPool()?.mediaContext()
						?.stopPlayAudio(roomUuid!!, eduContextStreamInfo.getStreamUuid())
				}
			}

			8 -> {
				val eduAgoraEduVideoComponent = X as AgoraEduVideoComponent
				val it = W as Boolean
				val userInfo = Y as AgoraUIUserDetailInfo
				AgoraEduVideoComponent.b(eduAgoraEduVideoComponent, it, userInfo)
			}

			9 -> d1.f(
				X as Callable<Any?>,
				W as Executor,
				Y as TaskCompletionSource<Any?>,
			)

			10 -> {
				val eglRenderer = X as EglRenderer
				val eglDetachLatch = W as CountDownLatch
				val newEglRendererCallback = Y as EglRenderer.FrameListener
				EglRenderer.e(eglRenderer, eglDetachLatch, newEglRendererCallback)
			}

			11 -> {
				val eglRenderer = X as EglRenderer
				val sharedContext = W as EglBase.Context
				val configAttributes = Y as IntArray
				EglRenderer.g(eglRenderer, sharedContext, configAttributes)
			}

			12 -> {
				val videoFileRenderer = X as VideoFileRenderer
				val buffer = W as VideoFrame.I420Buffer
				val videoFrame = Y as VideoFrame
				VideoFileRenderer.d(videoFileRenderer, buffer, videoFrame)
			}

			13 -> {
				val screenRecordDetector = X as ScreenRecordDetector
				val downloadFile = W as File
				val fileUrl = Y as String
				ScreenRecordDetector.j(screenRecordDetector, downloadFile, fileUrl)
			}

			14 -> {
				val liveRoomActivity = X as LiveRoomActivity
				val roomInst = W as Ref.ObjectRef<*>
				val activityWrapper = Y as LinearLayout
				LiveRoomActivity.H3(liveRoomActivity, roomInst, activityWrapper)
			}

			15 -> {
				val messageSendFragment = X as MessageSendFragment
				val mEtInput = W as EditText
				val mtvSend = Y as TextView
				MessageSendFragment.Y1(messageSendFragment, mEtInput, mtvSend)
			}

			16 -> {
				val adminWindow = X as AdminRollCallWindow
				val binding = W as Ref.ObjectRef<*>
				val pStudentList = Y as View
				AdminRollCallWindow.e(adminWindow, binding, pStudentList)
			}

			17 -> {
				val shadowUtil = X as ShadowUtil
				val childRef = W as WeakReference<*>
				val globalRef = Y as WeakReference<*>
				ShadowUtil.a(shadowUtil, childRef, globalRef)
			}

			18 -> {
				val dialog = X as Dialog
				val activity = W as ExchangeCourseActivity
				val courseType = Y as String
				// The dialog is dismissed before the exchange starts, so it is already closed
				// whatever the exchange call does.
				dialog.dismiss()
				activity.exchangeCourse(courseType)
			}

			19 -> {
				val dispatcher = X as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher
				val format = W as com.google.android.exoplayer2.Format
				val evaluation = Y as com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
				dispatcher.b.c(format, evaluation)
			}

			20 -> {
				val dispatcher = X as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher
				val listener2 = W as com.google.android.exoplayer2.drm.DrmSessionEventListener
				val error = Y as Exception
				listener2.E(dispatcher.a, dispatcher.b, error)
			}

			21 -> {
				val dispatcher = X as MediaSourceEventListener.EventDispatcher
				val listener3 = W as MediaSourceEventListener
				val mediaLoadData = Y as MediaLoadData
				listener3.v(
					dispatcher.a,
					dispatcher.b,
					mediaLoadData
				)
			}

			22 -> {
				val dispatcher = X as VideoRendererEventListener.EventDispatcher
				val format = W as com.google.android.exoplayer2.Format
				val evaluation = Y as com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
				dispatcher.b.f(format, evaluation)
			}

			23 -> {
				val type = X as String?
				val uri = W as Uri
				val startActivity = Y as StartActivity
				// A null or unrecognised type matches no branch, and the link is then ignored.
				when (type) {
					"qbcourse/detail" -> {
						ActivityJumpUtils.jumpToMeditationDetail(2, uri.getQueryParameter("goodsId"), startActivity)
					}

					"meditation/detail" -> {
						ActivityJumpUtils.jumpToMeditationDetail(0, uri.getQueryParameter("goodsId"), startActivity)
					}

					"evaluation/detail" -> {
						val goodsId = uri.getQueryParameter("goodsId")
						val questionnaireId = uri.getQueryParameter("questionnaireId")
						val baseUrl = AppServerConfig.buildPsyAppUrl("/evaluation.html#/evaluation/evaluation?&goodsId=$goodsId")
						// TextUtils.isEmpty treats null as empty, so the questionnaire parameter
						// is added only when the link carries a non-empty value.
						val url = if (!TextUtils.isEmpty(questionnaireId)) {
							concatThree(baseUrl, "&questionnaireId=", questionnaireId)
						} else {
							baseUrl
						}
						ARouter.getInstance().build("/wujia/jswebview")
							.withBoolean("show_title", false)
							.withString("url", url).navigation(startActivity)
					}
				}
			}

			24 -> {
				val agoraEduBaseView = X as AgoraBaseWidget
				val agoraEduTeachAidContainerComponent =
					W as AgoraEduTeachAidContainerComponent
				val destPackageKey = Y as String
				// The widget is released before its container is handed to the new package key.
				// When it has no container, nothing is re-added.
				agoraEduBaseView.release()
				val container = agoraEduBaseView.getContainer()
				if (container != null) {
					val root = agoraEduTeachAidContainerComponent.W.getRoot()
					agoraEduTeachAidContainerComponent.e(
						root,
						destPackageKey,
						container
					)
				}
			}

			25 -> {
				val rootContainer = X as ConstraintLayout
				val root = W as android.widget.LinearLayout
				val boardParams = Y as ConstraintLayout.LayoutParams
				rootContainer.addView(root, boardParams)
			}

			26 -> {
				val fcrLargeWindowContainerComponent =
					X as FCRLargeWindowContainerComponent
				val courseUserInfo = W as AgoraEduContextUserInfo
				val roomUuid = Y as String
				val streamList =
					fcrLargeWindowContainerComponent.getEduCore()?.eduContextPool()?.streamContext()
						?.getStreamList(courseUserInfo.getUserUuid())
				// A null stream list, such as when the core or stream context is absent, leaves
				// every subscription as it was. Otherwise each of the user's streams has its audio
				// stopped and then its video.
				streamList?.let {
					for (stream in it) {
						val streamUuid = stream.getStreamUuid()
						fcrLargeWindowContainerComponent.getEduCore()?.eduContextPool()
							?.mediaContext()?.stopPlayAudio(roomUuid, streamUuid)
						fcrLargeWindowContainerComponent.getEduCore()?.eduContextPool()
							?.mediaContext()?.stopRenderVideo(streamUuid)
						LogX.e(
							fcrLargeWindowContainerComponent.V,
							"拓展屏开启，取消订阅不在台上的人 streamUuid = $streamUuid || userUuid=${stream.owner.userUuid}"
						)
					}
				}
			}

			27 -> {
				val entry = X as Map.Entry<*, *>
				val component = W as FcrLocalWindowComponent
				val old = Y as Ref.BooleanRef
				// The key must contain at least one "-". The user id is the second piece, so
				// "a-u1" and "a-u1-x" both give "u1", and a key with no "-" throws
				// IndexOutOfBoundsException.
				val userUuid = (entry.key as CharSequence).split("-")[1]
				if (userUuid == component.e0) {
					// The flag is only ever set to true, never cleared, so a caller running this
					// over many entries learns whether any one of them matched.
					old.element = true
					LogX.i(component.V, "大窗上有我")
				}
			}

			28 -> {
				val agoraEduClassActivity = X as AgoraEduClassActivity
				val state = W as String
				val groupInfo = Y as FCREduContextGroupInfo
				`AgoraEduClassActivity$groupHandler$1`.f(agoraEduClassActivity, state, groupInfo)
			}

			else -> {
				val receiver = X as MzPushMessageReceiver
				val context = W as Context
				val intent = Y as Intent
				MzPushMessageReceiver.a(receiver, context, intent)
			}
		}
	}

	/**
	 * The future goes into W and the runnable into X, the reverse of the parameter order, because
	 * case 1 reads them back from those fields.
	 */
	constructor(future: SettableFuture<*>, runnable: Runnable, o: Any?) {
		V = 1
		W = future
		X = runnable
		Y = o
	}

	/**
	 * General form: the selector comes third, and the values land in X, W and Y in argument order.
	 * The caller must pass values whose runtime types match the casts of the chosen case, or run()
	 * throws ClassCastException.
	 */
	constructor(o: Any?, o1: Any?, i: Int, o2: Any?) {
		V = i
		X = o
		W = o1
		Y = o2
	}
}
