package com.baijiayun.liveuibase.user

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.CompoundButton

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import callback.ResultCallback

import com.aliyun.emas.apm.inject.Deferred
import com.aliyun.emas.apm.inject.Provider
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.liveuibase.widgets.dialog.AwardPopupWindow
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingCameraFragment
import com.baijiayun.liveuibase.widgets.switchCompat.MultiSwitchCompat
import com.baijiayun.playback.bean.ExpressionData
import com.baijiayun.playback.bean.PBRoomData
import com.baijiayun.playback.bean.mixplayback.PBSubInfoModel
import com.baijiayun.playback.dataloader.PlayerDataLoader
import com.baijiayun.playback.mocklive.PBRoomImpl
import com.baijiayun.videoplayer.PlaybackRequest
import com.baijiayun.videoplayer.ui.listener.IComponent
import com.baijiayun.videoplayer.ui.listener.OnLoopListener
import com.baijiayun.videoplayer.ui.widget.ComponentContainer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weldemex.kuozhi.cuour.module.classroom.ui.AiVideoQuestionDialog
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LoadingDismissAction
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.user.UserQB
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.api.TodayLive
import com.ralronex.ktfamilybc.home.adapter.MainHomeLiveAdapter
import com.ralronex.ktfamilybc.home.layout.MainHomeTodayLiveModuleLayout
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils
import com.ralronex.wujiaxinli.module.dialog.CommonDialog3
import com.ralronex.wujiaxinli.module.homemine.view.ListenerFunctionLayout
import com.ralronex.wujiaxinli.module.listener.dialog.QuickReplyModifyDialog
import com.ralronex.wujiaxinli.module.login.LoginActivityNew
import com.ralronex.wujiaxinli.module.login.`LoginActivityNew$cancelLogOff$2`
import com.ralronex.wujiaxinli.module.login.LoginSuccessListener
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter
import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterGroup
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseListAdapter
import com.ralronex.wujiaxinli.module.meditation.adapter.MeditationListAdapter
import com.ralronex.wujiaxinli.module.mycollection.CollectionCourseListFragment
import com.ralronex.wujiaxinli.module.mycollection.adapter.CollectionMetalAdapter
import com.ralronex.wujiaxinli.module.mymetal.bean.MyMetalBean
import com.ralronex.wujiaxinli.service.QBService
import com.tencent.trtc.TRTCCloudListener
import com.yalantis.ucrop.UCrop

import io.agora.agoraeducore.core.internal.launch.AgoraEduEvent
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchCallback
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchConfig
import io.agora.classroom.common.AgoraEduClassActivity
import io.agora.classroom.common.`AgoraEduClassActivity$launchMainRoom$1`
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Collections

import org.jaltavia.sdk.BRTCListener
import org.jaltavia.sdk.adapter.txcore.TXRTC2

/**
 * Shared callback object; [kind] selects which of the stored [first] / [second]
 * targets a callback is forwarded to.
 */
class DispatchingCallback : AwardPopupWindow.IOnItemClickListener,
    MultiSwitchCompat.OnCheckedChangeListener,
    OnLoopListener, AiVideoQuestionDialog.OnAnswerCorrectListener,
    ListenerSet.IterationFinishedEvent<AnalyticsListener>,
    ListenerSet.Event<AnalyticsListener>, ActivityResultCallback<Any>,
    LoginSuccessListener, QuickReplyModifyDialog.onModifyListener,
    CommonDialog3.OnClickListener, BaseQuickAdapter.OnItemClickListener, Predicate<Any>,
    AgoraEduLaunchCallback, ObservableOnSubscribe<Any>, Function3<Any, Any, Any, Any>,
    Deferred.DeferredHandler<Any>, TRTCCloudListener.TRTCSnapshotListener {

    /**
     * Dispatch tag. Only onLoginSuccess, invoke(listener), subscribe and the adapter onItemClick
     * branch on it. Every other override ignores it and casts first and second directly.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped on purpose. Each override casts first and second to the types its branch expects, so
     * a wrong pair only fails, with ClassCastException, when the callback fires.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(
        time: AnalyticsListener.EventTime,
        output: Any?,
        timestamp: Long,
    ) {
        // Fixes kind 7, so invoke(listener) forwards output to listener.q without a cast, and it
        // may be null. timestamp is not stored.
        this.kind = 7
        this.first = time
        this.second = output
    }

    constructor(
        adapter: CourseChapterAdapter,
        innerAdapter: CourseChapterAdapter.MeditationChapterListInnerAdapter,
        context: Context,
        group: ChapterGroup,
    ) {
        // Fixes kind 22, the chapter branch of the adapter onItemClick. context and group are not
        // stored.
        this.kind = 22
        this.first = adapter
        this.second = innerAdapter
    }

    /**
     * The caller picks kind. A kind with no matching branch falls into the else branch of
     * whichever override is called.
     */
    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Ignores kind. The Events object pairs the given flags with the collector's current
     * eventTimes.
     */
    override fun invoke(listener: AnalyticsListener, flags: FlagSet) {
        val collector = first as DefaultAnalyticsCollector
        val player = second as Player
        listener.onEvents(player, AnalyticsListener.Events(flags, collector.eventTimes))
    }

    override fun apply(
        t1: Any,
        t2: Any,
        t3: Any,
    ): Any {
        // The argument order is fixed: t1 and t2 must be PBRoomData and t3 ExpressionData.
        return PBRoomImpl.combineRoomData(
            first as PBRoomImpl, second as PBSubInfoModel, t1 as PBRoomData,
            t2 as PBRoomData, t3 as ExpressionData
        )
    }

    override fun onLoginSuccess(userQB: UserQB) {
        // Kinds 13 and 14 replay a click on the stored view. Every other kind hands userQB to
        // QBService.
        when (kind) {
            13 -> (first as ListenerFunctionLayout).onClick(second as View)
            14 -> {
                (first as View.OnClickListener).onClick(second as View)
            }
            else -> QBService.handleLoginSuccess(first as QBService, second as Context, userQB)
        }
    }

    override fun handle(handler: Provider<Any>?) {
        com.aliyun.emas.apm.components.d_2.a(
            first as Deferred.DeferredHandler<*>, second as Deferred.DeferredHandler<*>,
            handler
        )
    }

    override fun onClick(dialog: Dialog?) {
        val t = first as LoginActivityNew
        val phone = second as String
        // Requires a non-null dialog. It is dismissed before the loading indicator is shown.
        dialog!!.dismiss()
        t.ld.show()
        // The request runs on the io scheduler and is observed on the main thread. doOnTerminate
        // dismisses the loading indicator shown above on both success and error.
        ApiUtil.getInstance().createServerApi(RetrofitApi::class.java)
            .cancelUserLogout(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(LoadingDismissAction(t, 3))
            .subscribe(`LoginActivityNew$cancelLogOff$2`())
    }

    override fun invoke(listener: AnalyticsListener) {
        // Kinds 5 to 10 each map to one listener method. Any other kind is treated as a metadata
        // event, so second must then be a Metadata.
        when (kind) {
            5 -> listener.y(
                first as AnalyticsListener.EventTime,
                second as Exception
            )
            6 -> listener.onVideoSizeChanged(
                first as AnalyticsListener.EventTime,
                second as VideoSize
            )
            7 -> listener.q(
                first as AnalyticsListener.EventTime,
                second
            )
            8 -> listener.onPlaybackParametersChanged(
                first as AnalyticsListener.EventTime,
                second as PlaybackParameters
            )
            9 -> listener.k(
                first as AnalyticsListener.EventTime,
                second as DecoderCounters
            )
            10 -> listener.m(
                first as AnalyticsListener.EventTime,
                second as PlaybackException
            )
            else -> {
                val j = first as AnalyticsListener.EventTime
                val metadata = second as Metadata
                listener.onMetadata(j, metadata)
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        val pickMediaLauncher = first as ResultCallback
        val closeLoading = second as ResultCallback
        // -1 is Activity.RESULT_OK. Result codes other than OK and UCrop.RESULT_ERROR, such as a
        // cancel, invoke neither callback.
        val successResultCode = (result as ActivityResult).resultCode
        when (successResultCode) {
            -1 -> {
                // A missing data intent or a missing output Uri counts as failure and closes
                // loading with false.
                val resultUri = result.data?.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
                if (resultUri != null) {
                    // Success always delivers a one-element list holding the cropped image Uri.
                    pickMediaLauncher.invoke(
                        Collections.singletonList(
                            resultUri
                        )
                    )
                } else {
                    closeLoading.invoke(false)
                }
            }
            // An error result always ends with closeLoading(false).
            UCrop.RESULT_ERROR -> {
                result.data?.getSerializableExtra(UCrop.EXTRA_ERROR) as Throwable?
                closeLoading.invoke(false)
            }
        }
    }

    override fun onCallback(event: AgoraEduEvent) {
        `AgoraEduClassActivity$launchMainRoom$1`.a(
            first as AgoraEduClassActivity,
            second as AgoraEduLaunchConfig,
            event
        )
    }

    override fun onCheckedChanged(switchCompat: CompoundButton?, index: Int) {
        SettingCameraFragment.onResolutionSelected(
            first as SettingCameraFragment,
            second as List<Nothing>, switchCompat, index
        )
    }

    override fun onEach(component: IComponent?) {
        ComponentContainer.dispatchToComponent(
            first as ComponentContainer,
            second as String,
            component
        )
    }

    override fun onItemClick(view: IUserModel?, x: String?) {
        OnlineUserFragment.OnlineUserAdapter.handleItemClick(
            first as OnlineUserFragment.OnlineUserAdapter,
            second as OnlineUserFragment, view,
            x
        )
    }

    override fun onSnapshotComplete(bitmap: Bitmap?) {
        TXRTC2.notifySnapshot(
            first as BRTCListener.BRTCSnapShotListener, second as String,
            bitmap
        )
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            24 ->
                PlayerDataLoader.processFiles(
                    first as File,
                    second as File,
                    emitter
                )
            else -> {
                PlayerDataLoader.loadData(
                    first as PlayerDataLoader,
                    second as PlaybackRequest,
                    emitter
                )
            }
        }
    }

    override fun test(p1: Any): Boolean {
        // Passes when compare(p1, second) >= 0, so equal elements pass. For example, a result of 0
        // keeps p1 and -1 drops it.
        return (first as androidx.compose.ui.node.a_2).compare(p1, second) >= 0
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kinds 17, 18, 19 and 22 use getItem(position) on the stored adapter. The else branch
        // reads data with getOrNull, so an out-of-range position passes null to the listener.
        when (kind) {
            17 -> {
                val t = first as CollectionCourseListFragment
                val h = second as CourseListAdapter
                val item = h.getItem(position) as CourseBean
                // Sets indexTypeTmp to 2 for this list, while kind 19 sets 0. The item is changed
                // before the detail page opens, and both getItem calls use the same position.
                item.indexTypeTmp = 2
                ActivityJumpUtils.openCourseDetail(t.hostActivity, h.getItem(position) as CourseBean)
            }
            18 -> {
                val t = first as CollectionCourseListFragment
                val h = second as CollectionMetalAdapter
                val item = h.getItem(position) as MyMetalBean
                // Opens the web view route with the metal item's test url, using the fragment's
                // hostContext.
                LiveRoomHelper.buildPostcard("/wujia/jswebview")
                    .withString("url", item.getTestUrl())
                    .navigation(t.hostContext)
            }
            19 -> {
                val t = first as CollectionCourseListFragment
                val h = second as MeditationListAdapter
                val item = h.getItem(position) as CourseBean
                item.indexTypeTmp = 0
                ActivityJumpUtils.openCourseDetail(t.hostActivity, h.getItem(position) as CourseBean)
            }
            22 -> {
                val t = first as CourseChapterAdapter
                val h = second as CourseChapterAdapter.MeditationChapterListInnerAdapter
                val item = h.getItem(position) as Chapter
                // Blocked only when unreleased and either in audition or not allowed by the
                // adapter. Released opens. Unreleased with audition toasts. Unreleased, not
                // audition, with canOpenUnreleased set opens.
                if (!item.isReleaseStatus && (item.isAuditionStatus || !t.canOpenUnreleased)) {
                    ToastUtil.showToast(0, "该内容还未更新，敬请期待")
                } else {
                    // When no chapter listener is set, the click is dropped silently.
                    t.onChapterClickListener?.onChapterClick(item)
                }
            }
            else -> {
                val t = first as MainHomeLiveAdapter
                val h = second as MainHomeTodayLiveModuleLayout
                val item = t.data.getOrNull(position) as TodayLive?
                h.onItemClickListener?.onItemClick(item)
            }
        }
    }
}
