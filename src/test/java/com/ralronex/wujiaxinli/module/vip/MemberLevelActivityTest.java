/*
 * Seeds one grade-info response with userLevel "1" and two grades: L1 has one task and L2 has
 * none. The test opens the member-level page by route and checks which grade is selected and what
 * its list and status layout show.
 */
package com.ralronex.wujiaxinli.module.vip;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.openStarted;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/** The member-level page (route /wujia/mine/memberlevel) opens on the user's grade with its tasks. */
@RunWith(RobolectricTestRunner.class)
public class MemberLevelActivityTest {
    /**
     * userLevel "1" points to index 1, which is L2, the grade with no taskList.
     */
    private final LocalBackend backend = backend("{\"data\":{\"userV2/getUserGradeInfo\":{\"userLevel\":\"1\",\"gradeList\":["
            + "{\"gradeTitle\":\"L1\",\"taskList\":[{\"taskConten\":\"课程进度\",\"taskType\":1,\"taskSchedule\":45,\"taskLine\":100}]},"
            + "{\"gradeTitle\":\"L2\"}]}}}");

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aGradeWithNoTasksOpensOnTheNotOpenPage() {
        ARouter.getInstance().build("/wujia/mine/memberlevel").navigation(RuntimeEnvironment.getApplication());
        MemberLevelActivity screen = openStarted();
        // The test waits for status layout state 3, the not-open page that the test name refers
        // to.
        waitFor(() -> screen.getPageStatusLayout().getErrorState() == 3);
        // Index 1 matches userLevel "1".
        assertEquals(1, screen.getSelectedIndex());
        // The adapter is empty because L2 has no tasks.
        assertEquals(0, screen.getAdapter().getData().size());
    }
}
