package com.ralronex.wujiaxinli.module.main;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.dialog.HomePopDialog;
import com.ralronex.wujiaxinli.module.dialog.TeacherRecommendDialog;
import com.ralronex.wujiaxinli.module.homemine.MainMineFragmentV2;
import com.ralronex.wujiaxinli.module.mainhome.MainHomeFragmentQB;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ui.UpdateAppActivity;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.closePlayer;
import static com.ralronex.wujiaxinli.Screens.openStartedWithPlayer;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static com.ralronex.wujiaxinli.Screens.started;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The counselling app's main screen (route /wujia/main): its tabs, and the home popup chain that shows the server's popup. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        if (backend != null) backend.stop();
        closePlayer();
        signOut();
    }

    @Test
    public void opensOnHomeShowsTheServersPopupAndSwitchesTabs() {
        backend = backend("{" + NO_UPDATE
                + "\"home/getShowPopupList\": [{\"showPopup\": 0, \"popupId\": \"p0\"}, {\"showPopup\": 1, \"jumpType\": 1, \"popupId\": \"p1\"}],"
                + "\"user/getUserInfo\": {\"userId\": 7, \"userNickname\": \"Mei\"}}}");
        signIn("{\"userId\": 7, \"userToken\": \"t7\", \"userNickname\": \"Mei\"}");
        MainActivity main = openMain();
        HomePopDialog popup = shownDialog(main, "HomePopDialog");
        assertEquals("p1", ((com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean) popup.requireArguments().getSerializable("data_ext")).popupId);
        assertTrue(shown(main) instanceof MainHomeFragmentQB);

        main.findViewById(R.id.rl_tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.mineTab.isSelected());
        assertFalse(main.homeTab.isSelected());
        assertTrue(shown(main) instanceof MainMineFragmentV2);
    }

    @Test
    public void anEmptyPopupListMovesTheChainOnToTheUnansweredCallReminder() {
        backend = backend("{" + NO_UPDATE
                + "\"home/getShowPopupList\": [],"
                + "\"listener/getTeacherCallSatus\": {\"callStatus\": 0, \"orderId\": 5, \"userId\": \"9\", \"nickName\": \"Lin\"}}}");
        signIn("{\"userId\": 7, \"userToken\": \"t7\", \"userType\": 1}");
        MainActivity main = openMain();
        shownDialog(main, "UnAnswerNoticeDialog");
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("HomePopDialog"));
    }

    /** A popup of jump type 7 recommends its listener: the dialog shows the listener's name (its layout held none of its views). */
    @Test
    public void aListenerPopupShowsTheRecommendedListener() {
        backend = backend("{" + NO_UPDATE
                + "\"home/getShowPopupList\": [{\"showPopup\": 1, \"jumpType\": 7, \"popupId\": \"p7\","
                + "\"teacherInfo\": {\"id\": 71, \"userNickname\": \"Lin\", \"teacherFiled\": [\"Sleep\"]}}]}}");
        signIn("{\"userId\": 7, \"userToken\": \"t7\", \"userNickname\": \"Mei\"}");
        MainActivity main = openMain();
        TeacherRecommendDialog popup = shownDialog(main, "TeacherRecommendDialog");
        waitFor(() -> popup.userNameText != null && "Lin".contentEquals(popup.userNameText.getText()));
        assertEquals("Lin", popup.userNameText.getText().toString());
    }

    /** A forced version in the update file on this machine (the API reports none) raises the update dialog with its text. */
    @Test
    public void aForcedVersionInTheUpdateFileRaisesTheUpdateDialog() {
        backend = backend("{" + updateFile("{\"forceUpdateVersion\": \"2.0\", \"forceUpdateDes\": \"Please update\"}")
                + "\"listener/appVersion\": {\"appVersion\": \"0.0.1\", \"appForce\": 0}}}");
        signIn("{\"userId\": 7, \"userToken\": \"t7\", \"userNickname\": \"Mei\"}");
        openMain();
        UpdateAppActivity dialog = started(UpdateAppActivity.class);
        assertEquals("Please update", ((TextView) dialog.findViewById(com.teprinciple.updateapputils.R.id.tv_update_content)).getText().toString());
    }

    /** The app's version check and its update file (of this version) answer with no update, so the popup chain goes on. */
    private static final String NO_UPDATE = updateFile("{\"updateVersion\": \"1.0\"}")
            + "\"listener/appVersion\": {\"appVersion\": \"0.0.1\", \"appForce\": 0},";

    /** The seed's routes and the start of its data, with the flavor's update file (served as it is) of this general part. */
    private static String updateFile(String general) {
        String path = "\"app/android/yhjAppUpdateConfig.json\"";
        return "\"routes\": {" + path + ": {\"raw\": true}}, \"data\": {" + path + ": {\"general\": " + general + "},";
    }

    /** The dialog of this tag, once the main screen shows it. */
    @SuppressWarnings("unchecked")
    private static <T> T shownDialog(MainActivity main, String tag) {
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (T) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The main screen, opened by its route as the program opens it. */
    private static MainActivity openMain() {
        ARouter.getInstance().build("/wujia/main").navigation(RuntimeEnvironment.getApplication());
        return openStartedWithPlayer();
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("f" + main.viewPager.getCurrentItem());
    }

}
