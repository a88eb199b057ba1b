/*
 * Shows the speakers' video panes of a live show room by keeping `videoList`, an ordered list of
 * VideoContainer views, and rebuilding `videoLayer` from it whenever speakers, the presenter, mix
 * mode or the local speak state change. Nothing is subscribed until `actionNavigateToMain`
 * delivers true, which runs `initSuccess`; that attaches the speak-queue Rx streams, each disposed
 * at ON_DESTROY and most delivered on the main thread. Remote events go through
 * `notifyRemoteVideo`. Local capture goes through the bluetooth, camera and microphone chain in
 * `startLocalVideo` into `onPermissionResult`. Each path ends in `layoutVideoView`, which sorts
 * the list and re-adds the views in that order.
 */
package com.baijiayun.liveshow.ui.mainvideopanel

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livecore.models.imodels.IMediaControlModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowMainVideoBinding
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.utils.getBluetoothObservable
import com.baijiayun.liveuibase.utils.PermissionTipBuilderFactory
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class LiveShowVideoFragment : BasePadFragment() {
    /**
     * Kept in a lazy field so that the same instance registered with observeForever in
     * observeActions can be removed in onDestroyView; false values are ignored.
     */
    private val navigateToMainObserver: Observer<Boolean> by lazy { Observer<Boolean> { if (it) initSuccess() } }
    /**
     * Display order of the panes. startLocalVideo adds a local container only when getLocalVideo
     * finds none.
     */
    private val videoList = mutableListOf<VideoContainer>()
    /**
     * Set in onCreateView; layoutVideoView needs it before it runs.
     */
    private lateinit var mBinding: BjyShowMainVideoBinding

    override fun getLayoutId(): Int {
        return R.layout.bjy_show_main_video
    }

    /**
     * observeForever is not bound to a lifecycle, so this registration has to be undone by hand in
     * onDestroyView.
     */
    override fun observeActions() {
        routerViewModel.actionNavigateToMain.observeForever(navigateToMainObserver)
    }

    private fun initSuccess() {
        routerViewModel.run {
            // When the class starts, only a Teacher starts local capture; when it ends, or the
            // value is null, any user's local pane is stopped.
            this.isClassStarted.observe(this@LiveShowVideoFragment) {
                if (it == true) {
                    if (liveRoom.currentUser.type == LPConstants.LPUserType.Teacher) {
                        startLocalVideo()
                    }
                } else {
                    stopLocalVideo()
                }
            }
        }
        //监听在线用户
        routerViewModel.liveRoom.speakQueueVM.observableOfActiveUsers.observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Runs on every active-user list; requestMixTemplateWhenPresenter only acts if
                    // the current user is the presenter.
                    requestMixTemplateWhenPresenter(routerViewModel.liveRoom.presenterUser?.userId)
                }.map {
                    // Resets both flags to the role default (a Teacher publishes both, other users
                    // neither) before the list can override them. For example, a student found
                    // with video on and audio off ends with isVideoOn true and isAudioOn false.
                    routerViewModel.isVideoOn = routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher
                    routerViewModel.isAudioOn = routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher
                    for (mediaModel in it) {
                        // Entries with a null user are skipped, and the first entry matching the
                        // current user wins.
                        if (mediaModel.user != null && mediaModel.user.userId == routerViewModel.liveRoom.currentUser.userId) {
                            routerViewModel.isVideoOn = mediaModel.isVideoOn
                            routerViewModel.isAudioOn = mediaModel.isAudioOn
                            break
                        }
                    }
                    it
                }
                .`as`(AutoDispose.autoDisposable<List<IMediaModel>>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer<List<IMediaModel>> {
                    // The first emission starts the presenter-change listener; later calls return
                    // at once through presenterChangeObserved.
                    observePresenterChange()
                    // teacherIn publishes whether a teacher is in the room, paired with that user
                    // or null.
                    if (routerViewModel.liveRoom.teacherUser != null) {
                        routerViewModel.teacherIn.value = Pair(true, routerViewModel.liveRoom.teacherUser)
                    } else {
                        routerViewModel.teacherIn.value = Pair(false, null)
                    }
                    // Each active user goes through notifyRemoteVideo, which lays the panel out
                    // again once per entry.
                    for (mediaModel in it!!) {
                        notifyRemoteVideo(mediaModel!!)
                    }
                }
                )
        //监听混流变化
        routerViewModel.liveRoom.speakQueueVM.observableOfMixModeMediaPublish
                .filter {
                    // isMixModeOn is read when the event is emitted, before the switch to the main
                    // thread, so publishes made outside mix mode are dropped.
                    routerViewModel.liveRoom.speakQueueVM.isMixModeOn
                }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<IMediaModel>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer<IMediaModel> {
                    // The emitted model is not used; the shared mixedStreamingModel is shown
                    // instead.
                    notifyMixedStreamVideo()
                }
                )

        routerViewModel.liveRoom.speakQueueVM.observableOfMediaPublish.observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<IMediaModel>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer<IMediaModel> {
                    // Gets every publish change, in mix mode or not; notifyRemoteVideo decides
                    // whether a pane is shown.
                    notifyRemoteVideo(it!!)
                }
                )

        routerViewModel.liveRoom.speakQueueVM.observableOfSpeakResponse
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<IMediaControlModel>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer<IMediaControlModel> {
                    onSpeakApplyResult(it)
                }
                )

        routerViewModel.liveRoom.speakQueueVM.observableOfMediaControl
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<IMediaControlModel>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer<IMediaControlModel> {
                    onMediaControlSpeakStatus(it)
                }
                )

        // Lets other components start or stop local capture; null is ignored.
        routerViewModel.notifyLocalVideoChanged.observe(this) {
            if (it != null) {
                if (it) startLocalVideo() else stopLocalVideo()
            }
        }

    }

    /**
     * Requests the room's default mix template only when the current user is the given presenter;
     * that same id is passed as both id arguments.
     */
    private fun requestMixTemplateWhenPresenter(presenterId: String?) {
        routerViewModel.liveRoom.apply {
            if (currentUser.userId == presenterId) {
                speakQueueVM.requestMixTemplate(presenterId, presenterId, currentUser as LPUserModel, partnerConfig.liveDefaultMixTemplate)
            }
        }
    }

    /**
     * Applies a camera or microphone command aimed at the current user and ignores commands for
     * anyone else. The flags are set before startLocalVideo because onPermissionResult combines
     * them with the granted permissions. For example, video off and audio on detaches the
     * recorder's video, starts local capture and sets speakStatus to 2, while both off stops it
     * and sets 0.
     */
    private fun onMediaControlSpeakStatus(controlModel: IMediaControlModel) {
        if (controlModel.user.userId == routerViewModel.liveRoom.currentUser.userId) {
            routerViewModel.run {
                isVideoOn = controlModel.isVideoOn
                isAudioOn = controlModel.isAudioOn
                if (!controlModel.isAudioOn && !controlModel.isVideoOn) {
                    stopLocalVideo()
                    speakStatus.value = 0
                } else {
                    val recorder = liveRoom.recorder
                    if (!isVideoOn) {
                        recorder.detachVideo()
                    }
                    if (!isAudioOn) {
                        recorder.detachAudio()
                    }
                    startLocalVideo()
                    speakStatus.value = 2
                }
                // Notified in both branches so that observers of the camera and microphone state
                // refresh.
                settingCameraAndMicStatus.value = Unit
            }

        } else {
            return
        }
    }

    /**
     * In mix mode notifyRemoteVideo shows only a model whose mediaId is "-1" and whose video is
     * on.
     */
    private fun notifyMixedStreamVideo() {
        val mixedStreamingModel = routerViewModel.liveRoom.speakQueueVM.mixedStreamingModel
        notifyRemoteVideo(mixedStreamingModel)
    }

    /**
     * A result for the current user sets the message and speakStatus (2 when agreed, 0 when
     * refused); updateTeacherSpeakButton is notified for any user's result.
     */
    private fun onSpeakApplyResult(result: IMediaControlModel) {
        if (result.user.userId == routerViewModel.liveRoom.currentUser.userId) {
            if (result.isApplyAgreed) {
                routerViewModel.speakMessage.value = contextReference.getString(R.string.bjy_show_speak_apply_speaking)
                routerViewModel.speakStatus.value = 2
                startLocalVideo()
            } else {
                routerViewModel.speakMessage.value = contextReference.getString(R.string.bjy_show_speak_apply_refuse)
                routerViewModel.speakStatus.value = 0
            }
        }
        routerViewModel.updateTeacherSpeakButton.value = Unit

    }

    /**
     * Guards against subscribing to presenter changes more than once.
     */
    private var presenterChangeObserved = false

    private fun observePresenterChange() {
        if (presenterChangeObserved) return
        presenterChangeObserved = true
        routerViewModel.liveRoom.run {
            // throttleLast passes on only the last presenter id of each 500 ms window, so a burst
            // of changes leads to one relayout.
            speakQueueVM.observableOfPresenterChange
                    .throttleLast(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { requestMixTemplateWhenPresenter(it) }
                    .`as`(AutoDispose.autoDisposable<String?>(AndroidLifecycleScopeProvider.from(this@LiveShowVideoFragment, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(Consumer<String?> { presenterId ->
                        videoList.iterator().let {
                            // Removes through the iterator to avoid
                            // ConcurrentModificationException; every pane whose isKeepAlive is
                            // false leaves the list.
                            while (it.hasNext()) {
                                if (!it.next().isKeepAlive) {
                                    it.remove()
                                }
                            }
                        }
                        // If the current user becomes presenter while publishing nothing, both
                        // flags are turned on and local capture starts, and the permission
                        // callback lays the panel out. In every other case the panel is laid out
                        // at once.
                        if (currentUser.userId == presenterId && !routerViewModel.isVideoOn && !routerViewModel.isAudioOn) {
                            routerViewModel.isVideoOn = true
                            routerViewModel.isAudioOn = true
                            startLocalVideo()
                            routerViewModel.settingCameraAndMicStatus.value = Unit
                        } else {
                            layoutVideoView()
                        }
                    }
                    )

        }
    }

    /**
     * Returns the first pane flagged as local, or null.
     */
    private fun getLocalVideo(): VideoContainer? {
        videoList.forEach {
            if (it.isLocalVideo) {
                return it
            }
        }
        return null
    }

    /**
     * Returns when the fragment has no context. It adds an empty local pane before permissions are
     * asked, then chains the bluetooth check, the camera request and the microphone request into
     * one (camera, audio) pair.
     */
    private fun startLocalVideo() {
        val context = context ?: return
        if (routerViewModel.liveRoom.isClassStarted) {
            if (getLocalVideo() == null) {
                videoList.add(VideoContainer(contextReference, routerViewModel))
            }
            getBluetoothObservable(activity, routerViewModel.liveRoom.roomInfo.webRTCType)
                    .flatMap { getPermission(it!!, context) }
                    .flatMap { requestAudio(it!!) }
                    .`as`(AutoDispose.autoDisposable<Pair<Boolean, Boolean>>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(Consumer<Pair<Boolean, Boolean>> {
                        onPermissionResult(it!!)
                    }
                    )
        }
    }

    /**
     * The microphone is asked for whatever the camera result was, and both answers are paired.
     */
    private fun requestAudio(cameraPermitted: Boolean): ObservableSource<Pair<Boolean, Boolean>> {
        val audioPermission = AppPermissions.newPermissions(activity)
                .request(PermissionTipBuilderFactory.createPermissionTipsView(context, Manifest.permission.RECORD_AUDIO), Manifest.permission.RECORD_AUDIO)

        return audioPermission.flatMap {
            Observable.just(Pair(cameraPermitted, it))
        }

    }

    /**
     * The Boolean passed in is not used; only its emission starts the camera request.
     */
    private fun getPermission(it: Boolean, context: Context): Observable<Boolean> {
        return AppPermissions.newPermissions(activity)
                .request(PermissionTipBuilderFactory.createPermissionTipsView(context, Manifest.permission.CAMERA), Manifest.permission.CAMERA)
    }

    /**
     * Matches on the user id of each pane's media model, so a pane without a model or user never
     * matches.
     */
    private fun findVideoContainer(userId: String): VideoContainer? {
        if (videoList.isEmpty()) {
            return null
        }
        videoList.forEach {
            if (userId == it.mediaModel?.user?.userId) {
                return it
            }
        }
        return null
    }

    /**
     * Decides whether a user's pane is shown. In mix mode only a "-1" media with video on is
     * shown. Otherwise the pane is shown if audio, video or keep-alive is on or the user is
     * presenter. For example, a non-presenter with everything off keeps no pane: an existing pane
     * gets the model and is then removed.
     */
    private fun notifyRemoteVideo(mediaModel: IMediaModel) {
        val isNeedDisplay: Boolean
        isNeedDisplay = if (routerViewModel.liveRoom.speakQueueVM.isMixModeOn) {
            "-1" == mediaModel.mediaId && mediaModel.isVideoOn
        } else {
            mediaModel.isAudioOn || mediaModel.isVideoOn || mediaModel.isKeepAlive || routerViewModel.liveRoom.speakQueueVM.isPresenterUser(mediaModel.user)
        }

        val container = findVideoContainer(mediaModel.user.userId)
        if (container == null) {
            if (isNeedDisplay) {
                val view = VideoContainer(contextReference, routerViewModel)
                view.setMediaModelAndPlay(mediaModel)
                videoList.add(view)
            } else {
                // With no pane, a mixed "-1" stream is closed and, if its audio is on, played as
                // audio only.
                if (routerViewModel.liveRoom.speakQueueVM.isMixModeOn && "-1" == mediaModel.mediaId) {
                    routerViewModel.liveRoom.player.run {
                        playAVClose(mediaModel.mediaId)
                        if (mediaModel.isAudioOn) {
                            playAudio(mediaModel.mediaId)
                        }
                    }

                }
            }
        } else {
            // The pane gets the latest model before it may be removed, so its playback matches the
            // new state.
            container.setMediaModelAndPlay(mediaModel)
            if (!isNeedDisplay) {
                videoList.remove(container)
            }
        }
        layoutVideoView()
        routerViewModel.updateTeacherSpeakButton.value = Unit
    }

    /**
     * If both permissions are denied, a toast is shown and nothing starts. Otherwise each channel
     * starts only if it is both granted and wanted; for example, camera granted, microphone denied
     * and both flags on gives startLocalAVideo(true, false).
     */
    private fun onPermissionResult(result: Pair<Boolean, Boolean>) {
        val (cameraPermitted, audioPermitted) = result
        if (!cameraPermitted && !audioPermitted) {
            showToastMessage(context?.resources?.getString(com.baijiayun.liveuibase.R.string.live_no_camera_mic_permission))
        } else {
            getLocalVideo()?.startLocalAVideo(cameraPermitted && routerViewModel.isVideoOn, audioPermitted && routerViewModel.isAudioOn)
            layoutVideoView()
        }

    }

    private fun stopLocalVideo() {
        // speakStatus is reset even if no local pane exists; relayout happens only when one is
        // removed.
        routerViewModel.speakStatus.value = 0
        getLocalVideo()?.run {
            stopLocalAVideo()
            videoList.remove(this)
            layoutVideoView()
        }
    }

    /**
     * Orders the panes as presenter, teacher, local, then the rest in their earlier order. Trace
     * with teacher T, local L and a distinct presenter P: [T,…], then [T,L,…], then [P,T,L,…]. If
     * L is the presenter it goes to the front: [L,T,…].
     */
    private fun sortVideoView() {
        var localVideo: VideoContainer? = null
        var teacherVideo: VideoContainer? = null
        var presenterView: VideoContainer? = null
        val iterator = videoList.iterator()
        while (iterator.hasNext()) {
            val container = iterator.next()
            if (container.isLocalVideo) {
                localVideo = container
            } else {
                // Both sides fall back to an empty string, so with no teacher user a pane whose
                // user id is null also matches.
                if (routerViewModel.liveRoom.teacherUser?.userId ?: "" == container.mediaModel?.user?.userId ?: "") {
                    teacherVideo = container
                }
            }
            // The local pane counts as presenter only when the presenter is the current user.
            routerViewModel.liveRoom.presenterUser?.run {
                if (container.isLocalVideo) {
                    if (this.userId == routerViewModel.liveRoom.currentUser.userId) {
                        presenterView = container
                    }
                } else if (container.mediaModel?.user?.userId == this.userId) {
                    presenterView = container
                }
            }
        }
        teacherVideo?.run {
            videoList.remove(teacherVideo)
            videoList.add(0, teacherVideo!!)
        }

        localVideo.run {
            if (this != null) {
                videoList.remove(localVideo)
                if (teacherVideo == null || localVideo == presenterView) {
                    videoList.add(0, localVideo!!)
                } else {
                    videoList.add(1, localVideo!!)
                }
            }
        }

        presenterView.run {
            if (this != null && presenterView != localVideo && presenterView != teacherVideo) {
                videoList.remove(presenterView)
                videoList.add(0, presenterView!!)
            }
        }
    }

    /**
     * Sorts the list, clears the layer and re-adds every view in list order. An empty list only
     * sets liveShowNoVideoLivedata to true; user names are shown only when there are two or more
     * panes.
     */
    private fun layoutVideoView() {
        sortVideoView()
        mBinding.videoLayer.removeAllViews()
        if (videoList.isEmpty()) {
            routerViewModel.liveShowNoVideoLivedata.value = (true)
            return
        } else {
            routerViewModel.liveShowNoVideoLivedata.value = (false)
        }
        videoList.forEachIndexed { index, videoContainer ->
            mBinding.videoLayer.addView(videoContainer, index)
            videoList[index].showUserName(videoList.size >= 2)
        }
    }

    override fun onPause() {
        super.onPause()
        // Records whether the local camera was attached before it is stopped; the pane stays in
        // videoList.
        shouldAttachVideoOnResume = getLocalVideo()?.isVideoAttached == true
        getLocalVideo()?.stopLocalAVideo()
    }

    private var shouldAttachVideoOnResume = false
    /**
     * Restarts capture only if video was attached at pause; startLocalVideo still needs a started
     * class. The flag is cleared either way.
     */
    override fun onResume() {
        super.onResume()
        if (shouldAttachVideoOnResume) {
            startLocalVideo()
        }
        shouldAttachVideoOnResume = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater, not the inflater passed in, and without
        // a parent.
        mBinding = BjyShowMainVideoBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the forever observer so it does not outlive this view.
        routerViewModel.actionNavigateToMain.removeObserver(navigateToMainObserver)
    }

    companion object {

        /**
         * Takes no arguments; the fragment reads all its state from routerViewModel.
         */
        fun newInstance(): LiveShowVideoFragment {
            return LiveShowVideoFragment()
        }
    }
}
