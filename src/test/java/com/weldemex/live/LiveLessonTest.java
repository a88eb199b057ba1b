/*
 * Tests lessons from the baijiayun live provider through the lesson launcher. tapLesson seeds
 * lesson 9 and calls startLiveOrPlayback, and openLesson then takes the intent started on the
 * application. A lesson whose replay is not generated opens LiveActivity, and a generated replay
 * opens PlaybackActivity. The tests build those screens from the intent and cover room entry, chat
 * text and images, reserving a speaking time, replay download, auto-hiding controls, replay chat
 * from another group, and a token that cannot be read.
 */
package com.weldemex.live;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.playback.bean.models.imodels.IMessageModel;
import com.baijiayun.videoplayer.BJYVideoPlayerImpl;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.common.provider.KTMainProvider;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.commonlib.util.FastClickUtil;
import com.weldemex.live.base.SyktVideoDownloadManager;
import com.weldemex.live.chat.models.MessageModel;
import com.weldemex.live.viewmodel.bjy.BJYPlaybackViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** L1 and L2: a lesson item of the live provider opens the live room or its replay, as the lesson launcher joins them. */
@RunWith(RobolectricTestRunner.class)
public class LiveLessonTest {
    /**
     * TOKEN is escaped twice so it can sit as a string inside the lesson JSON. \\\" in Java
     * becomes \" in the lesson JSON and " once that is parsed. It carries room_id 4711 and the
     * user fields.
     */
    private static final String TOKEN = "{\\\"room_id\\\": 4711, \\\"sign\\\": \\\"sig\\\", \\\"user_number\\\": \\\"u1\\\","
            + " \\\"user_name\\\": \\\"Ann\\\", \\\"user_avatar\\\": \\\"\\\", \\\"user_role\\\": 0}";
    private final LocalBackend backend = new LocalBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens lesson 9 of classroom 3 as a tap on a lesson row does. */
    private void tapLesson(String lesson) throws Exception {
        backend.load("{\"data\": {\"api/lessons\": [" + lesson + "]}, \"routes\": {\"GET api/lessons/{lessonId}\": {\"raw\": true}}}");
        // Requests for lesson 9 go to this backend once the host is set.
        AppEnvConfig.setApiHost(backend.start());
        // The static time is cleared so a value left by an earlier test cannot touch this tap.
        FastClickUtil.lastClickTime = 0;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        KTMainProvider.service.startLiveOrPlayback(caller, 3, 9);
    }

    /** Opens the lesson and returns the screen it started. */
    /** A generated baijiayun replay of room 4712. */
    private static final String REPLAY = "{\"id\": 9, \"type\": \"live\", \"title\": \"Algebra replay\", \"courseId\": 2, \"liveType\": 1,"
            + " \"extLiveProvider\": \"baijiayun\", \"replayStatus\": \"generated\", \"extLiveId\": \"4712\", \"thirdUserId\": \"u1\", \"token\": \"tok\"}";

    /**
     * It waits for the launch on the application and consumes the intent, so each test sees only
     * its own.
     */
    private Intent openLesson(String lesson) throws Exception {
        tapLesson(lesson);
        Application app = RuntimeEnvironment.getApplication();
        Screens.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aLiveLessonOpensTheLiveRoomThatEntersTheRoom() throws Exception {
        // replayStatus "ungenerated" sends the lesson to the live room and not to the replay.
        Intent opened = openLesson("{\"id\": 9, \"type\": \"live\", \"title\": \"Algebra live\", \"courseId\": 2, \"liveType\": 1,"
                + " \"extLiveProvider\": \"baijiayun\", \"replayStatus\": \"ungenerated\", \"token\": \"" + TOKEN + "\"}");
        assertEquals(LiveActivity.class.getName(), opened.getComponent().getClassName());

        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, opened).setup().get();
        // Idling lets the room finish entering before its state is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The room id 4711 comes from the token's room_id.
        assertEquals(4711L, room.roomParam.getRoomId());
        assertEquals("Algebra live", room.getBinding().titleText.getText().toString());
        // the SDK core reported the launch: the room's view model marks the room loaded
        assertEquals(1, room.getViewModel().getLoadingState().getValue());
    }

    @Test
    public void theLiveRoomLoadsAndAMessageTypedInItsChatBarShowsInTheChat() throws Exception {
        // The check that chat text is posted to is answered with riskLevel PASS, so the typed
        // message goes through.
        backend.load("{\"data\": {\"shumei/check\": {\"code\": 1100, \"riskLevel\": \"PASS\"}}, \"routes\": {\"POST shumei/check\": {\"raw\": true}}}");
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, openLesson("{\"id\": 9, \"type\": \"live\", \"title\": \"Algebra live\","
                + " \"courseId\": 2, \"liveType\": 1, \"extLiveProvider\": \"baijiayun\", \"replayStatus\": \"ungenerated\", \"token\": \"" + TOKEN + "\"}")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the entered room closes its loading dialog
        assertFalse(room.getLoadDialog().isShowing());

        // Tapping the chat bar opens a dialog fragment with its own chat_et and send button, where
        // the text is typed.
        room.findViewById(R.id.chat_et).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) room.getMessageSentFragment().getDialog().findViewById(R.id.chat_et)).setText("Hello");
        room.getMessageSentFragment().getDialog().findViewById(R.id.send_out_text).performClick();
        RecyclerView messages = room.findViewById(R.id.messageList);
        // Sending is asynchronous, so the test waits for the message list to hold one row.
        Screens.waitFor(() -> messages.getAdapter().getItemCount() == 1);
        assertEquals("Hello", room.getChatViewModel().getMessage(0).getContent());
    }

    @Test
    public void anImagePickedInTheLiveRoomsChatIsSentToTheRoom() throws Exception {
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, openLesson("{\"id\": 9, \"type\": \"live\", \"title\": \"Algebra live\","
                + " \"courseId\": 2, \"liveType\": 1, \"extLiveProvider\": \"baijiayun\", \"replayStatus\": \"ungenerated\", \"token\": \"" + TOKEN + "\"}")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A real 4×3 PNG is written to the cache so the chat has a readable image to upload.
        File picked = new File(room.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // the album picker hands back the picked photo; once uploaded it goes to the room as an image message
        room.getChatViewModel().imagePath.setValue(picked.getPath());
        // Idling runs the observer of imagePath, which uploads the file and adds the message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, room.getChatViewModel().getCount());
        assertEquals(MessageModel.MessageType.Image, room.getChatViewModel().getMessage(0).getMessageType());
        // An image message's content takes the form "[img:" + the file's URI + "]".
        assertEquals("[img:" + picked.toURI() + "]", room.getChatViewModel().getMessage(0).getContent());
    }

    @Test
    public void aCaseMeetingRoomsMeetingTimeButtonReservesASpeakingTime() throws Exception {
        // The reserve list for classroom 3 and lesson 9 has one slot, 10:00-10:20, with start and
        // end times in seconds.
        backend.load("{\"data\": {\"api/me/classroom/3/lessonReserveRaiseLists/9\": {\"canReserveTimes\": 2, \"lists\": [{\"id\": 1,"
                + " \"reserveTime\": \"10:00-10:20\", \"reservation_number\": 4, \"reserveState\": 0, \"start_time\": 1800000000, \"end_time\": 1800001200}]}}}");
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, openLesson("{\"id\": 9, \"type\": \"live\", \"title\": \"Case meeting\","
                + " \"courseId\": 2, \"liveType\": 1, \"case_meeting_state\": 2, \"extLiveProvider\": \"baijiayun\", \"replayStatus\": \"ungenerated\", \"token\": \"" + TOKEN + "\"}")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Screens.tap(room.getBinding().meetingTime);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView times = ShadowDialog.getLatestDialog().findViewById(R.id.timeList);
        // The slot list loads after the dialog shows, so the test waits for its one row.
        Screens.waitFor(() -> times.getAdapter() != null && times.getAdapter().getItemCount() == 1);
        assertEquals("10:00-10:20", Screens.firstRowText(times, R.id.startText));

        // The adapter is kept so the reload can be detected: after reserving, the list installs a
        // different adapter.
        RecyclerView.Adapter<?> listed = times.getAdapter();
        Screens.row(times, 0).findViewById(R.id.timeButton).performClick();
        // reserved: the room keeps the time as the window for speaking, and the list reloads
        Screens.waitFor(() -> times.getAdapter() != listed);
        // The reserved slot's start_time and end_time are copied into the room's lesson
        // parameters.
        assertEquals(1800000000L, room.getLessonParam().getReserveStarttime());
        assertEquals(1800001200L, room.getLessonParam().getReserveEndtime());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.ralronex.baselib.R.id.tv_toast);
        // The toast text is read from its custom view.
        assertEquals("预约成功", toast.getText().toString());
    }

    @Test
    public void aReplayOpensThePlaybackRoomAndDownloadsTheReplay() throws Exception {
        Intent opened = openLesson(REPLAY);
        // replayStatus "generated" sends the lesson to the playback room.
        assertEquals(PlaybackActivity.class.getName(), opened.getComponent().getClassName());

        PlaybackActivity room = Robolectric.buildActivity(PlaybackActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Algebra replay", room.getBinding().titleText.getText().toString());

        // before the video has loaded, a download is refused
        room.startVideoDownload();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.ralronex.baselib.R.id.tv_toast);
        assertEquals("视频加载中，请稍侯...", toast.getText().toString());
        // No task exists yet for room 4712, part 0.
        assertNull(SyktVideoDownloadManager.instance.downloadManager.getTaskByRoom(4712L, 0));

        // once the player knows the video's length, the confirmed download adds a task for the room and starts it
        ((BJYVideoPlayerImpl) ((BJYPlaybackViewModel) room.getPlaybackViewModel()).getVideoPlayer()).setDuration(600);
        room.startVideoDownload();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadTask task = SyktVideoDownloadManager.instance.downloadManager.getTaskByRoom(4712L, 0);
        assertEquals("Algebra replay", task.getVideoDownloadInfo().videoName);
        // The task is named after the lesson title and is already downloading.
        assertEquals(TaskStatus.Downloading, task.getTaskStatus());
        // The task is cancelled so it does not stay running in the shared download manager for
        // later tests.
        task.cancel();
    }

    @Test
    public void aTapOnTheReplayBringsBackItsControlsOnceTheyHaveHiddenThemselves() throws Exception {
        PlaybackActivity room = Robolectric.buildActivity(PlaybackActivity.class, openLesson(REPLAY)).setup().get();
        // Six idle seconds let the controls hide themselves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        View bottomBar = room.findViewById(R.id.room_bottom_bar);
        assertEquals(View.GONE, bottomBar.getVisibility());

        // one tap on the video, confirmed once the double-tap window has passed
        View video = room.findViewById(R.id.gesture_discern_view);
        // A down and an up 50 ms apart at the same point make a single tap. The one-second idle
        // below passes the double-tap window, so the tap counts.
        long now = SystemClock.uptimeMillis();
        video.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
    }

    @Test
    public void aReplaysChatShowsAnAssistantsMessageFromAnotherGroup() throws Exception {
        PlaybackActivity room = Robolectric.buildActivity(PlaybackActivity.class, openLesson(REPLAY)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LPUserModel assistant = new LPUserModel();
        assistant.userId = "a1";
        assistant.number = "a1";
        assistant.name = "Bo";
        assistant.avatar = "";
        assistant.type = LPConstants.LPUserType.Assistant;
        // The assistant's groupId is one more than the room's, which places the sender in another
        // group.
        assistant.groupId = room.roomParam.getGroupId() + 1;
        // A minimal message with a fixed id, text type and the assistant as sender.
        IMessageModel message = new IMessageModel() {
            public String getId() { return "m1"; }
            public IUserModel getFrom() { return assistant; }
            public String getContent() { return "Page 12, please"; }
            public LPConstants.MessageType getMessageType() { return LPConstants.MessageType.Text; }
            public String getUrl() { return null; }
            public Date getTimestamp() { return new Date(); }
            public Date getTime() { return new Date(); }
        };

        // the replay reaches the message: it shows in the chat
        ((BJYPlaybackViewModel) room.getPlaybackViewModel()).getPbRoom().getChatVM().onMessages(Collections.singletonList(message));
        // The message is in the room's chat even though its sender is in another group.
        assertEquals(1, room.getChatViewModel().getCount());
        assertEquals("Page 12, please", room.getChatViewModel().getMessage(0).getContent());
    }

    @Test
    public void aLiveLessonWhoseRoomTokenCannotBeReadOpensNothing() throws Exception {
        // This token has room_id only. The launcher cannot read room parameters from it.
        tapLesson("{\"id\": 9, \"type\": \"live\", \"title\": \"Algebra live\", \"courseId\": 2, \"liveType\": 1,"
                + " \"extLiveProvider\": \"baijiayun\", \"replayStatus\": \"ungenerated\", \"token\": \"{\\\"room_id\\\": 4711}\"}");
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.ralronex.baselib.R.id.tv_toast);
        // The toast shows the error text followed by the raw token.
        assertEquals("解析参数错误：{\"room_id\": 4711}", toast.getText().toString());
        // Nothing was started for this lesson.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
