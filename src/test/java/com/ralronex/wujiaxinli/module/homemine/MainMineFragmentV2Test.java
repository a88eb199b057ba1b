/*
 * Drives the mine tab inside MainActivity or hosted alone, with a per-test backend fixture and a
 * user set by signIn. The first test checks that the server's user/getUserInfo answer replaces the
 * stored profile and that the coupon entry starts MyCouponActivity. The second checks that a tap
 * while signed out registers a login success listener which, once called, goes on to settings. The
 * third checks that the tab's containers fill again after its view is rebuilt.
 */
package com.ralronex.wujiaxinli.module.homemine;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.main.MainActivity;
import com.ralronex.wujiaxinli.module.mycoupon.MyCouponActivity;

import com.ralronex.wujiaxinli.commonlib.utils.OnClickUtils;
import com.ralronex.wujiaxinli.module.login.LoginHelper;
import com.ralronex.wujiaxinli.module.mycontent.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.closePlayer;
import static com.ralronex.wujiaxinli.Screens.host;
import static com.ralronex.wujiaxinli.Screens.openStartedWithPlayer;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab shows the profile that the server holds for the user, and its coupon entry opens the user's coupons. */
@RunWith(RobolectricTestRunner.class)
public class MainMineFragmentV2Test {
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        signOut();
        closePlayer();
    }

    @Test
    public void showsTheServersProfileAndOpensTheCoupons() {
        backend = backend("{\"data\": {\"user/getUserInfo\": {\"userId\": 7, \"userNickname\": \"Mei\","
                + " \"memberLever\": 1, \"memberOverdueStatus\": 1, \"memberValidity\": \"2027-01-01\"}}}");
        // The stored nickname is old, so seeing Mei proves the header shows the server's profile.
        signIn("{\"userId\": 7, \"userToken\": \"t7\", \"userNickname\": \"old\"}");
        ARouter.getInstance().build("/wujia/main").navigation(RuntimeEnvironment.getApplication());
        MainActivity main = openStartedWithPlayer();
        main.findViewById(R.id.rl_tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        // The pager's fragments are found by the tag f plus the position, the tag ViewPager2's
        // FragmentStateAdapter gives them by default.
        MainMineFragmentV2 mine = (MainMineFragmentV2) main.getSupportFragmentManager().findFragmentByTag("f" + main.viewPager.getCurrentItem());
        waitFor(() -> "Mei".contentEquals(mine.headerView.userNameText.getText()));
        assertEquals("ID:7", mine.headerView.userIdText.getText().toString());
        // memberLever 1 with memberOverdueStatus 1 is expected to offer renewal and show
        // memberValidity in the state line.
        assertEquals("续费会员", mine.vipFunctionView.actionView.getText().toString());
        assertEquals("有效期：2027-01-01", mine.vipFunctionView.stateText.getText().toString());

        mine.couponView.performClick();
        Intent coupons = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyCouponActivity.class.getName(), coupons.getComponent().getClassName());
    }

    @Test
    public void signedOutItsEntriesAskForSignInThenGoOn() {
        backend = backend("{\"data\": {}}");
        // An empty user leaves the app signed out, so the header shows the sign-in prompt.
        signIn("{}");
        ARouter.getInstance().build("/wujia/main").navigation(RuntimeEnvironment.getApplication());
        MainActivity main = openStartedWithPlayer();
        main.findViewById(R.id.rl_tab_mine).performClick();
        // Runs the main looper one second ahead so posted and delayed work from the tab switch is
        // done before the fragment is looked up.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        MainMineFragmentV2 mine = (MainMineFragmentV2) main.getSupportFragmentManager().findFragmentByTag("f" + main.viewPager.getCurrentItem());
        assertEquals("登录/注册", mine.headerView.userNameText.getText().toString());

        // Cleared first, so the assert below can only pass if the settings tap set the listener.
        LoginHelper.INSTANCE.setSuccessListener(null);
        OnClickUtils.getInstance().lastClickTime = System.currentTimeMillis() - 1000; // the guard outlives a test
        mine.requireView().findViewById(R.id.func_setting).performClick();
        assertTrue(LoginHelper.INSTANCE.getSuccessListener() instanceof LoginSuccessClickListener);
        signIn("{\"userId\": 7, \"userToken\": \"t7\"}");
        OnClickUtils.getInstance().lastClickTime = System.currentTimeMillis() - 1000;
        // Called by hand as a finished login would; the user was signed in just before, so the
        // listener goes on to start SettingActivity.
        LoginHelper.INSTANCE.getSuccessListener().onLoginSuccess(UserManagerQB.getUser());
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void itsMenusComeBackWithItsView() {
        backend = backend("{\"data\": {\"user/getUserInfo\": {\"userId\": 7, \"userNickname\": \"Mei\"}}}");
        signIn("{\"userId\": 7, \"userToken\": \"t7\"}");
        MainMineFragmentV2 mine = host(new MainMineFragmentV2());
        waitFor(() -> mine.mine3Container.getChildCount() > 0);

        // another page takes its place and back brings it with a new view, as the dev screen's pages do
        mine.getParentFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        // Executing the replace destroys the fragment's view; popping the back stack makes it
        // build a new one.
        mine.getParentFragmentManager().executePendingTransactions();
        mine.getParentFragmentManager().popBackStackImmediate();
        // Waits on the container of the new view, which must be attached and filled again;
        // mine4Container is checked the same way below.
        waitFor(() -> mine.mine3Container.isAttachedToWindow() && mine.mine3Container.getChildCount() > 0);
        assertTrue(mine.mine4Container.getChildCount() > 0);
    }
}
