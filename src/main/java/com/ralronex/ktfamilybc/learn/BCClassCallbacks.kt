/*
 * Handles the class-page fragment's callbacks by an integer index and draws a turn's detail into
 * the page's modules. invoke casts its single argument to the type its branch expects: a page
 * state, a lesson to open live, a title, a test, a video, a course, an API error or a TurnDetail.
 * renderTurnDetail may first show a guide or notification dialog, then walks the TurnDetail module
 * by module, showing or hiding each layout and binding adapters, banners and click listeners. It
 * reads and writes fragment state: the viewModel's bcClass and selectedTurnId, pendingDay and
 * pendingTaskType, commonDialog, and the morning layout's currentIndex. Most branches need bcClass
 * to be non-null because it is read with a non-null assertion.
 */
package com.ralronex.ktfamilybc.learn

import android.app.Dialog
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.viewbinding.ViewBindings
import com.alibaba.android.arouter.launcher.ARouter
import com.baijiayun.groupclassui.window.video.NoticeGuideSureListener
import com.weldemex.commonlib.view.EmptyLayout
import com.weldemex.commonlib.view.dialog.StaticInitAction
import com.hyphenate.easeim.modules.view.viewholder.ClickRouter
import com.ralronex.baselib.R as BaseR
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.dialog.CommonDialogV2
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.common.utils.DisplayUtils
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.wechat.WechatHelper
import com.ralronex.course.CourseVideoListActivity
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.Course
import com.ralronex.ktfamilybc.api.LessonLive
import com.ralronex.ktfamilybc.api.LessonVideo
import com.ralronex.ktfamilybc.api.Task
import com.ralronex.ktfamilybc.api.Test
import com.ralronex.ktfamilybc.api.TurnDetail
import com.ralronex.ktfamilybc.learn.layout.CourseAdapter
import com.ralronex.ktfamilybc.learn.layout.MorningDaysAdapter
import com.ralronex.ktfamilybc.learn.layout.MorningDaysNewAdapter
import com.ralronex.ktfamilybc.learn.layout.TestAdapter
import com.ralronex.ktfamilybc.learn.layout.VideoAdapter
import com.ralronex.ktfamilybc.learn.viewmodel.PageState
import com.ralronex.qbbenefit.ExternalViewModel
import com.ralronex.qbbenefit.GetAppointmentsSubscriber
import com.ralronex.qbbenefit.QbBenefitRouteActivity
import com.ralronex.qbbenefit.data.api.BenefitApi
import com.ralronex.wujiaxinli.module.order.CallbackDispatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import app.learn.listeners.AiSparringBannerClickListener
import app.learn.listeners.BenefitConsumer
import app.learn.listeners.LiveModuleBannerClickListener
import app.learn.listeners.NewOneToOneBannerListener
import app.learn.listeners.OneToOneBannerListener
import app.learn.listeners.SelectItemClickListener
import app.learn.listeners.SetPlanClickListener
import app.learn.listeners.WeekReportBannerListener
import org.greenrobot.eventbus.EventBus

// Callbacks of BCClassFragment; index selects which one runs.
class BCClassCallbacks(
    val fragment: BCClassFragment,
    val index: Int,
) : Function1<Any?, Unit> {

    /**
     * p1 is cast without any type check, so passing a value of the wrong type for the index throws
     * ClassCastException. Indexes 1, 2, 11 and 12, and every index not matched by a branch, do the
     * same thing: open the lesson as a live class.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            // Page state: loading, empty, error or content
            0 -> {
                val pageState = p1 as PageState
                fragment.loadDialog.value.dismiss()
                // The state is mapped by ordinal, so reordering PageState's constants changes
                // which layout is shown: 0 shows loading, 1 no data, 2 network error and 3 hides
                // the empty layout so content shows. The refresh is finished for every state
                // except loading, so a pull-to-refresh indicator keeps running until a final state
                // arrives.
                when (pageState.ordinal) {
                    0 -> {
                        fragment.binding.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING)
                    }
                    1 -> {
                        fragment.binding.smartRefreshLayout.finishRefresh()
                        fragment.binding.emptyLayout.setErrorType(EmptyLayout.NODATA)
                    }
                    2 -> {
                        fragment.binding.smartRefreshLayout.finishRefresh()
                        fragment.binding.emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR)
                    }
                    3 -> {
                        fragment.binding.smartRefreshLayout.finishRefresh()
                        fragment.binding.emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                fragment.openLive(p1 as LessonLive)
            }

            2 -> {
                fragment.openLive(p1 as LessonLive)
            }

            // Open the WeChat mini-program
            3 -> {
                // The mini-program path carries the access token, classroom id, selected turn id
                // and app flavor as query parameters. bcClass must already be loaded, or the
                // non-null assertion throws before the launch.
                val launched = WechatHelper.getInstance().launchMiniProgram(
                    fragment.requireContext(),
                    "YOUR_MINI_PROGRAM_ORIGINAL_ID",
                    "pages/index/index?token=${UserManagerKT.getAccessToken()}&classroomId=" +
                        "${fragment.viewModel.bcClass!!.id}&turnId=${fragment.viewModel.selectedTurnId}&orgcode=" +
                        ApplicationProvider.getAppFlavor(),
                    true,
                )
                // A false result from launchMiniProgram is the only failure signal handled here; a
                // fixed toast tells the user, and nothing else changes.
                if (!launched) {
                    fragment.requireContext()
                    ToastUtil.showToast(0, "未安装微信")
                }
            }

            4 -> {
                // Opens the benefit route screen with the "teacherDataBoard" route key; p1 is
                // ignored.
                QbBenefitRouteActivity.startRoute(fragment.requireContext(), "teacherDataBoard")
            }

            // Exam home
            5 -> {
                // p1 must be the title String; the exam home gets it together with the current
                // classroom id.
                val title = p1 as String
                ARouter.getInstance().build("/weldemex/classroom/exam/home")
                    .withInt("id", fragment.viewModel.bcClass!!.id)
                    .withString("title", title)
                    .navigation(fragment.requireContext())
            }

            // Test module item click
            6 -> {
                val test = p1 as Test
                // targetType 2 opens a web evaluation page, any other value opens native exam
                // screens. For the web page a finished test (isFinish 1) uses targetResultId with
                // mode 1 to show the result, otherwise targetId with mode 0 to start it, both
                // scoped to the test's classroomId.
                if (test.targetType == 2) {
                    val url = if (test.isFinish == 1) {
                        AppServerConfig.buildEvaluationUrl(
                            test.targetResultId,
                            1,
                            test.classroomId,
                        )
                    } else {
                        AppServerConfig.buildEvaluationUrl(
                            test.targetId,
                            0,
                            test.classroomId,
                        )
                    }
                    ARouter.getInstance().build("/wujia/jswebview")
                        .withBoolean("show_title", false)
                        .withString("url", url)
                        .navigation(fragment.requireContext())
                } else {
                    // A finished test opens the report for its result id; an unfinished one opens
                    // the paper with do_type 4. Both postcards then share the same title, course,
                    // lesson and mediaId extras, with mediaId taken from targetId.
                    val postcard = if (test.isFinish == 1) {
                        ARouter.getInstance().build("/weldemex/exam/report")
                            .withInt("testpaperResultId", test.targetResultId)
                    } else {
                        ARouter.getInstance().build("/weldemex/exam/testpaper")
                            .withInt("do_type", 4)
                    }
                    postcard
                        .withString("title", test.lessonTitle)
                        .withInt("course_id", test.courseId)
                        .withInt("lesson_id", test.lessonId)
                        .withInt("mediaId", test.targetId)
                        .withBoolean("hide_collection", true)
                        .navigation(fragment.requireContext())
                }
            }

            7 -> {
                // p1 must be a TurnDetail; all module rendering happens in renderTurnDetail.
                renderTurnDetail(p1 as TurnDetail)
            }

            8 -> {
                // Posts an event carrying the second-phase classroom id, or 0 when it is null,
                // together with the code 208 that subscribers match on.
                EventBus.getDefault().post(MessageEvent(fragment.viewModel.bcClass!!.twoPhaseClassroomId ?: 0, 208))
            }

            // Video course detail
            9 -> {
                // The detail screen is addressed entirely by the ids stored on the LessonVideo,
                // not by the fragment's selected turn.
                val video = p1 as LessonVideo
                ARouter.getInstance().build("/weldemex/classroom/videoCourse/detail")
                    .withInt("turnId", video.turnId)
                    .withInt("courseId", video.courseId)
                    .withInt("classroomId", video.classroomId)
                    .withInt("lessonId", video.lessonId)
                    .navigation(fragment.requireContext())
            }

            10 -> {
                // The course list screen gets the course title, cover picture and course id plus
                // the class id from the view model.
                val course = p1 as Course
                CourseVideoListActivity.start(
                    fragment.requireContext(),
                    course.title,
                    fragment.viewModel.bcClass!!.id,
                    course.courseId,
                    course.largePicture,
                )
            }

            11 -> {
                fragment.openLive(p1 as LessonLive)
            }

            12 -> {
                fragment.openLive(p1 as LessonLive)
            }

            // Error: toast and clear the pending task
            13 -> {
                // Besides the toast, the pending day and task type are cleared so the follow-up at
                // the end of renderTurnDetail does not open a task dialog for the request that
                // failed.
                val exception = p1 as ApiException
                fragment.requireContext()
                ToastUtil.showToast(0, exception.displayMessage)
                fragment.pendingDay = null
                fragment.pendingTaskType = null
            }

            else -> {
                fragment.openLive(p1 as LessonLive)
            }
        }
    }

    /**
     * Renders every module of the page from one TurnDetail. Order matters: the dialog check runs
     * first, the morning module then sets currentIndex and binds the day, and only after all
     * modules are bound is the pending-task follow-up read from the morning layout's curDayInfo.
     * Each module is shown or hidden on every call, so a module missing from a later TurnDetail
     * disappears.
     */
    private fun renderTurnDetail(turnDetail: TurnDetail) {
        val morningInfo = turnDetail.morningInfo

        // Dialogs are considered only while the fragment is visible, after the select guide has
        // been shown, and when the morning module has at least one day. Within one call at most
        // one of the two dialogs is shown: the clock guide if its flag is not set, otherwise the
        // notification prompt.
        if (!fragment.isHidden &&
            DataStoreUtils.getNewConfig().getBoolean("sp_bc_class_select_guide_shown", false) &&
            morningInfo != null &&
            morningInfo.dayList.isNotEmpty()
        ) {
            // Show first-use clock guide dialog if not already shown
            if (!DataStoreUtils.getNewConfig().getBoolean("sp_bc_clock_guide_shown", false)) {
                val ctx = fragment.requireContext()
                // The guide dialog cannot be dismissed by back or by touching outside, so its
                // button listener is the way out.
                val dialog = Dialog(ctx)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                val guideView = dialog.layoutInflater.inflate(R.layout.fbc_dialog_clock_guide, null, false)
                // Both child views are looked up in the binding style and a missing one throws
                // NullPointerException with the resource name, so the layout must contain both
                // ids.
                val guideButton = ViewBindings.findChildViewById<ImageView>(guideView, R.id.guide_button)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(guideView.resources.getResourceName(R.id.guide_button)),
                    )
                val guideRoot = guideView as ConstraintLayout
                ViewBindings.findChildViewById<ImageView>(guideView, R.id.guide_time_setting)
                    ?: throw NullPointerException(
                        "Missing required view with ID: "
                            .plus(guideView.resources.getResourceName(R.id.guide_time_setting)),
                    )
                dialog.setContentView(guideRoot)
                val window = dialog.window
                if (window != null) {
                    // The window spans the full width and 80% of the screen height; for a 2000 px
                    // tall screen the height is 1600 px. It is anchored to the top with a
                    // transparent decor background and the alpha window animation.
                    window.setLayout(-1, (fragment.requireContext().resources.displayMetrics.heightPixels * 0.8f).toInt())
                    val lp = window.attributes
                    lp.windowAnimations = R.style.windowAlphaAnim
                    lp.gravity = Gravity.TOP
                    window.decorView.setBackgroundColor(0)
                }
                // The guide button's listener receives the dialog itself; this method sets no flag
                // that prevents the guide from being shown again.
                guideButton.setOnClickListener(GuideDialogClickListener(dialog, 0))
                dialog.show()
            } else {
                // Ask once a day to turn on study notifications
                val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                // The prompt key is per classroom and holds the last day the prompt was shown,
                // formatted as year/month/day in the default locale, so it appears at most once
                // per calendar day per class.
                val today = simpleDateFormat.format(System.currentTimeMillis())
                val shown = DataStoreUtils.getInstance().getString(
                    "sp_bc_class_notice_guide_shown:" + fragment.viewModel.bcClass!!.id,
                    "",
                )
                // Only modules with showNoticePoup equal to 1 can prompt, and the stored day must
                // differ from today.
                if (morningInfo.showNoticePoup == 1 && shown != today) {
                    val enabled = NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()
                    // The status comes from the first notice entry of type 1 and is null when the
                    // list is null or has no such entry. The prompt shows when that status is 0 or
                    // system notifications are off, so a null status with notifications on shows
                    // nothing.
                    val noticeStatus = morningInfo.noticeTypeList?.firstOrNull { it.noticeType == 1 }?.status
                    if (noticeStatus == 0 || !enabled) {
                        // Today's date is stored before the dialog is built, so the prompt counts
                        // as shown for the day even if the fragment has no context and nothing
                        // appears.
                        DataStoreUtils.getInstance().putString(
                            "sp_bc_class_notice_guide_shown:" + fragment.viewModel.bcClass!!.id,
                            today,
                        )
                        // Any earlier notice dialog is closed first, so only one is kept in
                        // fragment.commonDialog.
                        fragment.commonDialog?.dismiss()
                        fragment.context?.let { ctx ->
                            val dlg = CommonDialogV2(ctx, "打开学习提醒", "打开全部通知，不错过任何学习提醒", 0, "去打开")
                            // The confirm action gets the notice status, context, module and
                            // fragment so it can act on whichever condition triggered the prompt.
                            dlg.sureListener = NoticeGuideSureListener(noticeStatus, ctx, morningInfo, fragment)
                            dlg.setCanceledOnTouchOutside(false)
                            dlg.show()
                            fragment.commonDialog = dlg
                        }
                    }
                }
            }
        }

        // Update morning module
        val morningLayout = fragment.binding.morningNewModuleLayout
        val morningModuleInfo = turnDetail.morningInfo
        val classroomId = fragment.viewModel.bcClass!!.id
        val turnId = fragment.viewModel.selectedTurnId
        val morningBinding = morningLayout.binding
        // The layout is made visible first and hidden again further down when there is no morning
        // module or it has no days.
        morningLayout.setVisibility(View.VISIBLE)
        if (morningModuleInfo != null && morningModuleInfo.dayList.isNotEmpty()) {
            morningLayout.morningInfo = morningModuleInfo
            morningLayout.classroomId = classroomId
            val noticeTimeStr = morningModuleInfo.noticeTime
            // A null notice time yields an empty list, so the size check below skips the parts.
            val timeParts = noticeTimeStr?.split(":") ?: emptyList()
            if (timeParts.size >= 2) {
                Objects.toString(timeParts[0])
                Objects.toString(timeParts[1])
            }
            val planItemContainer = morningBinding.planItemContainer
            val daysRecyclerView = morningBinding.daysRecyclerView
            val moduleName = morningBinding.moduleName
            val clockCalendar = morningBinding.clockCalendar
            planItemContainer.setVisibility(View.VISIBLE)
            // The set-plan listener captures classroomId and turnId as they are at render time,
            // not when it is clicked.
            morningBinding.setPlanMenu.setOnClickListener(
                SetPlanClickListener(morningLayout, morningModuleInfo, classroomId, turnId),
            )
            clockCalendar.setOnClickListener(ClickRouter(morningLayout, 29))
            // An empty module name falls back to a default title. For a name of two or more
            // characters the last two are colored theme green; a four-character name gets the span
            // from index 2 to 4.
            var moduleNameText = morningModuleInfo.moduleName
            if (moduleNameText.isEmpty()) moduleNameText = "心理练习"
            if (moduleNameText.length >= 2) {
                // Highlight the last two characters of the title
                val sp = SpannableString(moduleNameText)
                val colorRes = morningLayout.resources.getColor(BaseR.color.theme_green)
                sp.setSpan(ForegroundColorSpan(colorRes), moduleNameText.length - 2, moduleNameText.length, 33)
                moduleName.setText(sp)
            } else {
                moduleName.setText(moduleNameText)
            }

            val dayList = morningModuleInfo.dayList
            // A day counts for the clock calendar when any of its tasks has type 9 or 5; the
            // calendar button is shown only if at least one day qualifies.
            val clockDayList = dayList.filter { day ->
                day.taskList.any { it.taskType == 9 || it.taskType == 5 }
            }
            clockCalendar.setVisibility(if (clockDayList.isNotEmpty()) View.VISIBLE else View.GONE)

            // currentIndex equal to -1 means no day has been chosen yet; once set it survives
            // later renders, so a refresh keeps the user's selected day. A day whose isToday
            // equals 0 wins and ends the scan; otherwise the first day before that point with
            // clockStatus 0 or 2 is used, and index 0 is the fallback. Example: clock statuses 1,
            // 0, 2 with no day matching isToday give index 1; if all are 1 the result is 0.
            if (morningLayout.currentIndex == -1) {
                // Select today, else the first day that is not finished
                morningLayout.currentIndex = 0
                var firstUnfinished = -1
                for ((i, day) in dayList.withIndex()) {
                    val isToday = day.isToday
                    val status = day.clockStatus
                    if (isToday == 0) { morningLayout.currentIndex = i; break }
                    if (firstUnfinished == -1 && (status == 0 || status == 2)) firstUnfinished = i
                }
                if (morningLayout.currentIndex == 0 && firstUnfinished != -1) {
                    morningLayout.currentIndex = firstUnfinished
                }
            }

            // Binding the day runs only after currentIndex has been settled, so it uses the chosen
            // index.
            morningLayout.bindDayInfo(null)

            val screenWidth = morningLayout.resources.displayMetrics.widthPixels
            val margin = DisplayUtils.dp2px(morningLayout.context, 60.0f)
            val setPlanWidth = DisplayUtils.dp2px(morningLayout.context, 210.0f)
            // Divider width is the screen width minus 60 dp of margins and 210 dp for the set-plan
            // area, split into 6 gaps, but never below 8 dp. Example: 1080 px wide with dp2px
            // giving 180 and 630 yields (1080 - 180 - 630) / 6 = 45 px.
            var dividerWidth = (screenWidth - margin - setPlanWidth) / 6
            val minDivider = DisplayUtils.dp2px(morningLayout.context, 8.0f)
            if (dividerWidth < minDivider) dividerWidth = minDivider

            val firstDay = dayList.firstOrNull()
            if (firstDay != null) {
                // The first day is never null here because dayList was checked to be non-empty.
                // The newer adapter is used only when the first day has exactly two tasks, one of
                // type 6 and one of type 9, 5 or 10; every other layout of tasks uses the older
                // adapter.
                val hasClock = firstDay.taskList.size == 2 &&
                    firstDay.taskList.find { it.taskType == 6 } != null
                val hasChat = hasClock && firstDay.taskList.find {
                    it.taskType == 9 || it.taskType == 5 || it.taskType == 10
                } != null
                if (hasClock && hasChat) {
                    // Both adapters end with selectedPosition equal to currentIndex and the same
                    // divider width; they differ in item layout and in the click mode passed to
                    // SelectItemClickListener, 0 for the newer adapter and 1 for the older one.
                    val newAdapter = MorningDaysNewAdapter(R.layout.fbc_item_home_morning_day_new, dayList.toMutableList<Any>())
                    newAdapter.selectedPosition = -1
                    newAdapter.selectedPosition = morningLayout.currentIndex
                    newAdapter.dividerWidth = dividerWidth
                    daysRecyclerView.adapter = newAdapter
                    newAdapter.clickContext = SelectItemClickListener(morningLayout, newAdapter, 0)
                } else {
                    val adapter = MorningDaysAdapter(R.layout.fbc_item_home_morning_day, dayList)
                    adapter.selectedPosition = -1
                    adapter.selectedPosition = morningLayout.currentIndex
                    adapter.dividerWidth = dividerWidth
                    daysRecyclerView.adapter = adapter
                    adapter.listener = SelectItemClickListener(morningLayout, adapter, 1)
                }
            }
        } else {
            morningLayout.setVisibility(View.GONE)
        }

        // WeekReport module
        val weekReportLayout = fragment.binding.weekReportLayout
        val weekReport = turnDetail.weekReport
        // The week report is visible only when its list is non-empty; a null module or a null list
        // both hide it.
        weekReportLayout.setVisibility(if (weekReport?.list.isNullOrEmpty()) View.GONE else View.VISIBLE)
        if (!weekReport?.list.isNullOrEmpty()) {
            val reportBinding = weekReportLayout.binding
            weekReportLayout.module = weekReport
            val list = weekReport!!.list
            val banner = reportBinding.bannerView
            // Looping and the indicator are enabled only for more than one page, and the
            // indicator's parent view is also hidden for a single page so no empty dot bar
            // remains.
            banner.setCanLoop(list.size > 1)
            banner.setIndicatorVisible(list.size > 1)
            banner.setPages(list, WeekReportBannerListener(weekReportLayout))
            banner.f()
            val indicatorContainer = reportBinding.bannerView.getIndicatorContainer()
            val parent = indicatorContainer.getParent()
            if (parent is View) {
                parent.setVisibility(if (list.size > 1) View.VISIBLE else View.GONE)
            }
        }

        // Video module
        val videoLayout = fragment.binding.videoModuleLayout
        val video = turnDetail.video
        videoLayout.setVisibility(if (video?.list.isNullOrEmpty()) View.GONE else View.VISIBLE)
        if (!video?.list.isNullOrEmpty()) {
            val videoBinding = videoLayout.binding
            // The module name is set straight from the module, with no default when it is empty.
            videoBinding.moduleName.setText(video!!.moduleName)
            val videoList = video.list
            val videoAdapter = VideoAdapter(R.layout.fbc_item_home_video, videoList)
            videoBinding.videoRecyclerView.setAdapter(videoAdapter)
            // Scroll to the lesson in progress, else the first one not started
            var scrollTo = -1
            var secondaryScroll = -1
            // Example with study statuses 2, 0, 1: the lesson at index 2 has status 1 and is
            // chosen. With 2, 0, 2 the first status 0 at index 1 is used, and with 2, 2 the list
            // starts at 0.
            for ((i, lesson) in videoList.withIndex()) {
                if (lesson.studyStatus == 1) { scrollTo = i; break }
                if (lesson.studyStatus == 0 && secondaryScroll == -1) secondaryScroll = i
            }
            if (scrollTo == -1) scrollTo = if (secondaryScroll != -1) secondaryScroll else 0
            // The recycler view must already have a layout manager, since the non-null assertion
            // throws otherwise.
            videoBinding.videoRecyclerView.getLayoutManager()!!.scrollToPosition(scrollTo)
            videoAdapter.setOnItemClickListener(SelectItemClickListener(videoAdapter, videoLayout, 2))
        }

        // Course module
        val courseLayout = fragment.binding.courseModuleLayout
        val course = turnDetail.course
        courseLayout.setVisibility(if (course?.list.isNullOrEmpty()) View.GONE else View.VISIBLE)
        if (!course?.list.isNullOrEmpty()) {
            val courseBinding = courseLayout.binding
            val courseModuleName = course!!.moduleName
            val displayName = if (courseModuleName.isEmpty()) "名师课程" else courseModuleName
            courseBinding.moduleName.setText(displayName)
            val courses = course.list
            courseLayout.courses = courses
            // Only the first three courses are shown, while courseLayout.courses keeps the full
            // list. With five courses the adapter gets indices 0 to 2; with two it gets both.
            // subList is a view of the original list, not a copy.
            val subList = courses.subList(0, if (courses.size > 3) 3 else courses.size)
            val courseAdapter = CourseAdapter(subList)
            courseBinding.recyclerView.setAdapter(courseAdapter)
            courseAdapter.setOnItemClickListener(CallbackDispatcher(courseLayout, 23))
        }

        // CaseLibrary module
        val caseLayout = fragment.binding.caseLibraryModuleLayout
        val caseLibrary = turnDetail.caseLibrary
        val caseBinding = caseLayout.binding
        // The case library is shown whenever the module is present, whatever it contains; an empty
        // name falls back to a default title.
        if (caseLibrary == null) {
            caseLayout.setVisibility(View.GONE)
        } else {
            caseLayout.setVisibility(View.VISIBLE)
            val caseModuleName = caseLibrary.moduleName
            val displayName = if (caseModuleName.isEmpty()) "案例库" else caseModuleName
            caseBinding.moduleName.setText(displayName)
            caseBinding.caseLibrary.setOnClickListener(ClickRouter(caseLayout, 22))
        }

        // Live module (format varies by app flavor)
        if (ApplicationProvider.isYhjLsOrPy()) {
            fragment.binding.liveModuleLayout3Second.bindModule(turnDetail.live)
        } else {
            val liveLayout = fragment.binding.liveModuleLayout
            val live = turnDetail.live
            if (live?.list.isNullOrEmpty()) {
                liveLayout.setVisibility(View.GONE)
            } else {
                liveLayout.setVisibility(View.VISIBLE)
                liveLayout.module = live
                val liveBinding = liveLayout.binding
                val liveList = live!!.list
                liveBinding.moduleName.setText(live.moduleName)
                val liveBanner = liveBinding.bannerView
                liveBanner.setCanLoop(liveList.size > 1)
                liveBanner.setIndicatorVisible(liveList.size > 1)
                liveBanner.setDelayedTime(86400000)
                liveBanner.setPages(live.list, LiveModuleBannerClickListener(liveLayout))
                val indicatorContainer2 = liveBanner.getIndicatorContainer()
                val parent2 = indicatorContainer2.getParent()
                if (parent2 is View) {
                    parent2.setVisibility(if (liveList.size > 1) View.VISIBLE else View.GONE)
                }
                // Times are compared in seconds. Items whose endTime has passed are skipped, the
                // first item already started and not yet ended is chosen at once, and otherwise
                // the not-yet-ended item with the smallest startTime wins, with index 0 as
                // fallback. Example: now 1000 and items (100, 500), (1500, 2000), (1200, 1300)
                // select index 2. Any exception during the scan is printed and the banner stays on
                // its current page.
                try {
                    // Show the lesson on air, else the next one to start
                    var minTime = Long.MAX_VALUE
                    var scrollTarget = 0
                    var idx = 0
                    for (item in live.list) {
                        val now = System.currentTimeMillis() / 1000
                        if (now < item.endTime) {
                            val nowTs = System.currentTimeMillis() / 1000
                            if (nowTs >= item.startTime) {
                                scrollTarget = idx
                                break
                            }
                            if (item.startTime < minTime) {
                                scrollTarget = idx
                                minTime = item.startTime
                            }
                        }
                        idx++
                    }
                    liveBanner.viewPager.setCurrentItem(scrollTarget)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The all-live module is bound on every render, for every flavor, and bindModule receives
        // the module even when it is null.
        fragment.binding.liveModuleLayout3.bindModule(turnDetail.liveAll)

        // One-to-one layout
        if (fragment.viewModel.bcClass!!.isAppStyleThreeToFive) {
            val one2OneLayout = fragment.binding.one2OneNewLayout
            val oneTooneLive = turnDetail.oneTooneLive
            val oneToOneBinding = one2OneLayout.binding
            if (oneTooneLive?.list == null) {
                one2OneLayout.setVisibility(View.GONE)
            } else {
                one2OneLayout.setVisibility(View.VISIBLE)
                one2OneLayout.mModuleInfo = oneTooneLive
                val oneToOneName = one2OneLayout.mModuleInfo.moduleName
                oneToOneBinding.moduleName.setText(
                    if (oneToOneName.isEmpty()) "觉察指导" else oneToOneName,
                )
                val oneToOneBanner = oneToOneBinding.bannerView
                val liveList2 = one2OneLayout.mModuleInfo.list.toMutableList()
                if (liveList2.isEmpty()) liveList2.add(LessonLive())
                oneToOneBanner.setCanLoop(liveList2.size > 1)
                oneToOneBanner.setIndicatorVisible(liveList2.size > 1)
                oneToOneBanner.setDelayedTime(86400000)
                oneToOneBanner.setPages(liveList2, NewOneToOneBannerListener(one2OneLayout))
                val indicatorContainer3 = oneToOneBanner.getIndicatorContainer()
                val parent3 = indicatorContainer3.getParent()
                if (parent3 is View) {
                    parent3.setVisibility(if (liveList2.size > 1) View.VISIBLE else View.GONE)
                }
                try {
                    var minTime2 = Long.MAX_VALUE
                    var scrollTarget2 = 0
                    var idx2 = 0
                    for (item in liveList2) {
                        val now2 = System.currentTimeMillis() / 1000L
                        if (now2 < item.endTime) {
                            val now3 = System.currentTimeMillis() / 1000L
                            if (now3 >= item.startTime) {
                                scrollTarget2 = idx2
                                break
                            }
                            if (item.startTime < minTime2) {
                                scrollTarget2 = idx2
                                minTime2 = item.startTime
                            }
                        }
                        idx2++
                    }
                    oneToOneBanner.viewPager.setCurrentItem(scrollTarget2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Side panel: one-to-one lessons, charity consultation or AI practice
        val isLessonMode = !turnDetail.isOneTooneLiveNull() && !fragment.viewModel.bcClass!!.isAppStyleThreeToFive

        if (!isLessonMode && turnDetail.isAiSparringEmpty() && turnDetail.isCharityConsultNull()) {
            fragment.binding.linearLayoutCompat.setVisibility(View.GONE)
        } else {
            fragment.binding.linearLayoutCompat.setVisibility(View.VISIBLE)
            fragment.binding.placeholderView.setVisibility(View.GONE)
            // The placeholder is shown only when the one-to-one card shares the panel with the
            // charity or AI card.
            if (isLessonMode && (!turnDetail.isAiSparringEmpty() || !turnDetail.isCharityConsultNull())) {
                fragment.binding.placeholderView.setVisibility(View.VISIBLE)
            } else {
                fragment.binding.placeholderView.setVisibility(View.GONE)
            }
            if (isLessonMode) {
                fragment.binding.one2OneLayout.setVisibility(View.VISIBLE)
                val one2OneInner = fragment.binding.one2OneLayout
                val oneTooneLive2 = turnDetail.oneTooneLive
                val innerBinding = one2OneInner.binding
                // Even in lesson mode the inner card is hidden when its list is null, while the
                // panel around it stays visible. An empty list again gets one blank page, and the
                // initial page follows the same rule as in the live module.
                if (oneTooneLive2?.list == null) {
                    one2OneInner.setVisibility(View.GONE)
                } else {
                    one2OneInner.setVisibility(View.VISIBLE)
                    one2OneInner.mModuleInfo = oneTooneLive2
                    innerBinding.moduleName.setText(one2OneInner.mModuleInfo.moduleName)
                    val innerBanner = innerBinding.bannerView
                    val liveList3 = one2OneInner.mModuleInfo.list.toMutableList()
                    if (liveList3.isEmpty()) liveList3.add(LessonLive())
                    innerBanner.setCanLoop(liveList3.size > 1)
                    innerBanner.setIndicatorVisible(liveList3.size > 1)
                    innerBanner.setDelayedTime(86400000)
                    innerBanner.setPages(liveList3, OneToOneBannerListener(one2OneInner))
                    val innerIndicator = innerBanner.getIndicatorContainer()
                    val innerParent = innerIndicator.getParent()
                    if (innerParent is View) {
                        innerParent.setVisibility(if (liveList3.size > 1) View.VISIBLE else View.GONE)
                    }
                    try {
                        var minTime3 = Long.MAX_VALUE
                        var scrollTarget3 = 0
                        var idx3 = 0
                        for (item3 in liveList3) {
                            val nowA = System.currentTimeMillis() / 1000L
                            if (nowA < item3.endTime) {
                                val nowB = System.currentTimeMillis() / 1000L
                                if (nowB >= item3.startTime) {
                                    scrollTarget3 = idx3
                                    break
                                }
                                if (item3.startTime < minTime3) {
                                    scrollTarget3 = idx3
                                    minTime3 = item3.startTime
                                }
                            }
                            idx3++
                        }
                        innerBanner.viewPager.setCurrentItem(scrollTarget3)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                fragment.binding.one2OneLayout.setVisibility(View.GONE)
            }

            // QbBenefit module (charityConsult)
            if (!turnDetail.isCharityConsultNull()) {
                fragment.binding.qbBenefitLayout.setVisibility(View.VISIBLE)
                val benefitLayout = fragment.binding.qbBenefitLayout
                val charity = turnDetail.charityConsult
                val benefitBinding = benefitLayout.binding
                benefitBinding.moduleName.setText(
                    if (charity != null && !charity.moduleName.isNullOrEmpty())
                        charity.moduleName
                    else
                        "公益咨询",
                )
                // Today's appointments are requested with the day in year-month-day form. The
                // request runs on the io scheduler and results are delivered on the main thread.
                // The first BenefitConsumer runs when the request is subscribed and the second
                // receives the loaded appointments through GetAppointmentsSubscriber. Each render
                // with a charity module starts a new request.
                val todayStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                ExternalViewModel()
                val onAppointmentsStart = BenefitConsumer(benefitLayout, 0)
                val onAppointmentsLoaded = BenefitConsumer(benefitLayout, 1)
                val todayParam = mapOf("selectedDay" to todayStr)
                val appointments = (ApiUtil.getInstance().createServerApi(BenefitApi::class.java) as BenefitApi)
                    .getAppointments(todayParam)
                    .subscribeOn(Schedulers.io())
                appointments
                    .doOnSubscribe(onAppointmentsStart)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(StaticInitAction(0))
                    .subscribe(GetAppointmentsSubscriber(onAppointmentsLoaded))
                fragment.binding.aiSparringLayout.setVisibility(View.GONE)
            } else {
                fragment.binding.qbBenefitLayout.setVisibility(View.GONE)
                // AI Sparring module
                if (!turnDetail.isAiSparringEmpty()) {
                    fragment.binding.aiSparringLayout.setVisibility(View.VISIBLE)
                    val aiLayout = fragment.binding.aiSparringLayout
                    val aiSparring = turnDetail.aiSparring
                    val aiBinding = aiLayout.binding
                    aiBinding.moreLive.setVisibility(View.GONE)
                    aiBinding.moduleName.setText(
                        if (aiSparring != null && !aiSparring.moduleName.isNullOrEmpty())
                            aiSparring.moduleName
                        else
                            "AI练习",
                    )
                    // A null module or list gives an empty banner. With more than one item the
                    // order is shuffled into a new list on each render, so the first page varies
                    // between refreshes.
                    var aiList = aiSparring?.list ?: emptyList()
                    if (aiList.size > 1) aiList = aiList.shuffled()
                    val aiBanner = aiBinding.bannerView
                    aiBanner.setCanLoop(aiList.size > 1)
                    aiBanner.setIndicatorVisible(aiList.size > 1)
                    aiBanner.setDelayedTime(86400000)
                    aiBanner.setPages(aiList, AiSparringBannerClickListener(aiLayout))
                    val aiIndicator = aiBanner.getIndicatorContainer()
                    val aiParent = aiIndicator.getParent()
                    if (aiParent is View) {
                        aiParent.setVisibility(if (aiList.size > 1) View.VISIBLE else View.GONE)
                    }
                } else {
                    fragment.binding.aiSparringLayout.setVisibility(View.GONE)
                }
            }
        }

        // Experience course module
        val experienceLayout = fragment.binding.experienceCourseLayout
        val experienceCourse = turnDetail.experienceCourse
        // The experience course is shown whenever the module exists; a null or empty name falls
        // back to a default title.
        if (experienceCourse == null) {
            experienceLayout.setVisibility(View.GONE)
        } else {
            experienceLayout.setVisibility(View.VISIBLE)
            val expBinding = experienceLayout.binding
            val expModuleName = experienceCourse.moduleName
            val expName = if (expModuleName.isNullOrEmpty()) "直播课程" else expModuleName
            expBinding.moduleName.setText(expName)
        }

        // ExamPool module
        val examPoolLayout = fragment.binding.examPoolModuleLayout
        val questionModule = turnDetail.question
        val examBinding = examPoolLayout.binding
        // The exam pool is shown whenever the question module exists; an empty name falls back to
        // a default title.
        if (questionModule == null) {
            examPoolLayout.setVisibility(View.GONE)
        } else {
            examPoolLayout.setVisibility(View.VISIBLE)
            val questionName = questionModule.moduleName
            examBinding.moduleName.setText(
                if (questionName.isEmpty()) "题库知识" else questionName,
            )
            examBinding.examPoolContainer.setOnClickListener(ClickRouter(examPoolLayout, 24))
        }

        // Test/Evaluation module
        val testLayout = fragment.binding.testModuleLayout
        val eval = turnDetail.eval
        val testBinding = testLayout.binding
        // The test module needs a non-null module with at least one item. Item clicks go through
        // CallbackDispatcher for the test layout rather than through an index of this class.
        if (eval != null && eval.list.isNotEmpty()) {
            testLayout.setVisibility(View.VISIBLE)
            testBinding.moduleName.setText(eval.moduleName)
            val evalList = eval.list
            val testAdapter = TestAdapter(R.layout.fbc_item_home_test, evalList)
            testBinding.testRecyclerView.setAdapter(testAdapter)
            testAdapter.setOnItemClickListener(CallbackDispatcher(testLayout, 25))
        } else {
            testLayout.setVisibility(View.GONE)
        }

        // After a finished task, open the next unfinished task of the same day
        val pendingDay = fragment.pendingDay
        // Runs only when both the pending day and task type are set, and clears both afterwards
        // whether or not a dialog was shown, so only the first render after they were set acts on
        // them. It acts only when the morning layout's current day is the pending day and the
        // first task of the pending type has taskStatus 1.
        if (!pendingDay.isNullOrEmpty() && fragment.pendingTaskType != null) {
            val currentDayInfo = fragment.binding.morningNewModuleLayout.curDayInfo
            if (currentDayInfo != null && currentDayInfo.taskDay == fragment.pendingDay) {
                val taskIndex = currentDayInfo.taskList.indexOfFirst { it.taskType == fragment.pendingTaskType }
                if (taskIndex >= 0 && currentDayInfo.taskList[taskIndex].taskStatus == 1) {
                    // The next task is the first one with taskStatus 0 after the finished task,
                    // wrapping to the start of the list. Example: statuses 0, 1, 0 with the
                    // finished task at index 1 pick index 2; statuses 0, 1, 1 wrap and pick index
                    // 0. If no task is unfinished, the dialog is shown with a null task.
                    var nextTask: Task? = currentDayInfo.taskList
                        .drop(taskIndex + 1).firstOrNull { it.taskStatus == 0 }
                    if (nextTask == null) {
                        nextTask = currentDayInfo.taskList.take(taskIndex).firstOrNull { it.taskStatus == 0 }
                    }
                    fragment.showClockAlertDialog(currentDayInfo, nextTask)
                }
            }
            fragment.pendingDay = null
            fragment.pendingTaskType = null
        }

        // YYS video module
        val yhsVideoLayout = fragment.binding.yysVideoModuleLayout
        val yhsVideo = turnDetail.yhsVideo
        val yysBinding = yhsVideoLayout.binding
        // The video module is visible only when it exists and its data map has a non-empty "h5"
        // value; that value is cast to CharSequence, so a value of another type throws
        // ClassCastException.
        val showYhsVideo = yhsVideo != null && !(yhsVideo.data["h5"] as CharSequence?).isNullOrEmpty()
        yhsVideoLayout.setVisibility(if (showYhsVideo) View.VISIBLE else View.GONE)
        // Title, icon, texts and click listener are set even when the module is hidden, and the
        // listener receives yhsVideo even when it is null. The title falls back to a default only
        // when the module is null, not when its name is empty.
        yysBinding.moduleName.setText(yhsVideo?.moduleName ?: "视频课")
        yysBinding.examPoolImg.setImageResource(R.mipmap.fbc_ic_yys_module_video)
        yysBinding.testTitle.setText("营养师必修课")
        yysBinding.testSubTitle.setText("专业营养师系统课程")
        yysBinding.testActionBtn.setText("去学习")
        yysBinding.examPoolContainer.setOnClickListener(LearnClickDispatcher(yhsVideo, yhsVideoLayout, 21))

        val yhsQuestionLayout = fragment.binding.yysQuestionModuleLayout
        val yhsQuestion = turnDetail.yhsQuestion
        // The question module is bound through bindModule on every render, including when it is
        // null.
        yhsQuestionLayout.bindModule(yhsQuestion)
    }
}
