/*
 * Opens ClassroomDetailActivity for classroom 3 through its ARouter route as a signed-in user,
 * with a local backend serving the classroom and its lessons, then inspects the
 * ClassroomDetailFragment in fragmentContainer. openClassroom builds the backend from a shared
 * classroom entry plus per-test data and waits for the four tab fragments. The tests check the tab
 * types and title, tap a live row to start LiveActivity, read the last-lesson banner, or open the
 * case-meeting tab first. Tear-down stops the backend, signs out and resets RxJava's scheduler
 * hooks, which one test replaces.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.commonlib.util.FastClickUtil;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomCaseMeetingFragment;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomDetailFragment;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomDetailLiveFragment;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomLessonFileFragment;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomLessonVideoFragment;
import com.weldemex.live.LiveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A purchased classroom's detail loads the class and lays out its live, video, question-bank and files tabs; its live tab opens a lesson from the lesson's row. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomDetailActivityTest {
    /**
     * Assigned by openClassroom or directly by a test, and stopped in tear-down.
     */
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        Screens.signOutKT();
        // Removes the trampoline io handler, so later tests run requests on the usual io
        // scheduler.
        RxJavaPlugins.reset();
    }

    /**
     * Member access, no pre-study and both protocols read are the values under which these tests
     * expect the tabs to be built.
     */
    private static final String CLASSROOM = "\"api/classroom\": [{\"id\": 3, \"title\": \"Algebra class\", \"access\": {\"code\": \"member\"},"
            + " \"isHasLiveLesson\": 1, \"mbaPreStudy\": {\"mbaPrestudyStatus\": \"none\"}, \"isReadClassroomProtocol\": \"1\", \"isReadInsuranceProtocol\": \"1\"}]";

    /** The signed-in user opens classroom 3, as its route does; the detail once its tabs are built. */
    private ClassroomDetailFragment openClassroom(String data) {
        // data is spliced in after CLASSROOM inside the same data object, so any extra entry must
        // begin with a comma, and an empty string adds nothing.
        backend = Screens.backend("{\"data\": {" + CLASSROOM + data + "}, \"routes\": {\"GET api/lessons/{lessonId}\": {\"raw\": true}}}");
        Screens.signInKT();
        ARouter.getInstance().build("/weldemex/classroom/detail/new").withInt("id", 3).navigation(RuntimeEnvironment.getApplication());
        ClassroomDetailActivity screen = Screens.started(ClassroomDetailActivity.class);
        ClassroomDetailFragment detail = (ClassroomDetailFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Four fragments, per the assertions: live, video, question bank and files. They are built
        // only after the classroom loads, hence the wait.
        Screens.waitFor(() -> detail.fragments.size() == 4);
        return detail;
    }

    @Test
    public void aJoinedClassroomShowsItsTabsAndTitle() throws Exception {
        ClassroomDetailFragment detail = openClassroom("");
        ClassroomDetailActivity screen = (ClassroomDetailActivity) detail.getActivity();

        assertTrue(detail.fragments.get(0) instanceof ClassroomDetailLiveFragment);
        assertTrue(detail.fragments.get(1) instanceof ClassroomLessonVideoFragment);
        assertTrue(detail.fragments.get(3) instanceof ClassroomLessonFileFragment);
        assertEquals(4, detail.viewPager.getAdapter().getCount());
        assertEquals("Algebra class", screen.titleView.getText().toString());
    }

    @Test
    public void aLessonThatIsLiveNowOpensFromItsRowsCard() throws Exception {
        // The token is itself JSON, escaped twice so it survives as a string value inside the
        // lesson entry below.
        String token = "{\\\"room_id\\\": 4711, \\\"sign\\\": \\\"sig\\\", \\\"user_number\\\": \\\"u1\\\", \\\"user_name\\\": \\\"Ann\\\", \\\"user_avatar\\\": \\\"\\\", \\\"user_role\\\": 0}";
        // The row lesson's endTime lies far past its startTime, which is what makes it live now,
        // and the same id 9 in api/lessons carries the provider and token the tap uses.
        ClassroomDetailFragment detail = openClassroom(", \"api/me/classroom/3/newLessons\": {\"items\": [{\"tasks\": [{\"name\": \"Week 1\", \"selected\": true,"
                + " \"type\": {\"name\": \"live\"}, \"lesson\": [{\"id\": 9, \"title\": \"Algebra live\", \"startTime\": 1700000000, \"endTime\": 4000000000,"
                + " \"replayStatus\": \"ungenerated\"}]}], \"lastLesson\": {}}]},"
                + " \"api/lessons\": [{\"id\": 9, \"type\": \"live\", \"title\": \"Algebra live\", \"courseId\": 2, \"liveType\": 1,"
                + " \"extLiveProvider\": \"baijiayun\", \"replayStatus\": \"ungenerated\", \"token\": \"" + token + "\"}]");
        ViewGroup lessons = detail.fragments.get(0).getView().findViewById(R.id.expand_live);
        // Rows are added after the lessons load, so the wait polls row until one shows the title.
        Screens.waitFor(() -> row(lessons, "Algebra live") != null);
        // Clearing lastClickTime keeps the tap from being taken as too close to an earlier click
        // in the same process.
        FastClickUtil.lastClickTime = 0;

        // The tap goes to the row's ll_bg view, the part that takes the click.
        Screens.tap(row(lessons, "Algebra live").findViewById(R.id.ll_bg));

        Application app = RuntimeEnvironment.getApplication();
        // peek waits without taking the intent off the queue, so getNextStartedActivity below
        // still finds it.
        Screens.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LiveActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLiveTabOffersTheLastLessonLearned() throws Exception {
        // Unlike the live-now case, this lesson has ended with its replay generated, and
        // lastLesson names it, which is what fills the history banner.
        ClassroomDetailFragment detail = openClassroom(", \"api/me/classroom/3/newLessons\": {\"items\": [{\"tasks\": [{\"name\": \"Week 1\", \"selected\": true,"
                + " \"type\": {\"name\": \"live\"}, \"lesson\": [{\"id\": 9, \"title\": \"Algebra live\", \"startTime\": 1700000000, \"endTime\": 1700003600,"
                + " \"replayStatus\": \"generated\"}]}], \"lastLesson\": {\"id\": \"9\", \"title\": \"Algebra live\"}}]}");
        View live = detail.fragments.get(0).getView();
        Screens.waitFor(() -> row(live.findViewById(R.id.expand_live), "Algebra live") != null);

        // ll_history is the last-lesson banner, and tv_course_name shows that lesson's title.
        assertEquals(View.VISIBLE, live.findViewById(R.id.ll_history).getVisibility());
        assertEquals("Algebra live", ((TextView) live.findViewById(R.id.tv_course_name)).getText().toString());
    }

    /** A class with case meetings opened on that tab (page 2, as the learn tab's 题库 opens it) asks for its own meetings only. */
    @Test
    public void theCaseMeetingTabOpenedFirstLoadsOnlyItsClassroomsMeetings() throws Exception {
        // Tear-down's RxJavaPlugins.reset removes this handler again.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline()); // requests go out in the order made
        // caseMeetingState 2 is the value under which the case-meeting tab is built. The route for
        // classroom 0 is marked write, so any request there would be recorded and found by
        // backend.get.
        backend = Screens.backend("{\"data\": {\"api/classroom\": [{\"id\": 3, \"title\": \"Algebra class\", \"access\": {\"code\": \"member\"}, \"caseMeetingState\": 2,"
                + " \"mbaPreStudy\": {\"mbaPrestudyStatus\": \"none\"}, \"isReadClassroomProtocol\": \"1\", \"isReadInsuranceProtocol\": \"1\"}],"
                + " \"api/me/classroom/3/caseMeetingLessons\": {\"items\": [{\"id\": 21, \"title\": \"Case one\"}]}},"
                + " \"routes\": {\"GET api/me/classroom/0/caseMeetingLessons\": {\"write\": true}}}");
        Screens.signInKT();
        // page 2 opens the detail on the case-meeting tab.
        ARouter.getInstance().build("/weldemex/classroom/detail/new").withInt("id", 3).withInt("page", 2).navigation(RuntimeEnvironment.getApplication());
        ClassroomDetailActivity screen = Screens.started(ClassroomDetailActivity.class);
        ClassroomDetailFragment detail = (ClassroomDetailFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Three fragments here rather than openClassroom's four, which is why this test does its
        // own setup; index 2 is the case-meeting tab.
        Screens.waitFor(() -> detail.fragments.size() == 3);
        ClassroomCaseMeetingFragment meetings = (ClassroomCaseMeetingFragment) detail.fragments.get(2);
        // Waiting until the adapter holds classroom 3's single meeting means the tab's requests
        // have already gone out.
        Screens.waitFor(() -> meetings.adapter != null && meetings.adapter.getData().size() == 1);

        // No record under classroom 0 shows the tab asked only with classroom 3's id.
        assertNull(backend.get("api/me/classroom/0/caseMeetingLessons"));
    }

    /** The list's row that shows this lesson title, once laid out. */
    private static View row(ViewGroup list, String title) {
        // Only direct children are scanned, and a row matches when its tv_live_name text equals
        // the title; rows without that view are skipped. It returns null until a match is laid
        // out, which the callers' waits rely on.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_live_name);
            if (name != null && title.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
