/*
 * Signs in with 1 and opens the listener order page against a backend serving two orders and their
 * details. It waits for both rows in the first fragment, clicks the second row, and checks the
 * details page that click starts. The detail endpoint holds both orders in an array, and its route
 * picks one by the orderId request field. The details page therefore shows the clicked order only
 * if the right id is sent.
 */
package com.ralronex.wujiaxinli.module.order;

import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.module.order.ui.ConsultOrderDetailsActivity;
import com.ralronex.wujiaxinli.module.order.ui.ConsultOrderListFragment;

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

/** A listener's consult orders (route /wujia/mine/listener/consultorder) list the server's orders, and a row opens that order. */
@RunWith(RobolectricTestRunner.class)
public class ListenerConsultOrderActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        signOut();
    }

    @Test
    public void listsTheOrdersAndOpensTheChosenOne() throws Exception {
        // The list records carry the name as teacherNickName while the detail records carry it as
        // userName, so the name on the details page comes from the detail response.
        backend = backend("{\"data\": {\"order/getConsultOrderList\": {\"total\": 2, \"size\": 10, \"current\": 1, \"records\": ["
                + "{\"id\": 21, \"teacherNickName\": \"Client A\", \"orderServeStatus\": 1},"
                + "{\"id\": 22, \"teacherNickName\": \"Client B\", \"orderServeStatus\": 3}]},"
                + "\"order/getConsultOrderInfo\": [{\"id\": 21, \"orderSn\": \"SN21\", \"userName\": \"Client A\", \"orderServeStatus\": 1},"
                + "{\"id\": 22, \"orderSn\": \"SN22\", \"userName\": \"Client B\", \"orderServeStatus\": 3}]},"
                + "\"routes\": {\"POST order/getConsultOrderInfo\": {\"by\": \"orderId\"}}}");
        signIn(1);
        ListenerConsultOrderActivity orders = open("/wujia/mine/listener/consultorder", ListenerConsultOrderActivity.class);
        ConsultOrderListFragment all = (ConsultOrderListFragment) orders.fragments.get(0);
        waitFor(() -> all.adapter.getData().size() == 2);
        // Index 1 holds id 22, which confirms the rows keep the server order that the click below
        // relies on.
        assertEquals(22, all.adapter.getData().get(1).getId());

        row(all.recyclerView, 1).performClick();
        ConsultOrderDetailsActivity details = openStarted();
        // The id comes from the clicked second row, not the first record. Seeing 22 here and SN22
        // below shows the right row was opened.
        assertEquals(22, details.orderId);
        // The detail fields fill only after the info request returns, so the order number is
        // awaited before any text is compared.
        waitFor(() -> details.orderNumText.getText().length() > 0);
        assertEquals("SN22", details.orderNumText.getText().toString());
        assertEquals("Client B", details.teacherNameText.getText().toString());
        // orderServeStatus 3 is shown as this ended-status text.
        assertEquals("已结束", details.orderStatusText.getText().toString());
    }
}
