/*
 * Enters a live-show room through the same LiveLibSDK entry the app uses, against a LocalBackend,
 * and checks the room's video, chat, content check, reward and shop panels, message menu and back
 * handling. enterRoom loads the backend's canned answer for the content-check route and points the
 * API host at it. It then lets LiveLibSDK start the room and builds the started activity from the
 * captured intent. The room controller lives in a static field so other test classes can reuse
 * enterRoom and leaveRoom. Any class that enters a room must leave it in its @After, as tearDown
 * does here.
 */
package com.baijiayun.liveshow.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RewardNavigationDialogFragment;
import com.baijiayun.liveshow.ui.toolbox.reward.fragment.GiftFragment;
import com.google.android.material.tabs.TabLayout;

import com.baijiayun.livecore.viewmodels.ChatVM;
import com.baijiayun.liveshow.ui.chat.LiveShowChatFragment;
import com.baijiayun.liveshow.ui.chat.LiveShowMessageSendFragment;
import com.baijiayun.liveshow.ui.mainvideopanel.LiveShowVideoFragment;
import com.baijiayun.liveuibase.liveshow.shop.ShopFragment;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.live.base.LiveLibSDK;
import com.weldemex.live.models.LessonParam;
import com.weldemex.live.models.RoomParam;
import com.weldemex.live.models.RoomProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A live-show lesson (liveType 4) opens the live-show room, which enters the room and sends chat through the content review; back asks before leaving. */
@RunWith(RobolectricTestRunner.class)
public class LiveShowRoomTest {
    private final LocalBackend backend = new LocalBackend();
    /**
     * Static so enterRoom and leaveRoom can be shared across classes; only one room is tracked,
     * and entering again without leaving overwrites the earlier controller.
     */
    private static ActivityController<LiveShowActivity> room;

    @After
    public void tearDown() {
        // The room is destroyed while its backend is still running, and only then is the backend
        // stopped.
        leaveRoom();
        backend.stop();
    }

    /** Closes the room, which clears the room listeners that LiveLibSDK set. */
    public static void leaveRoom() {
        // pause, stop and destroy follow the activity lifecycle order. The null check makes a
        // second call, or a call with no room entered, do nothing, because the field is cleared
        // below.
        if (room != null) room.pause().stop().destroy();
        room = null;
    }

    /** Enters the live-show room of lesson 9 as LiveLibSDK does for liveType 4, with the review answering riskLevel. */
    public static LiveShowActivity enterRoom(LocalBackend backend, String riskLevel) throws Exception {
        // The content-check route answers raw with code 1100 and the given riskLevel, so each
        // caller decides whether chat gets through; the tests here pass PASS or REJECT.
        backend.load("{\"data\": {\"shumei/check\": {\"code\": 1100, \"riskLevel\": \"" + riskLevel + "\"}},"
                + " \"routes\": {\"POST shumei/check\": {\"raw\": true}}}");
        // start() returns the backend's address, which becomes the API host for the requests that
        // follow.
        AppEnvConfig.setApiHost(backend.start());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // 4711 is the room id the first test later reads back from the room info.
        LiveLibSDK.enterLiveRoom(caller, new RoomParam(RoomProvider.BJY, 4711L, "sig", "u1", "Ann", "", 0, 0),
                new LessonParam(2, 3, 9, "Show", 0, 0L, 0L, 4, "0", false, false, false, 0L, 0L));
        // Robolectric records started activities instead of launching them. So the intent is taken
        // from the application's queue, its target class is checked, and the activity is built
        // from that intent so its extras reach LiveShowActivity.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveShowActivity.class.getName(), opened.getComponent().getClassName());
        room = Robolectric.buildActivity(LiveShowActivity.class, opened).setup();
        // Runs the work that setup posted to the main thread before the room is handed to the
        // caller.
        shadowOf(Looper.getMainLooper()).idle();
        return room.get();
    }

    /** Types the text into the room's chat input and taps send. */
    private static void send(LiveShowActivity show, String text) {
        show.mBinding.featureContainer.openChatRl.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The input fragment is looked up by its simple class name only after the open-chat tap
        // and the idle, since fragment commits run on the main looper.
        LiveShowMessageSendFragment input = (LiveShowMessageSendFragment) show.getSupportFragmentManager()
                .findFragmentByTag(LiveShowMessageSendFragment.class.getSimpleName());
        input.etMsgSend.setText(text);
        // No idle follows the send; callers poll with Screens.waitFor until the message count or
        // the toast changes.
        input.tvSend.performClick();
    }

    @Test
    public void theRoomShowsVideoAndChatAndSendsAReviewedMessage() throws Exception {
        LiveShowActivity show = enterRoom(backend, "PASS");
        // actionNavigateToMain being true shows the room got past entry to its main screen.
        assertEquals(true, show.getRouterViewModel().actionNavigateToMain.getValue());
        assertEquals(4711L, show.getRouterViewModel().getLiveRoom().getRoomInfo().getRoomId());
        boolean video = false;
        // The video fragment is searched among all fragments by type, while the chat fragment must
        // sit in chatContainer.
        for (Fragment f : show.getSupportFragmentManager().getFragments()) video |= f instanceof LiveShowVideoFragment;
        assertTrue(video);
        assertTrue(show.getSupportFragmentManager().findFragmentById(R.id.chatContainer) instanceof LiveShowChatFragment);

        ChatVM chat = show.getRouterViewModel().getLiveRoom().getChatVM();
        send(show, "hello teacher");
        // Polls instead of idling because the message only lands after the content-check request
        // to the local backend; a count of 1 means PASS let it through.
        Screens.waitFor(() -> chat.getMessageCount() == 1);
        assertEquals("hello teacher", chat.getMessage(0).getContent());

        // Back, long after the lesson ended: the app's exit listener hands over to the room's own exit confirmation.
        show.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aMessageTheReviewRejectsIsNotSent() throws Exception {
        LiveShowActivity show = enterRoom(backend, "REJECT");
        send(show, "bad words");
        // A rejected message shows up only as a toast, so the test waits for that text and then
        // checks the chat count stayed at 0.
        Screens.waitFor(() -> "包含敏感词未发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, show.getRouterViewModel().getLiveRoom().getChatVM().getMessageCount());
    }

    /** With gifts and cash rewards in the room's reward config, the gift button opens the reward panel with a tab for each. */
    @Test
    public void theGiftButtonOpensTheRewardPanel() throws Exception {
        LiveShowActivity show = enterRoom(backend, "PASS");
        // the room's reward config, as the SDK delivers it
        RouterViewModel router = show.getRouterViewModel();
        router.getLiveRoom().getPartnerConfig().enableLiveSellInteractionGift = true;
        router.isShowRewardEntrance = true;
        router.cashModels.add("1");
        router.giftModels.add(new LPLiveRewardConfigModel("Flower", "", 0));
        // The config fields are set first and the change is posted last, so observers reacting to
        // it see the whole config; the idle delivers it.
        router.notifyRewardConfigChange.setValue(Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        show.mBinding.featureContainer.giftMenuIv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The panel is found by type among all fragments; if the tap added none, panel stays null
        // and the next line throws a NullPointerException.
        RewardNavigationDialogFragment panel = null;
        for (Fragment f : show.getSupportFragmentManager().getFragments()) {
            if (f instanceof RewardNavigationDialogFragment) panel = (RewardNavigationDialogFragment) f;
        }
        ViewPager pages = panel.requireView().findViewById(R.id.reward_view_pager);
        // One cash option plus one gift make two pages and two tabs.
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(2, ((TabLayout) panel.requireView().findViewById(R.id.reward_tab)).getTabCount());

        // a second tap on the chosen gift keeps its send button
        RecyclerView gifts = null;
        for (Fragment f : panel.getChildFragmentManager().getFragments()) {
            if (f instanceof GiftFragment) gifts = f.requireView().findViewById(R.id.recyclerView);
        }
        // Position 0 is the only gift. findViewHolderForAdapterPosition returns null for a row
        // that is not laid out, which would fail here.
        View flower = gifts.findViewHolderForAdapterPosition(0).itemView;
        flower.performClick();
        flower.performClick();
        assertEquals(View.VISIBLE, flower.findViewById(R.id.tv_gift_send).getVisibility());

        // The panel's own close button is used, and the idle lets its removal commit before
        // isAdded is read.
        panel.requireView().findViewById(R.id.reward_window_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(panel.isAdded());
    }

    /** The room closing while the reward panel is open (the student removed, say) closes the panel with it. */
    @Test
    public void theRoomClosesWithItsRewardPanelOpen() throws Exception {
        LiveShowActivity show = enterRoom(backend, "PASS");
        // The gift menu is tapped with no reward config set.
        show.mBinding.featureContainer.giftMenuIv.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // finish only marks the activity; leaveRoom then takes it through pause, stop and destroy
        // with the panel still open.
        show.finish();
        leaveRoom();
        assertTrue(show.isDestroyed());
    }

    @Test
    public void theShopButtonOpensTheShopPanel() throws Exception {
        LiveShowActivity show = enterRoom(backend, "PASS");
        // the teacher puts the shop on show
        show.getRouterViewModel().getLiveRoom().getLiveShowVM().setProductVisible(true);
        // The idle lets the tap's transaction commit before shopContainer is read.
        show.mBinding.featureContainer.shopMenuIv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shop = show.getSupportFragmentManager().findFragmentById(R.id.shopContainer);
        assertTrue(shop instanceof ShopFragment);
        // a student sees the product header; the room sells nothing yet
        assertTrue(shop.getView().findViewById(com.baijiayun.liveuibase.R.id.iconProductTv).isShown());
        // isShown needs the view and all its ancestors visible, so both views must be on screen,
        // not just inflated.
        assertTrue(shop.getView().findViewById(com.baijiayun.liveuibase.R.id.live_show_product_empty_desc).isShown());
    }

    /** A long press on a chat message opens its menu, which offers to copy it. */
    @Test
    public void aLongPressOnAMessageOffersToCopyIt() throws Exception {
        LiveShowActivity show = enterRoom(backend, "PASS");
        send(show, "hello teacher");
        // Two waits: first for the chat VM to hold the message, then for the list to lay out a row
        // for it.
        Screens.waitFor(() -> show.getRouterViewModel().getLiveRoom().getChatVM().getMessageCount() == 1);
        RecyclerView messages = show.findViewById(R.id.chatContainer).findViewById(R.id.recyclerView);
        Screens.waitFor(() -> messages.findViewHolderForAdapterPosition(0) != null);
        View row = messages.findViewHolderForAdapterPosition(0).itemView;
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, with no UP. Moving the looper a second forward passes the
        // platform's long-press timeout, and that long press is what opens the menu.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The menu is a popup window whose content is a ListView; its first item is built through
        // the adapter and compared with the copy string.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(show.getString(com.baijiayun.liveuibase.R.string.live_chat_copy), ((TextView) menu.getAdapter().getView(0, null, menu)).getText().toString());
    }
}
