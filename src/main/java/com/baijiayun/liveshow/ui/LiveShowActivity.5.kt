package com.baijiayun.liveshow.ui

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.widgets.dialog.NoteDialog
import com.baijiayun.livecore.models.LPRedPacketModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel
import com.baijiayun.livecore.models.livereward.LPRechargeParamsModel
import com.baijiayun.livecore.models.roomresponse.LPResActiveModel
import com.baijiayun.liveshow.ui.mainvideopanel.StudentVideoMenuDialogFragment
import com.baijiayun.liveshow.ui.toolbox.more.setting.LiveShowSettingDialogFragment
import com.baijiayun.liveshow.ui.toolbox.more.share.ShareDialogFragment
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.PhoneBindDialog
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RechargeDialogFragment
import com.baijiayun.liveshow.ui.wxapi.LiveShowWePayImpl
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuibase.utils.enableStartClass
import com.baijiayun.liveuibase.utils.showToastMessage
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

// View-model observers of LiveShowActivity that update the live-show UI:
// gifts, speak applications, dialogs, recharge and clear-screen state.
// Members used here and declared elsewhere in the class:
//   fun addGiftAnim(s: String, s1: String, integer: Int? = null)
//   private fun clearScreen(z: Boolean)
//   private fun convertToSignModel(model: LPRechargeParamsModel): SignModel
//   private val mainContainer: FrameLayout
//   private val resultCallback: WePayAPI.ResultCallback
//   private fun hasEnoughMemory(): Boolean
//   private fun requestSpeakApply()
//   private fun showSVGAGift(s: String, imgUrl: String)
//   private fun showSpeakMessage(s: String)
//   private fun showStaticGift(s: String)
//   open val liveRoom: LiveRoom
//   val mBinding: BjyShowActivityLiveShowBinding
//   open fun showRedPacketPublish()
open class LiveShowActivity : LiveRoomActivity() {

    private var settingDialogFragment: LiveShowSettingDialogFragment? = null
    private var shareDialogFragment: ShareDialogFragment? = null
    private var rechargeDialogFragment: RechargeDialogFragment? = null
    private var speakInviteDlg: NoteDialog? = null
    private var isClearScreenDragEnable = false
    private var isCancelSpeakSelf = false
    private var wePayImpl: LiveShowWePayImpl? = null

    private var studentVideoMenuDialogFragment: StudentVideoMenuDialogFragment? = null
    private var rewardTabs = ArrayList<String>()


    private fun handleGiftReward(
        model: RouterViewModel,
        activity: LiveShowActivity,
        rewardConfig: LPLiveRewardConfigModel?
    ) {
        // Nothing is shown when special effects are off or no config arrived.
        if (!model.showSpecialEffects) return
        rewardConfig ?: return
        if (!rewardConfig.giftUrl.isNullOrBlank()) {
            // The SVGA animation plays only when the URL contains "svga" and the memory check
            // passes. Otherwise the static image is used, and nothing is shown when imgUrl is
            // blank as well.
            if (rewardConfig.giftUrl.contains("svga") && activity.hasEnoughMemory()) {
                activity.showSVGAGift(rewardConfig.giftUrl, rewardConfig.imgUrl)
            } else rewardConfig.imgUrl.let {
                if (!it.isNullOrBlank()) activity.showStaticGift(it)
            }
        } else rewardConfig.imgUrl.let { if (!it.isNullOrBlank()) activity.showStaticGift(it) }
    }

    private fun handleFloatGiftAnim(model: RouterViewModel, activity: LiveShowActivity, rewardConfig: LPLiveRewardConfigModel?) {
        if (!model.showSpecialEffects) return
        rewardConfig ?: return
        // Only floating rewards get the sender-name animation.
        if (rewardConfig.isFloat) activity.addGiftAnim(rewardConfig.sendUserName, rewardConfig.imgUrl)
    }

    private fun showActiveInfo(activity: LiveShowActivity, activeModel: LPResActiveModel?) {
        activeModel?.let {
            activity.showActiveInfoChange(it, activity.mBinding.activeContainer, activity.mBinding.bjyShowActivityWebview)
        }
    }

    private fun updateShopMenuVisibility(
        model: RouterViewModel,
        activity: LiveShowActivity,
        showGoodList: Boolean?
    ) {
        // 学生端才有购物车图标
        val userType = LiveRoomHelper.getUserTypeOfModel(model)
        // Only students see the shop icon. Only an explicit false hides it, and null keeps it
        // visible.
        if (userType == LPConstants.LPUserType.Student) {
            activity.mBinding.featureContainer.shopMenuIv.visibility = if (showGoodList == false) View.GONE else View.VISIBLE
        }
    }

    private fun updateStartClassVisibility(
        model: RouterViewModel,
        activity: LiveShowActivity,
        classStarted: Boolean?
    ) {
        // The start button stays visible until the class is known to have started; null counts as
        // not started.
        if (enableStartClass(model.liveRoom)) {
            activity.mBinding.btnStartClass.visibility =
                if (classStarted == true) View.GONE else View.VISIBLE
        }

        // Dragging is re-enabled here when the flag allows it.
        if (activity.isClearScreenDragEnable) {
            activity.mBinding.clearScreenContainer.enableDrag(true)
        }
    }

    private fun updateClearScreenDrag(
        model: RouterViewModel,
        activity: LiveShowActivity,
        unit: Unit
    ) {
        // Warm-up video locks the clear-screen drag.
        if (model.liveRoom.speakQueueVM.enableWarmingUpVideo()) {
            activity.mBinding.clearScreenContainer.enableDrag(false)
        }
    }

    private fun updateSpeakApplyNumber(
        model: RouterViewModel,
        activity: LiveShowActivity,
        applyNumber: Int?
    ) {
        if (model.liveRoom.isTeacherOrAssistant) {
            if (activity.routerViewModel.liveRoom.partnerConfig.enableSellLiveStudentSpeak) {
                if (applyNumber == 0) {
                    activity.mBinding.featureContainer.speakApplyNumberTv.visibility = View.GONE
                } else {
                    activity.mBinding.featureContainer.speakApplyNumberTv.visibility = View.VISIBLE
                    // The badge is capped at two digits: 120 shows "99+" and 42 shows "42". A
                    // count of 0 hides the badge instead.
                    activity.mBinding.featureContainer.speakApplyNumberTv.text =
                        if (applyNumber!! > 99) "99+" else applyNumber.toString()
                }
            }
        }
    }

    private fun updateSpeakQueueState(
        model: RouterViewModel,
        activity: LiveShowActivity,
        unit: Unit
    ) {
        if (model.liveRoom.isTeacherOrAssistant) {
            val speakList = model.liveRoom.speakQueueVM.speakQueueList
            val applyListSize = model.liveRoom.speakQueueVM.applyList.size
            var size = speakList.size
            for (imediaModel in speakList) {
                if (imediaModel.user.type == LPConstants.LPUserType.Teacher ||
                    imediaModel.user.type == LPConstants.LPUserType.Assistant
                ) {
                    size--
                }
            }
            // Only an empty apply list forces the shared apply count to 0. A non-empty list leaves
            // speakApplyCount unchanged.
            if (applyListSize <= 0) {
                activity.routerViewModel.speakApplyCount.value = 0
            }
        }
    }

    private fun updateSpeakApplyIcon(
        activity: LiveShowActivity,
        inSpeak: Int?
    ) {
        // 1 also sends the speak application. Any value other than 0, including null, shows the
        // speaking icon.
        when (inSpeak) {
            0 -> activity.mBinding.featureContainer.speakApplyIv.setImageResource(R.drawable.bjy_show_ic_call)
            1 -> {
                activity.mBinding.featureContainer.speakApplyIv.setImageResource(R.drawable.bjy_show_ic_speaking)
                activity.requestSpeakApply()
            }
            else -> activity.mBinding.featureContainer.speakApplyIv.setImageResource(R.drawable.bjy_show_ic_speaking)
        }
    }

    private fun handleSpeakMessage(activity: LiveShowActivity, msg: String?) {
        // 自己取消时不显示拒绝信息
        val isRefusedMessage =
            msg == activity.getString(R.string.bjy_show_speak_apply_refuse)
        // A refusal that arrives right after the user cancelled their own application is swallowed
        // once. The flag is reset here so the next real refusal is shown.
        if (isRefusedMessage && activity.isCancelSpeakSelf) {
            activity.isCancelSpeakSelf = false
            return
        }

        // Empty or null messages are not shown.
        if (!TextUtils.isEmpty(msg)) activity.showSpeakMessage(msg!!)
    }

    private fun showStudentVideoMenu(activity: LiveShowActivity, media: IMediaModel?) {
        if (media == null) return
        // An already-added menu is dismissed first, so only one student menu is open at a time.
        if (activity.studentVideoMenuDialogFragment?.isAdded == true) {
            activity.studentVideoMenuDialogFragment?.dismissAllowingStateLoss()
        }
        activity.studentVideoMenuDialogFragment =
            StudentVideoMenuDialogFragment(activity.routerViewModel, media)
        activity.showDialogFragment(activity.studentVideoMenuDialogFragment)
    }

    private fun handleMainContainerSwitch(
        activity: LiveShowActivity,
        model: RouterViewModel,
        isFullScreen: Boolean?
    ) {
        isFullScreen ?: return
        if (isFullScreen) {
            // A View can have only one parent, so mainContainer is detached before addView; adding
            // it while still attached throws IllegalStateException.
            removeViewFromParent(activity.mainContainer)
            activity.mBinding.fullContainer.addView(
                activity.mainContainer, ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            activity.mBinding.btnStartClass.visibility = View.GONE
            // Full screen forces landscape and always hides the start-class button. Leaving it
            // forces portrait and shows the button only if start-class is enabled and the class
            // has not started.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            removeViewFromParent(activity.mainContainer)
            activity.mBinding.mainVideoContainer.addView(activity.mainContainer,
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            // 如果是小窗口才显示上课按钮
            activity.mBinding.btnStartClass.visibility =
                if (enableStartClass(model.liveRoom)
                    && !activity.routerViewModel.liveRoom.isClassStarted) View.VISIBLE else View.GONE
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun showShareDialog(activity: LiveShowActivity, shareList: Unit) {
        // The share dialog is created once and reused, and its dismiss listener is attached only
        // at creation.
        if (activity.shareDialogFragment == null) {
            activity.shareDialogFragment = ShareDialogFragment().apply {
                setOnDismissListener(DialogInterface.OnDismissListener { onShareDialogDismiss(activity, it) })
            }
        }

        // The fragment is shown only when not already added, so repeated triggers do not show it
        // twice. The screen is cleared only if showDialogFragment reports success, which keeps
        // clearScreen(true) paired with the clearScreen(false) in the dismiss listener.
        if (activity.shareDialogFragment?.isAdded != true) {
            if (activity.showDialogFragment(activity.shareDialogFragment)) {
                activity.clearScreen(true)
            }
        }
    }

    private fun onShareDialogDismiss(activity: LiveShowActivity, dialog: DialogInterface) {
        activity.clearScreen(false)
    }

    private fun handleRedPacketPair(activity: LiveShowActivity, redPacketInfo: Pair<Boolean, LPRedPacketModel>?) {
        redPacketInfo?.let {
            // true shows the red packet in second, false dismisses the current one, and a null
            // pair changes nothing.
            if (it.first) {
                activity.showRedPacketUI(it.second)
            } else {
                activity.dismissRedPacketUI()
            }
        }
    }
    
    private fun showRedPacketPublishAction(activity: LiveShowActivity, unit: Unit) {
        activity.showRedPacketPublish()
    }

    private fun removeFragment(activity: LiveShowActivity, dialogFragment: Fragment?) {
        dialogFragment?.let {
            val ft = activity.supportFragmentManager.beginTransaction()
            // Animations are set before remove so the exit animation plays.
            // commitAllowingStateLoss lets this run after the state is saved without throwing.
            ft.setCustomAnimations(
                com.baijiayun.liveuibase.R.anim.live_dialog_send_msg_enter,
                com.baijiayun.liveuibase.R.anim.live_dialog_send_msg_exit
            )
            ft.remove(it)
            ft.commitAllowingStateLoss()
        }
    }

    private fun showToastString(activity: LiveShowActivity, msg: String) {
        showToastMessage(activity, msg)
    }

    private fun showToastResId(activity: LiveShowActivity, msgId: Int) {
        showToastMessage(activity, activity.getString(msgId))
    }

    private fun showRechargeDialog(activity: LiveShowActivity, show: Boolean) {
        if (activity.rechargeDialogFragment == null) {
            activity.rechargeDialogFragment = RechargeDialogFragment(activity.routerViewModel).apply {
                setOnDismissListener(DialogInterface.OnDismissListener { onRechargeDialogDismiss(activity, it) })
            }
        }
        // Same rule as the share dialog: no second show while added, and the screen is cleared
        // only on a successful show.
        if (activity.rechargeDialogFragment?.isAdded != true) {
            if (activity.showDialogFragment(activity.rechargeDialogFragment)) {
                activity.clearScreen(true)
            }
        }
    }

    private fun onRechargeDialogDismiss(activity: LiveShowActivity, dialog: DialogInterface) {
        activity.clearScreen(false)
    }

    private fun showPhoneBindDialog(activity: LiveShowActivity, model: RouterViewModel, unit: Unit) {
        PhoneBindDialog(activity, PhoneBindCallback(activity, model)).apply {
            setViewModel(activity.routerViewModel.liveRoom.liveShowVM)
            show()
            window?.let { dialogWindow ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    dialogWindow.decorView.windowInsetsController?.show(WindowInsets.Type.systemBars())
                } else {
                    dialogWindow.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            }
        }
    }

    private fun updateGiftMenu(
        activity: LiveShowActivity,
        model: RouterViewModel,
        unit: Unit
    ) {
        if (activity.routerViewModel.liveRoom.partnerConfig.enableLiveSellInteractionGift) {
            activity.mBinding.featureContainer.giftMenuIv.visibility =
                if (model.isShowRewardEntrance)
                    // Tabs are rebuilt only while the entrance is visible, cash before gift, and
                    // an empty model list adds no tab. When hidden, rewardTabs keeps its previous
                    // content.
                    View.VISIBLE.also {
                        activity.rewardTabs.clear()
                        if (model.cashModels.isNotEmpty())
                            activity.rewardTabs.add("cash")
                        if (model.giftModels.isNotEmpty())
                            activity.rewardTabs.add("gift")
                    } else View.GONE
        } else {
            activity.mBinding.featureContainer.giftMenuIv.visibility = View.GONE
        }
    }

    private fun startRecharge(activity: LiveShowActivity, model: LPRechargeParamsModel) {
        // The order code is stored before the payment starts, so it is already set when the result
        // callback runs.
        activity.routerViewModel.lastOrderCode = model.code
        // The pay implementation is created lazily, so resultCallback is registered only once.
        if (activity.wePayImpl == null) {
            activity.wePayImpl = LiveShowWePayImpl().apply {
                registerPayCallback(activity.resultCallback)
            }
        }
        activity.wePayImpl?.startWePay(activity, activity.convertToSignModel(model))
    }

    private fun updateClearScreen(activity: LiveShowActivity, isDrag: Boolean) {
        activity.clearScreen(isDrag)
        // Entering the cleared state shows the exit hint and closes the drag container. Leaving it
        // reverses both.
        if (isDrag) {
            activity.mBinding.exitClearedTv.visibility = View.VISIBLE
            activity.mBinding.clearScreenContainer.close()
        } else {
            activity.mBinding.exitClearedTv.visibility = View.GONE
            activity.mBinding.clearScreenContainer.open()
        }
    }

    private fun handleSpeakInvite(activity: LiveShowActivity, model: RouterViewModel, isSpeaking: Boolean?) {
        // false only dismisses the current invite. null or true builds a new dialog and replaces
        // the stored reference.
        if (isSpeaking == false) {
            activity.speakInviteDlg?.dismissAllowingStateLoss()
            return
        }
        activity.speakInviteDlg = NoteDialog().apply {
            setMainText(activity.getString(com.baijiayun.liveuibase.R.string.live_invite_speak_tip_1))
            setHideAssistantText(true)
            setHideCheckBox(true)
            setButtonMargin(getDp(20))
            setNegativeTextColor(ContextCompat.getColor(activity, com.baijiayun.liveuibase.R.color.base_white))
            setPositiveBackgroundDrawable(
                DrawableBuilder()
                    .solidColor(ContextCompat.getColor(activity, com.baijiayun.liveuibase.R.color.base_theme_live_product))
                    .cornerRadius(getDp(8))
                    .build()
            )
            setNegativeBackgroundDrawable(
                DrawableBuilder()
                    .solidColor(Color.parseColor("#33D8D8D8"))
                    .cornerRadius(getDp(8))
                    .build()
            )
            setBackgroundDrawable(
                DrawableBuilder()
                    .solidColor(Color.parseColor("#F2292B41"))
                    .cornerRadius(getDp(12))
                    .build()
            )
            setWidth(
                WindowManager.LayoutParams.WRAP_CONTENT)
            setOnPositiveClickListener(SpeakInvitePositiveListener(model, activity))
            setOnNegativeClickListener(SpeakInviteNegativeListener(model, activity))
        }
        // Showing is skipped once the activity is finishing or destroyed, since a fragment
        // transaction on it would fail.
        activity.takeIf {
            !it.isFinishing && !it.isDestroyed
        }?.speakInviteDlg?.show(activity.supportFragmentManager, "forceSpeak")
    }

    private fun updateSettingMediaStatus(activity: LiveShowActivity, model: RouterViewModel, unit: Unit) {
        // Media status is pushed only to a settings dialog that is currently visible.
        if (activity.settingDialogFragment?.isVisible == true) {
            activity.settingDialogFragment?.updateMediaStatus(
                model.isVideoOn(),
                model.isAudioOn()
            )
        }
    }

    private fun showReport(activity: LiveShowActivity, data: IMessageModel) {
        activity.showReportDialog(data)
    }
}
