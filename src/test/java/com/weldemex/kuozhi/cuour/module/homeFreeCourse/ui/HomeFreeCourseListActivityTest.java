/*
 * Runs the free course list and its detail screen end to end against a stub backend. The backend
 * serves a course list and one course's chapters. Each test seeds the selected category and the
 * course's last-played lesson in the stores, opens the list from a bare host activity, and waits
 * for the adapter to fill. It then clicks the first row and picks up the detail activity that
 * click started. Assertions on the chosen lesson wait until the detail's currentChapter is set,
 * because the chapters arrive in a later request. The teardown stops the backend and clears the
 * category so later tests start without it.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui;

import android.app.Activity;

import com.ralronex.backend.LocalBackend;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ralronex.wujiaxinli.Screens.open;
import static org.junit.Assert.assertEquals;

/** The free course list shows the category's courses; a tap opens the course with its chapters. */
@RunWith(RobolectricTestRunner.class)
public class HomeFreeCourseListActivityTest {
    /**
     * Set by each test from its own JSON and stopped in the teardown.
     */
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        // The config store outlives a single test, so the category written by a test is cleared
        // here.
        DataStoreUtils.getConfig().putString("sort_id", "");
    }

    @Test
    public void listShowsTheCoursesAndATapOpensTheCoursesChapters() throws Exception {
        backend = Screens.backend("{\"data\": {\"api/freeCourses\": {\"freeCourses\": ["
                + "{\"courseId\": 2, \"categoryId\": \"5\", \"title\": \"Free algebra\", \"studentNum\": \"40\", \"lessonNum\": 3}]},"
                + "\"api/freeCourse/2/item/video/withLessons\": {\"visitTotal\": 9, \"items\": ["
                + "{\"title\": \"Chapter one\", \"lessons\": [{\"taskId\": 11, \"title\": \"Sets\"}]}]}}}");
        // Category 5 is the same value as the served course's categoryId.
        DataStoreUtils.getConfig().putString("sort_id", "5");
        // Stores 0 as course 2's last-played lesson, which matches no served taskId; the
        // assertions below expect the first lesson, "Sets", to be picked.
        DataStoreUtils.getNewConfig().putInt("sp_last_play_lesson_2", 0);
        // A bare activity to start the list from.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        HomeFreeCourseListActivity list = open("/weldemex/free_course_list", home, HomeFreeCourseListActivity.class);
        // The list loads asynchronously, so the row exists only once the adapter holds the one
        // served course.
        Screens.waitFor(() -> list.adapter.getData().size() == 1);
        assertEquals("Free algebra", Screens.firstRowText(list.recyclerView, R.id.tv_freecourse_name));

        list.recyclerView.getChildAt(0).performClick();
        HomeFreeCourseDetailActivity course = open(null, list, HomeFreeCourseDetailActivity.class);
        assertEquals(2, course.courseId);
        // This is checked before waiting on the chapters, so the count comes from studentNum 40 of
        // the list data.
        assertEquals("共40人学习", course.learnCountView.getText().toString());
        // the chapter page picks the first lesson, and the screen shows it, ready to start
        Screens.waitFor(() -> course.currentChapter != null);
        assertEquals("Sets", course.courseNameView.getText().toString());
        assertEquals(course.getString(R.string.start_learning), course.startLearnView.getText().toString());
        // This text is built from visitTotal 9 in the chapters response.
        assertEquals("9次咨询", course.advisoryTextView.getText().toString());
    }

    @Test
    public void nextVideoAfterTheResumedLessonPlaysTheLessonAfterIt() throws Exception {
        // Two chapters with two lessons each, so "next" has to move within the chapter of the
        // resumed lesson.
        backend = Screens.backend("{\"data\": {\"api/freeCourses\": {\"freeCourses\": ["
                + "{\"courseId\": 2, \"title\": \"Free algebra\", \"studentNum\": \"40\", \"lessonNum\": 4}]},"
                + "\"api/freeCourse/2/item/video/withLessons\": {\"visitTotal\": 9, \"items\": ["
                + "{\"title\": \"Chapter one\", \"lessons\": [{\"taskId\": 11, \"title\": \"Sets\"}, {\"taskId\": 12, \"title\": \"Maps\"}]},"
                + "{\"title\": \"Chapter two\", \"lessons\": [{\"taskId\": 21, \"title\": \"Groups\"}, {\"taskId\": 22, \"title\": \"Rings\"}]}]}}}");
        // The resume point is taskId 21, the first lesson of chapter two, not the course's first
        // lesson.
        DataStoreUtils.getNewConfig().putInt("sp_last_play_lesson_2", 21);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        HomeFreeCourseListActivity list = open("/weldemex/free_course_list", home, HomeFreeCourseListActivity.class);
        Screens.waitFor(() -> list.adapter.getData().size() == 1);
        list.recyclerView.getChildAt(0).performClick();
        HomeFreeCourseDetailActivity course = open(null, list, HomeFreeCourseDetailActivity.class);
        Screens.waitFor(() -> course.currentChapter != null);
        // currentChapter ends up as the lesson whose taskId is 21, whose title is "Groups".
        assertEquals("Groups", course.currentChapter.getTitle());

        // The next video after Groups (21) is Rings (22) in the same chapter, not Maps from
        // chapter one.
        course.findViewById(R.id.iv_next_video).performClick();
        Screens.waitFor(() -> "Rings".equals(course.courseNameView.getText().toString()));
    }
}
