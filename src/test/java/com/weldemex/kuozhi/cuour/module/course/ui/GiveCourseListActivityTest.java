/*
 * Opens the gifted course list for id 2 through ARouter as a signed-in user and checks the single
 * group's lesson row. It clicks the row and follows the start of PPTLessonActivity, whose page
 * counter and pager reflect the lesson's two slide resources. Tear-down stops the backend and
 * signs out.
 */
package com.weldemex.kuozhi.cuour.module.course.ui;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.commonlib.util.FastClickUtil;
import com.weldemex.kuozhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The gifted courses list their lessons; a PPT lesson opens the slide screen on its pages. */
@RunWith(RobolectricTestRunner.class)
public class GiveCourseListActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        Screens.signOutKT();
    }

    @Test
    public void aGiftedPptLessonOpensOnItsSlides() throws Exception {
        // Lesson 5 is served twice: as a row in api/me/newCourse with a string id, and in
        // api/lessons as a ppt with two resources, reached through the lessonId route.
        backend = Screens.backend("{\"data\": {\"api/me/newCourse\": {\"items\": [{\"id\": \"1\", \"title\": \"Week one\","
                + " \"courseLesson\": [{\"id\": \"5\", \"title\": \"Slides\"}]}]},"
                + " \"api/lessons\": [{\"id\": 5, \"type\": \"ppt\", \"title\": \"Slides\", \"content\": {\"resource\": [\"a.png\", \"b.png\"]}}]},"
                + " \"routes\": {\"GET api/lessons/{lessonId}\": {\"raw\": true}}}");
        Screens.signInKT();

        ARouter.getInstance().build("/weldemex/course/give").withInt("id", 2).withString("courseName", "Gifts")
                .navigation(RuntimeEnvironment.getApplication());
        GiveCourseListActivity gifts = Screens.started(GiveCourseListActivity.class);
        Screens.waitFor(() -> gifts.groups.size() == 1);
        // The row is built from the adapter, so it doesn't need to be visible.
        TextView row = gifts.adapter.getChildView(0, 0, true, null, gifts.expandList).findViewById(R.id.tv_title);
        assertEquals("Slides", row.getText().toString());

        // Cleared so the click isn't discarded as too close to an earlier one.
        FastClickUtil.lastClickTime = 0;
        // Position 1 is the first child under the group header at position 0.
        gifts.expandList.performItemClick(row, 1, 0);
        // peek leaves the intent in place for Screens.started to take.
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PPTLessonActivity slides = Screens.started(PPTLessonActivity.class);
        // The counter reads current page over total, so the first of two pages gives 1/2.
        assertEquals("1/2", slides.pageCounter.getText().toString());
        assertEquals(2, slides.pptViewPager.getAdapter().getCount());
    }
}
