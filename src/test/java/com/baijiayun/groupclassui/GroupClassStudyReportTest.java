/*
 * Robolectric tests of the group-class flow: a student or a teacher enters room 4711 through the
 * SDK entry points, and students are added through the online user view model. Ending the class
 * then leads to a report screen for the teacher or a report-link dialog for a student. The main
 * looper is idled by hand and RxJava's computation scheduler is a TestScheduler, so the report's
 * polling moves only when tick advances it. The room and report controllers are kept in fields so
 * tearDown can close them in order. The chat tests check that a typed but unsent draft survives
 * closing the input and pausing the room, while a sent message clears it.
 */
package com.baijiayun.groupclassui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.groupclassui.chat.GroupMessageSendFragment;
import com.baijiayun.groupclassui.global.GroupClassActivity;
import com.baijiayun.groupclassui.studyreport.StudyReportActivity;
import com.baijiayun.groupclassui.window.studyreport.StudyReportDialogFragment;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.baijiayun.livecore.context.LiveRoom;
import com.weldemex.live.base.LiveLibSDK;
import com.weldemex.live.models.LessonParam;
import com.weldemex.live.models.RoomParam;
import com.weldemex.live.models.RoomProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A group-class lesson (liveType 3) opens the group-class room, which sends chat; when the class ends, a student
 * gets the link to their study report, and the teacher the class's report, which pages through the students' reports.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupClassStudyReportTest {
    /** Drives the report's once-a-second status polling. */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Set by openRoom; endClass reads the report intent from it and tearDown destroys it.
     */
    private ActivityController<GroupClassActivity> room;
    private ActivityController<StudyReportActivity> report;

    @Before
    public void setUp() {
        // Set before any activity is built, so timers on the computation scheduler wait for clock;
        // IO work runs at once on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // The report is closed before the room that opened it; reset then restores RxJava's
        // default schedulers for other tests.
        if (report != null) report.pause().stop().destroy();
        if (room != null) room.pause().stop().destroy();
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, such as posted UI updates and fragment
        // transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Enters lesson 9's group class as LiveLibSDK does for liveType 3, as student u1 "Ann". */
    private LiveRoom enterRoom() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LiveLibSDK.enterLiveRoom(caller, new RoomParam(RoomProvider.BJY, 4711L, "sig", "u1", "Ann", "", 0, 0),
                new LessonParam(2, 3, 9, "Group", 0, 0L, 0L, 3, "0", false, false, false, 0L, 0L));
        // The intent is read from the application's record of started activities.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupClassActivity.class.getName(), opened.getComponent().getClassName());
        return openRoom(opened);
    }

    /** Enters room 4711 as teacher t1 through the SDK's entry, as the teacher's client does. */
    private LiveRoom enterRoomAsTeacher() {
        LPUserModel teacher = new LPUserModel();
        teacher.number = "t1";
        teacher.name = "Tess";
        teacher.type = LPConstants.LPUserType.Teacher;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        InteractiveClassUI.enterRoom(caller, new LPSignEnterRoomModel(4711L, teacher, "sig"));
        // Here the intent is read from the caller activity's own record instead.
        return openRoom(shadowOf(caller).getNextStartedActivity());
    }

    private LiveRoom openRoom(Intent opened) {
        assertEquals(GroupClassActivity.class.getName(), opened.getComponent().getClassName());
        room = Robolectric.buildActivity(GroupClassActivity.class, opened).setup();
        // Idling lets the room finish its startup before the room id is checked.
        idle();
        assertEquals(4711L, room.get().getLiveRoom().getRoomId());
        return room.get().getLiveRoom();
    }

    private static void joins(LiveRoom liveRoom, String number, String name) {
        LPUserModel student = new LPUserModel();
        student.number = number;
        student.userId = number;
        student.name = name;
        student.type = LPConstants.LPUserType.Student;
        // Students added through userIn are the ones the teacher's report later pages through.
        liveRoom.getOnlineUserVM().userIn(student);
    }

    /** Ends the class and opens the study report that the room starts then. */
    private StudyReportActivity endClass(LiveRoom liveRoom) {
        // idle runs the room's reaction to the class end before the started intent is looked up.
        liveRoom.requestClassEnd();
        idle();
        Intent opened = shadowOf(room.get()).getNextStartedActivity();
        assertEquals(StudyReportActivity.class.getName(), opened.getComponent().getClassName());
        report = Robolectric.buildActivity(StudyReportActivity.class, opened).setup();
        return report.get();
    }

    /** The next status poll, once the task number request has been answered. */
    private void tick() {
        // The first idle runs pending main-thread work, the one-second advance fires a single
        // poll, and the second idle runs the UI updates that poll posts.
        idle();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String shownReportUrl(Activity activity) {
        return ((BJWebViewImpl) activity.findViewById(R.id.detailWebView)).getUrl();
    }

    @Test
    public void theClassEndShowsTheTeacherTheReportsOfTheStudents() {
        LiveRoom liveRoom = enterRoomAsTeacher();
        joins(liveRoom, "u1", "Ann");
        joins(liveRoom, "u2", "Bea");
        StudyReportActivity screen = endClass(liveRoom);
        tick();

        // The first poll shows the first joined student, Ann, with her user number in the report
        // URL.
        assertEquals("Ann的学情报告", text(screen, R.id.tv_exp_title));
        assertTrue(shownReportUrl(screen).contains("room_id=4711&user_number=u1&is_webview=1"));
        // Pressing left on the first student stays there and shows a toast saying this is already
        // the first student.
        screen.findViewById(R.id.iv_exp_left).performClick();
        assertEquals("已经是第一个学生了哦", ShadowToast.getTextOfLatestToast());

        // Pressing right moves to Bea and updates the title, name and URL; pressing right again at
        // the end gives the last-student toast.
        screen.findViewById(R.id.iv_exp_right).performClick();
        assertEquals("Bea的学情报告", text(screen, R.id.tv_exp_title));
        assertEquals("Bea", text(screen, R.id.tv_exp_name));
        assertTrue(shownReportUrl(screen).contains("user_number=u2&"));
        screen.findViewById(R.id.iv_exp_right).performClick();
        assertEquals("已经是最后一个学生了哦", ShadowToast.getTextOfLatestToast());

        // The bottom bar lists the students; picking Ann goes back to her report.
        screen.findViewById(R.id.rl_exp_bottom).performClick();
        idle();
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView students = list.findViewById(R.id.rl_gc_user_list);
        // The dialog's list is measured and laid out by hand, 600 wide and up to 800 high, so the
        // RecyclerView binds child views that can be clicked.
        students.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        students.layout(0, 0, 600, 800);
        // The list holds Ann and Bea in join order, since child 0 opens Ann's report.
        assertEquals(2, students.getAdapter().getItemCount());
        students.getChildAt(0).performClick();
        idle();
        assertEquals("Ann的学情报告", text(screen, R.id.tv_exp_title));
        assertTrue(shownReportUrl(screen).contains("user_number=u1&"));
        // Picking a student also closes the list.
        assertTrue(!list.isShowing());
    }

    @Test
    public void aReportWithNoStudentsFailsAndReloadsOnceStudentsAreIn() {
        LiveRoom liveRoom = enterRoomAsTeacher();
        StudyReportActivity screen = endClass(liveRoom);
        tick();
        // With no students, the first poll ends in the failure message and shows the reload text.
        assertEquals(screen.getString(R.string.bjy_group_get_study_report_fail), text(screen, R.id.bjy_group_study_report_status_message));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bjy_group_reload_study_report_text).getVisibility());

        joins(liveRoom, "u2", "Bea");
        // Reload shows the loading message at once, and the next poll then finds Bea.
        screen.findViewById(R.id.bjy_group_reload_study_report_text).performClick();
        assertEquals(screen.getString(R.string.bjy_group_study_report_loading_words), text(screen, R.id.bjy_group_study_report_status_message));
        tick();
        assertEquals("Bea的学情报告", text(screen, R.id.tv_exp_title));
    }

    /** Opens the room's message input. */
    private GroupMessageSendFragment openMessageSend() {
        // The fragment transaction runs on idle, and the fragment is found by its simple class
        // name tag.
        room.get().findViewById(R.id.bjy_group_chat_entry).performClick();
        idle();
        return (GroupMessageSendFragment) room.get().getSupportFragmentManager()
                .findFragmentByTag(GroupMessageSendFragment.class.getSimpleName());
    }

    @Test
    public void theRoomSendsChatAndKeepsTheUnsentDraft() {
        LiveRoom liveRoom = enterRoom();
        GroupMessageSendFragment input = openMessageSend();
        ((EditText) input.requireView().findViewById(R.id.bjy_group_chat_editText)).setText("Hello, class");
        // Dismissing without sending keeps the text as a draft and sends nothing.
        input.dismiss();
        idle();
        assertEquals(0, liveRoom.getChatVM().getMessageCount());

        input = openMessageSend();
        EditText text = input.requireView().findViewById(R.id.bjy_group_chat_editText);
        assertEquals("Hello, class", text.getText().toString());
        // Sending adds one chat message with the draft's text and clears the draft, so the next
        // input opens empty.
        input.requireView().findViewById(R.id.bjy_group_text_send_iv).performClick();
        idle();
        assertEquals(1, liveRoom.getChatVM().getMessageCount());
        assertEquals("Hello, class", liveRoom.getChatVM().getMessage(0).getContent());
        input = openMessageSend();
        assertEquals("", ((EditText) input.requireView().findViewById(R.id.bjy_group_chat_editText)).getText().toString());
    }

    @Test
    public void theMessageInputKeepsWhatIsTypedOverAPauseAndNotWhatIsSent() {
        LiveRoom liveRoom = enterRoom();
        EditText text = openMessageSend().requireView().findViewById(R.id.bjy_group_chat_editText);
        text.setText("Hello, class");
        // Pausing and resuming keep the typed text in the same EditText.
        room.pause().resume();
        assertEquals("Hello, class", text.getText().toString());
        // The keyboard's send action sends like the send button; afterwards a pause and resume
        // leaves the field empty.
        text.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
        assertEquals(1, liveRoom.getChatVM().getMessageCount());
        room.pause().resume();
        assertEquals("", text.getText().toString());
    }

    @Test
    public void theClassEndShowsAStudentTheLinkToTheirReport() {
        LiveRoom liveRoom = enterRoom();
        liveRoom.requestClassEnd();
        idle();
        // A student gets no new activity; the report appears as a dialog fragment in the room
        // instead.
        assertNull(shadowOf(room.get()).getNextStartedActivity());
        StudyReportDialogFragment dialog = (StudyReportDialogFragment) room.get().getSupportFragmentManager()
                .findFragmentByTag(StudyReportDialogFragment.class.getSimpleName());
        String url = ((TextView) dialog.requireView().findViewById(R.id.bjy_group_study_report_url)).getText().toString();
        // The link carries the room id and the student's own number, u1.
        assertEquals("http://localhost/web/room/studyReport?room_id=4711&user_number=u1", url);

        // Copy puts exactly the shown link on the clipboard and shows a copy-success toast.
        dialog.requireView().findViewById(R.id.bjy_group_copy_study_report_url).performClick();
        ClipboardManager clipboard = (ClipboardManager) room.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Close removes the dialog fragment once the looper idles.
        dialog.requireView().findViewById(R.id.bjy_group_close_study_report_text).performClick();
        idle();
        assertNull(room.get().getSupportFragmentManager().findFragmentByTag(StudyReportDialogFragment.class.getSimpleName()));
    }
}
