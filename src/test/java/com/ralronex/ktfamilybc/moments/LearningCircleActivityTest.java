/*
 * Builds the learning-circle activity and the post-detail activity under Robolectric against a
 * local backend that serves the user's classroom, a page of two posts and an unread-message count.
 * openWithPosts builds the activity, finds the circle fragment in contentContainer and waits for
 * its first list page to fill. The tests then read the fragment's bindings, the requests the
 * backend recorded, the refresh state, or the shared AudioPlayer. For the voice-note test, each
 * clip is registered with Robolectric's media player shadow so that playback can start.
 */
package com.ralronex.ktfamilybc.moments;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralronex.backend.LocalBackend;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.api.CircleItem;
import com.ralronex.ktfamilybc.moments.audio.AudioPlayer;
import com.ralronex.ktfamilybc.moments.dailog.SendCommentDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The learning circle shows the circle's posts, the user's class and the count of new messages from the server. */
@RunWith(RobolectricTestRunner.class)
public class LearningCircleActivityTest {
    /**
     * The two posts differ in classId, 0 and 5. The first list page is expected to hold one post,
     * the classId 0 one that is read first below.
     */
    private final LocalBackend backend = backend("{\"data\":{"
            + "\"api/bc/myClassrooms\":[{\"id\":5,\"title\":\"Class A\",\"appStyle\":1,\"isDisplayTurn\":0,\"agreeOpen\":1}],"
            + "\"honor-api/learncircle/getCircleList\":{\"size\":10,\"current\":1,\"firstPage\":true,\"records\":["
            + "{\"id\":1,\"classId\":0,\"circleType\":1,\"userName\":\"Mum\",\"circleContent\":\"Read 20 pages\",\"imgList\":[]},"
            + "{\"id\":2,\"classId\":5,\"circleType\":1,\"userName\":\"Dad\",\"circleContent\":\"Class post\",\"imgList\":[]}]},"
            + "\"honor-api/learncircle/message/getUnReadCount\":{\"unReadCount\":3,\"unReadUserAvatar\":\"\"}}}");

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsPostsClassAndNewMessages() {
        LearningCircleFragment moments = openWithPosts();
        CircleListFragment all = moments.getFirstCircleListFragment().getValue();
        assertEquals("Read 20 pages", ((CircleItem) all.getAdapter().getData().get(0)).getCircleContent());
        // The class name comes from a separate classroom request, so the test polls for it.
        waitFor(() -> "Class A".contentEquals(moments.binding.textView.getText()));
        // The pager is expected to hold two pages with the one classroom served.
        assertEquals(2, moments.getPageAdapter().getValue().getPageCount());
        // The new-message bar appears only after the unread count arrives; its label then carries
        // the count 3.
        waitFor(() -> moments.binding.roundLinearLayout.getVisibility() == View.VISIBLE);
        assertEquals("3条新消息", moments.binding.textView4.getText().toString());
    }

    /** The pages of posts lie under the circle's tabs (they sat at the top over them). */
    @Test
    public void thePostsLieUnderTheTabs() {
        LearningCircleFragment moments = openWithPosts();
        CircleListFragment all = moments.getFirstCircleListFragment().getValue();
        // Window positions are compared: the pager's top must lie at or below the tab text's
        // bottom. For example, a tab at y 200 and 40 px tall puts the pages at 240 or lower.
        int[] tab = new int[2];
        int[] pages = new int[2];
        moments.binding.textView2.getLocationInWindow(tab);
        moments.binding.viewPager2.getLocationInWindow(pages);
        assertTrue(pages[1] >= tab[1] + moments.binding.textView2.getHeight());
    }

    /** A post's page takes a comment from its input bar and sends it (the bar's tap did nothing). */
    @Test
    public void aPostsInputBarSendsAComment() {
        backend.load("{\"data\":{\"honor-api/learncircle/getCircleInfo\":{\"id\":1,\"circleType\":1,\"userName\":\"Mum\",\"circleContent\":\"Read\",\"imgList\":[]}}}");
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class,
                new Intent().putExtra("data_circle_id", 1)).setup().get();
        // The author's name shows once the detail answer arrives.
        waitFor(() -> "Mum".contentEquals(((TextView) detail.findViewById(R.id.userNickname)).getText()));
        // Tapping the input card opens the comment dialog, which becomes the latest dialog
        // Robolectric records.
        detail.binding.cardView.performClick();
        SendCommentDialog dialog = (SendCommentDialog) ShadowDialog.getLatestDialog();
        dialog.commentInput.setText("Well done");
        dialog.sendButton.performClick();
        // The send is asynchronous, so the test polls until the backend has recorded a comment
        // request and then reads the first one.
        waitFor(() -> backend.get("honor-api/learncircle/sendCircleComment") != null);
        JsonObject sent = backend.get("honor-api/learncircle/sendCircleComment").getAsJsonArray().get(0).getAsJsonObject();
        // circleId is the post id from the intent.
        assertEquals(1, sent.get("circleId").getAsInt());
        assertEquals("Well done", sent.get("content").getAsString());
    }

    /** Pulling a post's page reloads it and the spinner stops (it spun on). */
    @Test
    public void aPostsPageRefreshEnds() {
        backend.load("{\"data\":{\"honor-api/learncircle/getCircleInfo\":{\"id\":1,\"circleType\":1,\"userName\":\"Mum\",\"circleContent\":\"Read\",\"imgList\":[]}}}");
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class,
                new Intent().putExtra("data_circle_id", 1)).setup().get();
        waitFor(() -> "Mum".contentEquals(((TextView) detail.findViewById(R.id.userNickname)).getText()));
        // The second answer changes the user name, so the refreshed page can be told apart from
        // the first load.
        backend.load("{\"data\":{\"honor-api/learncircle/getCircleInfo\":{\"id\":1,\"circleType\":1,\"userName\":\"Mum B\",\"circleContent\":\"Read\",\"imgList\":[]}}}");
        detail.binding.refreshLayout.autoRefresh();
        waitFor(() -> "Mum B".contentEquals(((TextView) detail.findViewById(R.id.userNickname)).getText()));
        // Once the new name shows, the refresh must have finished rather than still be spinning.
        assertFalse(detail.binding.refreshLayout.isRefreshing());
    }

    /** A post's voice note plays on while the list scrolls another post off the screen (any row that left stopped it). */
    @Test
    @Config(qualifiers = "h1000dp") // a screen that shows two posts
    public void aVoiceNotePlaysOnWhenAnotherPostLeavesTheScreen() {
        // Six posts make a list taller than two rows, so the first row can scroll off.
        StringBuilder posts = new StringBuilder();
        for (int id = 1; id <= 6; id++) {
            // Each post gets its own clip url, registered with a 60000 ms duration and no
            // preparation delay.
            String url = "file:///notes/" + id + ".mp3";
            // the device's part: the clip can be played
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
            // A comma goes before every entry but the first, so the records join into a JSON
            // array.
            posts.append(id > 1 ? "," : "").append("{\"id\":").append(id).append(",\"classId\":0,\"circleType\":1,\"userName\":\"Mum\",")
                    .append("\"circleContent\":\"Read\",\"imgList\":[],\"audioUrl\":\"").append(url).append("\",\"audioLength\":\"5\"}");
        }
        // The posts are served before the activity is built, so its first page holds all six.
        backend.load("{\"data\":{\"honor-api/learncircle/getCircleList\":{\"size\":10,\"current\":1,\"firstPage\":true,\"records\":[" + posts + "]}}}");
        LearningCircleActivity circle = Robolectric.buildActivity(LearningCircleActivity.class).setup().get();
        LearningCircleFragment moments = (LearningCircleFragment) circle.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        CircleListFragment all = moments.getFirstCircleListFragment().getValue();
        waitFor(() -> all.isAdded() && all.getAdapter().getData().size() == 6);
        RecyclerView list = all.binding.recyclerView;
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        // The second post's audio is played, so the first row can leave while the playing row
        // stays.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.audioContainer).performClick();
        // AudioPlayer is a Kotlin object shared by every row, and isPlaying is polled until
        // playback starts.
        waitFor(AudioPlayer.INSTANCE::isPlaying);
        // the first post scrolls off; the second, whose note plays, stays on screen
        list.scrollBy(0, list.getLayoutManager().getDecoratedBottom(list.findViewHolderForAdapterPosition(0).itemView) + 1);
        // The holder is null once the recycler has dropped the row from the layout.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) == null);
        assertTrue(AudioPlayer.INSTANCE.isPlaying());
        // The player is shared, so it is stopped here to keep playback out of later tests.
        AudioPlayer.INSTANCE.stopPlay();
    }

    /** The circle's screen, once its first page shows the one post of the user's circle. */
    private static LearningCircleFragment openWithPosts() {
        // setup() takes the activity through creation, start and resume, so its fragment is in
        // place when it is looked up.
        LearningCircleActivity circle = Robolectric.buildActivity(LearningCircleActivity.class).setup().get();
        LearningCircleFragment moments = (LearningCircleFragment)
                circle.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        CircleListFragment all = moments.getFirstCircleListFragment().getValue();
        // The size must be exactly 1 of the 2 posts served, so a list that shows both keeps this
        // waiting.
        waitFor(() -> all.isAdded() && all.getAdapter().getData().size() == 1);
        return moments;
    }
}
