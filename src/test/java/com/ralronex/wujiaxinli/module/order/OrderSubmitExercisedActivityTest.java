/*
 * Routes to the practice order page with id 71 and type 1 against a backend serving two packages,
 * the second marked select 1. It checks the header and that the marked package is chosen on load.
 * It then clicks the first package's row and the submit button. The payment intent must target
 * CommonPayActivity, and the shared CommonPayUtils parameters must carry the clicked package's
 * goodId and the route id.
 */
package com.ralronex.wujiaxinli.module.order;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.pay.CommonPayActivity;
import com.ralronex.wujiaxinli.module.pay.CommonPayUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.openStarted;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The order page of a listener (route /wujia/exercisedordersubmit) shows the listener's packages, and the chosen one goes to payment. */
@RunWith(RobolectricTestRunner.class)
public class OrderSubmitExercisedActivityTest {
    /**
     * The first package has select 0 and the second select 1, and practiceRemainMinutes is 30. No
     * prices are served.
     */
    private final LocalBackend backend = backend("{\"data\":{\"order/getTeacherProduct\":{\"userNickname\":\"Lin\","
            + "\"userAutograph\":\"I listen\",\"practiceRemainMinutes\":30,\"goodsTagList\":[{\"tagType\":1,\"voiceList\":["
            + "{\"goodId\":501,\"goodsTitle\":\"Half hour\",\"serviceTime\":30,\"select\":0},"
            + "{\"goodId\":502,\"goodsTitle\":\"One hour\",\"serviceTime\":60,\"select\":1}]}]}}}");

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theChosenPackageGoesToPayment() {
        ARouter.getInstance().build("/wujia/exercisedordersubmit").withString("id", "71").withInt("type", 1)
                .navigation(RuntimeEnvironment.getApplication());
        OrderSubmitExercisedActivity order = openStarted();
        // produceResult is set once the product response is handled, so the header and package
        // checks wait for it.
        waitFor(() -> order.produceResult != null);
        assertEquals("Lin", order.teacherName.getText().toString());
        // The remaining time comes from practiceRemainMinutes (30), not from any package's
        // serviceTime.
        assertEquals("30 分钟", order.remainingMinutes.getText().toString());
        // the package the server marks is chosen
        assertEquals("One hour", order.goodsTitleText.getText().toString());
        // The consumed text uses the chosen package's serviceTime: 60 for the marked one, while
        // the remaining time shown is 30.
        assertEquals("消耗 60 分钟", order.consumedMinutesText.getText().toString());

        // another package chosen, then paid for
        waitFor(() -> order.voiceGoodsList.findViewHolderForAdapterPosition(0) != null);
        order.voiceGoodsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking the row switches the chosen package at once, as the title shows.
        assertEquals("Half hour", order.goodsTitleText.getText().toString());
        order.findViewById(R.id.submitBtn).performClick();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonPayActivity.class.getName(), pay.getComponent().getClassName());
        // The subject is the goodId of the clicked package (501), not the server-marked one (502),
        // and orderNo is the route's id.
        assertEquals("501", CommonPayUtils.getInstance().payParam.subject);
        assertEquals("71", CommonPayUtils.getInstance().payParam.orderNo);
    }
}
