/*
 * Opens the course chapter list the way callers do, through its start helper from a plain
 * activity. A local backend serves two chapters of one task each and a last-lesson id. The
 * recorded intent is relaunched in a scenario, and the intent fired by tapping a lesson is then
 * checked for the player activity and its ids.
 */
package com.ralronex.course

import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralronex.wujiaxinli.Screens
import com.ralronex.wujiaxinli.Screens.waitForText
import com.weldemex.kuozhi.cuour.module.classroom.ui.ClassroomVideoCourseDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A course's chapter list opens on the lesson last learned, and a lesson opens the video player. */
@RunWith(RobolectricTestRunner::class)
class CourseVideoListTest {
    /**
     * The last lesson id "21" is a string while the task ids are numbers; it names the second
     * chapter's task.
     */
    private val backend = Screens.backend("""{"data":{"api/me/classroom/42/newLessons":{"items":[
        {"id":1,"title":"Chapter one","tasks":[{"id":11,"classroomId":42,"courseId":7,"title":"Welcome","totalWatchTime":"10%"}]},
        {"id":2,"title":"Chapter two","tasks":[{"id":21,"classroomId":42,"courseId":7,"title":"Listening","length":600,"totalWatchTime":"30%"}]}],
        "lastLesson":{"id":"21"}}}}""")

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = backend.stop()

    @Test
    fun theLastLearnedLessonIsMarkedAndOpensThePlayer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the callers start it from an activity
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        CourseVideoListActivity.start(caller, "Psychology", 42, 7, "")
        // Robolectric only records the start, so the recorded intent, with the extras start put on
        // it, is launched here. use closes the scenario afterwards.
        ActivityScenario.launch<CourseVideoListActivity>(shadowOf(app).nextStartedActivity).use {
            waitForText(compose, "上次看到")
            compose.onNodeWithText("Listening").performClick()
            // The launch consumed the first recorded intent, so this reads the one the lesson tap
            // fired.
            val player = shadowOf(app).nextStartedActivity
            assertEquals(ClassroomVideoCourseDetailActivity::class.java.name, player.component!!.className)
            // Both ids come from the tapped task: its classroomId 42 and its id 21.
            assertEquals(42, player.getIntExtra("classroomId", 0))
            assertEquals(21, player.getIntExtra("lessonId", 0))
        }
    }
}
