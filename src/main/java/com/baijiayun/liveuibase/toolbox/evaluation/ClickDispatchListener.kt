package com.baijiayun.liveuibase.toolbox.evaluation

import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.liveuibase.toolbox.lottery.LotteryCommandBubbleView
import com.baijiayun.liveuibase.toolbox.redpacket.RedPacketPublishWindow
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallWindow
import com.baijiayun.liveuibase.toolbox.screenshare.ScreenShareHelper
import com.baijiayun.liveuibase.toolbox.zxyb.WritingBoardWrapper
import com.baijiayun.liveuibase.widgets.dialog.BaseTitleDialog
import com.baijiayun.liveuibase.widgets.dialog.CDNSwitchDialog
import com.baijiayun.liveuibase.widgets.dialog.QRcodeDialog
import com.baijiayun.liveuibase.widgets.dialog.ReportDialog
import com.baijiayun.liveuibase.widgets.dialog.SimpleTextDialog
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingOtherFragment
import com.baijiayun.videoplayer.ui.playback.BaseDialogFragment
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.BaseQuestionMyErrorWidget
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.BaseQuestionWidget
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.MyErrorQuestionChoiceWidget
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.MyErrorQuestionSingleChoiceWidget
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.QuestionChoiceWidget
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.QuestionSingleChoiceWidget
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.LearnHistoryLiveFragment
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MyLearnLiveFragment
import com.weldemex.kuozhi.cuour.module.mainMine.ui.IdCardTypeSelectDialog
import com.weldemex.kuozhi.cuour.module.mainMine.ui.SetDestroyAccountActivity
import com.weldemex.kuozhi.cuour.module.mainMine.ui.SetMsgPushActivity
import com.weldemex.kuozhi.cuour.module.myOrder.ui.MyOrderActivity
import com.weldemex.kuozhi.cuour.module.start.ui.SplashActivity
import com.weldemex.live.chat.ChatMessageAdapter
import com.weldemex.live.chat.emoji.EmojiFragment
import com.hyphenate.easeim.modules.view.ui.widget.ChatView
import com.hyphenate.easeim.modules.view.ui.widget.ChatViewPager
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.provider.QBMainProvider
import com.ralronex.common.router.RoutePathConstants
import com.ralronex.libgt.GTPushManager
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/**
 * Shared click listener; [kind] selects which handler runs for [target].
 */
class ClickDispatchListener(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * A target whose type does not match its kind throws ClassCastException on click. Every kind
     * outside 0..28, negatives included, falls to the ChatViewPager branch.
     */
    override fun onClick(v: View) {
        when (kind) {
            // Kinds 0 to 12 and the last two hand the view to a static handler and record no click
            // tracking here. Kinds 13 to 27 record it after acting.
            0 -> { EvaDialogFragment.initView(target as EvaDialogFragment, v) }
            1 -> { LotteryCommandBubbleView.handleBubbleClick(target as LotteryCommandBubbleView, v) }
            2 -> { RedPacketPublishWindow.initListener(target as RedPacketPublishWindow, v) }
            3 -> { RollCallWindow.initHomeLayout(target as RollCallWindow, v) }
            4 -> { ScreenShareHelper.getShareView(target as ScreenShareHelper, v) }
            5 -> { WritingBoardWrapper.onIconClick(target as WritingBoardWrapper, v) }
            6 -> { BaseTitleDialog.initView(target as BaseTitleDialog, v) }
            7 -> { CDNSwitchDialog.initView(target as CDNSwitchDialog, v) }
            8 -> { QRcodeDialog.initView(target as QRcodeDialog, v) }
            9 -> { ReportDialog.initView(target as ReportDialog, v) }
            10 -> { SimpleTextDialog.initView(target as SimpleTextDialog, v) }
            11 -> { SettingOtherFragment.setConnImageListener(target as SettingOtherFragment, v) }
            12 -> { BaseDialogFragment.initFragment(target as BaseDialogFragment, v) }
            13 -> {
                val widget = target as BaseQuestionMyErrorWidget
                // Playback opens only when the question has a video URI; the click is tracked
                // either way.
                if (!TextUtils.isEmpty(widget.question.videoUri)) {
                    LiveRoomHelper.buildPostcard("/weldemex/exam/parsevideo")
                            .withString("video_id", widget.questionItem.mediaId)
                            .navigation()
                }
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            14 -> {
                val widget = target as BaseQuestionWidget
                if (!TextUtils.isEmpty(widget.question.videoUri)) {
                    LiveRoomHelper.buildPostcard("/weldemex/exam/parsevideo")
                            .withString("video_id", widget.question.mediaId)
                            .navigation()
                }
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            15 -> {
                (target as MyErrorQuestionChoiceWidget).onClick(v.parent as View)
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            16 -> {
                (target as MyErrorQuestionSingleChoiceWidget).onClick(v.parent as View)
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            17 -> {
                (target as QuestionChoiceWidget).onClick(v.parent as View)
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            18 -> {
                (target as QuestionSingleChoiceWidget).onClick(v.parent as View)
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            19 -> {
                val fragment = target as LearnHistoryLiveFragment
                // The reload restarts from page 1, so any earlier paging position is dropped.
                fragment.emptyLayout.setErrorType(2)
                fragment.page = 1
                fragment.loadData()
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            20 -> {
                val fragment = target as MyLearnLiveFragment
                // Unlike kind 19, this throws if emptyLayout is still null.
                fragment.emptyLayout!!.setErrorType(2)
                fragment.page = 1
                fragment.loadData()
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            21 -> {
                (target as IdCardTypeSelectDialog).dismiss()
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            22 -> {
                val checkView = (target as SetDestroyAccountActivity).checkView
                // Each click flips the check view's selected state, so two clicks cancel out.
                checkView.isSelected = !checkView.isSelected
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            23 -> {
                GTPushManager.openPushSetting(target as SetMsgPushActivity)
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            24 -> {
                QBMainProvider.openWebPage(target as MyOrderActivity,
                        AppServerConfig.getH5Url("/appH5Class/orderPage?from=OrderList"))
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            25 -> {
                val activity = target as SplashActivity
                // The main page opens first and the splash finishes after, so Back does not return
                // to the splash.
                ARouter.getInstance().build(RoutePathConstants.mainPath)
                        .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        .navigation(activity)
                activity.finish()
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            26 -> {
                (target as ChatMessageAdapter).uploadListener.continueUploadQueue()
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            27 -> {
                (target as EmojiFragment).selectCallBack?.onSendEmoji()
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            28 -> { ChatView.initView(target as ChatView, v) }
            else -> { ChatViewPager.initView(target as ChatViewPager, v) }
        }
    }
}
