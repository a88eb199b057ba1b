/*
 * Routes a view click to one of several actions picked by the integer routeId; each branch casts
 * target to its own type and acts on that object. The casts are unchecked, so routeId and target's
 * type must match or the click throws ClassCastException. Every branch reports the click to
 * CdpAutoTrackHelper only after its action, so an exception in the action skips the tracking.
 */
package com.hyphenate.easeim.modules.view.viewholder

import android.content.Context
import android.content.Intent
import android.view.View

import com.belbetia.auth.dialog.PrivacyAgreementDelegate
import com.ralronex.common.permission.SettingsCompat
import com.ralronex.course.ClockCalendarActivity
import com.ralronex.ktfamilybc.home.layout.MainHomeConsultModuleLayout
import com.ralronex.ktfamilybc.learn.layout.LearnCaseLibraryModuleLayout
import com.ralronex.ktfamilybc.learn.layout.LearnCourseModuleLayout
import com.ralronex.ktfamilybc.learn.layout.LearnExamPoolModuleLayout
import com.ralronex.ktfamilybc.learn.layout.LearnExperienceCourseLayout
import com.ralronex.ktfamilybc.learn.layout.LearnJumpTwoGradeLayout
import com.ralronex.ktfamilybc.learn.layout.LearnMorningNewModuleLayout
import com.ralronex.qbbenefit.QbBenefitRouteActivity
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean
import com.ralronex.wujiaxinli.module.search.SearchActivityV2
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/**
 * 按 routeId 把点击分发给 target 对应的处理
 */
class ClickRouter(
    val target: Any,
    val routeId: Int
) : View.OnClickListener {

    /**
     * Any routeId without its own branch falls through to else, so an unlisted routeId still
     * requires a LearnMorningNewModuleLayout target.
     */
    override fun onClick(view: View) {
        when (routeId) {
            // For route 2 the target is the teacher bean itself, passed to jumpToChat together
            // with the clicked view's context.
            2 -> (target as TeacherInfoBean).run {
                ActivityJumpUtils.jumpToChat(view.context, this)
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            // Route 4 closes the search screen instead of opening anything.
            4 -> (target as SearchActivityV2).run {
                this.finish()
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            14 -> (target as PrivacyAgreementDelegate).run {
                authHelper.quitPrivacyPage()
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            // Here target must be a Context, which is handed directly to
            // SettingsCompat.openSettings.
            16 -> (target as Context).run {
                SettingsCompat.openSettings(this)
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            // classIds goes into the route string through its string form, with no encoding
            // applied.
            19 -> (target as MainHomeConsultModuleLayout).run {
                QbBenefitRouteActivity.startRoute(context, "teacherList?classIds=$classIds")
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            // Routes 22 and 25 call their listener through ?., so when no listener is set the
            // click is only tracked.
            22 -> (target as LearnCaseLibraryModuleLayout).run {
                itemClickListener?.invoke()
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            23 -> (target as LearnCourseModuleLayout).run {
                // The listener fires only when courses is non-null, but the click is tracked
                // either way. The module's name is passed as shown.
                courses?.let { moreClickListener?.invoke(it, binding.moduleName.text.toString()) }
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            // Routes 24 and 26 pass the module title currently shown in the layout's moduleName
            // view, so a title changed at runtime is what the listener receives.
            24 -> (target as LearnExamPoolModuleLayout).run {
                itemClickListener?.invoke(binding.moduleName.text.toString())
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            25 -> (target as LearnExperienceCourseLayout).run {
                clickListener?.invoke()
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            26 -> (target as LearnJumpTwoGradeLayout).run {
                itemClickListener?.invoke(moduleBinding.moduleName.text.toString())
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            else -> (target as LearnMorningNewModuleLayout).run {
                // The calendar screen is started from the layout's own context, with classroomId
                // carried under the extra key classroomId.
                val intent = Intent(context, ClockCalendarActivity::class.java)
                intent.putExtra("classroomId", classroomId)
                context.startActivity(intent)
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
