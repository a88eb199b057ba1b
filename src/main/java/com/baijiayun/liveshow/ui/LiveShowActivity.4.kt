package com.baijiayun.liveshow.ui

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.glide.Glide
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.imodels.IAnnouncementModel
import com.baijiayun.liveshow.ui.ppt.LiveShowPPTFragment
import com.baijiayun.liveshow.ui.toolbox.speak.StudentSpeakMenuDialogFragment
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuibase.utils.isAdmin
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class LiveShowActivity : LiveRoomActivity() {
    private var annModel: IAnnouncementModel? = null
    private var isShowAnnouncement = false

    private var disposeOfAnnouncementChange: Disposable? = null
    private var disposables: CompositeDisposable? = null
    lateinit var liveShowRoomViewModel: LiveShowRoomViewModel
    private var studentSpeakMenuDialogFragment: StudentSpeakMenuDialogFragment? = null

    private fun initHeaderContainer() {

        mBinding.topHeaderLayout.anchorLayout.background = DrawableBuilder()
            .solidColor(ContextCompat.getColor(this, R.color.bjy_live_show_item_bg_color))
            .cornerRadius(20.dp)
            .build()
        // header feature view
        mBinding.topHeaderLayout.headerAnnouncementContainer.background =
            generateItemBackground()
        mBinding.topHeaderLayout.announcementScroll.background =
            generateItemBackground()
        // Drops any earlier announcement subscription first, so running this setup again leaves
        // only one observer updating the header.
        RxUtils.dispose(disposeOfAnnouncementChange)

        disposeOfAnnouncementChange =
            routerViewModel.liveRoom.observableOfAnnouncementChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateAnnouncementContent(it)
                    val isDialog = it.isDialog
                    if (!TextUtils.isEmpty(it.content)) {
                        // the dialog is only shown for changes after the first announcement
                        if (isDialog && annModel != null) {
                            showAnnDialog(it)
                        }
                        showAnnouncement()
                    } else {
                        // An empty announcement closes the dialog only when the change is flagged
                        // as a dialog; the header panel is collapsed either way.
                        if (isDialog) {
                            closeAnnDialog()
                        }
                        closeAnnouncement()
                    }
                    // Stored only after the dialog check above, so the first announcement received
                    // never opens the dialog; only later changes do.
                    annModel = it
                }
        // The panel starts collapsed whatever the subscription has already received; a non-empty
        // announcement will expand it.
        closeAnnouncement()
        mBinding.topHeaderLayout.headerAnnouncementContainer.setOnClickListener { view ->
            if (isShowAnnouncement) {
                closeAnnouncement()
            } else {
                showAnnouncement()
            }
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
        // The announcement subscription is registered above before this request, so its reply
        // reaches updateAnnouncementContent and the show/close logic.
        liveShowRoomViewModel.routerViewModel.liveRoom.requestAnnouncement(0)

        initCardThumbnail()

        mBinding.topHeaderLayout.userCountTv.background = LiveRoomHelper.newRectangleBuilder()
            .cornerRadius(20.dp)
            .solidColor(ContextCompat.getColor(this, R.color.bjy_live_show_item_bg_color))
            .build()
        mBinding.topHeaderLayout.user1Iv.setOnClickListener { view ->
            showUserDialogFragment()
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.topHeaderLayout.user2Iv.setOnClickListener { view ->
            showUserDialogFragment()
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.topHeaderLayout.user3Iv.setOnClickListener { view ->
            showUserDialogFragment()
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.topHeaderLayout.userCountTv.setOnClickListener { view ->
            showUserDialogFragment()
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun initObserver() {
        // These two streams are disposed through the lifecycle by AutoDispose, unlike the ones
        // collected in disposables.
        routerViewModel.liveRoom.observableOfClassStart
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe {
                LiveShowCallbackListener.roomStateListener?.onClassStarted(true)
            }
        routerViewModel.liveRoom.observableOfClassEnd
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe {
                LiveShowCallbackListener.roomStateListener?.onClassStarted(false)
            }
        // Admins never see the coupon icon change, because their emissions are filtered out before
        // reaching the main thread.
        disposables?.add(
            routerViewModel.liveRoom.liveShowVM.observableOfCouponIconVisible
                .filter { !isAdmin(routerViewModel.liveRoom) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it) {
                        mBinding.couponIv.visibility = View.VISIBLE
                    } else {
                        mBinding.couponIv.visibility = View.GONE
                    }
                }
        )
        disposables?.add(
            routerViewModel.liveRoom.observableOfRoomReload
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only reloads of type "webrtc_type_change" toast and re-enter the room; any
                    // other reload event is ignored here.
                    if ("webrtc_type_change" == it.eventType) {
                        ToastCompat.showToast(
                            this@LiveShowActivity,
                            getString(com.baijiayun.liveuibase.R.string.switch_webrtc_type),
                            Toast.LENGTH_SHORT
                        )
                        doReEnterRoom(true)
                    }
                }
        )
        disposables?.add(
            routerViewModel.liveRoom.observableOfWebrtcChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    ToastCompat.showToast(
                        this@LiveShowActivity,
                        getString(com.baijiayun.liveuibase.R.string.switch_webrtc_type),
                        Toast.LENGTH_SHORT
                    )
                    doReEnterRoom(true)
                }
        )
        // Speak-apply visibility is followed only when the partner config enables it and the room
        // is neither mock nor push live.
        if (routerViewModel.liveRoom.partnerConfig.enableSellLiveStudentSpeak &&
            !routerViewModel.liveRoom.roomInfo.isMockLive &&
            !routerViewModel.liveRoom.roomInfo.isPushLive
        ) {
            disposables?.add(
                routerViewModel.liveRoom.liveShowVM.observableOfSpeakApplyVisible
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Non-student users ignore these emissions, so their apply button and menu
                        // are never touched.
                        if (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
                            mBinding.featureContainer.speakApplyIv.visibility =
                                if (it == true) View.VISIBLE else View.GONE
                            if (!it) {
                                // when apply is gone, student speak menu should close.
                                if (studentSpeakMenuDialogFragment != null &&
                                    studentSpeakMenuDialogFragment!!.isVisible
                                ) {
                                    // Allowing state loss avoids a failure if this emission
                                    // arrives after the activity state has been saved.
                                    studentSpeakMenuDialogFragment?.dismissAllowingStateLoss()
                                }
                            }
                        }
                    }
            )
        }
    }

    private fun initPPTContainer() {
        // In PPT mode the header close button is hidden and the back button with its background is
        // shown instead.
        mBinding.topHeaderLayout.closeIv.visibility = View.GONE
        mBinding.backIv.visibility = View.VISIBLE
        mBinding.backBackgroundView.visibility = View.VISIBLE
        mBinding.pptContainer.visibility = View.VISIBLE

        addFragment(R.id.pptContainer, LiveShowPPTFragment())
    }

    private fun initPlaceHolder() {
        // Reads bgImg once, so the empty check and the Glide load use the same value.
        val bgImg = bgImg
        if (!TextUtils.isEmpty(bgImg)) {
            Glide.with(mBinding.placeHolderContainer.ivBg.context)
                .load(bgImg).into(mBinding.placeHolderContainer.ivBg)
        }

        with(routerViewModel) {
            isClassStarted.observe(this@LiveShowActivity) { updateTip() }
            // A null classEnd value is skipped; only a real end refreshes the tip in its ended
            // form.
            classEnd.observe(this@LiveShowActivity) {
                if (it != null) {
                    updateTip(true)
                }
            }
            teacherIn.observe(this@LiveShowActivity) { updateTip() }
            liveShowNoVideoLivedata.observe(this@LiveShowActivity) { updateTip() }
        }
    }
}
