package com.ralronex.wujiaxinli.module.main;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.media3.session.MediaSessionService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.player.service.PlayerService;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.dialog.HomePopDialog;
import com.ralronex.wujiaxinli.module.homemine.MainMineFragmentV2;
import com.ralronex.wujiaxinli.module.mainhome.MainHomeFragmentQB;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import static com.weldemex.kuozhi.cuour.module.main.ui.MainTabsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** W1: the counselling app's main screen (route /wujia/main): its tabs, and the home popup chain that shows the server's popup. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private LocalBackend backend;
    private static ServiceController<PlayerService> player;

    @After
    public void tearDown() {
        if (backend != null) backend.stop();
        closePlayer();
        UserManagerQB.INSTANCE.setCurrentUser(new UserQB());
    }

    @Test
    public void opensOnHomeShowsTheServersPopupAndSwitchesTabs() {
        backend = backend("{\"data\": {\"listener/appVersion\": {\"appVersion\": \"0.0.1\", \"appForce\": 0},"
                + "\"home/getShowPopupList\": [{\"showPopup\": 0, \"popupId\": \"p0\"}, {\"showPopup\": 1, \"jumpType\": 1, \"popupId\": \"p1\"}],"
                + "\"user/getUserInfo\": {\"userId\": 7, \"userNickname\": \"Mei\"}}}");
        signIn("{\"userId\": 7, \"userToken\": \"t7\", \"userNickname\": \"Mei\"}");
        ARouter.getInstance().build("/wujia/main").navigation(RuntimeEnvironment.getApplication());
        MainActivity main = openStarted();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("HomePopDialog") != null);
        HomePopDialog popup = (HomePopDialog) main.getSupportFragmentManager().findFragmentByTag("HomePopDialog");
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
        backend = backend("{\"data\": {\"listener/appVersion\": {\"appVersion\": \"0.0.1\", \"appForce\": 0},"
                + "\"home/getShowPopupList\": [],"
                + "\"listener/getTeacherCallSatus\": {\"callStatus\": 0, \"orderId\": 5, \"userId\": \"9\", \"nickName\": \"Lin\"}}}");
        signIn("{\"userId\": 7, \"userToken\": \"t7\", \"userType\": 1}");
        ARouter.getInstance().build("/wujia/main").navigation(RuntimeEnvironment.getApplication());
        MainActivity main = openStarted();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("UnAnswerNoticeDialog") != null);
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("HomePopDialog"));
    }

    /** The signed-in user of the counselling app, as its sign-in saves it. */
    public static void signIn(String userJson) {
        UserManagerQB.INSTANCE.setCurrentUser(new com.google.gson.Gson().fromJson(userJson, UserQB.class));
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("f" + main.viewPager.getCurrentItem());
    }

    /** Starts the backend stand-in with this seed and points the app's hosts at it. */
    public static LocalBackend backend(String seed) {
        LocalBackend b = new LocalBackend();
        b.load(seed);
        try {
            AppEnvConfig.setApiHost(b.start());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return b;
    }

    /** Ends the player's session service that openStarted bound: media3 keeps each session's id for the process. */
    public static void closePlayer() {
        if (player != null) player.destroy();
        player = null;
    }

    /** The activity that the program last asked to start, started as a device would; the audio bar binds the player's session service. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A openStarted() {
        Application app = RuntimeEnvironment.getApplication();
        if (player == null) {
            player = Robolectric.buildService(PlayerService.class).create();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class),
                    player.get().onBind(new Intent(MediaSessionService.SERVICE_INTERFACE)));
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            A activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
