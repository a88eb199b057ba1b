/*
 * Opens the learn history screen by route against a backend holding one video history and its
 * classroom, moves to the second page and checks the listed title. Clicking that row must start an
 * activity whose extras carry the history's class and lesson ids.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.LearnHistoryVideoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The learn history's video page lists the videos the server keeps; a row opens the video lesson page on its class and lesson. */
@RunWith(RobolectricTestRunner.class)
public class LearnHistoryActivityTest {
    /**
     * The history entry has id 9 and targetId 3, and classroom 3 is answered too, for the lesson
     * page the row leads to.
     */
    private final LocalBackend backend = Screens.backend("{\"data\": {\"api/historyStudy\": {\"histories\": [{\"id\": 9, \"courseId\": \"2\","
            + " \"targetId\": 3, \"targetTitle\": \"Algebra class\", \"title\": \"Replay one\", \"type\": \"video\", \"liveRate\": \"0%\"}]},"
            + " \"api/classroom/3\": {\"id\": 3, \"title\": \"Algebra class\", \"effectiveDay\": \"\"}}}");

    @After
    public void tearDown() {
        // Stops the backend after each test.
        backend.stop();
    }

    @Test
    public void aVideoRowOpensTheLessonPageOnItsClassAndLesson() {
        LearnHistoryActivity history = Screens.open("/weldemex/learn/learnhistory", LearnHistoryActivity.class);
        // Page 1 is the video page, and false skips the scroll animation.
        history.viewPager.setCurrentItem(1, false);
        LearnHistoryVideoFragment videos = (LearnHistoryVideoFragment) history.fragments.get(1);
        // The adapter is null until the page sets it up, and then it fills with the one video.
        Screens.waitFor(() -> videos.adapter != null && videos.adapter.getData().size() == 1);
        View row = Screens.row(videos.recyclerView, 0);
        assertEquals("Replay one", ((TextView) row.findViewById(R.id.tv_course_title)).getText().toString());

        row.performClick();
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Takes the intent that the row click started.
        Intent lesson = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // classroomId carries the history's targetId 3, and lessonId carries its id 9.
        assertEquals(3, lesson.getIntExtra("classroomId", 0));
        assertEquals(9, lesson.getIntExtra("lessonId", 0));
    }
}
