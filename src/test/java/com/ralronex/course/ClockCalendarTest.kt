package com.ralronex.course

import android.content.Intent
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.briroza.compose.core.LocalBackend
import com.ralronex.course.ui.clock.ClockCalendarViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** H1: the clock-in calendar asks for its classroom's days and keeps each day's record by date. */
@RunWith(RobolectricTestRunner::class)
class ClockCalendarTest {
    private val today = LocalDate.now()
    private val backend = LocalBackend(mapOf(
        "/honor-api/question/get-emoji-calendar" to """{"code":0,"data":[{"emojiType":1,"turnId":3,"taskDay":"$today",
            "taskType":1,"circleId":0,"taskStatus":1,"isToday":1,"clockStatus":1}]}""",
    ))
    private val scenario = ActivityScenarioRule<ClockCalendarActivity>(
        Intent(ApplicationProvider.getApplicationContext(), ClockCalendarActivity::class.java).putExtra("classroomId", 42)
    )
    val compose = AndroidComposeTestRule(scenario) { rule ->
        var activity: ClockCalendarActivity? = null
        rule.scenario.onActivity { activity = it }
        activity!!
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test
    fun todaysClockInIsKeptForItsDay() {
        val model = ViewModelProvider(compose.activity)[ClockCalendarViewModel::class.java]
        compose.waitUntil(30_000) { model.clockInfoByDay.isNotEmpty() }
        assertEquals(1, model.clockInfoByDay[today]!!.clockStatus)
        val body = backend.requests.first { it.first == "/honor-api/question/get-emoji-calendar" }.second
        assertTrue(body, body.contains("\"classroomId\":42"))
    }
}
