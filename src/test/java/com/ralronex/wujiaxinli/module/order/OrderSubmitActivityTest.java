/*
 * Drives the order page, signed in with 0, against a local backend. Its createOrderV2 rule stores
 * each order keyed by orderId with an unpaid and a paid body, and its checkOrderPayOk route
 * answers from those stored orders. openOrderPage routes with id and im_id and returns once the
 * coupon text shows. The tests go from the terms choice through the pay button to a
 * CommonPayActivity built from the intent that button started: one returns unpaid, one survives
 * recreations until the order is paid, and one never accepts the terms. CommonPayUtils is a shared
 * singleton, so its lastStartTime is reset before each pay tap.
 */
package com.ralronex.wujiaxinli.module.order;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.pay.CommonPayActivity;
import com.ralronex.wujiaxinli.module.pay.CommonPayUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.ralronex.wujiaxinli.Screens.allowTap;
import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.openStarted;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A listener's order page (route /wujia/ordersubmit) shows the chosen package and its coupons; paying places the order on the server, and an unpaid order fails. */
@RunWith(RobolectricTestRunner.class)
public class OrderSubmitActivityTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        // One package is served with select 1, at servicePrice 79 (old price 99), along with one
        // usable coupon worth 10. A new order holds the unpaid body, whose appPayType 2 and WeChat
        // request fields are what the pay page receives.
        backend = backend("{\"data\": {\"order/getTeacherProduct\": {\"userNickname\": \"Lin\", \"userAutograph\": \"I listen\","
                + "\"goodsTagList\": [{\"tagType\": 1, \"voiceList\": [{\"goodId\": 501, \"goodsTitle\": \"Half hour\", \"serviceTime\": 30,"
                + "\"servicePrice\": 79, \"oldServicePrice\": 99, \"select\": 1}]}]},"
                + "\"order/getTeacherUseCoupon\": {\"canUseCouponList\": [{\"couponId\": 5, \"couponPrice\": 10}]}},"
                + "\"routes\": {\"POST order/createOrderV2\": {\"rule\": \"order\", \"key\": \"orderId\", \"unpaid\": {\"payStatus\": 0,"
                + "\"appPayType\": 2, \"wxJumpType\": 2, \"appPayRequest\": \"{\\\"appId\\\": \\\"wx1\\\", \\\"prepayId\\\": \\\"p1\\\"}\"},"
                + "\"paid\": {\"payStatus\": 1}},"
                + "\"POST order/checkOrderPayOk\": {\"at\": \"order/createOrderV2\", \"by\": \"orderId\", \"key\": \"orderId\"}}}");
        signIn(0);
    }

    @After
    public void tearDown() {
        backend.stop();
        signOut();
    }

    private OrderSubmitActivity openOrderPage() throws Exception {
        ARouter.getInstance().build("/wujia/ordersubmit").withString("id", "71").withString("im_id", "im71")
                .navigation(RuntimeEnvironment.getApplication());
        OrderSubmitActivity order = openStarted();
        // Waiting for the one-usable-coupon text means the coupon response has been applied before
        // any test reads the page.
        waitFor(() -> "1张可用".contentEquals(order.couponView.getText()));
        return order;
    }

    @Test
    public void payingPlacesTheOrderAndAnUnpaidOrderFails() throws Exception {
        OrderSubmitActivity order = openOrderPage();
        assertEquals("Lin", order.teacherNameView.getText().toString());
        assertEquals(501, order.produceResult.getPriceItemBean().getGoodId());

        allowTap();
        order.acceptServiceView.performClick();
        allowTap();
        // the pay page is not opened twice within a second (wall clock): an earlier test's payment may be that recent
        CommonPayUtils.getInstance().lastStartTime = 0;
        order.payButton.performClick();
        // The pay subject is the chosen goodId as a string. The amount is the package's
        // servicePrice of 79, with the 10 coupon not taken off.
        assertEquals("501", CommonPayUtils.getInstance().payParam.subject);
        assertEquals(79.0, CommonPayUtils.getInstance().payParam.amount, 0.001);
        // The started intent is handed to buildActivity, so the pay page gets the extras the order
        // page put in it.
        ActivityController<CommonPayActivity> payController = Robolectric.buildActivity(CommonPayActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        CommonPayActivity pay = payController.get();
        // Idling 600 ms of main-looper time runs the delayed work that shows the pay sheet, so the
        // OrderPayDialog lookup below finds the fragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // the pay sheet: WeChat, then the order is created on the server and WeChat is asked to pay
        DialogFragment sheet = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("OrderPayDialog");
        sheet.getDialog().findViewById(R.id.tv_pay).performClick();
        // The server's record of the order and the page's orderId are awaited separately, since
        // the request and the handling of its response land at different times.
        waitFor(() -> backend.get("order/createOrderV2") != null);
        waitFor(() -> pay.orderId != null);
        JsonObject placed = backend.get("order/createOrderV2").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("71", placed.get("sourceId").getAsString());
        assertEquals("501", placed.get("goodId").getAsString());
        // sourceId is the route's id extra, goodId is the chosen package, and payType 2 is the
        // WeChat choice made in the sheet.
        assertEquals("2", placed.get("payType").getAsString());

        // back from WeChat with nothing paid: asked whether it was paid, the server says unpaid
        payController.pause().resume();
        DialogFragment asked = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("ConfirmDialog:PayCompleteDialog");
        asked.getDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(pay::isFinishing);
        TextView told = ShadowToast.getLatestToast().getView().findViewById(com.ralronex.baselib.R.id.tv_toast);
        assertEquals("支付失败", told.getText().toString());
        // The stored order still has payStatus "0", so the check answered unpaid, and the page
        // closed with the payment-failed toast.
        assertEquals("0", backend.get("order/createOrderV2").getAsJsonArray().get(0).getAsJsonObject().get("payStatus").getAsString());
    }

    @Test
    public void aPaymentOutlivesThePayPageMadeAgain() throws Exception {
        OrderSubmitActivity order = openOrderPage();
        allowTap();
        order.acceptServiceView.performClick();
        allowTap();
        CommonPayUtils.getInstance().lastStartTime = 0;
        order.payButton.performClick();
        ActivityController<CommonPayActivity> payController = Robolectric.buildActivity(CommonPayActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // the screen turns before the pay sheet shows, while it shows, and while WeChat pays
        payController.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        CommonPayActivity pay = payController.recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ((DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("OrderPayDialog")).getDialog().findViewById(R.id.tv_pay).performClick();
        waitFor(() -> pay.orderId != null);
        // Only this last instance must stay open and react to the result. The orderId read from
        // the earlier instance is what gets marked paid on the backend.
        CommonPayActivity again = payController.recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(again.isFinishing());
        // The stored order is marked paid before the result arrives, so the follow-up pay check
        // finds it paid.
        backend.pay(pay.orderId);
        // The result goes through the listener held by the shared CommonPayUtils, with "0000" as
        // the code, so it has to reach the recreated page to finish it.
        CommonPayUtils.getInstance().activityListener.onPayResult(null, "0000", "");
        waitFor(again::isFinishing);
        TextView told = ShadowToast.getLatestToast().getView().findViewById(com.ralronex.baselib.R.id.tv_toast);
        assertEquals("支付成功！", told.getText().toString());
    }

    @Test
    public void payingWithoutAcceptingTheServiceTermsAsksForThem() throws Exception {
        OrderSubmitActivity order = openOrderPage();
        // With no terms choice made, the tap starts nothing and only shows a toast asking for that
        // choice.
        order.payButton.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.ralronex.baselib.R.id.tv_toast);
        assertEquals("请选择倾伴服务适用情况须知", toast.getText().toString());

        // the choice "not fitting" ends in a notice, not payment
        order.notAcceptServiceView.performClick();
        allowTap();
        order.payButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.ralronex.wujiaxinli.module.dialog.CommonDialog2 && ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(order.notAcceptServiceView.isSelected());
    }
}
