/*
 * Opens the Gensee live and replay screens through ARouter, the way the app's launchers do, and
 * inspects them under Robolectric. The live test routes with an InitParam and a title, takes the
 * started intent, builds the activity from it, and checks that the wait image is gone and the
 * title is shown. The replay test serves a lesson and its Gensee replay extra from a local backend
 * and routes to the video lesson page. It follows that page on to PlaybackGenseeActivity and
 * checks the room number and the load-failure toast, since the replay site can't be reached here.
 */
package com.weldemex.kuozhi.cuour.gensee;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gensee.entity.InitParam;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.cuour.module.classroom.ui.ClassroomVideoCourseDetailActivity;
import com.weldemex.kuozhi.cuour.gensee.share.ShareCourseBean;
import com.weldemex.kuozhi.cuour.gensee.vod.PlaybackGenseeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A Gensee live lesson joins its room; a replay lesson opens on its room, whose site can't be reached, and says so. */
@RunWith(RobolectricTestRunner.class)
public class LiveGenseeActivityTest {

    @Test
    public void theLiveRoomJoinsAndHidesItsWaitImage() {
        // No backend is started for this test, so the room has only these InitParam fields to work
        // from.
        InitParam param = new InitParam();
        param.setDomain("site.example");
        param.setLiveId("L1");
        param.setNickName("Li Lei");
        LiveGenseeActivity room = open("/weldemex/gensee/live", param, LiveGenseeActivity.class);
        // open already idled the main looper, so work the room posted during setup has run before
        // these checks.
        assertEquals(View.GONE, room.waitView.getVisibility());
        // The name shown comes from the route's title extra, not from InitParam.
        assertEquals("Algebra live", room.liveNameView.getText().toString());
    }

    /** A Gensee replay lesson of the video lesson page opens the replay on its room. */
    @Test
    public void aReplayLessonOpensOnItsRoomWhoseSiteCannotBeReachedAndSaysSo() throws Exception {
        // Lesson 9 is a live lesson with a replay media source, and its replay extra names the
        // gensee provider and room number 12345678, which the replay screen must carry. The raw
        // routes serve these objects as stored.
        LocalBackend backend = Screens.backend("{\"data\": {\"api/lessons\": [{\"id\": 9, \"courseId\": 2, \"classroomId\": 3,"
                + " \"title\": \"Replay one\", \"type\": \"live\", \"mediaSource\": \"replay\", \"extLiveProvider\": \"zhanshi\"}],"
                + " \"api/lessons/9/replay\": {\"extra\": {\"provider\": \"gensee\", \"domain\": \"site.example\", \"roomNumber\": \"12345678\","
                + " \"roomId\": \"R9\", \"loginAccount\": \"\", \"loginPwd\": \"\", \"nickName\": \"Li Lei\", \"serviceType\": \"training\","
                + " \"k\": \"\", \"uid\": \"7\", \"vodPwd\": \"v9\"}}},"
                + " \"routes\": {\"GET api/lessons/{lessonId}\": {\"raw\": true}, \"GET api/lessons/{lessonId}/replay\": {\"raw\": true}}}");
        // the launcher routes to the replay with no context: ARouter then uses the application it was set up with
        java.lang.reflect.Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // mContext is a private static field, so it must be made accessible, and set is called
        // with a null target.
        routerContext.setAccessible(true);
        routerContext.set(null, RuntimeEnvironment.getApplication());
        try {
            // The course, lesson and classroom ids match the served lesson's 2, 9 and 3, so the
            // page loads that lesson.
            ARouter.getInstance().build("/weldemex/classroom/videoCourse/detail").withInt("courseId", 2).withInt("lessonId", 9)
                    .withInt("classroomId", 3).withBoolean("loadChapter", false).navigation(RuntimeEnvironment.getApplication());
            // Started screens are taken in order: first the lesson page, then the replay it routes
            // on to.
            Screens.started(ClassroomVideoCourseDetailActivity.class);
            PlaybackGenseeActivity replay = Screens.started(PlaybackGenseeActivity.class);
            // The replay's play parameter carries the roomNumber from the served replay extra.
            assertEquals("12345678", replay.playParam.getNumber());
            // Idling lets the failed load post its toast.
            shadowOf(Looper.getMainLooper()).idle();
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.ralronex.baselib.R.id.tv_toast);
            // The toast says the replay failed to load, with the code shown in parentheses.
            assertEquals("回放加载失败（1）", toast.getText().toString());
        } finally {
            // The backend is stopped in finally, so a failed assertion doesn't leave it running
            // for later tests.
            backend.stop();
        }
    }

    /** Opens the room as LiveTaskLauncher does, for a public course. */
    private static <T extends android.app.Activity> T open(String path, InitParam param, Class<T> type) {
        // Navigating with the application as context only records the start intent under
        // Robolectric. The activity is then built by hand from that intent so its lifecycle runs
        // through setup.
        ARouter.getInstance().build(path).withSerializable("play_param", param)
                .withSerializable("share_param", new ShareCourseBean()).withBoolean("isLocal", false)
                .withString("title", "Algebra live").withString("isPublicCourse", "1")
                .navigation(RuntimeEnvironment.getApplication());
        // getNextStartedActivity takes the intent off the queue, so each call to open sees only
        // its own start.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Confirms the path resolved to the expected activity before building it.
        assertEquals(type.getName(), opened.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
