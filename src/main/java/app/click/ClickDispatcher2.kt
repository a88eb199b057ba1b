package app.click

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.groupclassui.chat.GroupMessageSendFragment
import com.baijiayun.groupclassui.dialog.ActiveUserFullAndReplaceDialog
import com.baijiayun.groupclassui.dialog.StudyHangDialog
import com.baijiayun.groupclassui.window.ppt.PPTTabLayer
import com.baijiayun.groupclassui.window.ppt.PPTWindow
import com.baijiayun.groupclassui.window.video.VideoMenuMoreWindow
import com.baijiayun.groupclassui.window.video.VideoWindow
import com.baijiayun.livecore.models.LPBleDevice
import com.baijiayun.livecore.models.LPCouponInfoModel
import com.baijiayun.livecore.models.LPGroupItem
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.livecore.models.launch.LPAwardConfig
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel
import com.baijiayun.liveshow.ui.LiveShowActivity
import com.baijiayun.liveshow.ui.card.LiveShowCardWebViewPreviewDialog
import com.baijiayun.liveshow.ui.chat.LiveShowChatFragment
import com.baijiayun.liveshow.ui.databinding.BjyShowCardWebviewPreviewDialogBinding
import com.baijiayun.liveshow.ui.mainvideopanel.VideoContainer
import com.baijiayun.liveshow.ui.toolbox.reward.fragment.CashFragment
import com.baijiayun.liveshow.ui.toolbox.reward.fragment.GiftFragment
import com.baijiayun.liveuibase.announcement.modelui.DoubleAnnFragment
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutCoverPlayerControllerBinding
import com.baijiayun.liveuibase.liveshow.coupon.CouponAdapter
import com.baijiayun.liveuibase.liveshow.reward.RewardTaskAdapter
import com.baijiayun.liveuibase.liveshow.shop.ProductSettingFragment
import com.baijiayun.liveuibase.liveshow.shop.ShopExplainFragment
import com.baijiayun.liveuibase.liveshow.shop.ShopFragment
import com.baijiayun.liveuibase.loading.LoadingWindow
import com.baijiayun.liveuibase.toolbox.ToolboxWindow
import com.baijiayun.liveuibase.user.GroupExtendableListViewAdapter
import com.baijiayun.liveuibase.widgets.dialog.AwardPopupWindow
import com.baijiayun.liveuibase.widgets.dialog.BluetoothDeviceDialog
import com.baijiayun.liveuibase.widgets.setting.BaseSettingWindow
import com.baijiayun.liveuibase.widgets.setting.SettingWindow
import com.baijiayun.videoplayer.ui.databinding.BjyPbDialogVideoQuizBinding
import com.baijiayun.videoplayer.ui.widget.VideoQuizDialogFragment
import com.weldemex.kuozhi.cuour.module.mainMine.ui.IdCardTypeSelectDialog
import com.weldemex.kuozhi.cuour.module.mainMine.ui.RealNameAuthenticationActivity
import com.weldemex.kuozhi.cuour.module.mainMine.ui.SetDestroyAccountActivity
import com.google.android.material.snackbar.Snackbar
import com.ralronex.common.utils.ToastUtil
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import com.wheelpicker.MultipleTextWheelPicker

import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * One listener class shared by many screens. kind picks the handler, and target and extra must
 * hold the types that branch casts them to, or the click throws ClassCastException.
 */
class ClickDispatcher2(
    val target: Any?,
    val extra: Any?,
    val kind: Int
) : View.OnClickListener {
    /**
     * Most branches only cast and forward to a static handler, always passing the clicked view
     * last.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> LiveShowCardWebViewPreviewDialog.a0(
                target as LiveShowCardWebViewPreviewDialog,
                extra as BjyShowCardWebviewPreviewDialogBinding,
                v
            )

            1 -> GroupMessageSendFragment.u0(target as GroupMessageSendFragment, extra as TextView, v)
            // Here target is a Ref.ObjectRef holder and the dialog comes in extra, the reverse of
            // most other branches.
            2 -> ActiveUserFullAndReplaceDialog.b1(target as Ref.ObjectRef<*>, extra as ActiveUserFullAndReplaceDialog, v)
            3 -> StudyHangDialog.u0(target as StudyHangDialog, extra as View, v)
            4 -> PPTTabLayer.d(target as PPTWindow, extra as PPTWindow, v)
            5 -> VideoMenuMoreWindow.h(target as VideoMenuMoreWindow, extra as VideoWindow, v)
            6 -> VideoWindow.d(target as VideoWindow, extra as VideoWindow.IVideoWindowCallback, v)
            7 -> LiveShowActivity.w5(target as LiveShowActivity, extra as BaseWindow, v)
            8 -> LiveShowChatFragment.MessageAdapter.d(target as LiveShowChatFragment, extra as IMessageModel, v)
            9 -> LiveShowChatFragment.MessageAdapter.e(
                target as RecyclerView.ViewHolder,
                extra as LiveShowChatFragment.MessageAdapter,
                v
            )

            10 -> VideoContainer.l(target as VideoContainer, extra as BjyBaseLayoutCoverPlayerControllerBinding, v)
            // extra must be a boxed Float. A Double or Int fails the cast.
            11 -> CashFragment.CashAdapter.c(target as CashFragment, extra as Float, v)
            12 -> GiftFragment.GiftAdapter.a(target as GiftFragment, extra as LPLiveRewardConfigModel, v)
            13 -> DoubleAnnFragment.X(target as DoubleAnnFragment, extra as String, v)
            14 -> MessageSendFragment.v1(target as MessageSendFragment, extra as TextView, v)
            15 -> CouponAdapter.a(target as CouponAdapter, extra as LPCouponInfoModel, v)
            16 -> RewardTaskAdapter.a(target as RewardTaskAdapter, extra as LPWatchRewardModel, v)
            17 -> ShopExplainFragment.W2(target as ShopExplainFragment, extra as LPLiveProductModel, v)
            18 -> ShopFragment.j3(target as ShopFragment, extra as ProductSettingFragment, v)
            19 -> LoadingWindow.d(target as LoadingWindow, extra as Function0<*>, v)
            20 -> ToolboxWindow.h(target as ToolboxWindow, extra as Context, v)
            21 -> GroupExtendableListViewAdapter.a(target as GroupExtendableListViewAdapter, extra as LPGroupItem, v)
            22 -> AwardPopupWindow.f(target as AwardPopupWindow, extra as LPAwardConfig, v)
            23 -> BluetoothDeviceDialog.BluetoothAdapter.a(
                target as BluetoothDeviceDialog.BluetoothAdapter,
                extra as LPBleDevice,
                v
            )

            24 -> BaseSettingWindow.f(target as BaseSettingWindow, extra as TextView, v)
            // The TextView is target and the window is extra, the opposite order to kind 24.
            25 -> SettingWindow.c(target as TextView, extra as SettingWindow, v)
            26 -> VideoQuizDialogFragment.k0(target as VideoQuizDialogFragment, extra as BjyPbDialogVideoQuizBinding, v)
            27 -> {
                val dialog = target as IdCardTypeSelectDialog
                val picker = extra as MultipleTextWheelPicker
                val pickedVal = picker.pickedVal
                val callback = dialog.listener
                // With no callback set, the pick is dropped but the dialog still closes. The
                // callback's target must be a RealNameAuthenticationActivity.
                if (callback != null) {
                    // Show the picked ID type in the real-name form
                    (callback.target as RealNameAuthenticationActivity).idTypeInput.text =
                        if (pickedVal != null) CollectionsKt.A(pickedVal) as String? else null
                }
                // Dismissal and click tracking run whether or not a callback was set.
                dialog.dismiss()
                CdpAutoTrackHelper.trackViewOnClick(v)
            }

            28 -> {
                val activity = target as SetDestroyAccountActivity
                val phoneNumber = extra as String
                // Dialing starts only after the agreement box is selected. Otherwise a toast is
                // shown and nothing else happens.
                if (!activity.agreeCheckView.isSelected) {
                    ToastUtil.show(0, "\u8bf7\u52fe\u9009\u6211\u5df2\u6e05\u695a\u8d26\u53f7\u6ce8\u9500\u542b\u4e49")
                    CdpAutoTrackHelper.trackViewOnClick(v)
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call. phoneNumber is appended to "tel:" as given.
                    activity.startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber)))
                    CdpAutoTrackHelper.trackViewOnClick(v)
                }
            }

            else -> {
                // Every kind outside 0 to 28 ends up here, so target must be a Snackbar and extra
                // a click listener.
                val bar = target as Snackbar
                val listener = extra as View.OnClickListener
                // The caller's listener runs before bar.b(1) is called.
                listener.onClick(v)
                bar.b(1)
            }
        }
    }
}
