/*
 * Signs a user in to the IM, opens a chat screen through its ARouter route with a local backend
 * supplying the listener and order state, and sends custom IM messages whose businessID decides
 * the card shown. lastCard lays out the message list to get the newest card's view holder; the
 * test then checks its views or taps it and reads which activity the program started from
 * Robolectric's record of started activities. openChat uses the default answers for listener 71,
 * while openChatV2 loads the answers for listener 73 on a first order before opening. Each test
 * ends by destroying the chat, stopping the backend and clearing the user session.
 */
package com.tencent.qcloud.tuikit.tuichat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.common.user.UserSyncManager;
import com.ralronex.wujiaxinli.module.listener.ChatActivity;
import com.ralronex.wujiaxinli.module.listener.ChatActivityV2;
import com.ralronex.wujiaxinli.module.meditation.MeditationIndexActivity;
import com.ralronex.wujiaxinli.module.order.ui.extra.EvaluateActivity;
import com.ralronex.wujiaxinli.module.order.OrderSubmitExercisedActivity;
import com.ralronex.wujiaxinli.module.web.JSWebViewActivity;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CommentMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CustomEvaluateLinkMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CustomFirstOrderFreeCouponMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CustomTestReportMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ServiceOrderConfirmHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ServicePayMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ServicePayStudentMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatCacheUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The counselling chat (routes /wujia/chat and /wujia/chatv2) shows the IM's custom messages as their cards, and a card's tap reaches the chat screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatCardsTest {
    /**
     * Default answers: listener 71, not on a first order and with no order; openChatV2 and the
     * order-confirm test load other answers over these.
     */
    private final LocalBackend backend = backend("{\"data\":{"
            + "\"listener/getTeacherInfoV2\":{\"id\":71,\"teaImId\":\"im71\",\"userNickname\":\"Lin\",\"firstOrder\":0},"
            + "\"order/getOrderByAcceptUser\":{\"haveOrder\":0,\"acceptUserType\":0,\"teaUserId\":71}}}");

    /**
     * The text field is itself a JSON string, so its quotes are escaped twice, once for the outer
     * JSON and once for Java.
     */
    private static final String COUPON = "{\"businessID\":\"baseNotice21\",\"text\":\"{\\\"title\\\":\\\"First talk free\\\"}\"}";

    /**
     * Controller of the chat the test opened, kept for teardown; null if the test ended before
     * open finished.
     */
    private ActivityController<? extends Activity> chat;

    @After
    public void stop() {
        // The null check covers a test that failed before any chat opened.
        if (chat != null) chat.destroy();
        backend.stop();
        UserSyncManager.clearUserSession();
    }

    @Test
    public void aCommentCardShowsAndItsRatingOpensTheOrdersEvaluation() {
        ChatActivity page = openChat();
        // isEvaluate "0" marks the order as not yet rated, which is what shows the rating button.
        send("im71", "{\"businessID\":\"orderNotice27\",\"text\":\"{\\\"mainHead\\\":\\\"How was the talk?\\\",\\\"orderId\\\":\\\"o55\\\",\\\"isEvaluate\\\":\\\"0\\\"}\"}");
        CommentMessageHolder card = (CommentMessageHolder) lastCard(page.chatFragment, CommentMessageHolder.class);
        assertEquals("How was the talk?", ((TextView) card.itemView.findViewById(R.id.tv_title)).getText().toString());
        View rating = card.itemView.findViewById(R.id.iv_satisfied);
        assertEquals(View.VISIBLE, rating.getVisibility());

        rating.performClick();
        // Runs the navigation the click posted; open already took the chat's own start from the
        // record, so the next started activity is the evaluation.
        ShadowLooper.idleMainLooper();
        Intent evaluate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("o55", evaluate.getStringExtra("orderId"));
    }

    @Test
    public void aCommentCardWhosePayloadCantBeReadReadsAsUnsupportedAndOffersNoRating() {
        ChatActivity page = openChat();
        send("im71", "{\"businessID\":\"orderNotice27\",\"text\":\"not a card\"}");
        CommentMessageHolder card = (CommentMessageHolder) lastCard(page.chatFragment, CommentMessageHolder.class);
        assertEquals(View.GONE, card.itemView.findViewById(R.id.iv_satisfied).getVisibility());
        List<TUIMessageBean> messages = page.chatPresenter.getLoadedMessages();
        // When the payload can't be read, the message's display string is the unsupported-message
        // text.
        assertEquals(page.getString(R.string.no_support_msg), messages.get(messages.size() - 1).onGetDisplayString());
    }

    @Test
    public void onAFirstOrderTheCouponCardOpensTheTrialOrder() {
        ChatActivityV2 page = openChatV2();
        tapCard(page, COUPON, CustomFirstOrderFreeCouponMessageHolder.class);
        Intent submit = started(OrderSubmitExercisedActivity.class);
        assertNotNull("trial order not opened", submit);
        // im_id carries the listener's teaImId from the teacher info loaded by openChatV2.
        assertEquals("im73", submit.getStringExtra("im_id"));
    }

    @Test
    public void aPaymentForThisListenerEndsTheFirstOrderSoTheCouponOpensNothing() {
        ChatActivityV2 page = openChatV2();
        // what the order's payment posts for its listener (OrderPayCallback)
        EventBus.getDefault().post(new MessageEvent<>("73", 10041));
        // Both the view model's flag and the static cache flag are cleared by the event.
        assertFalse(page.chatViewModel.isFirstOrder);
        assertFalse(TUIChatCacheUtils.isFirstOrder);

        tapCard(page, COUPON, CustomFirstOrderFreeCouponMessageHolder.class);
        assertNull(started(OrderSubmitExercisedActivity.class));
    }

    @Test
    public void aTestReportCardOpensItsReportInAWebPage() {
        ChatActivityV2 page = openChatV2();
        // Here text is a JSON object, not a string, and the URL sits under repotrUrl.
        tapCard(page, "{\"businessID\":\"baseNotice45\",\"text\":{\"repotrUrl\":\"https://reports.test/r73\",\"showTitle\":\"Your report\"}}",
                CustomTestReportMessageHolder.class);
        Intent report = started(JSWebViewActivity.class);
        assertNotNull("report not opened", report);
        assertEquals("https://reports.test/r73", report.getStringExtra("url"));
    }

    @Test
    public void confirmingAnOrderCardLoadsTheOrderAndTheButtonTurnsToCallBack() {
        ChatActivityV2 page = openChatV2();
        // Loaded before the tap so the order lookup that the confirm triggers returns an existing
        // order of listener 73.
        backend.load("{\"data\":{\"order/getOrderByAcceptUser\":{\"haveOrder\":1,\"acceptUserType\":1,\"teaUserId\":73}}}");
        send("im73", "{\"businessID\":\"confirmOrder\",\"title\":\"Your order\",\"text\":\"{\\\"orderId\\\":\\\"o88\\\",\\\"goodsName\\\":\\\"Talk\\\",\\\"payPrice\\\":\\\"79\\\",\\\"confirmStatus\\\":0}\"}");
        lastCard(page.chatFragment, ServiceOrderConfirmHolder.class).itemView.findViewById(R.id.tv_confirm).performClick();
        // The reload is asynchronous, so the test polls until acceptUserBean holds haveOrder 1
        // before reading the action button.
        waitFor(() -> page.acceptUserBean != null && page.acceptUserBean.getHaveOrder() == 1);
        assertEquals(page.getString(com.ralronex.wujiaxinli.R.string.call_back), page.actionButton.getText().toString());
    }

    @Test
    public void anEvaluationLinkCardOpensItsOrdersEvaluation() {
        ChatActivityV2 page = openChatV2();
        // Unlike the comment cards, this card's orderId is a top-level field next to text.
        tapCard(page, "{\"businessID\":\"evaluate_link\",\"text\":\"Rate the talk\",\"orderId\":\"o61\"}", CustomEvaluateLinkMessageHolder.class);
        Intent evaluate = started(EvaluateActivity.class);
        assertNotNull("evaluation not opened", evaluate);
        assertEquals("o61", evaluate.getStringExtra("orderId"));
    }

    @Test
    public void anEvaluatedCommentCardsOrderAgainOpensTheTrialOrder() {
        ChatActivityV2 page = openChatV2();
        commentCard(page, "2").findViewById(R.id.tv_order_again).performClick();
        assertNotNull("trial order not opened", started(OrderSubmitExercisedActivity.class));
    }

    @Test
    public void anEvaluatedCommentCardsChangeOfListenerOpensTheListeners() {
        ChatActivityV2 page = openChatV2();
        commentCard(page, "1").findViewById(R.id.tv_change_listener).performClick();
        Intent listeners = started(MeditationIndexActivity.class);
        assertNotNull("listeners not opened", listeners);
        assertEquals(1, listeners.getIntExtra("data", 0));
    }

    @Test
    public void paymentCompletedNoticesShowAsTheListenersAndTheStudentsCards() {
        ChatActivityV2 page = openChatV2();
        // orderNotice24 gives the listener's payment card and orderNotice25 the student's; each
        // puts the message text in link_tv.
        send("im73", "{\"businessID\":\"orderNotice24\",\"text\":\"Paid\"}");
        assertEquals("Paid", ((TextView) lastCard(page.chatFragment, ServicePayMessageHolder.class).itemView.findViewById(R.id.link_tv)).getText().toString());
        send("im73", "{\"businessID\":\"orderNotice25\",\"text\":\"You paid\"}");
        assertEquals("You paid", ((TextView) lastCard(page.chatFragment, ServicePayStudentMessageHolder.class).itemView.findViewById(R.id.link_tv)).getText().toString());
    }

    /** An evaluated comment card with this result ("2": order again; else change of listener). */
    private static View commentCard(ChatActivityV2 page, String result) {
        // isEvaluate "1" gives the evaluated layout, where result picks the follow-up button the
        // caller taps.
        send("im73", "{\"businessID\":\"orderNotice27\",\"text\":\"{\\\"mainHead\\\":\\\"Thanks\\\",\\\"orderId\\\":\\\"o56\\\",\\\"isEvaluate\\\":\\\"1\\\",\\\"result\\\":\\\"" + result + "\\\"}\"}");
        return lastCard(page.chatFragment, CommentMessageHolder.class).itemView;
    }

    /** The signed-in user, logged in to the IM as the program does, in the chat with listener 71. */
    private ChatActivity openChat() {
        ChatActivity page = open("/wujia/chat", "71", ChatActivity.class, "{\"userId\":7,\"userToken\":\"t7\",\"imUser\":\"u7\",\"imToken\":\"sig7\"}");
        // Polls until the chat fragment and its view exist, since lastCard reads the message list
        // from that view.
        waitFor(() -> page.chatFragment != null && page.chatFragment.getView() != null);
        return page;
    }

    /** A user who may order, in the chat with listener 73 (on a first order) that most of the program opens; other tests' chats are with 71. */
    private ChatActivityV2 openChatV2() {
        // Loaded before opening so the screen's first fetch already sees listener 73 with
        // firstOrder 1 and its prices.
        backend.load("{\"data\":{\"listener/getTeacherInfoV2\":{\"id\":73,\"teaImId\":\"im73\",\"userNickname\":\"Ma\",\"firstOrder\":1,\"userType\":1,\"oldPrice\":\"99\",\"showPrice\":\"79\"},"
                + "\"order/getOrderByAcceptUser\":{\"haveOrder\":0,\"acceptUserType\":1,\"teaUserId\":73}}}");
        ChatActivityV2 page = open("/wujia/chatv2", "73", ChatActivityV2.class,
                "{\"userId\":7,\"userType\":1,\"orderReceive\":0,\"userToken\":\"t7\",\"imUser\":\"u7\",\"imToken\":\"sig7\"}");
        // Also waits for isFirstOrder to be true, which the coupon test needs before it taps.
        waitFor(() -> page.chatFragment != null && page.chatFragment.getView() != null && page.chatViewModel.isFirstOrder);
        return page;
    }

    private <A extends Activity> A open(String route, String listenerId, Class<A> type, String user) {
        Application app = RuntimeEnvironment.getApplication();
        // The user, with its IM credentials, is set before the IM login and the navigation.
        UserManagerQB.INSTANCE.setCurrentUser(new com.google.gson.Gson().fromJson(user, UserQB.class));
        TRTCManager.loginIm(app);
        // Login completes asynchronously; the chat is only opened once isImLoggedIn reports true.
        waitFor(TRTCManager::isImLoggedIn);
        ARouter.getInstance().build(route).withString("id", listenerId).navigation(app);
        // Robolectric records the start instead of running it, so the activity is built from the
        // recorded intent and taken through create, start and resume; taking it from the record
        // also keeps it out of later started checks.
        ActivityController<A> opened = Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup();
        chat = opened;
        return opened.get();
    }

    /** The last screen of this type that the program started since the chat opened, or null. */
    private static Intent started(Class<? extends Activity> type) {
        // Runs pending main-thread work first, so a start posted by the tap is recorded.
        ShadowLooper.idleMainLooper();
        Intent found = null;
        // Drains the whole record and keeps the last intent of this type; other starts are
        // dropped, so a later call sees only newer ones.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(next.getComponent().getClassName())) found = next;
        }
        return found;
    }

    /** The card that this custom message shows in the chat with listener 73, tapped. */
    private static void tapCard(ChatActivityV2 page, String data, Class<?> type) {
        send("im73", data);
        // The tap goes to the card's msg_content_fl view.
        lastCard(page.chatFragment, type).itemView.findViewById(R.id.msg_content_fl).performClick();
    }

    /** A custom message in the chat with this peer, as the IM service delivers it. */
    private static void send(String peer, String data) {
        V2TIMMessageManager messages = V2TIMManager.getMessageManager();
        // The JSON is sent as the custom message's bytes to the peer's IM id.
        messages.sendMessage(messages.createCustomMessage(data.getBytes()), peer, null);
    }

    private static MessageContentHolder lastCard(TUIC2CChatFragment chatPage, Class<?> type) {
        RecyclerView list = chatPage.getView().findViewById(R.id.chat_message_rv);
        // Polls until the list has at least one item; the newest message is taken as the last
        // position.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        // A RecyclerView creates its view holders only during layout, so the list is measured and
        // laid out at 1080 by 1920 after scrolling; otherwise findViewHolderForAdapterPosition
        // would find nothing for the last position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        MessageContentHolder holder = (MessageContentHolder) list.findViewHolderForAdapterPosition(last);
        // The holder's string is the failure message, so a wrong card names the holder that was
        // found.
        assertTrue(String.valueOf(holder), type.isInstance(holder));
        return holder;
    }
}
