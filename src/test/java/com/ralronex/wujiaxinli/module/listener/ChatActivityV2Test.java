/*
 * Opens the listener chat through ARouter, builds the activity from the Intent it asked to start,
 * and checks how it answers the server's listener, order and chat-record data and the events other
 * screens post. The shared fixture serves listener 71, an order lookup with no order, and a chat
 * record with three replays left; some tests reload it to add an order or a refused send. The
 * opened controller is kept so stop can destroy the activity. The two tests that change stored
 * config, the IM session or notification settings undo those in finally.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ralronex.backend.LocalBackend;
import com.ralronex.call.SYCallHelper;
import com.ralronex.common.dialog.CommonDialogV2;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.common.user.UserSyncManager;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.OnClickUtils;
import com.ralronex.wujiaxinli.module.dialog.BottomChatMoreSelectedDialog;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog2;
import com.ralronex.wujiaxinli.module.dialog.OrderSendDialog;
import com.ralronex.wujiaxinli.module.dialog.PushOpenDialogV2;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;
import com.ralronex.wujiaxinli.module.trtc.service.ConfiderCallerService;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The chat with a listener (route /wujia/chatv2) shows the listener, the text and call pages, and the chat's limits from the server; opened after an order, it asks to call. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityV2Test {
    /**
     * surplusCount 3 is the value the first test waits for on the presenter's
     * lastReplayMessageCount; haveOrder 0 means no current order.
     */
    private final LocalBackend backend = backend("{\"data\":{"
            + "\"listener/getTeacherInfoV2\":{\"id\":71,\"teaImId\":\"im71\",\"userNickname\":\"Lin\",\"firstOrder\":1,\"userType\":1,\"oldPrice\":\"99\",\"showPrice\":\"79\"},"
            + "\"order/getOrderByAcceptUser\":{\"haveOrder\":0,\"acceptUserType\":1,\"teaUserId\":71},"
            + "\"message/getChatRecordInfo\":{\"canIm\":1,\"surplusCount\":3,\"chatType\":\"text\"}}}");

    /**
     * Set by openStarted so stop can destroy the last opened chat; stays null when a test opens
     * none.
     */
    private ActivityController<ChatActivityV2> opened;

    @After
    public void stop() {
        // closed, the chat leaves no event bus subscriber behind for later tests
        if (opened != null) opened.destroy();
        backend.stop();
    }

    /** The chat that the program last asked to start, started as a device would. */
    private ChatActivityV2 openStarted() {
        // Waits until a start request is queued, then takes that Intent, which also removes it
        // from the queue.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        opened = Robolectric.buildActivity(ChatActivityV2.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Runs the work that setup posted to the main looper before the activity is handed back.
        ShadowLooper.idleMainLooper();
        return opened.get();
    }

    @Test
    public void showsTheListenerAndBothPages() {
        ARouter.getInstance().build("/wujia/chatv2").withString("id", "71").navigation(RuntimeEnvironment.getApplication());
        ChatActivityV2 chat = openStarted();
        waitFor(() -> chat.viewPager.getAdapter() != null);
        assertEquals("Lin", chat.titleView.getText().toString());
        assertEquals("im71", chat.imId);
        assertEquals(View.VISIBLE, chat.audioTab.getVisibility());
        // Two pages, index 0 for text and index 1 for calls, which is why the audio tab click
        // below selects 1.
        assertEquals(2, chat.viewPager.getAdapter().getItemCount());
        assertEquals(chat.getString(R.string.pair_exercise_immediately), chat.actionButton.getText().toString());
        assertNotNull(chat.chatFragment);
        // The presenter is checked for null too, since it may still be unset when the wait starts.
        waitFor(() -> chat.chatPresenter != null && chat.chatPresenter.lastReplayMessageCount == 3);

        // the call tab shows the call page
        chat.audioTab.performClick();
        assertEquals(1, chat.viewPager.getCurrentItem());
    }

    @Test
    public void openedAfterAnOrderItAsksToCallAndConfirmingCalls() {
        // load replaces the fixture: an order exists (haveOrder 1, orderId 88) and the listener
        // has teacherStatus 0 and serverStatus 1, the case in which the chat asks to call.
        backend.load("{\"data\":{\"order/getOrderByAcceptUser\":{\"haveOrder\":1,\"orderId\":88,\"acceptUserType\":1,\"orderReceive\":1,\"teaUserId\":71},"
                + "\"listener/getTeacherInfoV2\":{\"id\":71,\"teaImId\":\"im71\",\"userNickname\":\"Lin\",\"userType\":1,\"teacherStatus\":0,\"serverStatus\":1,\"oldPrice\":\"99\",\"showPrice\":\"79\"}}}");
        // A full user with IM and call credentials, since both logins below must finish before the
        // chat opens.
        UserManagerQB.INSTANCE.setCurrentUser(new Gson().fromJson("{\"userId\":9,\"userType\":0,\"userToken\":\"t9\",\"imUser\":\"u9\","
                + "\"imToken\":\"s9\",\"huanxinImUser\":\"h9\",\"huanxinToken\":\"ht9\"}", UserQB.class));
        // the overlay permission was asked for once already
        DataStoreUtils.getConfig().putInt("sp_home_request_float_window_permission", 1);
        TRTCManager.loginIm(RuntimeEnvironment.getApplication());
        waitFor(() -> TRTCManager.isImLoggedIn() && SYCallHelper.isLoggedIn());
        try {
            ARouter.getInstance().build("/wujia/chatv2").withString("id", "71").withBoolean("is_check_voice", true)
                    .navigation(RuntimeEnvironment.getApplication());
            ChatActivityV2 chat = openStarted();
            // The ask is a dialog fragment under this tag, so waiting for the tag waits for the
            // ask.
            waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("ChatActivityV2OrderSendDialog") != null);
            OrderSendDialog asked = (OrderSendDialog) chat.getSupportFragmentManager().findFragmentByTag("ChatActivityV2OrderSendDialog");

            // confirmed: the call page opens and its talk button calls the listener on the order
            OnClickUtils.getInstance().lastClickTime = 0;
            // The click guard keeps one last click time for the whole program; zeroing it first
            // keeps this confirm from being dropped as a repeated tap.
            asked.confirmButton.performClick();
            // 200 ms of looper time lets the switch to the call page and the call start run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(1, chat.viewPager.getCurrentItem());
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
            Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(ConfiderCallerService.class.getName(), call.getComponent().getClassName());
            // The fixture's orderId 88 reaches the call service as a string extra.
            assertEquals("88", call.getStringExtra("orderIdStr"));
        } finally {
            // In finally, so a failed assert does not leave later tests with the permission flag
            // set or a user signed in.
            DataStoreUtils.getConfig().putInt("sp_home_request_float_window_permission", 0);
            UserSyncManager.clearUserSession();
        }
    }

    /**
     * Opens the chat with listener 71 and waits until the text page's view exists, which the tests
     * that use its input need.
     */
    private ChatActivityV2 openChat() {
        ARouter.getInstance().build("/wujia/chatv2").withString("id", "71").navigation(RuntimeEnvironment.getApplication());
        ChatActivityV2 chat = openStarted();
        waitFor(() -> chat.viewPager.getAdapter() != null && chat.chatFragment != null && chat.chatFragment.getView() != null);
        return chat;
    }

    @Test
    public void aPaidOrderTurnsTheChatToTheCallPage() {
        ChatActivityV2 chat = openChat();
        // what the order's payment posts once paid (OrderPayCallback)
        EventModel.getInstance().goodsPayStatus.setValue(true);
        // LiveData.setValue on the main thread reaches active observers at once, so the page has
        // changed by this line.
        assertEquals(1, chat.viewPager.getCurrentItem());
    }

    @Test
    public void theMoreSheetPutsThePeerOnTheBlackListOnceConfirmed() {
        ChatActivityV2 chat = openChat();
        chat.findViewById(R.id.iv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BottomChatMoreSelectedDialog sheet = (BottomChatMoreSelectedDialog) chat.getSupportFragmentManager().findFragmentByTag("ChatActivityV2BottomChatMoreSelectedDialog");
        sheet.blackListText.performClick();
        // The confirm is a plain dialog, not a fragment, so it is taken from ShadowDialog;
        // inBlacklist stays false until it is confirmed.
        CommonDialog2 ask = (CommonDialog2) ShadowDialog.getLatestDialog();
        assertFalse(chat.chatViewModel.inBlacklist);
        ask.findViewById(R.id.dialog_common2_positive_btn).performClick();
        assertTrue(chat.chatViewModel.inBlacklist);
    }

    @Test
    public void aRemarkSavedForThePeerBecomesTheTitle() {
        ChatActivityV2 chat = openChat();
        // what the remark screen posts once the server saved the remark
        EventModel.getInstance().setUserRemarkSuccess.setValue(new Pair<>("im71", "Mr Lin"));
        // The title and the peer bean both take the remark because the pair's im id matches the
        // chat's peer, im71.
        assertEquals("Mr Lin", chat.titleView.getText().toString());
        assertEquals("Mr Lin", chat.acceptUserBean.getAliasName());
    }

    @Test
    public void aMessageRefusedAsTooFrequentAsksForARestThatCannotBeDismissed() {
        // The routes entry makes the POST to message/saveChatInfo answer with code 101033; the
        // rest dialog below is the expected response to that answer.
        backend.load("{\"data\":{\"message/saveChatInfo\":{}},\"routes\":{\"POST message/saveChatInfo\":{\"code\":101033}}}");
        ChatActivityV2 chat = openChat();
        View page = chat.chatFragment.getView();
        ((EditText) page.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.chat_input_et)).setText("hello");
        page.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.chat_send_btn).performClick();
        // Waits for a shown CommonDialogV2 in particular, since another dialog may be the latest
        // before it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialogV2 && ShadowDialog.getLatestDialog().isShowing());
        CommonDialogV2 rest = (CommonDialogV2) ShadowDialog.getLatestDialog();
        assertEquals("\u8bf7\u4f11\u606f\u4e00\u4e0b\uff0c\u518d\u7ee7\u7eed\u804a\u5929\u54e6\uff5e", rest.desc);
        // Not cancelable and with no cancel button, so back and outside taps cannot close it; only
        // the sure button does, and the chat stays open.
        assertFalse(shadowOf(rest).isCancelable());
        assertFalse(rest.cancelButton.isShown());
        rest.sureButton.performClick();
        assertFalse(rest.isShowing());
        assertFalse(chat.isFinishing());
    }

    @Test
    public void anImageWhoseUploadSettingsFailFailsItsSend() throws Exception {
        // the server has no upload settings to give (listener/getOssAuthority is not served)
        ChatActivityV2 chat = openChat();
        // Only the path goes to createImageMessage; the file is removed when the JVM exits.
        File image = File.createTempFile("chat", ".jpg");
        image.deleteOnExit();
        // A one-slot array lets the anonymous callback, which can capture only effectively final
        // locals, hand back the error.
        String[] failed = {null};
        chat.chatPresenter.sendMessage(ChatMessageParser.parse(V2TIMManager.getMessageManager().createImageMessage(image.getPath())),
                new IUIKitCallback<TUIMessageBean>() {
                    @Override
                    public void onError(int errCode, String errMsg, TUIMessageBean data) {
                        // String.valueOf turns a null message into the text null, so any onError
                        // call ends the wait.
                        failed[0] = String.valueOf(errMsg);
                    }
                });
        waitFor(() -> failed[0] != null);
    }

    @Test
    public void withNotificationsOffTheFirstPageChangeAsksOnceToSwitchThemOn() {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        shadowOf(notifications).setNotificationsEnabled(false);
        // The flag is static and outlives a test, so it is reset first to make this chat the first
        // to ask.
        ChatActivityV2.pushDialogShown = false;
        try {
            ChatActivityV2 chat = openChat();
            chat.audioTab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            PushOpenDialogV2 asked = (PushOpenDialogV2) chat.getSupportFragmentManager().findFragmentByTag("ChatActivityV2PushOpenDialogV2");
            assertNotNull(asked);
            asked.sureView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Other activities may have been started before; this drains the queue until the
            // notification settings Intent, or null if none came.
            while (settings != null && !Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(settings.getAction())) {
                settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertNotNull("notification settings not opened", settings);
            assertNull(chat.getSupportFragmentManager().findFragmentByTag("ChatActivityV2PushOpenDialogV2"));

            // asked once: later page changes go without it
            chat.textTab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The flag stays true after the first ask, which is why the second page change shows
            // no dialog.
            assertTrue(ChatActivityV2.pushDialogShown);
            assertNull(chat.getSupportFragmentManager().findFragmentByTag("ChatActivityV2PushOpenDialogV2"));
        } finally {
            // Notifications are turned back on for later tests even if an assert fails.
            shadowOf(notifications).setNotificationsEnabled(true);
        }
    }
}
