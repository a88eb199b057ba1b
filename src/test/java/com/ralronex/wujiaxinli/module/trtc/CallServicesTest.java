/*
 * Tests the client side of an incoming voice call. incomingCall seeds the caller's info and the
 * room's order, with a chosen number of seconds left. It sets a client user, logs in to IM and
 * passes a received call to the call kit listener. It then builds ConfiderCalledService from the
 * intent that call started. The tests drive that same listener with start and end events and read
 * the service's fields, its timer and whether it stopped itself. stop destroys any built service,
 * stops the backend and clears the user session.
 */
package com.ralronex.wujiaxinli.module.trtc;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.ralronex.backend.LocalBackend;
import com.ralronex.call.SYCallHelper;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.common.user.UserSyncManager;
import com.ralronex.wujiaxinli.module.order.ui.extra.EvaluateActivity;
import com.ralronex.wujiaxinli.module.trtc.service.ConfiderCalledService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A voice call that comes in starts the called service of the user's side; it loads the caller and the order, times the call from its start, and the end of a call that used up the order's time opens its evaluation. */
@RunWith(RobolectricTestRunner.class)
public class CallServicesTest {
    private LocalBackend backend;
    /**
     * Kept so stop can destroy the service; it stays null if a test fails before the service is
     * built.
     */
    private ServiceController<ConfiderCalledService> called;

    @After
    public void stop() {
        if (called != null) {
            called.destroy();
        }
        backend.stop();
        UserSyncManager.clearUserSession();
    }

    /** A signed-in client (role 0) gets a call from a listener for room 88, whose order has this much time left. */
    private ConfiderCalledService incomingCall(int secondsLeft) {
        // secondsLeft becomes orderServeRemainDuration of the order for the room, so 60 gives a
        // normal call and 0 gives an order already used up.
        backend = backend("{\"data\":{\"user/getUserInfoByIm\":{\"userNickname\":\"Lin\",\"userType\":1},"
                + "\"order/getOrderByRoomId\":{\"orderId\":88,\"orderServeRemainDuration\":" + secondsLeft + ",\"listenType\":0,\"practice\":0}}}");
        // A client user (userType 0) with IM credentials h9, set before loginIm is called.
        UserManagerQB.INSTANCE.setCurrentUser(new Gson().fromJson("{\"userId\":9,\"userType\":0,\"userToken\":\"t9\","
                + "\"huanxinImUser\":\"h9\",\"huanxinToken\":\"ht9\"}", UserQB.class));
        TRTCManager.loginIm(RuntimeEnvironment.getApplication());
        // The caller's IM id h71 and room room88 are the values the start and end events repeat
        // later.
        SYCallHelper.getInstance().callKitListener.onReceivedCall(EaseCallType.SINGLE_VOICE_CALL, "h71", "room88", null);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ConfiderCalledService.class.getName(), start.getComponent().getClassName());
        assertEquals("room88", start.getStringExtra("room_id"));
        // create then startCommand(0, 1) hands the captured intent to the service as its first
        // start.
        called = Robolectric.buildService(ConfiderCalledService.class, start).create().startCommand(0, 1);
        return called.get();
    }

    @Test
    public void aCallThatUsesUpTheOrderOpensItsEvaluation() {
        ConfiderCalledService service = incomingCall(60);
        waitFor(() -> service.userInfo != null && service.orderInfo != null);
        assertEquals("Lin", service.userInfo.getUserNickname());
        // No timer before the call is answered.
        assertNull(service.countDownTimer);

        // the call is answered: the timer runs the order's 60 s and the ring time
        SYCallHelper.getInstance().callKitListener.onCallStart("h71", "room88");
        assertNotNull(service.countDownTimer);
        // Sixty-two seconds of main looper time: the order's 60 plus the ring time named above,
        // counted one per second into elapsedSeconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertEquals(62, service.elapsedSeconds);

        // 62_000 milliseconds is the same 62 seconds the timer counted.
        SYCallHelper.getInstance().callKitListener.onEndCallWithReason(EaseCallType.SINGLE_VOICE_CALL, "room88",
                EaseCallEndReason.EaseCallEndReasonHangup, 62_000);
        Intent evaluate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
        // The order id 88 from the order response is passed as the string "88".
        assertEquals("88", evaluate.getStringExtra("orderId"));
        // After opening the evaluation, the service stops itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void anOrderWithNoTimeLeftEndsTheService() {
        ConfiderCalledService service = incomingCall(0);
        // With 0 seconds left, the service stops itself once the order is loaded.
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        // orderInfo stays null, so an order with no time is not kept on the service.
        assertNull(service.orderInfo);
        TextView told = ShadowToast.getLatestToast().getView().findViewById(com.ralronex.baselib.R.id.tv_toast);
        // The toast's message is read from baselib's tv_toast view.
        assertEquals("通话时长已用完", told.getText().toString());
    }
}
