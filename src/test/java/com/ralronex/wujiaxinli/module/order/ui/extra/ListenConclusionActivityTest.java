/*
 * Tests the listener's conclusion screen. The backend holds one summary record for order 21, which
 * GET service/getOrderSummary finds by orderId. POST service/saveOrderSummary writes into that
 * same record, because its at entry points to the GET's data. The test opens the screen by route
 * and submits once with no text, checking the record gains no content. It then submits typed text
 * and reads that text back from the backend.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ralronex.backend.LocalBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.openStarted;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The listener writes an order's conclusion (route /wujia/mine/listener/conclusion, as a listen order's row opens it); an empty one is not sent. */
@RunWith(RobolectricTestRunner.class)
public class ListenConclusionActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        signOut();
    }

    @Test
    public void theWrittenConclusionIsSavedOnTheOrder() throws Exception {
        // write true together with at makes the save update the stored summary record, so
        // backend.get can read back what the screen sent.
        backend = backend("{\"data\": {\"service/getOrderSummary\": [{\"orderId\": 21, \"userNickname\": \"Client A\", \"userType\": 1, \"haveSummary\": 0}]},"
                + "\"routes\": {\"GET service/getOrderSummary\": {\"by\": \"orderId\", \"key\": \"orderId\"},"
                + "\"POST service/saveOrderSummary\": {\"at\": \"service/getOrderSummary\", \"by\": \"orderId\", \"key\": \"orderId\", \"write\": true}}}");
        signIn(1);
        ARouter.getInstance().build("/wujia/mine/listener/conclusion").withInt("orderId", 21).navigation(RuntimeEnvironment.getApplication());
        ListenConclusionActivity conclusion = openStarted();
        // The nickname comes from the summary response; contentEquals compares it with the view's
        // CharSequence directly.
        waitFor(() -> "Client A".contentEquals(conclusion.nicknameView.getText()));
        assertEquals("保存并发送给用户", conclusion.sendContentView.getText().toString());

        conclusion.submitContainer.performClick();
        // The toast uses a custom layout from baselib, so its message is read from that layout's
        // tv_toast view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.ralronex.baselib.R.id.tv_toast);
        assertEquals("请输总结内容", toast.getText().toString());
        // The stored record still has no content key, which shows the empty submit sent no save.
        assertFalse(backend.get("service/getOrderSummary").getAsJsonArray().get(0).getAsJsonObject().has("content"));

        conclusion.editContent.setText("Talked about sleep");
        conclusion.submitContainer.performClick();
        // The screen finishes after the save; waiting for that ensures the POST reached the
        // backend before the record is read.
        waitFor(conclusion::isFinishing);
        JsonObject order = backend.get("service/getOrderSummary").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Talked about sleep", order.get("content").getAsString());
    }
}
