/*
 * Serves two notices, of types "1" and "0", from one list path and checks that the notice screen
 * and the exam news screen each show only their own type. setUp starts the backend with that
 * answer and signs in. Each test then opens a screen by its route and waits for its list or empty
 * state before it reads rows, dialogs or started intents.
 */
package com.weldemex.kuozhi.cuour.module.notice;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.SetMsgPushActivity;
import com.weldemex.kuozhi.cuour.module.notice.bean.MessageBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notices and the exam news each list their own kind of the user's notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    /**
     * Made in setUp, so a test can swap its answer with load before opening any screen, as the
     * empty-data test does.
     */
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = backend("{\"data\": {\"honor-api/user/notice/list\": {\"list\": ["
                + "{\"id\": 1, \"noticeType\": \"1\", \"noticeTitle\": \"Class moved\", \"createdTime\": \"2026-01-02\", \"readStatus\": 0},"
                + "{\"id\": 2, \"noticeType\": \"0\", \"noticeTitle\": \"Exam dates out\", \"createdTime\": \"2026-01-03\", \"readStatus\": 0}]}}}");
        Screens.signInKT();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void noticesAreListedAndATapOpensTheNoticeAsRead() {
        MessageListActivity screen = open("/weldemex/mine_notice", MessageListActivity.class);
        // Two notices are served, but the list settles at one: only the type "1" notice belongs
        // here.
        Screens.waitFor(() -> screen.messages.size() == 1);
        assertEquals("Class moved", Screens.firstRowText(screen.recyclerView, R.id.tv_title));

        screen.recyclerView.getChildAt(0).performClick();
        // The tap marks the item read in the list itself, changing readStatus from 0 to 1, and
        // opens the detail page with notice id 1 in its URL.
        assertEquals(1, ((MessageBean.DataBean.ListBean) screen.messages.get(0)).getReadStatus());
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertTrue(detail.getStringExtra("url"), detail.getStringExtra("url").contains("cashback/messageDetail?id=1"));
    }

    @Test
    public void withNotificationsOffTheListOffersThePushSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // With notifications off, the screen asks whether to open the push settings, through a
        // SureTitleDialog tagged with its class name.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MessageListActivity screen = open("/weldemex/mine_notice", MessageListActivity.class);
        Screens.waitFor(() -> screen.messages.size() == 1);
        // The looper is idled after the list loads so the dialog is shown before its fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        SureTitleDialog ask = (SureTitleDialog) screen.getSupportFragmentManager().findFragmentByTag(SureTitleDialog.class.getName());
        ask.getDialog().findViewById(com.weldemex.commonlib.R.id.tv_sure).performClick();
        assertEquals(SetMsgPushActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void examNewsListsTheExamNotices() {
        ExamNewsActivity screen = open("/weldemex/mine_exam_news", ExamNewsActivity.class);
        // Only the second notice served, the one of type "0", shows here.
        Screens.waitFor(() -> screen.items.size() == 1);
        assertEquals("Exam dates out", Screens.firstRowText(screen.recyclerView, R.id.tv_title));
    }

    @Test
    public void anAnswerWithoutDataShowsBothListsEmpty() {
        // The list path now answers with data null, and both screens must end in the no-data state
        // rather than stay loading.
        backend.load("{\"data\": {\"honor-api/user/notice/list\": null}}");
        MessageListActivity notices = open("/weldemex/mine_notice", MessageListActivity.class);
        Screens.waitFor(() -> notices.emptyLayout.errorState != EmptyLayout.NETWORK_LOADING);
        assertEquals(EmptyLayout.NODATA, notices.emptyLayout.errorState);
        ExamNewsActivity exams = open("/weldemex/mine_exam_news", ExamNewsActivity.class);
        Screens.waitFor(() -> exams.emptyLayout.errorState != EmptyLayout.NETWORK_LOADING);
        assertEquals(EmptyLayout.NODATA, exams.emptyLayout.errorState);
    }
}
