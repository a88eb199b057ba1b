/*
 * Shows the course slides in the pad layout and moves them between the max screen, main video,
 * speak list and full screen slots. It talks to a RouterViewModel shared through the hosting
 * FragmentActivity: each move detaches the view, sets a switch2* LiveData value for the layout to
 * act on, and records the slot in pptStatus. After closePPTbyExtCamera, moves and the reported
 * status are handed to the external camera item held in extCameraData. A laser layer and a text
 * editor layer sit above the slides and are re-added on top each time the slides attach; their
 * touches come in from outside through onLaserTouchEvent and onTextTouchEvent. start() must be
 * called to install the click, tap and double-tap handlers.
 */
package com.baijiayun.liveuibase.ppt

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPMotionEvent
import com.baijiayun.livecore.ppt.PPTView
import com.baijiayun.livecore.ppt.listener.SimplePPTStatusListener
import com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer
import com.baijiayun.livecore.ppt.whiteboard.OnDoubleTapListener2
import com.baijiayun.livecore.ppt.whiteboard.shape.Shape
import com.baijiayun.livecore.ppt.whiteboard.shape.TextShape
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity
import com.baijiayun.liveuibase.speaklist.SpeakItemType
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableStatus
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.utils.hideFunctionXunlong
import com.baijiayun.liveuibase.utils.isAdmin
import com.baijiayun.liveuibase.utils.isEnableDrawing
import com.baijiayun.liveuibase.utils.removeSwitchableFromParent
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder
import com.baijiayun.liveuibase.widgets.toolbar.TextEditFrameLayout

/**
 * Acts both as the slide view and as a Switchable item, so the layout can swap it with video items
 * through the same switchTo* calls.
 */
class PadPPTView(context: Context) : PPTView(context), Switchable {
    override val switchableType: SwitchableType
        get() = SwitchableType.PPT

    private val TAG = "LPSpeakQueueViewModel"

    /**
     * While closed by the external camera, callers see the camera's slot instead of the slides'
     * own slot; if no camera item is stored, pptStatus is returned. The setter only writes
     * pptStatus.
     */
    override var switchableStatus: SwitchableStatus
        get() {
            if (closeByExtCamera) {
                val extCameraData = routerViewModel.extCameraData.value

                return extCameraData?.second?.switchableStatus ?: pptStatus
            }
            return pptStatus
        }
        set(value) {
            pptStatus = value
        }

    override val view: PadPPTView
        get() = this

    override val itemType: SpeakItemType
        get() = SpeakItemType.PPT

    override val identity: String
        get() = "PPT"

    override fun isPlaceholderItem(): Boolean = false

    /**
     * Set only by closePPTbyExtCamera; while true, the switchTo* calls move the camera item and
     * slide errors are not reported.
     */
    var closeByExtCamera = false
    var isClosingByExtCamera = false

    /**
     * Scoped to the activity, so context must be a FragmentActivity or the first use throws
     * ClassCastException; every view built with the same factory on that activity shares this
     * instance.
     */
    private val routerViewModel by lazy {
        ViewModelProvider(context as FragmentActivity, BaseViewModelFactory { RouterViewModel() })
            .get(RouterViewModel::class.java)
    }

    /**
     * Built on first use (addLifecycle, laser touch or enable calls) and adds itself as a
     * full-size child of laserViewGroup. Each laser shape gets the full-screen flag and the
     * current page position so it can be placed on the page.
     */
    private val laserShapeLayer by lazy {
        LaserShapeLayer(context).apply {
            bringToFront()
            laserViewGroup.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

            setOnChangeLaserShapeListener {
                it.isFull = routerViewModel.isFullScreen()
                getPPTPagePositionInfo(it)
            }
            setLiveRoom(routerViewModel.liveRoom)
        }
    }

    /**
     * The editor reports through a map: "end" equal to "true" means editing ended, so the page is
     * redrawn and the editor removed; otherwise "beforeText" and "afterText" are sent as a
     * confirmed text change and must be present as strings.
     */
    private val textEditFrameLayout by lazy {
        TextEditFrameLayout(context) {
            if (it["end"] == "true") {
                invalidateCurrentPage()
                textEditViewGroup.removeAllViews()
                return@TextEditFrameLayout
            }
            sendDrawTextConfirmed(it["beforeText"] as String, it["afterText"] as String)
        }
    }

    /**
     * Both holders are created in init and moved on top of the slides in onPPTViewAttached.
     */
    private lateinit var laserViewGroup: ViewGroup
    lateinit var textEditViewGroup: ViewGroup

    init {
        laserViewGroup = FrameLayout(context)
        textEditViewGroup = FrameLayout(context)

        setPPTStatusListener(object : SimplePPTStatusListener() {
            override fun onAnimPPTLoadFinish() {
                routerViewModel.action2AnimPPTLoadFinish.value = Unit
            }

            // Errors are dropped while the external camera stands in for the slides.
            override fun onPPTError(lpError: LPError?) {
                super.onPPTError(lpError)
                if (!closeByExtCamera) {
                    routerViewModel.action2PPTError.value = lpError
                }
            }

            // Each attach removes both holders from any earlier parent, since addView throws for a
            // child that already has one, then adds them last with size -1 (MATCH_PARENT) so they
            // cover and draw over the page.
            override fun onPPTViewAttached() {
                setPPTTurnPagesAuth(true)
                laserViewGroup.removeViewFromParent()
                addView(laserViewGroup, -1, -1)

                textEditViewGroup.removeViewFromParent()
                addView(textEditViewGroup, -1, -1)

            }
        })
    }

    /**
     * Also makes the laser layer follow the same lifecycle; this is the point where it is first
     * created.
     */
    override fun addLifecycle(lifecycle: Lifecycle?) {
        super.addLifecycle(lifecycle)
        laserShapeLayer.addObserver(lifecycle)
    }

    fun start() {
        // Page clicks act only in max screen or full screen: drawing mode is closed if editable,
        // then the quick page switcher is asked for with the current index and maxPage.
        setPPTPageViewClickListener {
            if (switchableStatus == SwitchableStatus.MaxScreen || inFullScreen) {
                if (isEditable) {
                    routerViewModel.closeDrawingMode.value = Unit
                }
                routerViewModel.actionShowQuickSwitchPPT.value =
                        Bundle().apply {
                            putInt("currentIndex", currentPageIndex)
                            putInt("maxIndex", maxPage)
                        }
            }
        }

        // The complement of the click case: a tap while in a smaller slot opens the option dialog.
        super.setOnViewTapListener { _, _, _ ->
            if (switchableStatus != SwitchableStatus.MaxScreen && !inFullScreen) {
                showOptionDialog()
            }
        }

        super.setOnDoubleTapListener(object : OnDoubleTapListener2() {
            // Double-tap zoom is allowed only in max screen or full screen.
            override fun onDoubleTapConfirmed() {
                if (switchableStatus != SwitchableStatus.MaxScreen && !inFullScreen) {
                    setDoubleTapScaleEnable(false)
                } else {
                    setDoubleTapScaleEnable(true)
                }
            }

            override fun onDoubleTapOnShape(shape: Shape?) {
                // Expects the double-tapped shape to be a TextShape; its text is published so the
                // editor can open with it.
                routerViewModel.editTextShape.value = (shape as TextShape).text
            }
        })
    }

    override fun isInFullScreen(): Boolean = inFullScreen

    fun onLaserTouchEvent(motionEvent: LPMotionEvent) {
        laserShapeLayer.onTouchEvent(motionEvent)
    }

    /**
     * onDown always returns false, so a down event is reported as not consumed.
     */
    fun onTextTouchEvent(motionEvent: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(motionEvent)
    }

    fun enableDrawLaser(enable: Boolean) {
        laserShapeLayer.enableDrawLaser(enable)
    }

    fun isEnableDrawLaser(): Boolean {
        return laserShapeLayer.isEnableDrawLaser
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Does nothing unless drawing is allowed. The editor text is cleared on every down; the
        // editor is shown only in text shape mode and only for touches inside the page inset by
        // the offsets, e.g. left 0, right 1000, offsetWidth 50 accepts x from 50 to 950.
        override fun onDown(e: MotionEvent): Boolean {
            if (!isEnableDrawing(routerViewModel)) {
                return false
            }
            textEditFrameLayout.setEditText("")
            val shapeChangeData = routerViewModel.actionNavigateToPPTDrawing.value

            if (shapeChangeData != null &&
                shapeChangeData.pptEditMode == LPConstants.PPTEditMode.ShapeMode &&
                shapeChangeData.shapeType == LPConstants.ShapeType.Text
            ) {
                LaserShapeLayer.PositionInfo().run {
                    getPPTPagePositionInfo(this)

                    if (e.y < top + offsetHeight ||
                        e.y > bottom - offsetHeight ||
                        e.x < left + offsetWidth ||
                        e.x > right - offsetWidth
                    ) {
                        return@run
                    }

                    textEditViewGroup.removeAllViews()
                    textEditViewGroup.addView(textEditFrameLayout.view)
                }
            }

            return false
        }
    })

    override val positionInParent: Int
        get() {
            // Index of this view in its parent, or -1 when detached.
            return this.parent?.run {
                (this as ViewGroup).indexOfChild(view)
            } ?: -1
        }

    override fun getPPTBgDrawable(): Drawable {
        // Checked in order: the LiveEE room color first, then transparent when a large class
        // background URL is set, otherwise the blackboard color.
        if (routerViewModel.isLiveEE()) {
            return ColorDrawable(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_room_bg_color))
        }

        if (!TextUtils.isEmpty(routerViewModel.liveRoom.partnerConfig.largeClassLiveBackgroundUrl)) {
            return ColorDrawable(Color.TRANSPARENT)
        }

        return ColorDrawable(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_blackboard_color))
    }

    /**
     * Starts as MaxScreen; changed only by the setter and by switchToSpeakList, switchToMaxScreen
     * and switchToMainScreen, never by full screen.
     */
    var pptStatus: SwitchableStatus = SwitchableStatus.MaxScreen

    /**
     * Kept apart from pptStatus, so the slides can be full screen while still recording the slot
     * they came from.
     */
    private var inFullScreen = false

    /**
     * Opens the editor with the given text whatever the current draw mode.
     */
    fun setEditText(s: String) {
        textEditViewGroup.removeAllViews()
        textEditViewGroup.addView(textEditFrameLayout.view)
        textEditFrameLayout.setEditText(s)
    }

    /**
     * Nothing is shown when hideFunctionXunlong is true. Outside full screen the items are the H5
     * auth toggle (if the user may operate H5 slides), full screen, and max screen unless in live
     * wall mode; in full screen only the exit item is offered.
     */
    private fun showOptionDialog() {
        if (hideFunctionXunlong(routerViewModel.liveRoom) || context == null) {
            return
        }

        val items = mutableListOf<String>()
        if (!inFullScreen) {
            if (routerViewModel.canOperateH5PPT()) {
                if (!routerViewModel.liveRoom.hasH5PPTAuth()) {
                    items.add(context.getString(R.string.live_h5_ppt_auth))
                } else {
                    items.add(context.getString(R.string.live_h5_ppt_auth_cancel))
                }
            }

            items.add(context.getString(R.string.bjy_base_full_screen))
            if (canSwitchPPTAndMainVideo()) {
                items.add(context.getString(R.string.live_max_screen))
            }
        } else {
            items.add(context.getString(R.string.live_full_screen_exit))
        }

        val dialog = ThemeMaterialDialogBuilder(context)
            .items(items)
            .itemsCallback { dialog, _, _, text ->
                if (context == null) {
                    return@itemsCallback
                }

                // Items are matched by their localized label text, so each label must be a
                // distinct string. Granting H5 auth is sent at once, while cancelling asks for
                // confirmation first.
                when (text.toString()) {
                    context.getString(R.string.live_max_screen) -> switchPPTVideoSync()
                    context.getString(R.string.bjy_base_full_screen) -> switchToFullScreen(true)
                    context.getString(R.string.live_full_screen_exit) -> switchToFullScreen(false)
                    context.getString(R.string.live_h5_ppt_auth) -> routerViewModel.liveRoom
                        .requestH5PPTAuth(true)
                    context.getString(R.string.live_h5_ppt_auth_cancel) -> showH5PPTAuthDialog(false)
                }
                dialog.dismiss()
            }

        dialog.show()
    }

    /**
     * The positive button sends requestH5PPTAuth(enable); the negative one only closes the dialog.
     */
    fun showH5PPTAuthDialog(enable: Boolean) {
        ThemeMaterialDialogBuilder(context)
            .title(context.getString(R.string.live_h5_ppt_auth_cancel_title))
            .content(context.getString(R.string.live_h5_ppt_auth_cancel_content))
            .positiveText(context.getString(R.string.live_ppt_auth_cancel))
            .positiveColorRes(R.color.base_warning_color)
            .onPositive { dialog, _ ->
                routerViewModel.liveRoom.requestH5PPTAuth(enable)
                dialog.dismiss()
            }.negativeText(context.getString(R.string.live_ppt_auth_confirm))
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    private fun canSwitchPPTAndMainVideo(): Boolean {
        // 直播墙模式下不能切换 PPT 和主视频
        return !routerViewModel.isLiveWall()
    }

    // 与传入的 item 互换所在位置
    override fun replaceVideoSync(item: Switchable?) {
        // A null item leaves everything as it is.
        if (item == null) {
            return
        }

        // 传入的是自身 按当前状态重新放置
        if (item === this) {
            // With the item being this view, the slides are placed again in the slot they report,
            // which is the camera's slot while closed by it; other states are ignored.
            val switchableStatus = (item as PadPPTView).switchableStatus

            when (switchableStatus) {
                SwitchableStatus.MainVideo -> switchToMainScreen()
                SwitchableStatus.MaxScreen -> switchToMaxScreen()
                SwitchableStatus.SpeakList -> switchToSpeakList()
                else -> {}
            }
        } else {
            // 先记下 PPT 原来的位置
            val pptPresentStatus = pptStatus

            // PPT 移到 item 的位置 item 移到 PPT 原来的位置
            when (item.switchableStatus) {
                SwitchableStatus.MainVideo -> switchToMainScreen()
                SwitchableStatus.MaxScreen -> switchToMaxScreen()
                SwitchableStatus.SpeakList -> switchToSpeakList()
                else -> {}
            }

            // pptStatus was read before the first move changed it, so the item gets the old slot.
            // Example: slides MaxScreen and item MainVideo, then the slides go to main video and
            // the item to max screen.
            when (pptPresentStatus) {
                SwitchableStatus.MainVideo -> item.switchToMainScreen()
                SwitchableStatus.MaxScreen -> item.switchToMaxScreen()
                SwitchableStatus.SpeakList -> item.switchToSpeakList()
                else -> {}
            }
        }
    }

    /**
     * When the external camera stands in, the camera moves and pptStatus stays the same. Otherwise
     * drawing mode is closed, since the small slot does not keep it open.
     */
    override fun switchToSpeakList() {
        if (closeByExtCamera) {
            switchExtCameraToSpeakList()
            return
        }
        removeSwitchableFromParent()

        routerViewModel.closeDrawingMode.value = Unit

        routerViewModel.switch2SpeakList.value = this
        pptStatus = SwitchableStatus.SpeakList

        LPLogger.e("ppt switchToSpeakList")
    }

    /**
     * Unlike the other two slot moves, this one leaves drawing mode open.
     */
    override fun switchToMaxScreen() {
        if (closeByExtCamera) {
            switchExtCameraToMaxScreen()
            return
        }
        removeSwitchableFromParent()
        routerViewModel.switch2MaxScreen.value = this
        pptStatus = SwitchableStatus.MaxScreen
    }

    override fun switchToMainScreen() {
        LPLogger.d(TAG, "ppt switch to main")
        if (closeByExtCamera) {
            switchExtCameraToMainScreen()
            return
        }
        removeSwitchableFromParent()
        routerViewModel.closeDrawingMode.value = Unit
        routerViewModel.switch2MainVideo.value = this
        pptStatus = SwitchableStatus.MainVideo
    }

    /**
     * Sets the flag before the full-screen event is sent; pptStatus is not changed.
     */
    override fun switchToFullScreen(fullScreen: Boolean) {
        inFullScreen = fullScreen
        removeSwitchableFromParent()

        routerViewModel.switch2FullScreen.value = Pair(fullScreen, this)
    }

    /**
     * From here on, status queries and slot moves go to the external camera item.
     */
    fun closePPTbyExtCamera() {
        removeSwitchableFromParent()
        closeByExtCamera = true
    }

    /**
     * Copies the camera's slot, with any state other than MainVideo or MaxScreen treated as speak
     * list; if the camera is full screen, the slides then go full screen as well.
     */
    override fun syncPPTExtCamera(extCamera: Switchable) {
        if (extCamera.isInFullScreen()) {
            when (extCamera.switchableStatus) {
                SwitchableStatus.MainVideo -> switchToMainScreen()
                SwitchableStatus.MaxScreen -> switchToMaxScreen()
                else -> switchToSpeakList()
            }
            switchToFullScreen(true)
        } else {
            when (extCamera.switchableStatus) {
                SwitchableStatus.MainVideo -> switchToMainScreen()
                SwitchableStatus.MaxScreen -> switchToMaxScreen()
                else -> switchToSpeakList()
            }
        }
    }

    private fun switchExtCameraToMainScreen() {
        routerViewModel.extCameraData.value?.apply {
            second?.switchToMainScreen()
        }
    }

    /**
     * Detaches the camera and sends it to max screen directly, without calling its own
     * switchToMaxScreen.
     */
    private fun switchExtCameraToMaxScreen() {
        routerViewModel.extCameraData.value?.apply {
            second?.let {
                it.removeSwitchableFromParent()
                routerViewModel.switch2MaxScreen.value = it
            }
        }
    }

    private fun switchExtCameraToSpeakList() {
        routerViewModel.extCameraData.value?.apply {
            second?.switchToSpeakList()
        }
    }

    /**
     * PPT设置同步 切换到最大化视频
     */
    override fun switchPPTVideoSync() {
        // The sync dialog appears only when slide/video sync is on, class has started, the user is
        // an admin and the slides sit in the main video slot; every other case switches only
        // locally.
        routerViewModel.apply {
            if (liveRoom.isSyncPPTVideo() && liveRoom.isClassStarted() && isAdmin(liveRoom)) {
                if (pptStatus == SwitchableStatus.MainVideo) {
                    showSwitchDialog()
                } else {
                    switch2MaxScreenLocal()
                }
            } else {
                switch2MaxScreenLocal()
            }
        }
    }

    private fun showSwitchDialog() {
        // If the context is not a live LiveRoomBaseActivity, the method returns and no switch
        // happens.
        if (context == null) return
        if (context !is LiveRoomBaseActivity) return
        if ((context as LiveRoomBaseActivity).isFinishing || (context as LiveRoomBaseActivity).isDestroyed) return

        ThemeMaterialDialogBuilder(context)
            .title(context.getString(R.string.live_exit_hint_title))
            .content(context.getString(R.string.live_pad_sync_video_ppt))
            .positiveText(R.string.live_pad_switch_sync)
            .negativeText(R.string.live_pad_switch_local)
            .negativeColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_text_color))
            .onPositive { _, _ ->
                switch2MaxScreenSync()
            }
            .onNegative { _, _ ->
                switch2MaxScreenLocal()
            }.show()
    }

    private fun switch2MaxScreenSync() {
        // Asks the room to switch slides and video for everyone, then makes the same change here.
        routerViewModel.requestPPTVideoSwitch(false)
        switch2MaxScreenLocal()
    }

    fun switch2MaxScreenLocal() {
        // The item now in max screen is sent back to the main slot or the speak list based on its
        // type; any other type, such as the slides themselves, is left alone before the slides
        // take max screen.
        routerViewModel.switch2MaxScreen.value?.let {
            if (it.switchableType == SwitchableType.MainItem) {
                it.switchToMainScreen()
            } else if (it.switchableType == SwitchableType.SpeakItem) {
                it.switchToSpeakList()
            }
        }
        switchToMaxScreen()
    }

    /**
     * Like switch2MaxScreenLocal, but the displaced item first leaves full screen. A speak item
     * also resets the main video item, and the slides leave full screen before taking max screen.
     */
    override fun switchPPTVideoWithoutSync() {
        routerViewModel.switch2MaxScreen.value?.let {
            when (it.switchableType) {
                SwitchableType.MainItem -> {
                    if (it.isInFullScreen()) {
                        it.switchToFullScreen(false)
                    }
                    it.switchToMainScreen()
                }
                SwitchableType.SpeakItem -> {
                    if (it.isInFullScreen()) {
                        it.switchToFullScreen(false)
                    }
                    it.switchToSpeakList()
                    routerViewModel.resetMainVideoItem.value = Unit
                }
                else -> {}
            }
        }
        if (inFullScreen) {
            switchToFullScreen(false)
        }
        switchToMaxScreen()
    }
}
