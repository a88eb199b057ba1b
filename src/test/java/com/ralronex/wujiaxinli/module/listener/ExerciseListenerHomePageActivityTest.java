/*
 * Opens a listener's profile or line page by route against a per-test fixture for
 * listener/getTeacherInfoV2 and checks what the server's fields become on screen. signIn is given
 * either a number or a JSON user, and tearDown stops the backend and signs out. From the profile,
 * a tap on talk starts the line page, which openStarted builds from the queued Intent; on the line
 * page, a tap on the status icon starts ConfiderCallerService with the order id.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.trtc.service.ConfiderCallerService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.openStarted;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A listener's profile (route /wujia/listener/detailv2) shows the server's listener, talking opens the line page with the time left, and a tap there calls the listener. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseListenerHomePageActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        signOut();
    }

    @Test
    public void profileShowsTheListenerAndTalkingOpensTheLine() throws Exception {
        backend = backend("{\"data\": {\"listener/getTeacherInfoV2\": {\"id\": 71, \"teaImId\": \"im71\", \"userNickname\": \"Lin\","
                + "\"userAutograph\": \"I listen\", \"teacherStatus\": 0, \"serverStatus\": 1, \"userType\": 1, \"showServiceCount\": \"120\","
                + "\"teacherFiled\": [\"Sleep\"], \"collectionStatus\": \"0\", \"serverUseTime\": 15, \"serverTotalTime\": 60,"
                + "\"serverEndDate\": \"2026-06-09 10:00:00\"}}}");
        signIn(0);
        ARouter.getInstance().build("/wujia/listener/detailv2").withString("teacherId", "71").withString("im_id", "im71")
                .navigation(RuntimeEnvironment.getApplication());
        ExerciseListenerHomePageActivity profile = openStarted();
        TextView name = profile.findViewById(R.id.nickNameTv);
        // The name is filled once the server's answer is applied, so a non-empty name marks the
        // profile as ready.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("Lin", name.getText().toString());
        // A positive height shows that layout gave the nickname view room, not only text.
        assertTrue("the nickname has room", name.getHeight() > 0);
        assertEquals("I listen", ((TextView) profile.findViewById(R.id.tv_user_sign)).getText().toString());
        // teacherStatus 0 is expected to read as taking orders, and collectionStatus "0" as not
        // yet followed.
        assertEquals(profile.getString(R.string.order_taking), ((TextView) profile.findViewById(R.id.tv_teacher_status)).getText().toString());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.layout_talk).getVisibility());
        assertEquals(profile.getString(R.string.follow), ((TextView) profile.findViewById(R.id.tv_collection)).getText().toString());

        // the listener's line is open (serverStatus 1): talking opens the line page
        profile.findViewById(R.id.talk_btn).performClick();
        ListenerIntroductionLinkingActivity line = openStarted();
        // The profile passes its id on, and the line page holds it as the int 71.
        assertEquals(71, line.teacherId);
        waitFor(() -> line.teacherInfo != null);
        assertEquals("Lin", line.nickNameTv.getText().toString());
        // serverTotalTime 60 less serverUseTime 15 leaves the 45 minutes in this text and in the
        // progress bar below.
        assertEquals("通话服务剩余45分钟", line.talkCallSurplusTimeTv.getText().toString());
        // This line is built from serverEndDate, shown as month/day and hour:minute.
        assertEquals("06/09 10:00前可续拨", line.talkCallTimeTv.getText().toString());
        assertEquals(45, line.progressBar.getProgress());
        assertEquals("学员在线中 赶快发起对练吧！", line.talkStatusTv.getText().toString());
    }

    /** With no share icon, the share sheet's chat button still shares the link (it only closed the sheet). */
    @Test
    public void theShareSheetsChatButtonSharesWithoutAnIcon() throws Exception {
        // No share icon is served and teacherFiled is an empty list.
        backend = backend("{\"data\": {\"listener/getTeacherInfoV2\": {\"id\": 71, \"userNickname\": \"Lin\", \"userType\": 1, \"teacherFiled\": []}}}");
        signIn(0);
        ARouter.getInstance().build("/wujia/listener/detailv2").withString("teacherId", "71").navigation(RuntimeEnvironment.getApplication());
        ExerciseListenerHomePageActivity profile = openStarted();
        waitFor(() -> ((TextView) profile.findViewById(R.id.nickNameTv)).getText().length() > 0);
        profile.findViewById(R.id.iv_toolbar_share).performClick();
        // The share sheet is a dialog, so its chat button is found through the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        // the share reaches WeChat, which this machine lacks
        assertEquals("您没有安装微信", ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.ralronex.baselib.R.id.tv_toast)).getText().toString());
    }

    @Test
    public void theListenersOwnProfileOffersNoTalking() throws Exception {
        backend = backend("{\"data\": {\"listener/getTeacherInfoV2\": {\"id\": 9, \"userNickname\": \"Lin\", \"userType\": 1}}}");
        // Signed in with 1 where the other tests use 0, and the profile opened is id 9; the test
        // expects this to be the user's own profile.
        signIn(1);
        ARouter.getInstance().build("/wujia/listener/detailv2").withString("teacherId", "9").navigation(RuntimeEnvironment.getApplication());
        ExerciseListenerHomePageActivity profile = openStarted();
        TextView name = profile.findViewById(R.id.nickNameTv);
        waitFor(() -> name.getText().length() > 0);
        // isShown is false if the button or any of its parents is hidden.
        assertFalse("no talking on one's own profile", profile.findViewById(R.id.talk_btn).isShown());
    }

    @Test
    public void tappingTheOpenLineCallsTheListener() throws Exception {
        // orderId 88 comes with the listener here, and the call service must receive it.
        backend = backend("{\"data\": {\"listener/getTeacherInfoV2\": {\"id\": 71, \"userNickname\": \"Lin\", \"teacherStatus\": 0,"
                + "\"serverStatus\": 1, \"userType\": 1, \"orderId\": \"88\"}}}");
        signIn("{\"userId\": 9, \"userType\": 0, \"userToken\": \"t9\", \"imUser\": \"u9\","
                + "\"imToken\": \"s9\", \"huanxinImUser\": \"h9\", \"huanxinToken\": \"ht9\"}");
        // the overlay permission was asked for once already
        DataStoreUtils.getConfig().putInt("sp_home_request_float_window_permission", 1);
        // Opens the line page directly, with teacherId as an int extra.
        ARouter.getInstance().build("/wujia/listener/linking").withInt("teacherId", 71).withString("im_id", "im71")
                .navigation(RuntimeEnvironment.getApplication());
        ListenerIntroductionLinkingActivity line = openStarted();
        waitFor(() -> line.teacherInfo != null);

        line.talkStatusIv.performClick();
        // The click starts the service at once, so the queue is read without a wait.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ConfiderCallerService.class.getName(), call.getComponent().getClassName());
        assertEquals("88", call.getStringExtra("orderIdStr"));
        DataStoreUtils.getConfig().putInt("sp_home_request_float_window_permission", 0);
    }
}
