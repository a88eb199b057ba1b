/*
 * Tests the VIP page. The backend field serves one member-info response with two cards. Each test
 * opens the page by route with a data_ext index and reads the views once both cards are in the
 * price adapter. Index 1 picks the second card, while index 2 lies past the list and leaves the
 * price empty.
 */
package com.ralronex.wujiaxinli.module.vip;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.module.vip.bean.GoodsInfosBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.openStarted;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/** The VIP page (route /wujia/mine/vip) shows the member's state and the cards on sale from the server. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    /**
     * The member state (memberOverdueStatus 1 with a validity date) sets the label and button
     * texts. The two cards' price and discount pairs set the price shown and the saving.
     */
    private final LocalBackend backend = backend("{\"data\":{\"usermember/getMemberInfo\":{\"userNickname\":\"Ann\","
            + "\"memberValidity\":\"2027-01-31\",\"memberOverdueStatus\":1,\"goodsInfos\":["
            + "{\"goodsId\":1,\"goodsTitle\":\"Month\",\"goodsPrice\":30,\"discountPrice\":25},"
            + "{\"goodsId\":2,\"goodsTitle\":\"Year\",\"goodsPrice\":198,\"discountPrice\":128}]}}}");

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsMembershipAndTheChosenCardsPrice() {
        // from is stored as sourceFrom, and data_ext 1 picks the card at index 1.
        ARouter.getInstance().build("/wujia/mine/vip").withString("from", "mine").withInt("data_ext", 1)
                .navigation(RuntimeEnvironment.getApplication());
        VipActivity vip = openStarted();
        // Both cards must be loaded before the chosen one can be read.
        waitFor(() -> vip.priceAdapter.getData().size() == 2);
        assertEquals("Ann", vip.userNameView.getText().toString());
        assertEquals("有效期:2027-01-31", vip.descView.getText().toString());
        assertEquals("续费会员", vip.payButton.getText().toString());
        assertEquals("mine", vip.sourceFrom);
        // the card that the intent chose (data_ext 1): its price after discount and what it saves
        assertEquals("Year", ((GoodsInfosBean) vip.priceAdapter.getItem(1)).getGoodsTitle());
        // discountPrice 128 is shown as a double, giving 128.0.
        assertEquals("128.0", vip.priceView.getText().toString());
        // The saving is goodsPrice − discountPrice = 198 − 128 = 70.
        assertEquals(true, vip.payDescView.getText().toString().startsWith("已优惠￥70"));
    }

    @Test
    public void aChosenCardBeyondTheListShowsNoPrice() {
        // data_ext 2 equals the list size of 2, so no card sits at that index; this intent also
        // sets no from.
        ARouter.getInstance().build("/wujia/mine/vip").withInt("data_ext", 2).navigation(RuntimeEnvironment.getApplication());
        VipActivity vip = openStarted();
        waitFor(() -> vip.priceAdapter.getData().size() == 2);
        assertEquals("", vip.priceView.getText().toString());
    }
}
