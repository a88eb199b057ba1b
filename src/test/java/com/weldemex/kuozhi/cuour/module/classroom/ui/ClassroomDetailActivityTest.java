package com.weldemex.kuozhi.cuour.module.classroom.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomDetailFragment;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomDetailLiveFragment;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomLessonFileFragment;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomLessonVideoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** C12: a purchased classroom's detail loads the class and lays out its live, video, question-bank and files tabs. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomDetailActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        Screens.signOutKT();
    }

    @Test
    public void aJoinedClassroomShowsItsTabsAndTitle() throws Exception {
        backend = Screens.backend("{\"data\": {\"api/classroom\": [{\"id\": 3, \"title\": \"Algebra class\", \"access\": {\"code\": \"member\"},"
                + " \"isHasLiveLesson\": 1, \"mbaPreStudy\": {\"mbaPrestudyStatus\": \"none\"}, \"isReadClassroomProtocol\": \"1\", \"isReadInsuranceProtocol\": \"1\"}]}}");
        Screens.signInKT();

        ARouter.getInstance().build("/weldemex/classroom/detail/new").withInt("id", 3).navigation(RuntimeEnvironment.getApplication());
        ClassroomDetailActivity screen = Screens.started(ClassroomDetailActivity.class);
        ClassroomDetailFragment detail = (ClassroomDetailFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        Screens.waitFor(() -> detail.fragments.size() == 4);

        assertTrue(detail.fragments.get(0) instanceof ClassroomDetailLiveFragment);
        assertTrue(detail.fragments.get(1) instanceof ClassroomLessonVideoFragment);
        assertTrue(detail.fragments.get(3) instanceof ClassroomLessonFileFragment);
        assertEquals(4, detail.viewPager.getAdapter().getCount());
        assertEquals("Algebra class", screen.titleView.getText().toString());
    }
}
