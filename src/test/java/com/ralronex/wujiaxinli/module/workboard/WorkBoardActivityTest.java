/*
 * Opens the work board through its route against a local backend whose single canned board/get
 * answer feeds every figure checked, waits for the unfinished orders to load, then taps the
 * finished tab and waits for that list. The backend is stopped after each test.
 */
package com.ralronex.wujiaxinli.module.workboard;

import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.module.workboard.bean.OrderInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.open;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/** The listener's work board (route /wujia/mine/workboard) shows today's figures, the unfinished orders, and on its tab the finished ones. */
@RunWith(RobolectricTestRunner.class)
public class WorkBoardActivityTest {
    /**
     * One answer serves both tabs: the order list is filled from unfinishedOrders (1 entry) at
     * first and, after the tab tap, from finishedOrders (2 entries), and finishedNums 2 is the
     * count shown then.
     */
    private final LocalBackend backend = backend("{\"data\":{\"board/get\":{\"performance\":{\"orderNum\":3,\"performance\":\"120.5\"},"
            + "\"unfinishedNums\":1,\"finishedNums\":2,\"bhList\":[{\"context\":\"Viewed you\",\"createdTime\":\"2026-06-09 10:00:00\"}],"
            + "\"unfinishedOrders\":[{\"orderId\":11,\"clientId\":\"c11\",\"status\":\"online\",\"createdTime\":\"2026-06-09 09:00:00\"}],"
            + "\"finishedOrders\":[{\"orderId\":12,\"clientId\":\"c12\",\"status\":\"offline\"},{\"orderId\":13,\"clientId\":\"c13\",\"status\":\"offline\"}]}}}");

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheBoardAndSwitchesToFinishedOrders() {
        WorkBoardActivity board = open("/wujia/mine/workboard", WorkBoardActivity.class);
        // Loading is asynchronous, so the test polls until the single unfinished order is in the
        // adapter before it reads any view.
        waitFor(() -> board.orderAdapter.getData().size() == 1);
        assertEquals("3", board.todayOrderNum.getText().toString());
        assertEquals("120.5", board.todayOrderPrice.getText().toString());
        assertEquals("c11", ((OrderInfoBean) board.orderAdapter.getData().get(0)).getClientId());
        assertEquals("个未完成订单", board.orderDesc.getText().toString());
        assertEquals(1, board.historyAdapter.getData().size());

        board.finishOrderTab.performClick();
        waitFor(() -> board.orderAdapter.getData().size() == 2);
        assertEquals("2", board.unfinishOrderCount.getText().toString());
        assertEquals("个已完成订单", board.orderDesc.getText().toString());
    }
}
