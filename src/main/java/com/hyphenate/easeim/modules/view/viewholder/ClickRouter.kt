package com.hyphenate.easeim.modules.view.viewholder

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View

import com.evdedex.edu.component.teachaids.webviewwidget.FcrWebViewWidget
import com.belbetia.auth.dialog.PrivacyAgreementDelegate
import com.baijiayun.groupclassui.window.toolbox.randomselect.RandomSelectWindow
import com.baijiayun.groupclassui.window.toolbox.turntable.TurntableWindow
import com.baijiayun.liveshow.ui.toolbox.more.LiveShowCommonDialogFragment
import com.baijiayun.liveuibase.zxing.ScanActivity
import com.ralronex.common.permission.SettingsCompat
import com.ralronex.course.ClockCalendarActivity
import com.ralronex.ktfamilybc.home.layout.MainHomeConsultModuleLayout
import com.ralronex.ktfamilybc.home.layout.MainHomeConsultModuleLayout2
import com.ralronex.ktfamilybc.home.layout.MainHomeTodayLiveModuleLayout
import com.ralronex.ktfamilybc.learn.layout.LearnCaseLibraryModuleLayout
import com.ralronex.ktfamilybc.learn.layout.LearnCourseModuleLayout
import com.ralronex.ktfamilybc.learn.layout.LearnExamPoolModuleLayout
import com.ralronex.ktfamilybc.learn.layout.LearnExperienceCourseLayout
import com.ralronex.ktfamilybc.learn.layout.LearnJumpTwoGradeLayout
import com.ralronex.ktfamilybc.learn.layout.LearnLiveModuleLayout
import com.ralronex.ktfamilybc.learn.layout.LearnLiveModuleLayout3
import com.ralronex.ktfamilybc.learn.layout.LearnMorningNewModuleLayout
import com.ralronex.qbbenefit.QbBenefitRouteActivity
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean
import com.ralronex.wujiaxinli.module.order.dialog.GuaranteeDialog
import com.ralronex.wujiaxinli.module.search.SearchActivity
import com.ralronex.wujiaxinli.module.search.SearchActivityV2
import com.ralronex.wujiaxinli.module.vip.adapter.MemberLevelAdapter
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import com.tencent.qcloud.tuicore.permission.PermissionActivity
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.SelectTextHelper
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CustomTestReportMessageHolder

import io.agora.agoraeduuikit.component.dialog.AgoraUISnackbar
import io.agora.classroom.ui.large.AgoraClassLargeRecordActivity

/**
 * 按 routeId 把点击分发给 target 对应的处理
 */
class ClickRouter(
    val target: Any,
    val routeId: Int
) : View.OnClickListener {

    /**
     * One listener class serves many views. routeId picks the branch, and target must be the type
     * that branch casts to, or the cast throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (routeId) {
            // Ids 0 and 1 pass both the holder and the clicked view to the holder's own static
            // handler.
            0 -> ChatRowViewHolder.onClick(target as ChatRowViewHolder, view)
            1 -> ImageViewHolder.onClick(target as ImageViewHolder, view)
            // The inline branches below run the action first and then record the click, so an
            // action that throws skips the tracking call.
            2 -> (target as TeacherInfoBean).run {
                ActivityJumpUtils.jumpToChat(view.context, this)
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            3 -> (target as SearchActivity).run {
                finish()
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            4 -> (target as SearchActivityV2).run {
                this.finish()
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            5 -> MemberLevelAdapter.openMyExercise(target as MemberLevelAdapter, view)
            6 -> PermissionActivity.c(target as Dialog, view)
            7 -> SelectTextHelper.b(target as SelectTextHelper, view)
            8 -> CustomTestReportMessageHolder.a(view, target as String)
            9 -> LiveShowCommonDialogFragment.q0(target as LiveShowCommonDialogFragment, view)
            10 -> (target as FcrWebViewWidget.FcrWebViewContent).run {
                W.webViewContent.loadUrl(V)
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            11 -> (target as GuaranteeDialog).run {
                dismiss()
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            12 -> ScanActivity.Z2(target as ScanActivity, view)
            13 -> AgoraClassLargeRecordActivity.h3(target as AgoraClassLargeRecordActivity, view)
            14 -> (target as PrivacyAgreementDelegate).run {
                d.quitPrivacyPage()
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            15 -> AgoraUISnackbar.a(target as AgoraUISnackbar, view)
            // Any Context works here, because only openSettings uses it.
            16 -> (target as Context).run {
                SettingsCompat.openSettings(this)
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            17 -> RandomSelectWindow.g(target as RandomSelectWindow, view)
            18 -> TurntableWindow.c(target as TurntableWindow, view)
            19 -> (target as MainHomeConsultModuleLayout).run {
                // classIds is interpolated straight into the route query, so a value that prints
                // as 12 gives "teacherList?classIds=12".
                QbBenefitRouteActivity.startRoute(context, "teacherList?classIds=$classIds")
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            20 -> (target as MainHomeConsultModuleLayout2).run {
                // Same route as id 19, shared by the second layout variant.
                QbBenefitRouteActivity.startRoute(context, "teacherList?classIds=$classIds")
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            21 -> (target as MainHomeTodayLiveModuleLayout).run {
                // A null listener in ids 21 to 28 makes the branch do nothing except record the
                // click.
                onItemClickListener?.onMoreClick()
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            22 -> (target as LearnCaseLibraryModuleLayout).run {
                itemClickListener?.invoke()
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            23 -> (target as LearnCourseModuleLayout).run {
                // The listener fires only when courses is non-null, but the click is tracked
                // either way. The search box text is passed exactly as typed.
                courses?.let { moreClickListener?.invoke(it, binding.searchInput.text.toString()) }
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            24 -> (target as LearnExamPoolModuleLayout).run {
                itemClickListener?.invoke(binding.searchInput.text.toString())
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            25 -> (target as LearnExperienceCourseLayout).run {
                clickListener?.invoke()
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            26 -> (target as LearnJumpTwoGradeLayout).run {
                itemClickListener?.invoke(binding.searchInput.text.toString())
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            27 -> (target as LearnLiveModuleLayout).run {
                onMoreClickListener?.invoke()
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            28 -> (target as LearnLiveModuleLayout3).run {
                onMoreClickListener?.invoke()
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            else -> (target as LearnMorningNewModuleLayout).run {
                val intent = Intent(context, ClockCalendarActivity::class.java)
                // clockCount is sent under the extra key "classroomId".
                intent.putExtra("classroomId", clockCount)
                context.startActivity(intent)
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
