/*
 * Opens the my-courses page through ARouter with a courseType extra, signed in and against a local
 * backend, and inspects the list fragment in R.id.fl_container. One case serves two course records
 * and expects one in both the adapter and the first row on screen. The other makes the course
 * endpoint fail and expects the network-error state with an empty adapter. Each test assigns its
 * own backend, and tearDown stops it, signs out and closes the player.
 */
package com.ralronex.wujiaxinli.module.mycourse;

import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.mycourse.bean.MyCourseBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.baijiayun.audio.LiveRoomHelper.buildPostcardWithInt;
import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.closePlayer;
import static com.ralronex.wujiaxinli.Screens.firstRowText;
import static com.ralronex.wujiaxinli.Screens.openStartedWithPlayer;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/** My courses (route /wujia/mine/course, courseType 2 as the mine tab opens it) lists the user's bought video courses. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        signOut();
        closePlayer();
    }

    @Test
    public void listsTheUsersVideoCourses() {
        // Two records with courseType "1" and "0" are served, yet the page opened with courseType
        // 2 ends up with one row, the first, so the second record is the one left out.
        backend = backend("{\"data\": {\"course/getUserCourseRecord\": {\"pages\": 1, \"records\": ["
                + "{\"courseId\": \"3\", \"courseTitle\": \"Calm mind\", \"courseType\": \"1\", \"orderSn\": \"SN1\"},"
                + "{\"courseId\": \"4\", \"courseTitle\": \"Breathing\", \"courseType\": \"0\"}]}}}");
        signIn("{\"userId\": 7, \"userToken\": \"t7\"}");
        buildPostcardWithInt(2, "/wujia/mine/course", "courseType").navigation(RuntimeEnvironment.getApplication());
        MyCourseActivity courses = openStartedWithPlayer();
        MyCourseListFragment list = (MyCourseListFragment) courses.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Waiting for exactly one item also fails a list that keeps both records.
        waitFor(() -> list.adapter.getData().size() == 1);
        assertEquals("Calm mind", ((MyCourseBean) list.adapter.getData().get(0)).getCourseTitle());
        // Both the adapter data and the bound row view are checked, so a fault in binding the row
        // fails the test even when the data is right.
        assertEquals("Calm mind", firstRowText(list.recyclerView, R.id.tv_title));
        // The order number shown is the first record's orderSn, SN1.
        assertEquals("SN1", firstRowText(list.recyclerView, R.id.tv_order_num));
    }

    @Test
    public void aFailedFirstPageShowsTheErrorState() {
        // This route rule for the course record endpoint, with no data entry for it, is what
        // drives the first page into the error state.
        backend = backend("{\"routes\": {\"POST course/getUserCourseRecord\": {\"at\": \"missing\", \"write\": false}}}");
        signIn("{\"userId\": 7, \"userToken\": \"t7\"}");
        buildPostcardWithInt(0, "/wujia/mine/course", "courseType").navigation(RuntimeEnvironment.getApplication());
        MyCourseActivity courses = openStartedWithPlayer();
        MyCourseListFragment list = (MyCourseListFragment) courses.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        waitFor(() -> list.statusLayout.errorState == PageStatuesLayout.NET_ERROR);
        // A failed first page adds no rows.
        assertEquals(0, list.adapter.getData().size());
    }
}
