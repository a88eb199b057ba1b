/*
 * Logs in a user and hosts the learn fragment that the service provider returns. The test waits
 * for that fragment to show a class page, backed by a canned backend with one classroom, id 5, and
 * one morning module. A click on the morning module's clock-calendar button is then expected to
 * start the calendar activity with that classroom's id in its extras. Each step waits with
 * Screens.waitFor because the pages fill in from backend responses.
 */
package com.hyphenate.easeim.modules.view.viewholder

import com.ralronex.common.provider.FamilyBCServiceProvider
import com.ralronex.common.user.UserKT
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.user.UserSyncManager
import com.ralronex.course.ClockCalendarActivity
import com.ralronex.ktfamilybc.learn.BCClassFragment
import com.ralronex.ktfamilybc.learn.BCLearnFragment
import com.ralronex.wujiaxinli.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The class page's clock-in calendar button (ClickRouter 29) opens the calendar of the class it shows. */
@RunWith(RobolectricTestRunner::class)
class ClickRouterTest {
    /**
     * The backend answers three endpoints: the classroom list, an empty classroom style, and the
     * turn modules whose morningInfo the module layout waits for.
     */
    private val backend = Screens.backend("""{"data":{
        "api/bc/myClassrooms":[{"id":5,"title":"Class A","appStyle":2,"turn":[{"id":3,"isCurrentWeek":0}],"isDisplayTurn":0,"agreeOpen":1}],
        "api/appStyle/getClassroomStyle":{},
        "api/bc/turnModules":{"morningInfo":{"moduleName":"Morning","showNoticePoup":0,
            "dayList":[{"isToday":1,"clockStatus":0,"taskDay":"2026-12-16","taskList":[{"targetId":1,"taskName":"Talk","taskStatus":0,"taskType":9}]}]}}}}""")

    @After
    fun stop() {
        backend.stop()
        // The session set by the test is cleared after the backend stops, so the next test starts
        // with no user.
        UserSyncManager.clearUserSession()
    }

    @Test
    fun theClockCalendarOpensForTheShownClass() {
        UserManagerKT.currentUser = UserKT(userId = 7, token = "t7")
        val learn = Screens.host(FamilyBCServiceProvider.service!!.getLearnFragment()) as BCLearnFragment
        // The class page is added to frameLayout2 only after the classroom list loads, so its
        // presence is polled before the cast on the next line.
        Screens.waitFor { learn.childFragmentManager.findFragmentById(learn.binding.frameLayout2.id) is BCClassFragment }
        val classPage = learn.childFragmentManager.findFragmentById(learn.binding.frameLayout2.id) as BCClassFragment
        val morning = classPage.binding.morningNewModuleLayout
        Screens.waitFor { morning.morningInfo != null }

        morning.binding.clockCalendar.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ClockCalendarActivity::class.java.name, opened.component!!.className)
        // 5 is the id of the only classroom in the canned list; the default of 0 would mean the
        // extra was missing.
        assertEquals(5, opened.getIntExtra("classroomId", 0))
    }
}
