/*
 * Enters a live-show room through LiveShowRoomTest's helpers and drives its lottery in two ways.
 * The first test posts a result to the router's action2Lottery, which brings up the animation
 * fragment and a result message in the chat. The second places LotteryFragment directly, with the
 * current user among the winners. It also swaps the room's ToolBoxVM by reflection for one whose
 * sendLotteryResult fails, so the winner's submit meets an error. The room is held statically in
 * LiveShowRoomTest, so tearDown here calls its leaveRoom before stopping this class's backend.
 */
package com.baijiayun.liveuibase.toolbox.lottery;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPLotteryResultModel;
import com.baijiayun.livecore.viewmodels.ChatVM;
import com.baijiayun.livecore.viewmodels.ToolBoxVM;
import com.baijiayun.liveshow.ui.LiveShowActivity;
import com.baijiayun.liveshow.ui.LiveShowRoomTest;
import com.baijiayun.liveshow.ui.R;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.Screens;

import android.os.Looper;
import android.widget.EditText;

import java.io.IOException;
import java.lang.reflect.Field;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;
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
        // Only the name is set and no hit is added, so the current user is not a winner and the
        // expected text uses the loser string.
        result.lotteryName = "Spring draw";

        // The value is set and the looper idled so the room's observers run before the container
        // and the chat are checked.
        show.getRouterViewModel().action2Lottery.setValue(result);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(show.getSupportFragmentManager().findFragmentById(R.id.lottery_anim_container) instanceof LotteryAnimFragment);
        ChatVM chat = show.getRouterViewModel().getLiveRoom().getChatVM();
        // Polls because the result message goes out through the room's chat and does not land
        // within the idle.
        Screens.waitFor(() -> chat.getMessageCount() == 1);
        assertEquals("n:Spring draw-n:" + show.getString(R.string.live_lottery_result_msg_loser), chat.getMessage(0).getContent());
    }

    /** A winner whose contact details don't get through is told so, and keeps the form to send them again. */
    @Test
    public void aWinnerWhoseDetailsFailToSendIsToldAndKeepsTheForm() throws Exception {
        LiveShowActivity show = LiveShowRoomTest.enterRoom(backend, "PASS");
        LiveRoom room = show.getRouterViewModel().getLiveRoom();
        // the room server turns the details down
        Field toolBox = LiveRoom.class.getDeclaredField("toolBoxVM");
        toolBox.setAccessible(true);
        toolBox.set(room, new ToolBoxVM((LPUserModel) room.getCurrentUser()) {
            @Override
            public Observable<Boolean> sendLotteryResult(long beginTime, String name, String phone, String address) {
                return Observable.error(new IOException("Network is unreachable"));
            }
        });
        LPLotteryResultModel result = new LPLotteryResultModel();
        result.lotteryName = "Spring draw";
        LPLotteryResultModel.LPLotteryHitModel me = new LPLotteryResultModel.LPLotteryHitModel();
        // The hit carries the current user's number, so this user appears in the result's winners.
        me.number = room.getCurrentUser().getNumber();
        me.name = "Ann";
        result.hitList.add(me);
        LotteryFragment lottery = new LotteryFragment();
        lottery.setResultModel(result);
        // commitNow runs the transaction at once, so requireView works on the next line.
        show.getSupportFragmentManager().beginTransaction().replace(R.id.lottery_anim_container, lottery).commitNow();

        ((EditText) lottery.requireView().findViewById(com.baijiayun.liveuibase.R.id.etUserName)).setText("Ann");
        ((EditText) lottery.requireView().findViewById(com.baijiayun.liveuibase.R.id.etPhone)).setText("13800000000");
        lottery.requireView().findViewById(com.baijiayun.liveuibase.R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The IOException's message is what the toast shows, and the phone field is still shown
        // after the failure, so the form stayed open.
        assertEquals("Network is unreachable", getTextOfLatestToast());
        assertTrue(lottery.requireView().findViewById(com.baijiayun.liveuibase.R.id.etPhone).isShown());
    }
}
