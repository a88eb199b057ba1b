/*
 * Tests how KTMainProvider.service.startLiveOrPlayback turns a lesson id into a screen. Each test
 * seeds lessons in a LocalBackend, points AppEnvConfig at it and clears the fast-click time. It
 * then calls the launcher, waits for the next activity started on the application, and checks its
 * component and extras. The cases are a text lesson, a Gensee room reached through a two-step
 * ticket lookup, an Agora classroom that posts a learn-time log when closed, and a classroom left
 * closed while the microphone and camera are missing.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.gensee.entity.InitParam;
import com.google.gson.JsonObject;
import com.ralronex.common.provider.KTMainProvider;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.commonlib.util.FastClickUtil;
import com.weldemex.kuozhi.cuour.gensee.LiveGenseeActivity;
import com.weldemex.kuozhi.cuour.module.course.ui.TextLessonActivity;

import io.agora.classroom.common.AgoraEduClassActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Opening a lesson item loads it and goes to the screen of its type. */
@RunWith(RobolectricTestRunner.class)
public class LessonItemLauncherTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, loaded within
     * the test and stopped in tearDown.
     */
    private final LocalBackend backend = new LocalBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aTextLessonOpensTheTextScreenWithItsContent() throws Exception {
        // The GET route takes the lesson id from the path, so the launcher's request for lesson 5
        // reaches the seeded record.
        backend.load("{\"data\": {\"api/lessons\": [{\"id\": 5, \"type\": \"text\", \"title\": \"Reading\", \"content\": \"<p>Page</p>\"}]},"
                + " \"routes\": {\"GET api/lessons/{lessonId}\": {\"raw\": true}}}");
        // start returns the server's address, and setting it as the API host sends the app's
        // requests to this backend.
        AppEnvConfig.setApiHost(backend.start());
        // The static time is cleared so a value left by an earlier test in the same JVM does not
        // touch this launch.
        FastClickUtil.lastClickTime = 0;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // The last argument is the lesson id and must match the seeded id 5.
        KTMainProvider.service.startLiveOrPlayback(caller, 3, 5);
        // The launch follows an asynchronous fetch, so the test polls. peek leaves the intent
        // queued, so getNextStartedActivity below still returns it.
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TextLessonActivity.class.getName(), opened.getComponent().getClassName());
        // The lesson record's title and content reach the text screen as string extras.
        assertEquals("Reading", opened.getStringExtra("title"));
        assertEquals("<p>Page</p>", opened.getStringExtra("content"));
    }

    /** A "zhanshi" live lesson asks for a ticket, fetches it by its number and joins the Gensee room, with no user id given. */
    @Test
    public void aZhanshiLiveLessonFetchesItsTicketAndJoinsTheRoomWithoutAUserId() throws Exception {
        // The lesson needs a two-step ticket lookup. The first answer gives the number "t8", and
        // that number keys the second path, whose extra fields describe the Gensee room.
        backend.load("{\"data\": {\"api/lessons\": [{\"id\": 8, \"type\": \"live\", \"title\": \"Geometry\","
                + " \"extLiveProvider\": \"zhanshi\", \"replayStatus\": \"ungenerated\", \"courseId\": 12}],"
                + " \"api/lessons/8/live_tickets\": {\"no\": \"t8\"},"
                + " \"api/lessons/8/live_tickets/t8\": {\"user\": {}, \"extra\": {\"provider\": \"gensee\", \"domain\": \"site.example\","
                + " \"roomNumber\": \"12345678\", \"roomId\": \"R8\", \"loginAccount\": \"\", \"loginPwd\": \"\", \"nickName\": \"Li Lei\","
                + " \"serviceType\": \"training\", \"k\": \"\", \"joinPwd\": \"j8\"}}},"
                + " \"routes\": {\"GET api/lessons/{lessonId}\": {\"raw\": true}, \"GET api/lessons/{lessonId}/live_tickets/{no}\": {\"raw\": true}}}");
        AppEnvConfig.setApiHost(backend.start());
        FastClickUtil.lastClickTime = 0;
        // the launcher routes to the room with no context: ARouter then uses the application it was set up with
        java.lang.reflect.Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        // The field is static, so the receiver is null. It gets the application the router would
        // otherwise lack in this test.
        routerContext.set(null, RuntimeEnvironment.getApplication());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        KTMainProvider.service.startLiveOrPlayback(caller, 3, 8);
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveGenseeActivity.class.getName(), opened.getComponent().getClassName());
        // The ticket's roomId "R8" becomes the live id of the InitParam passed as "play_param".
        assertEquals("R8", ((InitParam) opened.getSerializableExtra("play_param")).getLiveId());
    }

    /**
     * This shared setup seeds lesson 6 with its Agora room, user, room type and course. It also
     * points the API host at the backend, signs out and clears the fast-click time.
     */
    private void seedShengwangLesson() throws Exception {
        backend.load("{\"data\": {\"api/lessons\": [{\"id\": 6, \"type\": \"live\", \"title\": \"Algebra\","
                + " \"extLiveProvider\": \"shengwang\", \"replayStatus\": \"ungenerated\", \"extLiveId\": \"room-61\","
                + " \"shengwanguid\": \"u-9\", \"roleType\": 2, \"roomType\": 4, \"token\": \"rtm-token\","
                + " \"region\": \"CN\", \"appId\": \"agora-app\", \"courseId\": 12}]},"
                + " \"routes\": {\"GET api/lessons/{lessonId}\": {\"raw\": true}}}");
        AppEnvConfig.setApiHost(backend.start());
        Screens.signOutKT();
        FastClickUtil.lastClickTime = 0;
    }

    /** A live lesson of the "shengwang" provider opens the Agora classroom, which logs the time in class. */
    @Test
    public void aShengwangLiveLessonOpensTheClassroomAndLogsTheTimeInClass() throws Exception {
        seedShengwangLesson();
        // Both permissions are granted here, so the launcher can go straight to the classroom. The
        // last test leaves them out and sees the other path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        KTMainProvider.service.startLiveOrPlayback(caller, 3, 6);
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgoraEduClassActivity.class.getName(), opened.getComponent().getClassName());
        // Room and user ids come from the lesson's extLiveId "room-61" and shengwanguid "u-9", and
        // the room type from roomType 4.
        assertEquals("room-61", opened.getStringExtra(AgoraEduClassActivity.EXTRA_ROOM_UUID));
        assertEquals("u-9", opened.getStringExtra(AgoraEduClassActivity.EXTRA_USER_UUID));
        assertEquals(4, opened.getIntExtra(AgoraEduClassActivity.EXTRA_ROOM_TYPE, 0));

        // The classroom is built from the launcher's own intent, so it gets exactly the extras
        // checked above.
        ActivityController<AgoraEduClassActivity> classroom = Robolectric.buildActivity(AgoraEduClassActivity.class, opened).setup();
        // The clock moves 90 seconds between opening and finishing, and that span is the totalTime
        // the log must report.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(90));
        classroom.get().finish();
        // The activity is taken to destroy, and the log is posted within that teardown. The wait
        // below covers its asynchronous send.
        classroom.pause().stop().destroy();
        Screens.waitFor(() -> backend.get("api/course_lesson/learn_time_log") != null);

        // This reads the first request the backend recorded at the log path.
        JsonObject log = backend.get("api/course_lesson/learn_time_log").getAsJsonArray().get(0).getAsJsonObject();
        // All fields arrive as strings: 90 seconds, the room from extLiveId, lesson 6 and courseId
        // 12 from the seeded lesson.
        assertEquals("90", log.get("totalTime").getAsString());
        assertEquals("room-61", log.get("roomId").getAsString());
        assertEquals("6", log.get("lessonId").getAsString());
        assertEquals("12", log.get("courseId").getAsString());
    }

    @Test
    public void withoutMicrophoneAndCameraTheClassroomStaysClosedAndAsksForThem() throws Exception {
        seedShengwangLesson();
        // No permissions are granted in this test, unlike the classroom test.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        KTMainProvider.service.startLiveOrPlayback(caller, 3, 6);
        // The launcher asks the caller for permissions instead of starting anything, so the test
        // waits for that request.
        Screens.waitFor(() -> shadowOf(caller).getLastRequestedPermission() != null);

        assertEquals(4097, shadowOf(caller).getLastRequestedPermission().requestCode);
        Intent started;
        // This drains every intent started on the application. Each must lack a component, so none
        // of them addressed a screen such as the classroom.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNull(started.getComponent());
        }
    }
}
