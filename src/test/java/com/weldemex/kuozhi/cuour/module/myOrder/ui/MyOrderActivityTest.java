/*
 * Checks the order, coupon and shipment screens of the mine tab against canned server answers for
 * a signed-in user. Each test builds its backend through Screens.backend with the answer for one
 * or two paths and opens the screen by its route. It waits until the loaded list or state reaches
 * the expected value, then reads the first row's texts or the activity that the row starts.
 * tearDown also resets the front user and its storage, so trial state does not reach later tests.
 */
package com.weldemex.kuozhi.cuour.module.myOrder.ui;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.ralronex.backend.LocalBackend;
import com.ralronex.common.user.UserFront;
import com.ralronex.common.user.UserManagerFront;
import com.ralronex.wujiaxinli.Screens;
import com.ralronex.wujiaxinli.module.vip.VipActivity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.myCoupon.ui.MyCouponActivity;
import com.weldemex.kuozhi.cuour.module.myCoupon.ui.fragment.MyCouponUnusedFragment;
import com.weldemex.kuozhi.cuour.module.myExpress.MyExpressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralronex.wujiaxinli.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's order, coupon and shipment screens show what the server holds for the user. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    /**
     * Assigned in each test rather than in setUp because every test needs its own answer; tearDown
     * stops whichever one the test made.
     */
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        Screens.signInKT();
    }

    @After
    public void tearDown() {
        backend.stop();
        Screens.signOutKT();
        UserManagerFront.INSTANCE.setFront(new UserFront());
        UserManagerFront.INSTANCE.getStorage().clear();
    }

    @Test
    public void ordersAreListedAndAnUnpaidOneOpensItsPayment() throws Exception {
        backend = Screens.backend("{\"data\": {\"api/me/orders\": {\"orders\": ["
                + "{\"id\": 12, \"sn\": \"S12\", \"title\": \"Algebra class\", \"pay_amount\": 1999, \"status\": \"created\", \"targetId\": 3}]}}}");
        MyOrderActivity screen = open("/weldemex/mine/myorder", MyOrderActivity.class);
        // Rows are read only once the list holds the one order, so the check does not race the
        // server answer.
        Screens.waitFor(() -> screen.orders.size() == 1);
        assertEquals("Algebra class", Screens.firstRowText(screen.recyclerView, R.id.tv_title));

        screen.recyclerView.getChildAt(0).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        // The URL holds the order's id 12, not its sn S12, while targetId 3 travels separately in
        // the id extra; the message argument prints the URL if the check fails.
        assertTrue(pay.getStringExtra("url"), pay.getStringExtra("url").contains("/pay/12/center/h5?device=andriod&token=t7"));
        assertEquals(3, pay.getIntExtra("id", 0));
    }

    @Test
    public void aPaidOrderOpensNoPayment() throws Exception {
        backend = Screens.backend("{\"data\": {\"api/me/orders\": {\"orders\": [{\"id\": 13, \"sn\": \"S13\", \"title\": \"Geometry\", \"status\": \"paid\"}]}}}");
        MyOrderActivity screen = open("/weldemex/mine/myorder", MyOrderActivity.class);
        Screens.waitFor(() -> screen.orders.size() == 1);
        // Reading the row first makes sure a row exists to click, so the missing payment comes
        // from the paid status and not from an empty list.
        Screens.firstRowText(screen.recyclerView, R.id.tv_title);
        screen.recyclerView.getChildAt(0).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anAnswerWithoutOrdersShowsTheEmptyState() throws Exception {
        backend = Screens.backend("{\"data\": {\"api/me/orders\": {}}}");
        MyOrderActivity screen = open("/weldemex/mine/myorder", MyOrderActivity.class);
        // An answer object without an orders key ends in the no-data state, not in a network
        // error.
        Screens.waitFor(() -> screen.emptyLayout.errorState != EmptyLayout.NETWORK_LOADING);
        assertEquals(EmptyLayout.NODATA, screen.emptyLayout.errorState);
    }

    @Test
    public void aTrialUsersLabelOpensTheVipPageAndClosesTheOrders() throws Exception {
        // The second path answers the front-user authorization with authorized and hasTrialOrder
        // both true, and the label is expected to appear after that answer.
        backend = Screens.backend("{\"data\": {\"api/me/orders\": {\"orders\": []},"
                + "\"api/kp_crm/customer/app/auth/by-user-id\": {\"authorized\": true, \"hasTrialOrder\": true}}}");
        MyOrderActivity screen = open("/weldemex/mine/myorder", MyOrderActivity.class);
        Screens.waitFor(() -> screen.frontTrialLabel.getVisibility() == View.VISIBLE);
        screen.frontTrialLabel.performClick();
        assertTrue(screen.isFinishing());
        // the intent is enough: a VIP page built here would load its prices after the test ended
        Application app = RuntimeEnvironment.getApplication();
        // The VIP intent is read from the application's shadow, not from the finishing screen's.
        Screens.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(VipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void couponTabShowsOnlyTheUnusedCoupons() throws Exception {
        backend = Screens.backend("{\"data\": {\"api/me/coupons\": {\"coupons\": ["
                + "{\"batchName\": \"Spring sale\", \"status\": \"receive\", \"type\": \"minus\", \"rate\": \"50.00\", \"deadline\": \"1700000000000\", \"targetName\": \"Algebra class\"},"
                + "{\"batchName\": \"Old sale\", \"status\": \"used\", \"type\": \"minus\", \"rate\": \"20.00\", \"deadline\": \"1700000000000\"}]}}}");
        MyCouponActivity screen = open("/weldemex/mine/mycoupon", MyCouponActivity.class);
        // Fragment 0 is the unused tab; of the two coupons, only the one with status receive ends
        // up in its list.
        MyCouponUnusedFragment unused = (MyCouponUnusedFragment) screen.fragments.get(0);
        Screens.waitFor(() -> unused.coupons.size() == 1);
        assertEquals("Spring sale", Screens.firstRowText(unused.recyclerView, R.id.tv_name));
        // The rate "50.00" appears as "50" in the money field.
        assertEquals("50", Screens.firstRowText(unused.recyclerView, R.id.tv_money));
    }

    @Test
    public void shipmentsShowTheirStatusAndNumber() throws Exception {
        backend = Screens.backend("{\"data\": {\"api/express_list\": {\"expressList\": ["
                + "{\"className\": \"Algebra class\", \"expressStatus\": \"1\", \"deliveryNum\": \"SF100\", \"expressTime\": \"2026-01-02\"}]}}}");
        MyExpressActivity screen = open("/weldemex/mine/myexpress", MyExpressActivity.class);
        // One shipment with expressStatus "1": the status field shows that code's label, and the
        // price field shows the delivery number SF100 after a fixed prefix.
        Screens.waitFor(() -> screen.expressList.size() == 1);
        assertEquals("Algebra class", Screens.firstRowText(screen.recyclerView, R.id.tv_express_name));
        assertEquals("已发货", Screens.firstRowText(screen.recyclerView, R.id.tv_express_status));
        assertEquals("快递单号：SF100", Screens.firstRowText(screen.recyclerView, R.id.tv_express_price));
    }

}
