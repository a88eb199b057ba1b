/*
 * Seeds a local backend with two supervision orders and one order detail, calls signIn(1), and
 * opens the supervision order screen by its route. It then checks that the first list fragment
 * shows just one order and that clicking that row starts the details screen, filled from the
 * detail record. The test creates the backend itself. tearDown stops the backend and signs out, so
 * the next test starts without this session.
 */
package com.ralronex.wujiaxinli.module.order;

import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.module.order.bean.OrderListResponse;
import com.ralronex.wujiaxinli.module.order.ui.SupervisionOrderDetailsActivity;
import com.ralronex.wujiaxinli.module.order.ui.SupervisionOrderListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.open;
import static com.ralronex.wujiaxinli.Screens.openStarted;
import static com.ralronex.wujiaxinli.Screens.row;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/** The supervision orders (route /wujia/mine/supervision/order) list the user's orders from the server, and a row opens that order. */
@RunWith(RobolectricTestRunner.class)
public class SupervisionOrderActivityTest {
    /**
     * Set inside the test rather than at construction, so tearDown's stop only has a backend once
     * the test has reached that assignment.
     */
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        signOut();
    }

    @Test
    public void listsTheOrdersAndOpensTheChosenOne() throws Exception {
        // The routes entry makes POST listener/orderDetail return the array element whose id
        // equals the request's id, so clicking order 31 finds the SN31 record.
        backend = backend("{\"data\": {\"listener/orderList\": {\"total\": 2, \"size\": 10, \"current\": 1, \"records\": ["
                + "{\"id\": 31, \"userId\": 9, \"userNickName\": \"Supervisor Zhao\", \"orderServeStatus\": 1},"
                + "{\"id\": 32, \"userId\": 8, \"userNickName\": \"Supervisor Qian\", \"orderServeStatus\": 1}]},"
                + "\"listener/orderDetail\": [{\"id\": 31, \"orderSn\": \"SN31\", \"userName\": \"Supervisor Zhao\", \"orderServeStatus\": 3,"
                + "\"orderDuration\": 45}]},"
                + "\"routes\": {\"POST listener/orderDetail\": {\"by\": \"id\"}}}");
        signIn(1);
        SupervisionOrderActivity orders = open("/wujia/mine/supervision/order", SupervisionOrderActivity.class);
        // Index 0 is the first page in the activity's fragment list; the cast is needed to reach
        // its adapter and recyclerView.
        SupervisionOrderListFragment all = (SupervisionOrderListFragment) orders.fragments.get(0);
        // the list asks for the signed-in user's orders (userId 9)
        waitFor(() -> all.adapter.getData().size() == 1);
        // The one remaining record is id 31 (userId 9); record 32 (userId 8) was left out.
        assertEquals(31, ((OrderListResponse.Order) all.adapter.getData().get(0)).getId());

        row(all.recyclerView, 0).performClick();
        SupervisionOrderDetailsActivity details = openStarted();
        // The detail loads asynchronously, so an empty order number means the response has not
        // been bound yet.
        waitFor(() -> details.orderNumView.getText().length() > 0);
        assertEquals("SN31", details.orderNumView.getText().toString());
        assertEquals("Supervisor Zhao", details.listenerView.getText().toString());
        // The detail record has orderServeStatus 3, unlike the list records' 1, and this is the
        // text expected for it.
        assertEquals("已结束", details.orderStatusView.getText().toString());
        // orderDuration 45 is shown with a minutes suffix, giving 45分钟.
        assertEquals("45分钟", details.bugDurationView.getText().toString());
    }
}
