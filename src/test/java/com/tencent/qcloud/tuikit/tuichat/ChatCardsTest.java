package com.tencent.qcloud.tuikit.tuichat;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.common.user.UserSyncManager;
import com.ralronex.wujiaxinli.module.listener.ChatActivity;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CommentMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;

import java.util.List;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** X7: the counselling chat (route /wujia/chat) shows the IM's custom messages as their cards, and a card's tap reaches the chat screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatCardsTest {
    private final LocalBackend backend = backend("{\"data\":{"
            + "\"listener/getTeacherInfoV2\":{\"id\":71,\"teaImId\":\"im71\",\"userNickname\":\"Lin\",\"firstOrder\":0},"
            + "\"order/getOrderByAcceptUser\":{\"haveOrder\":0,\"acceptUserType\":0,\"teaUserId\":71}}}");

    private ActivityController<ChatActivity> chat;

    @After
    public void stop() {
        if (chat != null) chat.destroy();
        backend.stop();
        UserSyncManager.clearUserSession();
    }

    @Test
    public void aCommentCardShowsAndItsRatingOpensTheOrdersEvaluation() {
        ChatActivity page = openChat();
        send("{\"businessID\":\"orderNotice27\",\"text\":\"{\\\"mainHead\\\":\\\"How was the talk?\\\",\\\"orderId\\\":\\\"o55\\\",\\\"isEvaluate\\\":\\\"0\\\"}\"}");
        CommentMessageHolder card = (CommentMessageHolder) lastCard(page, CommentMessageHolder.class);
        assertEquals("How was the talk?", ((TextView) card.itemView.findViewById(R.id.tv_title)).getText().toString());
        View rating = card.itemView.findViewById(R.id.iv_satisfied);
        assertEquals(View.VISIBLE, rating.getVisibility());

        rating.performClick();
        ShadowLooper.idleMainLooper();
        Intent evaluate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("o55", evaluate.getStringExtra("orderId"));
    }

    @Test
    public void aCommentCardWhosePayloadCantBeReadReadsAsUnsupportedAndOffersNoRating() {
        ChatActivity page = openChat();
        send("{\"businessID\":\"orderNotice27\",\"text\":\"not a card\"}");
        CommentMessageHolder card = (CommentMessageHolder) lastCard(page, CommentMessageHolder.class);
        assertEquals(View.GONE, card.itemView.findViewById(R.id.iv_satisfied).getVisibility());
        List<TUIMessageBean> messages = page.chatPresenter.getLoadedMessages();
        assertEquals(page.getString(R.string.no_support_msg), messages.get(messages.size() - 1).onGetDisplayString());
    }

    /** The signed-in user, logged in to the IM as the program does, in the chat with listener 71. */
    private ChatActivity openChat() {
        Application app = RuntimeEnvironment.getApplication();
        UserManagerQB.INSTANCE.setCurrentUser(new com.google.gson.Gson().fromJson(
                "{\"userId\":7,\"userToken\":\"t7\",\"imUser\":\"u7\",\"imToken\":\"sig7\"}", UserQB.class));
        TRTCManager.loginIm(app);
        waitFor(TRTCManager::isImLoggedIn);
        ARouter.getInstance().build("/wujia/chat").withString("id", "71").navigation(app);
        chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ChatActivity page = chat.get();
        waitFor(() -> page.chatFragment != null && page.chatFragment.getView() != null);
        return page;
    }

    /** A custom message in the chat with im71, as the IM service delivers it. */
    private static void send(String data) {
        V2TIMMessageManager messages = V2TIMManager.getMessageManager();
        messages.sendMessage(messages.createCustomMessage(data.getBytes()), "im71", null);
    }

    private static MessageContentHolder lastCard(ChatActivity page, Class<?> type) {
        RecyclerView list = page.chatFragment.getView().findViewById(R.id.chat_message_rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        MessageContentHolder holder = (MessageContentHolder) list.findViewHolderForAdapterPosition(last);
        assertTrue(String.valueOf(holder), type.isInstance(holder));
        return holder;
    }
}
