package com.weldemex.kuozhi.cuour.module.myOrder.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.common.user.UserKT;
import com.ralronex.common.user.UserManagerKT;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.main.ui.MainTabsTest;
import com.weldemex.kuozhi.cuour.module.myCoupon.ui.MyCouponActivity;
import com.weldemex.kuozhi.cuour.module.myCoupon.ui.fragment.MyCouponUnusedFragment;
import com.weldemex.kuozhi.cuour.module.myExpress.MyExpressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C23: the mine tab's order, coupon and shipment screens show what the server holds for the user. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        MainTabsTest.signIn();
    }

    @After
    public void tearDown() {
        backend.stop();
        UserManagerKT.updateUser(new UserKT());
    }

    @Test
    public void ordersAreListedAndAnUnpaidOneOpensItsPayment() throws Exception {
        backend.load("{\"data\": {\"api/me/orders\": {\"orders\": ["
                + "{\"id\": 12, \"sn\": \"S12\", \"title\": \"Algebra class\", \"pay_amount\": 1999, \"status\": \"created\", \"targetId\": 3}]}}}");
        AppEnvConfig.setApiHost(backend.start());
        MyOrderActivity screen = open("/weldemex/mine/myorder", MyOrderActivity.class);
        MainTabsTest.waitFor(() -> screen.orders.size() == 1);
        assertEquals("Algebra class", MainTabsTest.firstRowText(screen.recyclerView, R.id.tv_title));

        screen.recyclerView.getChildAt(0).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertTrue(pay.getStringExtra("url"), pay.getStringExtra("url").contains("/pay/12/center/h5?device=andriod&token=t7"));
        assertEquals(3, pay.getIntExtra("id", 0));
    }

    @Test
    public void aPaidOrderOpensNoPayment() throws Exception {
        backend.load("{\"data\": {\"api/me/orders\": {\"orders\": [{\"id\": 13, \"sn\": \"S13\", \"title\": \"Geometry\", \"status\": \"paid\"}]}}}");
        AppEnvConfig.setApiHost(backend.start());
        MyOrderActivity screen = open("/weldemex/mine/myorder", MyOrderActivity.class);
        MainTabsTest.waitFor(() -> screen.orders.size() == 1);
        MainTabsTest.firstRowText(screen.recyclerView, R.id.tv_title);
        screen.recyclerView.getChildAt(0).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void couponTabShowsOnlyTheUnusedCoupons() throws Exception {
        backend.load("{\"data\": {\"api/me/coupons\": {\"coupons\": ["
                + "{\"batchName\": \"Spring sale\", \"status\": \"receive\", \"type\": \"minus\", \"rate\": \"50.00\", \"deadline\": \"1700000000000\", \"targetName\": \"Algebra class\"},"
                + "{\"batchName\": \"Old sale\", \"status\": \"used\", \"type\": \"minus\", \"rate\": \"20.00\", \"deadline\": \"1700000000000\"}]}}}");
        AppEnvConfig.setApiHost(backend.start());
        MyCouponActivity screen = open("/weldemex/mine/mycoupon", MyCouponActivity.class);
        MyCouponUnusedFragment unused = (MyCouponUnusedFragment) screen.fragments.get(0);
        MainTabsTest.waitFor(() -> unused.coupons.size() == 1);
        assertEquals("Spring sale", MainTabsTest.firstRowText(unused.recyclerView, R.id.tv_name));
        assertEquals("50", MainTabsTest.firstRowText(unused.recyclerView, R.id.tv_money));
    }

    @Test
    public void shipmentsShowTheirStatusAndNumber() throws Exception {
        backend.load("{\"data\": {\"api/express_list\": {\"expressList\": ["
                + "{\"className\": \"Algebra class\", \"expressStatus\": \"1\", \"deliveryNum\": \"SF100\", \"expressTime\": \"2026-01-02\"}]}}}");
        AppEnvConfig.setApiHost(backend.start());
        MyExpressActivity screen = open("/weldemex/mine/myexpress", MyExpressActivity.class);
        MainTabsTest.waitFor(() -> screen.expressList.size() == 1);
        assertEquals("Algebra class", MainTabsTest.firstRowText(screen.recyclerView, R.id.tv_express_name));
        assertEquals("已发货", MainTabsTest.firstRowText(screen.recyclerView, R.id.tv_express_status));
        assertEquals("快递单号：SF100", MainTabsTest.firstRowText(screen.recyclerView, R.id.tv_express_price));
    }

    /** Opens a screen by its route, as the mine tab does. */
    public static <T extends Activity> T open(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), opened.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
