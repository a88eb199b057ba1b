/*
 * Drives the listener page through its router route against a local backend seeded with one
 * listener profile, and checks the fields it renders and how the call button follows the
 * listener's status. Each test loads backend data, navigates with a teacherId, takes the started
 * activity, and waits for teacherInfo before asserting, because the profile arrives
 * asynchronously. The after hook stops the backend and signs out so that neither carries into the
 * next test. The third test builds the pay sheet by hand and taps its confirm button twice, then
 * counts the order requests the backend received.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.dialog.PayDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.openStarted;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A listener's page (route /wujia/listener/linking) shows the server's profile, and its call button is open only while the listener is free. */
@RunWith(RobolectricTestRunner.class)
public class ListenerIntroductionLinkingActivityTest {
    /**
     * All three tests share this seed. Its teacherStatus 0 is the free case the first test reads.
     * The other two tests replace it with backend.load before they navigate.
     */
    private final LocalBackend backend = backend("{\"data\":{\"listener/getTeacherInfoV2\":{\"id\":71,\"userNickname\":\"Lin\","
            + "\"regTime\":\"2024-01-01\",\"userType\":1,\"teacherStatus\":0,\"serverStatus\":0,\"showRepurCount\":\"5\",\"showServiceCount\":\"40\"}}}");

    @After
    public void stop() {
        backend.stop();
        signOut();
    }

    @Test
    public void showsTheProfileAndOpensTheCallWhileFree() {
        // The route carries the listener id as teacherId. Navigating from the application context
        // starts the activity, which openStarted then returns.
        ARouter.getInstance().build("/wujia/listener/linking").withInt("teacherId", 71).navigation(RuntimeEnvironment.getApplication());
        ListenerIntroductionLinkingActivity page = openStarted();
        waitFor(() -> page.teacherInfo != null);
        assertEquals("Lin", page.nickNameTv.getText().toString());
        // The registration line joins regTime and id with two spaces between them, so 2024-01-01
        // and 71 give the expected text.
        assertEquals("注册时间:2024-01-01  ID:71", page.registerTimeTv.getText().toString());
        assertEquals("5", page.repurchaseCountTv.getText().toString());
        // teacherStatus 0 in the seed leaves the call button enabled.
        assertTrue(page.talkStatusIv.isEnabled());

        // busy: the call button closes
        backend.load("{\"data\":{\"listener/getTeacherInfoV2\":{\"id\":71,\"userNickname\":\"Lin\",\"teacherStatus\":1}}}");
        // The page is reloaded in place rather than reopened, which checks that a later fetch
        // updates views already on screen.
        page.loadTeacherDetail();
        // teacherInfo is already set from the first load, so waiting for non-null would pass at
        // once. The wait is on the new status instead.
        waitFor(() -> page.teacherInfo.getTeacherStatus() == 1);
        assertFalse(page.talkStatusIv.isEnabled());
        assertTrue(page.talkStatusTv.getText().toString().endsWith("正在通话中！"));
    }

    /** A supervisor sees the listener's question log, and where it is empty, that there is no history. */
    @Test
    public void aSupervisorSeesThatTheQuestionLogIsEmpty() {
        // The seed's empty questionInfoList is what should make the log show its no-history
        // message.
        signIn(2);
        backend.load("{\"data\":{\"listener/getTeacherInfoV2\":{\"id\":71,\"userNickname\":\"Lin\",\"userType\":1,\"questionInfoList\":[]}}}");
        ARouter.getInstance().build("/wujia/listener/linking").withInt("teacherId", 71).navigation(RuntimeEnvironment.getApplication());
        ListenerIntroductionLinkingActivity page = openStarted();
        waitFor(() -> page.teacherInfo != null);
        assertEquals(View.VISIBLE, page.listenerQuestionLogView.getVisibility());
        // The message is compared with the app's own string resource, read from the status
        // layout's text view.
        assertEquals(page.getString(R.string.no_listening_history), page.statusLayout.tv_msg.getText().toString());
    }

    @Test
    public void aDoubleTapOnASupervisorsPaySheetPlacesOneOrder() {
        // Listener 72 has userType 2, and order/getOrderCoupon gives one coupon. The routes entry
        // sends GET order/createOrder through the backend's order rule, and the last assertion
        // expects the array under that path to hold exactly one entry.
        backend.load("{\"data\":{\"listener/getTeacherInfoV2\":{\"id\":72,\"userNickname\":\"Wu\",\"userType\":2},"
                + "\"order/getOrderCoupon\":{\"couponId\":\"9\",\"couponNum\":1}},\"routes\":{\"GET order/createOrder\":{\"rule\":\"order\"}}}");
        ARouter.getInstance().build("/wujia/listener/linking").withInt("teacherId", 72).navigation(RuntimeEnvironment.getApplication());
        ListenerIntroductionLinkingActivity page = openStarted();
        waitFor(() -> page.teacherInfo != null);
        // the sheet as the page opens it for a supervisor: one coupon pays the order
        PayDialog sheet = new PayDialog(page, R.style.CommonDialogStyle);
        // The finish listener and the fetched profile are set before show, so the sheet has the
        // listener and data it needs.
        sheet.listenerHolder = new ActivityFinishDialogListener(page);
        sheet.teacherInfo = page.teacherInfo;
        sheet.show();
        // Waiting for couponResponse means the taps act on a sheet whose coupon has loaded.
        waitFor(() -> sheet.couponResponse != null);
        View ok = sheet.findViewById(R.id.okBtn);
        // The second tap follows with no wait, as a double tap would.
        ok.performClick();
        ok.performClick();
        // The order count is read only after the sheet has closed.
        waitFor(() -> !sheet.isShowing());
        assertEquals(1, backend.get("order/createOrder").getAsJsonArray().size());
    }
}
