/*
 * Opens the video course list for classroom 3 and course 2 through ARouter, takes the first
 * chapter's first lesson row from the adapter and clicks it. It then follows the start of
 * ClassroomVideoCourseDetailActivity and checks the title and the playUrl handed to its player
 * fragment. A second test feeds a master playlist straight to M3U8Util.parseMasterPlaylist and
 * checks that stream URIs are resolved against the base.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.R;
import com.weldemex.videoplayer.media.M3U8Stream;
import com.weldemex.videoplayer.util.M3U8Util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A video course lists its chapters; a lesson opens the course screen, which loads it and plays it. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomVideoCourseActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        // The playlist test starts no backend, so the field is null there.
        if (backend != null) backend.stop();
        Screens.signOutKT();
    }

    @Test
    public void aChaptersLessonOpensAndPlaysItsVideo() throws Exception {
        // The chapter's task 8 matches lesson 8 in api/lessons, whose self-hosted mediaUri becomes
        // the play URL.
        backend = Screens.backend("{\"data\": {\"api/me/classroom/3/newLessons\": {\"items\": [{\"title\": \"Chapter one\","
                + " \"tasks\": [{\"id\": 8, \"courseId\": 2, \"title\": \"Intro video\", \"targetTitle\": \"Algebra class\"}]}]},"
                + " \"api/lessons\": [{\"id\": 8, \"courseId\": 2, \"classroomId\": 3, \"title\": \"Intro video\", \"type\": \"video\","
                + " \"mediaSource\": \"self\", \"mediaUri\": \"http://127.0.0.1/v/8.m3u8\"}]},"
                + " \"routes\": {\"GET api/lessons/{lessonId}\": {\"raw\": true}}}");
        Screens.signInKT();

        ARouter.getInstance().build("/weldemex/videoCourse/detail").withInt("classroomId", 3).withString("course_id", "2")
                .navigation(RuntimeEnvironment.getApplication());
        ClassroomVideoCourseActivity course = Screens.started(ClassroomVideoCourseActivity.class);
        // One group per served chapter, awaited because the list loads asynchronously.
        Screens.waitFor(() -> course.lessonGroups.size() == 1);
        // The row is built from the adapter, so the check doesn't depend on the group being
        // expanded on screen.
        View row = course.lessonAdapter.getChildView(0, 0, true, null, course.expandableListView);
        assertEquals("Intro video", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // Position 1 is the first child under the single group header at position 0.
        course.expandableListView.performItemClick(row, 1, 0);
        ClassroomVideoCourseDetailActivity player = Screens.started(ClassroomVideoCourseDetailActivity.class);
        // The player fragment is added after the lesson loads, hence the wait.
        Screens.waitFor(() -> player.playerFragment != null);
        assertEquals("Intro video", player.courseNameText.getText().toString());
        assertEquals("http://127.0.0.1/v/8.m3u8", player.playerFragment.getArguments().getString("playUrl"));
    }

    /** The player plays a master playlist's streams by their URI lines; a tag after the last one is no URI. */
    @Test
    public void aPlaylistsStreamsKeepTheirUrisPastLaterTags() {
        // Two stream tags, each followed by its URI line, then an I-frame tag with no URI line
        // after it.
        String playlist = "#EXTM3U\n"
                + "#EXT-X-STREAM-INF:PROGRAM-ID=1,BANDWIDTH=400000,NAME=\"SD\"\nsd.m3u8\n"
                + "#EXT-X-STREAM-INF:PROGRAM-ID=1,BANDWIDTH=800000,NAME=\"HD\"\nhd.m3u8\n"
                + "#EXT-X-I-FRAME-STREAM-INF:BANDWIDTH=80000,URI=\"hd-iframe.m3u8\"\n";
        List<M3U8Stream> streams = M3U8Util.parseMasterPlaylist("http://127.0.0.1/v", new BufferedReader(new StringReader(playlist)));
        assertEquals("http://127.0.0.1/v/sd.m3u8", streams.get(0).url);
        // The second stream keeps hd.m3u8 even though another tag follows it.
        assertEquals("http://127.0.0.1/v/hd.m3u8", streams.get(1).url);
    }
}
