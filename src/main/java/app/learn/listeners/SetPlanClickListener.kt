/*
 * Opens the plan-setting page for the morning layout through the shared service provider. It
 * passes the info's noticeTime and the week and day fixed at construction, then records the click
 * for auto-tracking.
 */
package app.learn.listeners

import android.content.Context
import android.view.View
import com.ralronex.common.provider.FamilyBCServiceProvider
import com.ralronex.ktfamilybc.api.MorningInfo
import com.ralronex.ktfamilybc.learn.layout.LearnMorningNewModuleLayout
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class SetPlanClickListener(
        val layout: LearnMorningNewModuleLayout,
        val info: MorningInfo,
        val week: Int, val day: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context: Context = layout.context
        val noticeTime = info.noticeTime
        // If no service is registered, the ?. call skips navigation, but the click is still
        // tracked below.
        FamilyBCServiceProvider.service?.openSetPlanPage(
                context, noticeTime, week, day
        )
        CdpAutoTrackHelper.trackViewOnClick(v)
    }
}
