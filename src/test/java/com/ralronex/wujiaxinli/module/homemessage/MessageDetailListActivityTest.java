/*
 * Opens the message list by its route with an int messageCategory, as a signed-in user, and checks
 * what the adapter and rows show for the server's message/getMessageInfoList answer. Each test
 * loads its own fixture, so the field is assigned inside the test. tearDown stops that backend,
 * signs out and closes the player that openStartedWithPlayer brings along.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.baijiayun.audio.LiveRoomHelper.buildPostcardWithInt;
import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.closePlayer;
import static com.ralronex.wujiaxinli.Screens.firstRowText;
import static com.ralronex.wujiaxinli.Screens.openStartedWithPlayer;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/** The message center's system notices (route /wujia/message/messagelist, category 1, as the message tab opens it) list the server's notices of that category. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailListActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        signOut();
        closePlayer();
    }

    @Test
    public void listsTheSystemNotices() {
        // Two records come back though total is 1; the test waits for exactly one row and expects
        // it to be the Welcome record of category 1, not the category 2 one.
        backend = backend("{\"data\": {\"message/getMessageInfoList\": {\"total\": 1, \"records\": ["
                + "{\"messageCategory\": \"1\", \"msgTitle\": \"Welcome\", \"msgContent\": \"Hello Mei\", \"msgDate\": \"2026-12-01\"},"
                + "{\"messageCategory\": \"2\", \"msgTitle\": \"Order paid\"}]}}}");
        signIn("{\"userId\": 7, \"userToken\": \"t7\"}");
        buildPostcardWithInt(1, "/wujia/message/messagelist", "messageCategory").navigation(RuntimeEnvironment.getApplication());
        // Takes the activity that the navigation above last asked to start.
        MessageDetailListActivity notices = openStartedWithPlayer();
        waitFor(() -> notices.adapter.getData().size() == 1);
        assertEquals("系统通知", notices.titleView.getText().toString());
        assertEquals("Welcome", firstRowText(notices.messageListView, R.id.messageTitleTv));
        assertEquals("Hello Mei", firstRowText(notices.messageListView, R.id.messageContentTv));
    }

    @Test
    public void theSecretarysCardsStayReadableWhenBoundAgain() {
        // For category 4, msgContent is itself a JSON string holding title, content, img and url;
        // the row is expected to show the parsed title and content, not the raw text.
        backend = backend("{\"data\": {\"message/getMessageInfoList\": {\"total\": 1, \"records\": [{\"messageCategory\": \"4\", \"msgDate\": \"2026-12-01\","
                + " \"msgContent\": \"{\\\"title\\\": \\\"Tip\\\", \\\"content\\\": \\\"Rest well\\\", \\\"img\\\": \\\"\\\", \\\"url\\\": \\\"\\\"}\"}]}}}");
        signIn("{\"userId\": 7, \"userToken\": \"t7\"}");
        buildPostcardWithInt(4, "/wujia/message/messagelist", "messageCategory").navigation(RuntimeEnvironment.getApplication());
        MessageDetailListActivity cards = openStartedWithPlayer();
        waitFor(() -> cards.adapter.getData().size() == 1);
        assertEquals("Rest well", firstRowText(cards.messageListView, R.id.messageContentTv));

        // the list binds the card again (a refresh, a scroll back): it reads as before
        cards.adapter.notifyDataSetChanged();
        // Read after the rebind, both fields come from the card again and must match what the
        // first bind showed.
        assertEquals("Tip", firstRowText(cards.messageListView, R.id.messageTitleTv));
        assertEquals("Rest well", firstRowText(cards.messageListView, R.id.messageContentTv));
    }
}
