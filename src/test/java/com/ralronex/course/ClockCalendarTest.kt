/*
 * Runs the clock-in calendar activity under Robolectric against a local backend whose
 * emoji-calendar answer holds today for classroom 42 and yesterday for classroom 41, and launches
 * it with classroomId 42. One test reads the view model's map of days. The other reads the Compose
 * grid's day numbers before and after the next-month arrow is tapped. The backend is created with
 * each test instance and stopped after each test.
 */
package com.ralronex.course

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.ralronex.course.ui.clock.ClockCalendarViewModel
import com.ralronex.wujiaxinli.Screens
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The clock-in calendar asks for its classroom's days and keeps each day's record by date. */
@RunWith(RobolectricTestRunner::class)
class ClockCalendarTest {
    /**
     * Read once per instance, so the backend's task days and the assertions use the same date.
     */
    private val today = LocalDate.now()
    private val backend = Screens.backend("""{"data":{"honor-api/question/get-emoji-calendar":[{"classroomId":42,"emojiType":1,"turnId":3,"taskDay":"$today",
        "taskType":1,"circleId":0,"taskStatus":1,"isToday":1,"clockStatus":1},
        {"classroomId":41,"taskDay":"${today.minusDays(1)}","taskType":1,"clockStatus":1}]}}""")
    private val scenario = ActivityScenarioRule<ClockCalendarActivity>(
        Intent(ApplicationProvider.getApplicationContext(), ClockCalendarActivity::class.java).putExtra("classroomId", 42)
    )
    @get:Rule
    val compose = AndroidComposeTestRule(scenario) { rule ->
        var activity: ClockCalendarActivity? = null
        // onActivity runs its block before returning, so activity is already set when the next
        // line unwraps it.
        rule.scenario.onActivity { activity = it }
        activity!!
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun todaysClockInIsKeptForItsDay() {
        // Asking the activity's own store returns the model instance the screen fills, not a new
        // one.
        val model = ViewModelProvider(compose.activity)[ClockCalendarViewModel::class.java]
        // The map fills only after the backend answers, so the test polls for up to 30 seconds.
        compose.waitUntil(30_000) { model.clockInfoByDay.isNotEmpty() }
        assertEquals(1, model.clockInfoByDay[today]!!.clockStatus)
        // the other classroom's day is filtered out by the request's classroomId
        assertNull(model.clockInfoByDay[today.minusDays(1)])
    }

    /** The grid's day numbers in order, the first "1" standing in its month's weekday column (Monday first). */
    private fun firstDayColumn() = compose.onAllNodes(SemanticsMatcher("day") { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text?.toIntOrNull() != null })
        .fetchSemanticsNodes().filter { it.layoutInfo.isPlaced }.map { it.config[SemanticsProperties.Text].single().text }.indexOf("1")

    @Test
    fun theGridShowsThisMonthAndTheArrowTurnsIt() {
        compose.waitForIdle()
        // DayOfWeek ordinals count Monday as 0. If the 1st falls on a Wednesday the ordinal is 2,
        // so two numbered cells must come before the first "1" among the placed day nodes.
        assertEquals(today.withDayOfMonth(1).dayOfWeek.ordinal, firstDayColumn())
        compose.onNodeWithContentDescription("下个月").performClick()
        compose.waitForIdle()
        // plusMonths rolls the year over, so in December this checks January of the next year.
        assertEquals(today.plusMonths(1).withDayOfMonth(1).dayOfWeek.ordinal, firstDayColumn())
    }
}
