package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** C13: a video course lists its chapters; a lesson opens the course screen, which loads it and plays it. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomVideoCourseActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        Screens.signOutKT();
    }

    @Test
    public void aChaptersLessonOpensAndPlaysItsVideo() throws Exception {
        backend = Screens.backend("{\"data\": {\"api/me/classroom/3/newLessons\": {\"items\": [{\"title\": \"Chapter one\","
                + " \"tasks\": [{\"id\": 8, \"courseId\": 2, \"title\": \"Intro video\", \"targetTitle\": \"Algebra class\"}]}]},"
                + " \"api/lessons\": [{\"id\": 8, \"courseId\": 2, \"classroomId\": 3, \"title\": \"Intro video\", \"type\": \"video\","
                + " \"mediaSource\": \"self\", \"mediaUri\": \"http://127.0.0.1/v/8.m3u8\"}]},"
                + " \"routes\": {\"GET api/lessons/{lessonId}\": {\"raw\": true}}}");
        Screens.signInKT();

        ARouter.getInstance().build("/weldemex/videoCourse/detail").withInt("classroomId", 3).withString("course_id", "2")
                .navigation(RuntimeEnvironment.getApplication());
        ClassroomVideoCourseActivity course = Screens.started(ClassroomVideoCourseActivity.class);
        Screens.waitFor(() -> course.lessonGroups.size() == 1);
        View row = course.lessonAdapter.getChildView(0, 0, true, null, course.expandableListView);
        assertEquals("Intro video", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        course.expandableListView.performItemClick(row, 1, 0);
        ClassroomVideoCourseDetailActivity player = Screens.started(ClassroomVideoCourseDetailActivity.class);
        Screens.waitFor(() -> player.playerFragment != null);
        assertEquals("Intro video", player.courseNameText.getText().toString());
        assertEquals("http://127.0.0.1/v/8.m3u8", player.playerFragment.getArguments().getString("playUrl"));
    }
}
