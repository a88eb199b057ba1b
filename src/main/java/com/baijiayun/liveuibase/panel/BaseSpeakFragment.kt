/*
 * Keeps a list of local and remote media items in a container view that a subclass supplies, and
 * updates it from events posted on routerViewModel. Once actionNavigateToMain posts true,
 * initSuccess registers the observers. Media changes then go to ItemPositionHelper, which returns
 * lists of ItemAction that takeItemActions applies by adding, removing or maximizing Switchables.
 * After each add or remove, speakListCount is rewritten from container.childCount. Observers added
 * with observeForever are removed in onDestroyView, and those bound with observe(this) follow the
 * fragment lifecycle.
 */
package com.baijiayun.liveuibase.panel

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.kt.getEncodePhoneNumber
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.speaklist.ItemPositionHelper
import com.baijiayun.liveuibase.speaklist.PlaceholderItem
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableStatus
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.speaklist.item.LocalItem
import com.baijiayun.liveuibase.speaklist.item.RemoteItem
import com.baijiayun.liveuibase.utils.enableVideoPreviewBeforeClass
import com.baijiayun.liveuibase.utils.isInDiscussMode
import com.baijiayun.liveuibase.utils.isLiveEETemplate2NotLiveWall
import com.baijiayun.liveuibase.utils.removeSwitchableFromParent
import com.baijiayun.liveuibase.viewmodel.SpeakViewModel

/**
 * Subclasses provide the container through getSpeakContainer and may override the layout params,
 * the external-media switch, keep-alive and the add, remove and notify hooks.
 */
abstract class BaseSpeakFragment : BasePadFragment() {
    val TAG = "LPSpeakQueueViewModel"

    /**
     * The factory passes routerViewModel into SpeakViewModel, and subscribe is called only from
     * navigateToMainObserver, after initSuccess.
     */
    private val speakViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { SpeakViewModel(routerViewModel) }).get(SpeakViewModel::class.java)
    }
    /**
     * Lookups by identity or user number go through this helper, and it also decides where items
     * go; the fragment only carries out the actions it returns.
     */
    val positionHelper by lazy {
        ItemPositionHelper()
    }
    private val liveRoom: LiveRoom by lazy {
        routerViewModel.liveRoom
    }
    /**
     * On kick-out, pending video, audio and combined permission requests are cancelled and every
     * speak item that is a LifecycleObserver is detached from the fragment lifecycle; the items
     * and their views stay in place.
     */
    private val kickOutObserver by lazy {
        Observer<Unit> { value ->
            value?.also {
                cancelPendingVideoPermission()
                cancelPendingAudioPermission()
                cancelPendingAVideoPermission()
                positionHelper.getSpeakItems().forEach {
                    if (it is LifecycleObserver) lifecycle.removeObserver(it)
                }
            }
        }
    }
    /**
     * Only a LocalItem registered under the current user's id is reset; a missing item or an item
     * of another type is ignored.
     */
    private val screenShareEndBackstageObserver by lazy {
        Observer<Unit> { value ->
            value?.also {
                positionHelper.getSpeakItemByIdentity(liveRoom.currentUser.userId)?.also {
                    if (it is LocalItem) {
                        it.resetOnStopState()
                    }
                }
            }
        }
    }
    /**
     * Only a true value starts the list: initSuccess registers the item observers first, then
     * speakViewModel subscribes; null or false do nothing.
     */
    private val navigateToMainObserver by lazy {
        Observer<Boolean> { canGotoClass ->
            if (canGotoClass == true) {
                initSuccess()
                speakViewModel.subscribe()
            }
        }
    }
    /**
     * Forwards every remote media update, null included; notifyRemotePlayableChange ignores null.
     */
    private val remotePlayableObserver by lazy {
        Observer<IMediaModel> { remotePlayable ->
            notifyRemotePlayableChange(remotePlayable)
        }
    }
    private val presenterChangeObserver by lazy {
        Observer<Pair<String, IMediaModel>> { presenter ->
            notifyPresenterChange(presenter)
        }
    }
    private val classEndObserver by lazy {
        Observer<Unit> {
            showClassEnd()
        }
    }
    /**
     * Resolved on first use, so getSpeakContainer must return the view before the first item is
     * added or counted; later calls reuse that same view.
     */
    private val container by lazy {
        getSpeakContainer()
    }
    /**
     * Returns an item to the list: it is detached from its current parent first, then re-added at
     * the slot the helper gives. A LocalItem comes back only while the recorder has video
     * attached. A RemoteItem comes back only if it has audio, video, keep-alive or presenter
     * video. Any other Switchable is always re-added; an item that fails its check stays detached.
     */
    private val switch2SpeakObserver by lazy {
        Observer<Switchable> { switchable ->
            if (switchable != null && context != null) {
                LPLogger.d(TAG, "switch2SpeakObserver:${switchable.identity},type:${switchable.switchableType}")
                switchable.removeSwitchableFromParent()
                val itemSwitchBackPosition = positionHelper.getItemSwitchBackPosition(switchable)
                when (switchable) {
                    is LocalItem -> if (routerViewModel.liveRoom.recorder.isVideoAttached) {
                        addSwitchable(switchable, itemSwitchBackPosition)
                    }

                    is RemoteItem -> if (switchable.hasAudio() || switchable.hasVideo() || switchable.isKeepAlive || switchable.isPresenterVideo) {
                        addSwitchable(switchable, itemSwitchBackPosition)
                    }

                    else -> addSwitchable(switchable, itemSwitchBackPosition)
                }
            }
        }
    }
    /**
     * A start seen by a teacher or assistant saves the recorder's (video, audio) attach state,
     * cancels pending permissions and turns the local item's video and audio off. Any other value
     * restores the saved pair once, then clears it. Example: the teacher has video on and audio
     * off, so (true, false) is saved and later replayed into notifyLocalPlayableChange.
     */
    private val broadcastStatusObserver by lazy {
        Observer<Boolean> { isStart ->
            if (isStart && routerViewModel.liveRoom.isTeacherOrAssistant) {
                beforeAVStatus = Pair(
                        routerViewModel.liveRoom.recorder.isVideoAttached,
                        routerViewModel.liveRoom.recorder.isAudioAttached
                )
                cancelPendingVideoPermission()
                cancelPendingAudioPermission()
                cancelPendingAVideoPermission()
                notifyLocalPlayableChange(false, false)
            } else {
                beforeAVStatus?.also {
                    notifyLocalPlayableChange(it.first, it.second)
                    beforeAVStatus = null
                }
            }
        }
    }
    /**
     * The posted list itself is not read; followReadStart runs only if the router reports follow
     * reading at that moment.
     */
    private val followReadStartObserver by lazy {
        Observer<List<String>> {
            if (routerViewModel.isFollowReading()) {
                followReadStart()
            }
        }
    }
    /**
     * A false value cancels any pending video permission request before detaching local video;
     * null is ignored.
     */
    private val actionAttachLocalVideoObserver by lazy {
        Observer<Boolean> { attach ->
            attach?.also { shouldAttach ->
                if (shouldAttach) {
                    attachLocalVideo()
                } else {
                    cancelPendingVideoPermission()
                    detachLocalVideo()
                }
            }
        }
    }
    /**
     * Same pattern as the video observer, using the combined attach, cancel and detach calls.
     */
    private val actionAttachLocalAVideoObserver by lazy {
        Observer<Boolean> { attach ->
            attach?.also { shouldAttach ->
                if (shouldAttach) {
                    attachLocalAVideo()
                } else {
                    cancelPendingAVideoPermission()
                    detachLocalAVideo()
                }
            }
        }
    }
    /**
     * The pair is (video, audio), and both flags are passed on explicitly, so the local item
     * refreshes with exactly these values.
     */
    private val notifyLocalPlayableChangedObserver by lazy {
        Observer<Pair<Boolean, Boolean>> { value ->
            value?.also {
                notifyLocalPlayableChange(
                    it.first,
                    it.second
                )
            }
        }
    }
    /**
     * Null is ignored; true or false goes to the audio-only path, which attaches or detaches audio
     * on the recorder.
     */
    private val notifyLocalPlayableAudioChangedObserver by lazy {
        Observer<Boolean> { value ->
            value?.also {
                notifyLocalPlayableAudioChange(it)
            }
        }
    }
    /**
     * Only the video flag is passed, so notifyLocalPlayableChange falls back to
     * recorder.isAudioAttached and calls refreshPlayable() without arguments.
     */
    private val notifyLocalVideoChangedObserver by lazy {
        Observer<Boolean> { attach ->
            attach?.also {
                notifyLocalPlayableChange(it)
            }
        }
    }
    /**
     * Unlike the video case, detaching audio calls the recorder directly rather than going through
     * an overridable hook.
     */
    private val actionAttachLocalAudioObserver by lazy {
        Observer<Boolean> { attach ->
            attach?.also { shouldAttach ->
                if (shouldAttach) {
                    attachLocalAudio()
                } else {
                    cancelPendingAudioPermission()
                    routerViewModel.liveRoom.recorder.detachAudio()
                }
            }
        }
    }
    /**
     * The first flag picks the video path or the audio-only path. The callback then posts the same
     * pair to notifyLocalPlayableChanged, which notifyLocalPlayableChangedObserver turns into a
     * local item refresh.
     */
    private val actionAttachLocalVideoAndAudioObserver by lazy {
        Observer<Pair<Boolean, Boolean>> { pair ->
            pair?.also { status ->
                if (status.first)
                    attachLocalVideo { routerViewModel.notifyLocalPlayableChanged.value = status }
                else
                    attachLocalAudio { routerViewModel.notifyLocalPlayableChanged.value = status }
            }
        }
    }

    /**
     * Holds the (video, audio) attach state saved when a broadcast starts; null means nothing is
     * waiting to be restored.
     */
    internal var beforeAVStatus: Pair<Boolean, Boolean>? = null

    abstract fun getSpeakContainer(): ViewGroup

    /**
     * Every view added through addView gets a fresh instance of these params; the default wraps
     * content in both directions.
     */
    open fun getSpeakLayoutParams(): ViewGroup.LayoutParams {
        return ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Returning false sends a double-camera teacher's external media down the normal speak list
     * path instead of handleExtMedia.
     */
    open fun supportExtMedia(): Boolean {
        return true
    }

    override fun init(view: View) {
        // The count starts at zero before any item exists; initSuccess runs later.
        routerViewModel.speakListCount.value = 0
    }

    /**
     * Observers registered here with observeForever must have a matching removeObserver in
     * onDestroyView; the four registered with observe(this) are cleared by the lifecycle.
     */
    open fun initSuccess() {
        // The helper gets its router listener before any of the observers below can deliver an
        // item.
        positionHelper.setRouterListener(routerViewModel)
        routerViewModel.notifyRemotePlayableChanged.observeForever(remotePlayableObserver)
        routerViewModel.notifyPresenterChange.observeForever(presenterChangeObserver)
        routerViewModel.actionAttachLocalVideo.observeForever(actionAttachLocalVideoObserver)
        routerViewModel.actionAttachLocalAVideo.observeForever(actionAttachLocalAVideoObserver)
        routerViewModel.notifyLocalPlayableChanged.observeForever(notifyLocalPlayableChangedObserver)
        routerViewModel.notifyLocalPlayableAudioChanged.observeForever(notifyLocalPlayableAudioChangedObserver)
        routerViewModel.notifyLocalVideoChanged.observeForever(notifyLocalVideoChangedObserver)
        routerViewModel.actionAttachLocalAudio.observeForever(actionAttachLocalAudioObserver)
        routerViewModel.actionAttachLocalVideoAndAudio.observeForever(actionAttachLocalVideoAndAudioObserver)
        routerViewModel.switch2SpeakList.observeForever(switch2SpeakObserver)
        routerViewModel.switch2MaxScreen.observe(this) { switchable ->
            switchable?.let {
                // The count follows the container whatever went to max screen, a speak item too.
                routerViewModel.speakListCount.value = container.childCount
            }
        }
        routerViewModel.notifyCloseRemoteVideo.observe(this) {
            it?.let { item ->
                closeRemoteVideo(item)
            }
        }
        // A cached award model only updates the counts on items already listed, one per
        // recordAward entry, and shows no popup. A live award whose target number is "-1" is
        // skipped.
        routerViewModel.notifyAward.observe(this) { awardModel ->
            if (awardModel != null) {
                if (awardModel.isFromCache && awardModel.value.recordAward != null) {
                    awardModel.value.recordAward.forEach {
                        val item = positionHelper.getPlayableItemByUserNumber(it.key)
                        item?.notifyAwardChange(it.value.count)
                    }
                } else if (awardModel.value.to != "-1") {
                    val item = positionHelper.getPlayableItemByUserNumber(awardModel.value.to)
                    val awardUserInfo = awardModel.value.recordAward?.get(awardModel.value.to)
                    // When the target has no listed item, the user is looked up by number. If none
                    // is found and the viewer is a teacher or assistant, nothing is shown.
                    // Otherwise `&&` binds tighter than `||`, so the popup needs a same-group user
                    // or group-only publishing turned off. It also needs enableShowOthersAward or
                    // the viewer being the target. The name comes from the user, then the record,
                    // then falls back to "".
                    if (item == null) {
                        val userModel = getUser(awardModel.value.to)
                        if ((userModel == null && routerViewModel.liveRoom.isTeacherOrAssistant).not()) {
                            if (userModel != null && userModel.group == routerViewModel.liveRoom.currentUser.group || routerViewModel.liveRoom.onlineUserVM.enableMyGroupUsersPublish().not()) {
                                if (routerViewModel.liveRoom.partnerConfig.enableShowOthersAward || awardModel.value.to == routerViewModel.liveRoom.currentUser.number) {
                                    val userId = userModel?.name ?: (awardUserInfo?.name ?: "")
                                    routerViewModel.action2Award.value = Pair(userId.getEncodePhoneNumber(), awardModel)
                                }
                            }
                        }
                    } else {
                        // The listed item shows the recorded count, or 0 when the record has no
                        // entry for the target, before the same group and visibility checks decide
                        // whether to show the popup.
                        item.notifyAwardChange(
                                awardUserInfo?.count ?: 0
                        )
                        val user = item.user
                        if (user != null && user.group == routerViewModel.liveRoom.currentUser.group || routerViewModel.liveRoom.onlineUserVM.enableMyGroupUsersPublish().not()) {
                            if (routerViewModel.liveRoom.partnerConfig.enableShowOthersAward || awardModel.value.to == routerViewModel.liveRoom.currentUser.number) {
                                routerViewModel.action2Award.value = Pair(item.user.name.getEncodePhoneNumber(), awardModel)
                            }
                        }
                    }
                }
            }
        }
        // Nothing happens unless mix mode is on and the mixed item exists as a RemoteItem; a null
        // name leaves its label unchanged.
        routerViewModel.notifyMixModePresenterChange.observe(this) { userModel ->
            if (userModel != null && routerViewModel.liveRoom.speakQueueVM.isMixModeOn) {
                // in mix mode the mixed stream item has the identity "-1"
                (positionHelper.getSpeakItemByIdentity("-1") as? RemoteItem)?.let { item ->
                    if (userModel.name != null) {
                        item.refreshUserName(userModel.name, userModel.type)
                    }
                }
            }
        }
        routerViewModel.classEnd.observeForever(classEndObserver)
        routerViewModel.kickOut.observeForever(kickOutObserver)
        routerViewModel.screenShareEndBackstage.observeForever(screenShareEndBackstageObserver)
        routerViewModel.broadcastStatus.observeForever(broadcastStatusObserver)
        routerViewModel.notifyFollowReadStart.observeForever(followReadStartObserver)
    }

    /**
     * This is the only registration made before initSuccess, so actionNavigateToMain is the entry
     * point for everything else.
     */
    override fun observeActions() {
        super.observeActions()
        routerViewModel.actionNavigateToMain.observeForever(navigateToMainObserver)
    }

    /**
     * Removes every observeForever registration, both those made here and those made in
     * initSuccess, then empties the fragment's root view; positionHelper keeps its items.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        routerViewModel.kickOut.removeObserver(kickOutObserver)
        routerViewModel.actionNavigateToMain.removeObserver(navigateToMainObserver)
        routerViewModel.notifyRemotePlayableChanged.removeObserver(remotePlayableObserver)
        routerViewModel.notifyPresenterChange.removeObserver(presenterChangeObserver)
        routerViewModel.classEnd.removeObserver(classEndObserver)
        routerViewModel.switch2SpeakList.removeObserver(switch2SpeakObserver)
        routerViewModel.screenShareEndBackstage.removeObserver(screenShareEndBackstageObserver)
        routerViewModel.broadcastStatus.removeObserver(broadcastStatusObserver)
        routerViewModel.notifyFollowReadStart.removeObserver(followReadStartObserver)
        routerViewModel.actionAttachLocalVideo.removeObserver(actionAttachLocalVideoObserver)
        routerViewModel.actionAttachLocalAVideo.removeObserver(actionAttachLocalAVideoObserver)
        routerViewModel.notifyLocalPlayableChanged.removeObserver(notifyLocalPlayableChangedObserver)
        routerViewModel.notifyLocalPlayableAudioChanged.removeObserver(notifyLocalPlayableAudioChangedObserver)
        routerViewModel.notifyLocalVideoChanged.removeObserver(notifyLocalVideoChangedObserver)
        routerViewModel.actionAttachLocalAudio.removeObserver(actionAttachLocalAudioObserver)
        routerViewModel.actionAttachLocalVideoAndAudio.removeObserver(actionAttachLocalVideoAndAudioObserver)
        (view as ViewGroup).removeAllViews()
    }

    /**
     * If an external camera item exists, PPT is closed through closePPTbyExtCamera unless it is
     * already closed by the camera. Both flags are then reset, PPT syncs with the item, the item
     * is detached and, if remote, stops streaming. extCameraData keeps its value.
     */
    private fun closeExtMedia() {
        val switchable = routerViewModel.extCameraData.value?.second
        if (switchable != null) {
            val ppt = routerViewModel.ppt
            if (ppt.closeByExtCamera.not()) {
                ppt.closePPTbyExtCamera()
            }
            ppt.isClosingByExtCamera = false
            ppt.closeByExtCamera = false
            ppt.syncPPTExtCamera(switchable)
            switchable.removeSwitchableFromParent()
            if (switchable is RemoteItem) {
                switchable.stopStreaming()
            }
        }
    }

    /**
     * The identity starts as the user id. Warm-up video is dropped when video preview before class
     * is enabled, and mixed streams skip the external and audio-only handling. Example: teacher
     * "u1" sends ExtCamera in a DOUBLE_CAMERA room with enableShowPPTWithAssistCameraOn false and
     * supportExtMedia() true, so the identity becomes "u1_1" and the update goes to
     * handleExtMedia.
     */
    open fun notifyRemotePlayableChange(mediaModel: IMediaModel?) {
        mediaModel?.let {
            var identity =
                it.user.userId

            val liveRoom = routerViewModel.liveRoom
            if (it.isWarmingUpVideo && routerViewModel.enableVideoPreviewBeforeClass()) {
                return
            }
            if (!it.isMixedStream) {
                val isExtMedia =
                    it.mediaSourceType == LPConstants.MediaSourceType.ExtCamera || it.mediaSourceType == LPConstants.MediaSourceType.ExtScreenShare || it.mediaSourceType == LPConstants.MediaSourceType.ExtMedia
                if (isExtMedia) {
                    // a user's external media is kept under a separate identity
                    identity = mediaModel.user.userId + "_1"
                }
                val supportExtMedia =
                    liveRoom.templateType == LPConstants.TemplateType.DOUBLE_CAMERA && (liveRoom.partnerConfig.enableShowPPTWithAssistCameraOn.not()) && it.user.type == LPConstants.LPUserType.Teacher
                val isExtAssistCamera = this.supportExtMedia() && supportExtMedia && isExtMedia
                // Audio-only handling applies only to Media or ExtMedia sources with video off.
                // With audio on, any listed item for this identity with the same source type is
                // removed, the audio is played and its mediaId remembered. For the external assist
                // camera, removal happens only while PPT is being closed. The method then returns,
                // so no item stays on the list.
                if (!it.isVideoOn && (it.mediaSourceType == LPConstants.MediaSourceType.ExtMedia || it.mediaSourceType == LPConstants.MediaSourceType.Media)) {
                    if (it.isAudioOn) {
                        if (isExtAssistCamera) {
                            val extMedia = routerViewModel.extCameraData.value?.second
                            val removePlayableItem = extMedia is RemoteItem && extMedia.identity == identity && extMedia.mediaSourceType == it.mediaSourceType

                            val closingByExtCamera = routerViewModel.ppt.isClosingByExtCamera
                            if (removePlayableItem && closingByExtCamera) {
                                handleExtMedia(it, shouldAddItem = false)
                            }
                        } else {
                            val removePlayableItem =
                                positionHelper.getSpeakItemByIdentity(identity) as? RemoteItem
                            if (removePlayableItem != null && removePlayableItem.identity == identity && removePlayableItem.mediaSourceType == it.mediaSourceType) {
                                takeItemActions(
                                    positionHelper.removeSpeakItem(removePlayableItem)
                                )
                            }
                        }
                        liveRoom.player.playAudio(it.mediaId)
                        audioMediaId = it.mediaId
                        return
                    } else if (it.mediaId == audioMediaId) {
                        liveRoom.player.playAVClose(it.mediaId)
                    }
                }

                if (isExtAssistCamera) {
                    handleExtMedia(it)
                    return
                }
            }
            // An unlisted identity gets a new RemoteItem; if the live room is not initialized yet,
            // none is created and nothing happens.
            val item = positionHelper.getSpeakItemByIdentity(identity)
            LPLogger.d(TAG, "remotePlayable identity=$identity, item is null, ${item == null}, ${it.user.name}--${it.mediaId}--${it.isVideoOn}--${it.isAudioOn}")
            val remoteItem = (item ?: createRemotePlayableItem(it)) as RemoteItem?
            remoteItem?.let { playableItem ->
                playableItem.mediaModel = it
                playableItem.refreshPlayable()
                // A video the user closed blocks the helper from repositioning the item, unless
                // the item has neither audio nor video, so removal still goes through.
                val remove = playableItem.hasAudio().not() && playableItem.hasVideo().not()
                if (playableItem.isVideoClosedByUser.not() || remove)
                    takeItemActions(positionHelper.processItemActions(playableItem), true)
            }
        }
    }

    /**
     * The mediaId last played audio-only; empty until the first such stream.
     */
    private var audioMediaId = ""

    /**
     * The current external camera item is reused when extCameraData belongs to the same user.
     * Otherwise the previous one is detached and a new RemoteItem at MaxScreen replaces it in
     * extCameraData. Video on, with PPT not yet closed by the camera, re-enables the item's video,
     * marks PPT as closing, syncs and closes PPT. Video off restores PPT and detaches the item.
     */
    private fun handleExtMedia(mediaModel: IMediaModel, shouldAddItem: Boolean = true) {
        val ppt = routerViewModel.ppt
        mediaModel.let {
            val extCamera = if (it.user.userId == routerViewModel.extCameraData.value?.first) {
                routerViewModel.extCameraData.value?.second
            } else {
                routerViewModel.extCameraData.value?.second?.removeSwitchableFromParent()
                (createRemotePlayableItem(it) as RemoteItem).also { item ->
                    item.switchableStatus = SwitchableStatus.MaxScreen
                    routerViewModel.extCameraData.value = Pair(it.user.userId, item)
                }
            }
            (extCamera as RemoteItem).also { item ->
                if (it.isVideoOn) {
                    if (ppt.closeByExtCamera.not()) {
                        item.setVideoCloseByUser(false)
                        ppt.isClosingByExtCamera = true
                        item.syncPPTExtCamera(ppt)
                        ppt.closePPTbyExtCamera()
                    }
                } else {
                    if (ppt.closeByExtCamera.not()) ppt.closePPTbyExtCamera()
                    ppt.isClosingByExtCamera = false
                    ppt.closeByExtCamera = false
                    ppt.syncPPTExtCamera(extCamera)
                    extCamera.removeSwitchableFromParent()
                }
                // The audio-only path calls this with shouldAddItem false, so it adjusts PPT and
                // detachment without putting the new model on the item.
                if (shouldAddItem) {
                    item.mediaModel = it
                    item.refreshPlayable()
                }
            }
        }
    }

    /**
     * The helper decides which actions follow a user closing a remote video; they are applied in
     * the order it returns them.
     */
    private fun closeRemoteVideo(item: RemoteItem) {
        takeItemActions(positionHelper.processUserCloseAction(item))
    }

    /**
     * The local item is looked up by the current user id. A missing one is created only if video
     * or audio should stream or speakApplyStatusValue is 2. Example: (false, null) with recorder
     * audio attached creates the item, keeps video off, and refreshes it with no arguments, so it
     * reads its own state.
     */
    open fun notifyLocalPlayableChange(
        localShouldStreamVideo: Boolean,
        localShouldStreamAudio: Boolean? = null
    ) {
        var item = positionHelper.getSpeakItemByIdentity(routerViewModel.liveRoom.currentUser.userId)
        val shouldStreamAudio = localShouldStreamAudio ?: liveRoom.recorder.isAudioAttached
        if (item == null && (localShouldStreamVideo || shouldStreamAudio || routerViewModel.speakApplyStatusValue == 2)) {
            item = createLocalPlayableItem()
        }
        if (item != null && item is LocalItem) {
            item.shouldStreamVideo = localShouldStreamVideo
            if (localShouldStreamAudio == null) {
                item.refreshPlayable()
            } else {
                item.refreshPlayable(
                        localShouldStreamVideo,
                        localShouldStreamAudio
                )
            }
            takeItemActions(positionHelper.processItemActions(item))
        }
    }

    /**
     * True publishes before attaching audio, false only detaches it. The item is not refreshed
     * here; the helper is simply run again for it.
     */
    open fun notifyLocalPlayableAudioChange(
            localShouldStreamAudio: Boolean
    ) {
        var item = positionHelper.getSpeakItemByIdentity(routerViewModel.liveRoom.currentUser.userId)
        if (item == null && (localShouldStreamAudio || routerViewModel.speakApplyStatusValue == 2)) {
            item = createLocalPlayableItem()
        }
        if (item != null && item is LocalItem) {
            if (localShouldStreamAudio) {
                routerViewModel.liveRoom.recorder.publish()
                routerViewModel.liveRoom.recorder.attachAudio()
            } else
                routerViewModel.liveRoom.recorder.detachAudio()
            takeItemActions(positionHelper.processItemActions(item))
        }
    }

    /**
     * An empty presenter id clears the presenter slot and, if PPT is closed by an external camera
     * with a known owner and item, closes that media. Otherwise a listed item is reused. An
     * unlisted remote presenter gets a new RemoteItem built from pair.second. An unlisted local
     * presenter gets a LocalItem that is refreshed after its actions are computed and before they
     * are applied.
     */
    open fun notifyPresenterChange(
        presenter: Pair<String, IMediaModel>?
    ) {
        presenter?.let { pair ->
            val presenterId = pair.first
            val itemActions = if (TextUtils.isEmpty(presenterId)) {
                positionHelper.processPresenterChangeItemActions(null).also {
                    if (routerViewModel.ppt.closeByExtCamera
                        && routerViewModel.extCameraData.value?.second != null
                        && routerViewModel.extCameraData.value?.first?.isNotEmpty() == true
                    ) {
                        closeExtMedia()
                    }
                }
            } else {
                //远端演示
                positionHelper.getSpeakItemByIdentity(presenterId).run {
                    if (this == null && routerViewModel.liveRoom.currentUser.userId != presenterId) {
                        val remotePlayableItem = createRemotePlayableItem(pair.second)
                        positionHelper.processPresenterChangeItemActions(remotePlayableItem)
                    } else if (this == null && routerViewModel.liveRoom.currentUser.userId == presenterId) {//本地演示
                        val localPlayableItem = createLocalPlayableItem()
                        localPlayableItem?.let {
                            positionHelper.processUnActiveLocalPresenterItemActions(localPlayableItem).also {
                                localPlayableItem.refreshPlayable()
                            }
                        }
                    } else {
                        positionHelper.processPresenterChangeItemActions(this)
                    }
                }
            }
            // The result is null only when a local item could not be created; otherwise it is
            // applied as a main-presenter change.
            itemActions?.let {
                takeItemActions(it, true)
            }
        }
    }

    /**
     * The current user is matched by number directly; anyone else comes from the online user list,
     * and null means not found.
     */
    open fun getUser(userNumber: String): IUserModel? {
        return if (liveRoom.currentUser.number == userNumber) liveRoom.currentUser else liveRoom.onlineUserVM.getUserByNumber(userNumber)
    }

    /**
     * A null number or a user with no record both yield 0.
     */
    fun getAwardCount(userNumber: String?): Int {
        return (routerViewModel.awardRecord[userNumber])?.count ?: 0
    }

    /**
     * Actions are applied in list order. ADD detaches the item, then inserts it at
     * itemAction.value, which is the only action that receives isMainPresenterId. REMOVE and CLEAR
     * differ only in the flag passed to RemoteItem.onRemove. A null list does nothing.
     */
    open fun takeItemActions(list: List<ItemPositionHelper.ItemAction>?, isMainPresenterId: Boolean = false) {
        LPLogger.d(TAG, "takeItemActions:${list?.size}")
        list?.forEach { itemAction ->
            when (itemAction.action) {
                ItemPositionHelper.ActionType.ADD -> {
                    (itemAction.speakItem as Switchable).also {
                        it.removeSwitchableFromParent()
                        addSwitchable(it, itemAction.value, isMainPresenterId)
                    }
                }
                ItemPositionHelper.ActionType.REMOVE -> itemOnRemove(itemAction, false)
                ItemPositionHelper.ActionType.CLEAR -> itemOnRemove(itemAction, true)
                ItemPositionHelper.ActionType.FULLSCREEN -> {
                    (itemAction.speakItem as Switchable).switchToMaxScreen()
                }
                else -> {

                }
            }
        }
    }

    /**
     * The item's own cleanup runs first. The lifecycle observer is removed only when the helper no
     * longer lists the item, so an item still tracked keeps its callbacks. The view is then taken
     * down.
     */
    private fun itemOnRemove(itemAction: ItemPositionHelper.ItemAction, isClear: Boolean) {
        (itemAction.speakItem).also { speakItem ->
            if (speakItem is LocalItem) {
                speakItem.onRemove()
            } else if (speakItem is RemoteItem) {
                speakItem.onRemove(isClear)
            }
        }
        if (itemAction.speakItem is LifecycleObserver && positionHelper.getSpeakItems().contains(itemAction.speakItem).not()) {
            lifecycle.removeObserver(itemAction.speakItem as LifecycleObserver)
        }
        removeSwitchable((itemAction.speakItem) as Switchable)
    }

    /**
     * A MainItem outside discuss mode goes to the main video slot rather than the container, and
     * any placeholder there is removed. For a new presenter with auto-close enabled, local audio
     * and video are detached if the local user held the main slot. Under
     * isLiveEETemplate2NotLiveWall, an item that is already the main item goes into the container;
     * otherwise it takes over the main video with replaceVideoSync.
     */
    open fun addSwitchable(switchable: Switchable, position: Int = -1, isMainPresenterId: Boolean = false) {
        LPLogger.d(TAG, "add id:${switchable.identity}--type:${switchable.switchableType}")
        if (switchable.switchableType == SwitchableType.MainItem && routerViewModel.isInDiscussMode().not()) {
            routerViewModel.mainVideoItem?.takeIf { it.isPlaceholderItem() }?.also {
                (it as PlaceholderItem).onRemove()
            }
            if (isMainPresenterId && routerViewModel.liveRoom.partnerConfig.enableAutoCloseOldPresenterMedia) {
                if (TextUtils.equals(routerViewModel.mainVideoItem?.identity, routerViewModel.liveRoom.currentUser.userId)) {
                    cancelPendingAVideoPermission()
                    detachLocalAVideo()
                }
            }
            if (routerViewModel.isLiveEETemplate2NotLiveWall() && switchable == routerViewModel.mainVideoItem) {
                addView(switchable.view, position, switchable)
            } else {
                switchable.replaceVideoSync(routerViewModel.mainVideoItem)
                routerViewModel.mainVideoItem = switchable
            }
        } else {
            addView(switchable.view, position, switchable)
        }
        routerViewModel.speakListCount.value = container.childCount
    }

    /**
     * Remote items are dropped during follow reading, and every item is dropped in mix mode.
     * Position -1 appends. Any other position moves back one slot while PPT holds MainVideo or is
     * closed by the external camera, then is capped at childCount. Example: position 3 with PPT in
     * MainVideo and one child gives 2, then 1.
     */
    open fun addView(child: View, position: Int = -1, switchable: Switchable) {
        LPLogger.d(TAG, "addView speakContainer:${switchable.switchableType}---${switchable.switchableStatus}---${switchable.identity}")
        if (routerViewModel.isFollowReading() && switchable is RemoteItem) return

        if (routerViewModel.liveRoom.speakQueueVM.isMixModeOn) return
        if (position == -1) {
            container.addView(child, getSpeakLayoutParams())
        } else {
            var pos = position
            if (routerViewModel.ppt.pptStatus == SwitchableStatus.MainVideo || routerViewModel.ppt.closeByExtCamera) {
                pos -= 1
            }
            val toAddPosition = if (container.childCount < pos) container.childCount else pos
            container.addView(child, toAddPosition, getSpeakLayoutParams())
        }

    }

    /**
     * A view that is not in the container is detached from its parent and posted as
     * removeMainVideo for the main video area to handle; the count is refreshed either way.
     */
    open fun removeSwitchable(switchable: Switchable) {
        LPLogger.d(TAG, "remove id:${switchable.identity}")
        if (container.indexOfChild(switchable.view) == -1) {
            switchable.removeSwitchableFromParent()
            routerViewModel.removeMainVideo.value = switchable
        } else {
            container.removeView(switchable.view)
        }
        routerViewModel.speakListCount.value = container.childCount
    }

    /**
     * Copied onto every LocalItem when it is created; subclasses return true to keep it alive.
     */
    open fun forceKeepAlive(): Boolean = false

    /**
     * Returns null until the live room is initialized. A new item starts with the user's award
     * count and is registered with the lifecycle, but it is not added to the helper or the
     * container here.
     */
    open fun createLocalPlayableItem(): LocalItem? {
        LPLogger.d(TAG, "createLocalPlayableItem")
        if (routerViewModel.isLiveRoomInitialized()) {
            return LocalItem(this@BaseSpeakFragment.container, routerViewModel).also {
                it.notifyAwardChange(getAwardCount(liveRoom.currentUser.number))
                it.isForceKeepAlive = forceKeepAlive()
                lifecycle.addObserver(it)
            }
        }
        return null
    }

    /**
     * Same conditions as the local case, with the award count taken from the media owner's number.
     */
    private fun createRemotePlayableItem(mediaModel: IMediaModel): RemoteItem? {
        if (routerViewModel.isLiveRoomInitialized()) {
            return RemoteItem(this@BaseSpeakFragment.container, mediaModel,routerViewModel).also {
                it.notifyAwardChange(getAwardCount(mediaModel.user.number))
                lifecycle.addObserver(it)
            }
        }
        return null
    }

    /**
     * Clears both the helper and the container and resets the count to zero.
     */
    open fun showClassEnd(){
        positionHelper.removeAllItem()
        container.removeAllViews()
        routerViewModel.speakListCount.value = 0
    }

    /**
     * The helper keeps the presenter, but the container is still emptied completely and the count
     * set to zero.
     */
    open fun followReadStart() {
        positionHelper.removeAllItemExcludePresenter()
        container.removeAllViews()
        routerViewModel.speakListCount.value = 0
    }

}
