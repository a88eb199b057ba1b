/*
 * Hosts the family-school learn fragment from the module's service for a signed-in user, against a
 * local backend that serves one class, its style and the modules of its turn. Most tests wait for
 * the class page to appear in frameLayout2. They then read its bindings and view model, the
 * dialogs Robolectric records, or the intent a tap starts. The user session, EventBus
 * registrations and guide flags in DataStoreUtils outlive a test, so stop resets them after each
 * one and the next test meets the guides unseen.
 */
package com.ralronex.ktfamilybc.learn

import android.app.Dialog
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.activity.BaseWebFragment
import com.ralronex.common.dialog.CommonDialogV2
import com.ralronex.common.provider.FamilyBCServiceProvider
import com.ralronex.common.user.UserFront
import com.ralronex.common.user.UserKT
import com.ralronex.common.user.UserManagerFront
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.ktfamilybc.R
import com.ralronex.wujiaxinli.Screens
import com.ralronex.wujiaxinli.module.web.WebFragment
import com.ralronex.common.user.UserSyncManager
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The family-school learn tab, for a signed-in user, opens the user's class from the server with its class page. */
@RunWith(RobolectricTestRunner::class)
class BCLearnFragmentTest {
    /**
     * The one class has a single turn, id 3. Its modules are a course list with 2 of 8 lessons
     * learned and a morning module whose today entry is not yet clocked.
     */
    private val backend = Screens.backend("""{"data":{
        "api/bc/myClassrooms":[{"id":5,"title":"Class A","appStyle":2,"turn":[{"id":3,"isCurrentWeek":0}],"isDisplayTurn":0,"agreeOpen":1}],
        "api/appStyle/getClassroomStyle":{},
        "api/bc/turnModules":{"videoAll":{"moduleName":"Courses","list":[{"id":1,"title":"Course A","middlePicture":"","largePicture":"",
            "is_required":1,"lessonNum":8,"learnLessonNum":2,"learnLength":30,"totalLength":120,"learnRate":"25%"}]},
            "morningInfo":{"moduleName":"Morning","showNoticePoup":1,"noticeTypeList":[{"noticeType":1,"status":0}],
            "dayList":[{"isToday":1,"clockStatus":0,"taskDay":"2026-12-16","taskList":[{"targetId":1,"taskName":"Talk","taskStatus":0,"taskType":9}]}]}}}}""")
    /**
     * Every fragment that is opened is kept here, so stop can unregister it from the default
     * EventBus, which would otherwise hold it into later tests.
     */
    private val hosted = ArrayList<BCLearnFragment>()

    @After
    fun stop() {
        backend.stop()
        // Clears the signed-in user that openLearnTab set.
        UserSyncManager.clearUserSession()
        hosted.forEach { EventBus.getDefault().unregister(it) }
        // The guide flags persist in the data store; the notice flag carries class 5's id in its
        // key.
        DataStoreUtils.getNewConfig().putBoolean("sp_bc_class_select_guide_shown", false)
        DataStoreUtils.getNewConfig().putBoolean("sp_bc_clock_guide_shown", false)
        DataStoreUtils.getConfig().putString("sp_bc_class_notice_guide_shown:5", "")
    }

    private fun openLearnTab(): BCLearnFragment {
        // The user is set before the fragment is created, so the fragment loads the classes as
        // user 7.
        UserManagerKT.currentUser = UserKT(userId = 7, token = "t7")
        val learn = Screens.host(FamilyBCServiceProvider.service!!.getLearnFragment()) as BCLearnFragment
        hosted.add(learn)
        return learn
    }

    @Test
    fun opensTheUsersClass() {
        val learn = openLearnTab()
        // The header shows the class name once the class list has loaded and the only class is
        // chosen.
        Screens.waitFor { learn.binding.textView.text.toString() == "Class A" }
        val shown = learn.childFragmentManager.findFragmentById(learn.binding.frameLayout2.id)
        assertTrue(shown is BCClassFragment)
        assertEquals(5, learn.viewModel.selectedClass!!.id)
    }

    /** The class page's course module lists the class's courses. */
    @Test
    fun theCourseModuleListsTheCourses() {
        val learn = openLearnTab()
        Screens.waitFor { learn.childFragmentManager.findFragmentById(learn.binding.frameLayout2.id) is BCClassFragment }
        val classPage = learn.childFragmentManager.findFragmentById(learn.binding.frameLayout2.id) as BCClassFragment
        // The course module view exposes its own binding, which holds the list.
        val courses = classPage.binding.courseModuleLayout.binding.recyclerView
        Screens.waitFor { courses.adapter != null }
        assertEquals("Course A", Screens.firstRowText(courses, R.id.courseName))
    }

    /** The class page shows the clock guide once the class guide is closed, and after the clock guide the notice prompt. */
    @Test
    fun theClockGuideFollowsTheClassGuideOnce() {
        val learn = openLearnTab()
        // The class guide dialog shows only after loading, so the test polls Robolectric's latest
        // dialog for its button.
        Screens.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.guideButton) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.guideButton).performClick()
        val classPage = learn.childFragmentManager.findFragmentById(learn.binding.frameLayout2.id) as BCClassFragment
        Screens.waitFor { classPage.binding.morningNewModuleLayout.morningInfo != null }

        // the page reloads its week (a load within 500 ms of the last is dropped)
        Screens.waitFor { classPage.viewModel.loadCurrentTurn(); ShadowDialog.getLatestDialog().findViewById<View>(R.id.guide_time_setting) != null }
        val clockGuide: Dialog = ShadowDialog.getLatestDialog()
        // Closing the clock guide lets the next load go on to the notice prompt.
        clockGuide.findViewById<View>(R.id.guide_button).performClick()

        Screens.waitFor { classPage.viewModel.loadCurrentTurn(); ShadowDialog.getLatestDialog() is CommonDialogV2 }
    }

    /** A turn's tests show as rows of the class page's test module, each with the tag image of its kind. */
    @Test
    fun aTurnsTestsShowWithTheirTags() {
        // The eval module lists a test (targetType 2) and a lesson (targetType 1), one row each.
        backend.load("""{"data":{"api/bc/turnModules":{"eval":{"moduleName":"Tests","list":[
            {"targetType":2,"testTitle":"Sleep","isFinish":0},{"targetType":1,"lessonTitle":"Homework","isFinish":1}]}}}}""")
        val learn = openLearnTab()
        Screens.waitFor { learn.childFragmentManager.findFragmentById(learn.binding.frameLayout2.id) is BCClassFragment }
        val classPage = learn.childFragmentManager.findFragmentById(learn.binding.frameLayout2.id) as BCClassFragment
        val rows = classPage.binding.testModuleLayout.binding.testRecyclerView
        // childCount counts laid-out rows, so 2 means both items are on screen.
        Screens.waitFor { rows.childCount == 2 }
        assertTrue(rows.getChildAt(0).findViewById<View>(R.id.testTag) is ImageView)
    }

    /** The class page fills the tab under the class name header (it sat at the top over the header). */
    @Test
    fun theClassPageFillsTheTabUnderTheHeader() {
        val learn = openLearnTab()
        Screens.waitFor { learn.childFragmentManager.findFragmentById(learn.binding.frameLayout2.id) is BCClassFragment }
        val page = learn.binding.frameLayout2
        // Window positions are compared. With the header at y 100 and 48 px tall, the page must
        // start at 148 or lower, and its bottom must meet the root's bottom.
        val header = IntArray(2).also { learn.binding.textView.getLocationInWindow(it) }
        val top = IntArray(2).also { page.getLocationInWindow(it) }
        val root = IntArray(2).also { learn.binding.root.getLocationInWindow(it) }
        assertTrue(top[1] >= header[1] + learn.binding.textView.height)
        assertEquals(root[1] + learn.binding.root.height, top[1] + page.height)
    }

    /**
     * A signed-in front user with no class gets the class list page (the tab stayed empty), whose
     * prompt bridge answers that page and not a page from another site.
     */
    @Test
    fun aUserWithoutClassesGetsTheClassListPage() {
        // An empty class list is served for this test.
        backend.load("""{"data":{"api/bc/myClassrooms":[]}}""")
        // This front user is set in addition to the KT user that openLearnTab signs in.
        UserManagerFront.front = UserFront(authorized = true)
        val learn = openLearnTab()
        Screens.waitFor { learn.binding.frameLayout5.visibility == View.VISIBLE }
        assertTrue(learn.childFragmentManager.findFragmentById(learn.binding.frameLayout5.id) is BaseWebFragment)
        val list = learn.childFragmentManager.findFragmentById(learn.binding.frameLayout5.id) as WebFragment
        Screens.waitFor { list.view != null }
        // The web fragment's container holds the WebView as its first child.
        val web = list.webView.getChildAt(0) as WebView
        // This result has an empty confirm listener; the bridge's answer is read from
        // stringResult.
        val ownAnswer = JsPromptResult { }
        // A getOrgCode prompt from the page's own url must be answered with the app flavor as
        // orgCode.
        shadowOf(web).webChromeClient.onJsPrompt(web, list.url, """{"action":"getOrgCode"}""", "", ownAnswer)
        assertEquals(ApplicationProvider.getAppFlavor(), JSONObject(ownAnswer.stringResult).getString("orgCode"))
        val otherAnswer = JsPromptResult { }
        // The same prompt from a page on another host leaves the result unset.
        shadowOf(web).webChromeClient.onJsPrompt(web, "https://h5.example/list.html", """{"action":"getOrgCode"}""", "", otherAnswer)
        assertNull(otherAnswer.stringResult)
    }

    /** The class page opens on the class's current week (the week before it was selected and loaded). */
    @Test
    fun theClassPageOpensOnTheCurrentWeek() {
        backend.load("""{"data":{"api/bc/myClassrooms":[{"id":5,"title":"Class A","appStyle":2,"isDisplayTurn":0,"agreeOpen":1,
            "turn":[{"id":3,"name":"W1","isCurrentWeek":1},{"id":4,"name":"W2","isCurrentWeek":0}]}]}}""")
        val learn = openLearnTab()
        Screens.waitFor { learn.childFragmentManager.findFragmentById(learn.binding.frameLayout2.id) is BCClassFragment }
        val classPage = learn.childFragmentManager.findFragmentById(learn.binding.frameLayout2.id) as BCClassFragment
        // Waits for the selection to move past the first tab.
        Screens.waitFor { classPage.binding.tabLayout.selectedTabPosition > 0 }
        // Each tab's custom view is a TextView holding the turn's name.
        assertEquals("W2", (classPage.binding.tabLayout.getTabAt(classPage.binding.tabLayout.selectedTabPosition)!!.customView as TextView).text.toString())
        assertEquals(4, classPage.viewModel.selectedTurnId)
    }

    /** The course module's more lists the class's courses, which stay when the screen turns (it came back empty). */
    @Test
    fun theCourseListKeepsItsCoursesWhenTurned() {
        val learn = openLearnTab()
        Screens.waitFor { learn.childFragmentManager.findFragmentById(learn.binding.frameLayout2.id) is BCClassFragment }
        val classPage = learn.childFragmentManager.findFragmentById(learn.binding.frameLayout2.id) as BCClassFragment
        // The module's courses must be loaded before its more button is tapped.
        Screens.waitFor { classPage.binding.courseModuleLayout.courses != null }
        classPage.binding.courseModuleLayout.binding.moreLive.performClick()
        // The tap only records the start; the intent is taken here and used to build the list
        // activity.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // recreate() destroys and rebuilds the activity as a configuration change does, and get()
        // returns the rebuilt one, so the checks read the recreated screen.
        val list = Robolectric.buildActivity(CourseListActivity::class.java, started).setup().recreate().get()
        assertEquals("Courses", list.findViewById<TextView>(R.id.titleText).text.toString())
        // One item, matching the one course the backend served.
        assertEquals(1, list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    /** The class name opens the class list over the page; the mask closes it. */
    @Test
    fun theClassNameOpensTheClassList() {
        val learn = openLearnTab()
        Screens.waitFor { learn.binding.textView.text.toString() == "Class A" }
        learn.binding.textView.performClick()
        // One row for the one class served.
        Screens.waitFor { learn.binding.recyclerView.childCount == 1 }
        learn.binding.maskView.performClick()
        // The mask's tap must hide frameLayout3 as GONE, so it no longer takes layout space.
        assertEquals(View.GONE, learn.binding.frameLayout3.visibility)
    }
}
