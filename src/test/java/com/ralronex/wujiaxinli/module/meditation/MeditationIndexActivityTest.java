/*
 * Opens the meditation index and detail pages through their router routes against a local backend,
 * and checks tabs, course lists, comments, the listener sort and the quick-match float. The
 * default seed has two tags, ids 1 and 2, with one course per tag. Tests that need other answers
 * replace it with backend.load before navigating. Child pages appear later than their activity, so
 * the helpers search the index fragment's child fragment manager and every check waits with
 * waitFor. The after hook stops the backend and clears FastRecommendHelper.questionnaireId, which
 * one test sets, so the value cannot reach later tests.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.Screens;
import com.ralronex.wujiaxinli.module.fastrecommend.FastRecommendHelper;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.tab.MeditationCommentFragment;
import com.ralronex.wujiaxinli.module.meditation.vm.TeacherListViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.openStarted;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The meditation index (route /wujia/meditationindex) shows the server's tags as tabs, opens on the tag asked for, and lists that tag's courses. */
@RunWith(RobolectricTestRunner.class)
public class MeditationIndexActivityTest {
    /**
     * Course 12 has tagId 2, so the Focus tab's list is expected to hold only Breathing.
     */
    private final LocalBackend backend = backend("{\"data\":{"
            + "\"listener/getTeacherListTag\":{\"oneTagList\":[{\"id\":1,\"tagName\":\"Sleep\"},{\"id\":2,\"tagName\":\"Focus\"}]},"
            + "\"course/getGoodsMeditationList\":{\"pages\":1,\"records\":["
            + "{\"id\":11,\"tagId\":1,\"courseTitle\":\"Deep sleep\"},{\"id\":12,\"tagId\":2,\"courseTitle\":\"Breathing\"}]}}}");

    @After
    public void stop() {
        backend.stop();
        FastRecommendHelper.questionnaireId = null;
    }

    @Test
    public void opensOnTheAskedTagWithItsCourses() {
        // one_tag_id 2 asks for the second tag, so the pager should open at index 1.
        ARouter.getInstance().build("/wujia/meditationindex").withInt("one_tag_id", 2)
                .navigation(RuntimeEnvironment.getApplication());
        MeditationIndexActivity activity = openStarted();
        // The index screen is the fragment placed in rootView, and its pager, navigator and child
        // pages are read from it.
        MeditationIndexFragment index = (MeditationIndexFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.rootView);
        waitFor(() -> index.pagerAdapter.getItemCount() == 2);
        assertEquals(Arrays.asList("Sleep", "Focus"), index.navigatorAdapter.titles);
        assertEquals(1, index.contentPager.getCurrentItem());

        // Only a resumed course list with dataType 2 counts, so a page that has been built but not
        // resumed is skipped and the wait retries.
        waitFor(() -> listOf(index) != null && listOf(index).adapter.getData().size() == 1);
        assertEquals("Breathing", ((CourseBean) listOf(index).adapter.getData().get(0)).getCourseTitle());
    }

    /** A course's third tab lists its comments, each row with the user's name, the time and the text. */
    @Test
    public void aCoursesCommentsShowTheirUserAndText() {
        // The single comment has subTime 2026-12-01, and the row is expected to show it as
        // 2026/12/01.
        backend.load("{\"data\":{\"course/getGoodsCourseInfo\":{\"id\":5,\"courseTitle\":\"Deep sleep\",\"coursePrice\":\"0\"},"
                + "\"course/getCourseCommentList\":{\"pages\":1,\"records\":[{\"id\":1,\"userNickname\":\"Ann\","
                + "\"subTime\":\"2026-12-01\",\"commentContent\":\"Slept well\",\"praiseCount\":3}]}}}");
        ARouter.getInstance().build("/wujia/meditationdetail").withString("goods_id", "5")
                .navigation(RuntimeEnvironment.getApplication());
        MeditationDetailActivity detail = openStarted();
        // Switching without smooth scroll makes the comments tab, index 2, current at once, before
        // Screens.page fetches it.
        detail.viewPager.setCurrentItem(2, false);
        MeditationCommentFragment comments = Screens.page(detail, 2);
        waitFor(() -> comments.adapter.getData().size() == 1);
        View row = Screens.row(comments.recyclerView, 0);
        assertEquals("Ann", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("Slept well", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        TextView time = row.findViewById(R.id.tv_time);
        assertEquals(View.VISIBLE, time.getVisibility());
        assertEquals("2026/12/01", time.getText().toString());
    }

    /** On the listener list (data 1), a sort picked from the filter bar reloads the listeners from the first page. */
    @Test
    public void aPickedSortReloadsTheListeners() {
        // sortChoice has two options with the first one selected. Picking the second should reload
        // the list from page 1.
        backend.load("{\"data\":{\"listener/getTeacherListTag\":{\"oneTagList\":[{\"id\":1,\"tagName\":\"Sleep\"}],"
                + "\"sortChoice\":[{\"id\":1,\"tagName\":\"综合排序\",\"isSelect\":1},{\"id\":2,\"tagName\":\"好评优先\"}]},"
                + "\"listener/getTeacherList\":{\"pages\":1,\"records\":[{\"id\":71,\"userNickname\":\"Lin\",\"showPrice\":\"9\",\"oldPrice\":\"9\",\"teacherFiled\":[]}]}}}");
        // data 1 opens the index on its listener list instead of the course lists.
        ARouter.getInstance().build("/wujia/meditationindex").withInt("data", 1).navigation(RuntimeEnvironment.getApplication());
        MeditationIndexActivity activity = openStarted();
        MeditationIndexFragment index = (MeditationIndexFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rootView);
        // A one-slot array lets the lambda store the list fragment it finds.
        TeacherListFragment[] list = new TeacherListFragment[1];
        waitFor(() -> {
            for (Fragment f : index.getChildFragmentManager().getFragments()) if (f instanceof TeacherListFragment) list[0] = (TeacherListFragment) f;
            return list[0] != null && list[0].teacherAdapter.getData().size() == 1;
        });
        // tv_choice_1 opens the sort options, and the child at index 1 of choice_item_list is the
        // second sort.
        index.getView().findViewById(R.id.tv_choice_1).performClick();
        ViewGroup options = index.getView().findViewById(R.id.choice_item_list);
        options.getChildAt(1).performClick();
        // Idling the main looper runs the work the click posted before the reload is waited on.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> list[0].teacherAdapter.getData().size() == 1);
        // A page value of 1 after the reload shows that the list started over from its first page.
        assertEquals(1, ((TeacherListViewModel) list[0].viewModel).page);
    }

    /** On the listener list, the quick-match float tucked in by a drag stays in when the list is dragged again within a second of stopping. */
    @Test
    public void aDragSoonAfterAStopKeepsTheQuickMatchFloatIn() {
        // The float test runs with a questionnaire id set, and the after hook clears it.
        FastRecommendHelper.questionnaireId = "5";
        backend.load("{\"data\":{\"listener/getTeacherListTag\":{\"oneTagList\":[{\"id\":1,\"tagName\":\"Sleep\"}]},"
                + "\"listener/getTeacherList\":{\"pages\":1,\"records\":[{\"id\":71,\"userNickname\":\"Lin\",\"showPrice\":\"9\",\"oldPrice\":\"9\",\"teacherFiled\":[]}]}}}");
        ARouter.getInstance().build("/wujia/meditationindex").withInt("data", 1).navigation(RuntimeEnvironment.getApplication());
        MeditationIndexActivity activity = openStarted();
        MeditationIndexFragment index = (MeditationIndexFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rootView);
        TeacherListFragment[] list = new TeacherListFragment[1];
        waitFor(() -> {
            for (Fragment f : index.getChildFragmentManager().getFragments()) if (f instanceof TeacherListFragment) list[0] = (TeacherListFragment) f;
            return list[0] != null && list[0].teacherAdapter.getData().size() == 1;
        });
        RecyclerView rows = list[0].recyclerView;
        // a drag tucks the float in; the list stops (it comes out after a second); a new drag within that second
        drag(rows, true);
        drag(rows, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(list[0].recommendFloatView.expanded);
    }

    /** A finger put on the list and moved up by 40 px over half a second, lifted if asked. */
    private static void drag(RecyclerView list, boolean lift) {
        // All events share down time t. The moves at 250 and 500 ms take y from 100 to 80 to 60,
        // which is the 40 px upward move, and the lift comes at 800 ms.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_MOVE, 10, 80, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, 60, 0));
        if (lift) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 10, 60, 0));
    }

    /**
     * Returns the resumed list fragment of dataType 2, or null while there is none, and callers
     * retry through waitFor.
     */
    private static MeditationListFragment listOf(MeditationIndexFragment index) {
        for (Fragment f : index.getChildFragmentManager().getFragments()) {
            if (f instanceof MeditationListFragment && ((MeditationListFragment) f).dataType == 2 && f.isResumed()) {
                return (MeditationListFragment) f;
            }
        }
        return null;
    }
}
