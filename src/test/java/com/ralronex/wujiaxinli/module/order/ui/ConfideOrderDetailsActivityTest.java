/*
 * Tests the client's order details screen. setUp seeds three consult orders, which POST
 * order/getConsultOrderInfo selects by the request's orderId, and calls signIn(0). Each test opens
 * the screen for one id through the route and reads its views by resource id. Order 2 is finished,
 * with a price, a comment and a summary flag. Order 3 is unpaid, with 65 seconds left to pay.
 * tearDown stops the backend and signs out after each test.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.openStarted;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A client's order (route /wujia/mine/confideOrderDetails, as payment and the order list open it) shows the server's order of that id. */
@RunWith(RobolectricTestRunner.class)
public class ConfideOrderDetailsActivityTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        // Order 2 gives orderDuration 30 in minutes and orderServeUsedDuration 600 in seconds,
        // which the first test checks as two differently scaled displays. Order 3's residuePayTime
        // 65 drives the countdown test.
        backend = backend("{\"data\": {\"order/getConsultOrderInfo\": ["
                + "{\"id\": 1, \"orderSn\": \"SN1\", \"userName\": \"Wu\", \"orderServeStatus\": 1},"
                + "{\"id\": 2, \"orderSn\": \"SN2\", \"userName\": \"Lin\", \"orderServeStatus\": 3, \"serviceType\": 2,"
                + "\"orderPayPrice\": \"79\", \"orderDuration\": 30, \"orderServeUsedDuration\": 600, \"summaryStatus\": 1,"
                + "\"orderComment\": [{\"commentType\": 1, \"commentContent\": \"Thanks\"}]},"
                + "{\"id\": 3, \"orderSn\": \"SN3\", \"userName\": \"Lin\", \"orderServeStatus\": 0, \"residuePayTime\": 65}]},"
                + "\"routes\": {\"POST order/getConsultOrderInfo\": {\"by\": \"orderId\"}}}");
        signIn(0);
    }

    @After
    public void tearDown() {
        backend.stop();
        signOut();
    }

    private static ConfideOrderDetailsActivity open(int orderId) throws Exception {
        // Navigating with the application context records the started intent; openStarted then
        // returns the details activity built from it.
        ARouter.getInstance().build("/wujia/mine/confideOrderDetails").withInt("orderId", orderId)
                .navigation(RuntimeEnvironment.getApplication());
        ConfideOrderDetailsActivity details = openStarted();
        TextView number = details.findViewById(R.id.orderNum);
        // The order number is the signal that the response has been bound; every other field is
        // checked only after this wait.
        waitFor(() -> number.getText().length() > 0);
        return details;
    }

    /**
     * Casts the view to TextView, so it only suits ids of text views.
     */
    private static String text(ConfideOrderDetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderOfThatId() throws Exception {
        ConfideOrderDetailsActivity details = open(2);
        assertEquals("SN2", text(details, R.id.orderNum));
        // A positive height shows the number's view was laid out with space, not merely given its
        // text.
        assertTrue("the number has room", details.findViewById(R.id.orderNum).getHeight() > 0);
        assertEquals("Lin", text(details, R.id.teacherNameTv));
        assertEquals("已结束", text(details, R.id.orderStatusTv));
        assertEquals("语音", text(details, R.id.orderTypeTv));
        // orderDuration 30 (minutes) shows as 30分00秒, while 600 used seconds is 600 / 60 = 10
        // minutes and 0 seconds, shown as 10分00秒.
        assertEquals("30分00秒", text(details, R.id.bugDurationTv));
        assertEquals("10分00秒", text(details, R.id.tv_duration_used));
        // The price string "79" is shown with a currency sign in front.
        assertEquals("￥79", text(details, R.id.orderPayPriceTv));
        assertEquals("Thanks", text(details, R.id.messageContentTv));
        // not yet evaluated: the evaluate link shows; the listener's conclusion can be read
        assertEquals(View.VISIBLE, details.findViewById(R.id.goCommentTv).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.conclusionContainer).getVisibility());
        // A finished order (status 3) hides the payment area.
        assertEquals(View.GONE, details.findViewById(R.id.cl_pay_container).getVisibility());
        assertFalse("a paid order offers no payment", details.findViewById(R.id.tv_save).isShown());
    }

    @Test
    public void anUnpaidOrderCountsDownItsTimeToPay() throws Exception {
        ConfideOrderDetailsActivity details = open(3);
        assertEquals("未支付", text(details, R.id.orderStatusTv));
        assertEquals(View.VISIBLE, details.findViewById(R.id.cl_pay_container).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.goCommentTv).getVisibility());
        // residuePayTime 65 seconds formats as minutes:seconds: 65 = 1 × 60 + 5, which gives 1:05.
        assertEquals("1:05", text(details, R.id.tv_count_down));
        // Advancing the main looper by one second lets one countdown tick run, taking 65 down to
        // 64, which shows as 1:04.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("1:04", text(details, R.id.tv_count_down));
    }
}
