package com.baijiayun.liveuibase.toolbox.lottery;

import com.baijiayun.livecore.models.LPLotteryResultModel;
import com.baijiayun.livecore.viewmodels.ChatVM;
import com.baijiayun.liveshow.ui.LiveShowActivity;
import com.baijiayun.liveshow.ui.LiveShowRoomTest;
import com.baijiayun.liveshow.ui.R;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.Screens;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The room's lottery: a drawn result plays the egg in the room and posts the result to the chat. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
    private final LocalBackend backend = new LocalBackend();

    @After
    public void tearDown() {
        LiveShowRoomTest.leaveRoom();
        backend.stop();
    }

    @Test
    public void aDrawnLotteryPlaysAndPostsTheResult() throws Exception {
        LiveShowActivity show = LiveShowRoomTest.enterRoom(backend, "PASS");
        LPLotteryResultModel result = new LPLotteryResultModel();
        result.lotteryName = "Spring draw";

        show.getRouterViewModel().action2Lottery.setValue(result);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(show.getSupportFragmentManager().findFragmentById(R.id.lottery_anim_container) instanceof LotteryAnimFragment);
        ChatVM chat = show.getRouterViewModel().getLiveRoom().getChatVM();
        Screens.waitFor(() -> chat.getMessageCount() == 1);
        assertEquals("n:Spring draw-n:" + show.getString(R.string.live_lottery_result_msg_loser), chat.getMessage(0).getContent());
    }
}
