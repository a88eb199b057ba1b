/*
 * Routes one View.OnClickListener class to many screens: each instance holds a target object and a
 * kind number, and onClick casts the target to the class that kind expects. It then runs that
 * screen's action and reports the click to the auto-track helper. Kinds 17 to 27 are handled,
 * except 24 and 26. Those two, and any other value, fall through the when with no action and no
 * tracking.
 */
package com.baijiayun.liveuibase.toolbox.evaluation

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.QuestionChoiceWidget
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.QuestionSingleChoiceWidget
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.LearnHistoryLiveFragment
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MyLearnLiveFragment
import com.weldemex.kuozhi.cuour.module.mainMine.ui.IdCardTypeSelectDialog
import com.weldemex.kuozhi.cuour.module.mainMine.ui.SetDestroyAccountActivity
import com.weldemex.kuozhi.cuour.module.mainMine.ui.SetMsgPushActivity
import com.weldemex.kuozhi.cuour.module.start.ui.SplashActivity
import com.weldemex.live.chat.emoji.EmojiFragment
import com.ralronex.common.router.RoutePathConstants
import com.ralronex.libgt.GTPushManager
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/**
 * Shared click listener; [kind] selects which handler runs for [target].
 */
class ClickDispatchListener(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * A target whose type does not match its kind throws ClassCastException on click. The kinds
     * are those its callers build; any other kind does nothing.
     */
    override fun onClick(v: View) {
        // Every branch calls trackViewOnClick last, so a handler that throws, including a failed
        // cast, skips the tracking call.
        when (kind) {
            17 -> {
                (target as QuestionChoiceWidget).onClick(v.parent as View)
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            18 -> {
                (target as QuestionSingleChoiceWidget).onClick(v.parent as View)
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            19 -> {
                // Kinds 19 and 20 both reset to page 1 before reloading, so a retry always
                // restarts the list from its first page.
                val fragment = target as LearnHistoryLiveFragment
                fragment.emptyLayout.setErrorType(2)
                fragment.pageIndex = 1
                fragment.loadHistories()
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            20 -> {
                val fragment = target as MyLearnLiveFragment
                // Unlike kind 19, emptyLayout is nullable here, and the !! throws if it has not
                // been set.
                fragment.emptyLayout!!.setErrorType(2)
                fragment.pageIndex = 1
                fragment.loadLiveList()
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            21 -> {
                (target as IdCardTypeSelectDialog).dismiss()
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            22 -> {
                val checkView = (target as SetDestroyAccountActivity).iKnowView
                // Each click flips the selection, so two clicks restore the original state.
                checkView.isSelected = !checkView.isSelected
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            23 -> {
                GTPushManager.openNotificationSettings(target as SetMsgPushActivity)
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            25 -> {
                val activity = target as SplashActivity
                ARouter.getInstance().build(RoutePathConstants.mainPath)
                        .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        .navigation(activity)
                // Finishing the splash after starting navigation removes it from the back stack,
                // so pressing back on the main screen does not return here.
                activity.finish()
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            27 -> {
                (target as EmojiFragment).callBack?.onSendEmoji()
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
