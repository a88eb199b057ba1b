/*
 * Tests the public live course list, the lesson detail opened from it, and reservation. The first
 * test serves a list and one lesson, opens the list from a bare activity, clicks a row's status
 * view, and waits for the lesson to load. It then reserves the lesson and reads the posted
 * reservation back from the backend. The second test opens the detail with nothing served and
 * checks that a reserve click posts nothing.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.ui;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ralronex.wujiaxinli.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The public live course list shows the courses; a live one opens its lesson, which the user then reserves. */
@RunWith(RobolectricTestRunner.class)
public class HomeLiveCourseListActivityTest {
    /**
     * Set by each test and stopped in the teardown.
     */
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aLiveCourseOpensItsLessonAndTheUserReservesIt() throws Exception {
        // The list row has courseId 3 and id 4, and the detail endpoint path is built from those
        // two values.
        backend = Screens.backend("{\"data\": {\"api/openCourses\": {\"openCourses\": ["
                + "{\"id\": 4, \"courseId\": 3, \"title\": \"Live review\", \"liveStatus\": \"living\", \"mainLecturer\": {\"nickname\": \"Wang\"},"
                + " \"startTime\": 1700000000000, \"endTime\": 1700003600000}]},"
                + "\"api/openCourse/3/live/4/hudong\": {\"id\": \"4\", \"courseId\": \"3\", \"title\": \"Live review\", \"liveStatus\": \"live\","
                + " \"mainLecturer\": {\"nickname\": \"Wang\"}, \"summary\": \"<p>Bring a pencil.</p>\", \"isReserve\": false,"
                + " \"startTime\": 1700000000000, \"endTime\": 1700003600000}}}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        HomeLiveCourseListActivity list = open("/weldemex/live_course_list", home, HomeLiveCourseListActivity.class);
        Screens.waitFor(() -> list.adapter.getData().size() == 1);
        assertEquals("Live review", Screens.firstRowText(list.recyclerView, R.id.tv_liveCourse_title));

        // The click goes to the row's status view, not to the whole row.
        list.recyclerView.getChildAt(0).findViewById(R.id.tv_liveCourse_status).performClick();
        HomeLiveCourseDetailActivity lesson = open(null, list, HomeLiveCourseDetailActivity.class);
        Screens.waitFor(() -> lesson.lessonItem != null);
        // The summary HTML is handed to the web view through loadDataWithBaseURL.
        assertTrue(shadowOf(lesson.webView).getLastLoadDataWithBaseURL().data.contains("Bring a pencil."));
        assertEquals(lesson.getString(R.string.now_reserve), lesson.reserveText.getText().toString());

        // Reserving posts to api/reservations; the button is disabled once that succeeds.
        lesson.reserveText.performClick();
        Screens.waitFor(() -> !lesson.reserveText.isEnabled());
        assertEquals(lesson.getString(R.string.already_reserve), lesson.reserveText.getText().toString());
        // The backend keeps posted bodies as an array; the first one is the reservation.
        JsonObject reservation = backend.get("api/reservations").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("4", reservation.get("targetId").getAsString());
        assertEquals("liveOpenClass", reservation.get("targetType").getAsString());
    }

    @Test
    public void reserveOnALessonThatDidNotLoadSendsNothing() {
        // An empty payload, so the lesson detail never loads.
        backend = Screens.backend("{}");
        HomeLiveCourseDetailActivity lesson = open("/weldemex/live_course_detail", HomeLiveCourseDetailActivity.class);
        lesson.reserveText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No reservation body was recorded.
        assertNull(backend.get("api/reservations"));
    }
}
