package com.ralronex.wujiaxinli.module.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.openStarted;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** W6: the chat with a listener (route /wujia/chatv2) shows the listener, the text and call pages, and the chat's limits from the server. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityV2Test {
    private final LocalBackend backend = backend("{\"data\":{"
            + "\"listener/getTeacherInfoV2\":{\"id\":71,\"teaImId\":\"im71\",\"userNickname\":\"Lin\",\"firstOrder\":1,\"userType\":1,\"oldPrice\":\"99\",\"showPrice\":\"79\"},"
            + "\"order/getOrderByAcceptUser\":{\"haveOrder\":0,\"acceptUserType\":1,\"teaUserId\":71},"
            + "\"message/getChatRecordInfo\":{\"canIm\":1,\"surplusCount\":3,\"chatType\":\"text\"}}}");

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheListenerAndBothPages() {
        ARouter.getInstance().build("/wujia/chatv2").withString("id", "71").navigation(RuntimeEnvironment.getApplication());
        ChatActivityV2 chat = openStarted();
        waitFor(() -> chat.viewPager.getAdapter() != null);
        assertEquals("Lin", chat.titleView.getText().toString());
        assertEquals("im71", chat.imId);
        assertEquals(View.VISIBLE, chat.audioTab.getVisibility());
        assertEquals(2, chat.viewPager.getAdapter().getItemCount());
        assertEquals(chat.getString(R.string.pair_exercise_immediately), chat.actionButton.getText().toString());
        assertNotNull(chat.chatFragment);
        waitFor(() -> chat.chatPresenter != null && chat.chatPresenter.lastReplayMessageCount == 3);

        // the call tab shows the call page
        chat.audioTab.performClick();
        assertEquals(1, chat.viewPager.getCurrentItem());
    }
}
