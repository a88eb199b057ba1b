/*
 * Opens the client order page against a backend that serves tab counts and a two-order list, then
 * checks the tab badges and the first fragment's rows. The counts and the list come from separate
 * requests, so each is awaited on its own before it is read.
 */
package com.ralronex.wujiaxinli.module.order;

import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse;
import com.ralronex.wujiaxinli.module.order.ui.ConfideOrderListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.open;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/** The client's orders (route /wujia/mine/confide/order) list the server's orders and badge the tabs with its counts. */
@RunWith(RobolectricTestRunner.class)
public class ConfideOrderActivityTest {
    private final LocalBackend backend = backend("{\"data\":{"
            + "\"order/getOrderCount\":{\"unPayCount\":1,\"unFinishCount\":2,\"unEvaluateCount\":0},"
            + "\"order/getConsultOrderList\":{\"total\":2,\"size\":10,\"current\":1,\"records\":["
            + "{\"id\":1,\"teacherNickName\":\"Lin\",\"orderPayPrice\":\"79\",\"createdTime\":\"2026-06-09 12:00\",\"orderServeStatus\":0},"
            + "{\"id\":2,\"teacherNickName\":\"Wu\",\"orderPayPrice\":\"99\",\"createdTime\":\"2026-06-08 12:00\",\"orderServeStatus\":3}]}}}");

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void listsTheOrdersAndBadgesTheTabs() {
        ConfideOrderActivity orders = open("/wujia/mine/confide/order", ConfideOrderActivity.class);
        // Tab 2 takes unFinishCount (2) and tab 1 takes unPayCount (1). Waiting for the count of 2
        // means the counts response has been applied before tab 1 is checked.
        waitFor(() -> orders.indicatorAdapter.getData().get(2).getCountNum() == 2);
        assertEquals(1, orders.indicatorAdapter.getData().get(1).getCountNum());
        ConfideOrderListFragment all = (ConfideOrderListFragment) orders.fragments.get(0);
        // The fragment's adapter may still be null at this point, hence the null test before its
        // data is read.
        waitFor(() -> all.adapter != null && all.adapter.getData().size() == 2);
        // Rows keep the server's order, so the first record is the first adapter item.
        assertEquals("Lin", ((ConsultOrderListResponse.ConsultOrder) all.adapter.getData().get(0)).getTeacherNickName());
    }
}
