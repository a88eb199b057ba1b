/*
 * Walks the app's start on the JVM. The first-run flag is set, StartActivity's protocol dialog is
 * agreed to, and SplashActivity is built from the intent that StartActivity recorded. Its last
 * page's OK starts MainActivity, which is built once the player's session service is bound, then
 * checked for its home tab and fragment. Robolectric only records each start, so every activity is
 * built by hand from the intent the one before it recorded.
 */
package com.mibenia.ketang.ui;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.media3.session.MediaSessionService;
import androidx.viewpager.widget.ViewPager;

import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.player.service.PlayerService;
import com.weldemex.kuozhi.cuour.module.main.ui.MainActivity;
import com.weldemex.kuozhi.cuour.module.mainHome.ui.MainHomeFragmentYHJ;
import com.weldemex.kuozhi.cuour.module.start.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program's start: the protocol dialog, then on first run the splash pages, whose OK goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void agreeingOpensTheSplashPagesWhoseOkOpensTheMainScreen() {
        DataStoreUtils.getConfig().putBoolean("splash", true); // a first run (the store outlives a test)
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Runs the main looper's work that falls due within a second, so anything posted with a
        // delay during setup has run before the dialog is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View sure = start.protocolDialog.getDialog().findViewById(com.weldemex.commonlib.R.id.tv_sure);
        sure.performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity takes the intent off Robolectric's queue, so the later call sees
        // only activities started after this point.
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(start.isFinishing());

        // Built from the recorded intent, so any extras StartActivity put on it reach
        // SplashActivity.
        SplashActivity pages = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        ViewPager pager = pages.viewPager;
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages counted above.
        pager.setCurrentItem(2);
        View ok = ((View) pages.pageViews.get(2)).findViewById(com.weldemex.kuozhi.R.id.tv_splash_ok);
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        ShadowLooper.idleMainLooper();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(main);
        assertEquals("com.weldemex.kuozhi.cuour.module.main.ui.MainActivity", main.getComponent().getClassName());

        // signed out, the brand's main screen opens on its home tab with the brand's home page;
        // its audio controller binds the player's session service, as on a device
        Service player = Robolectric.buildService(PlayerService.class).create().get();
        // The binder is registered before MainActivity is built, because its bind during setup
        // must already find an answer; onBind is given the media session action so the service
        // returns its session binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayerService.class),
                player.onBind(new Intent(MediaSessionService.SERVICE_INTERFACE)));
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(home.findViewById(com.weldemex.kuozhi.R.id.rl_tab_home).isSelected());
        Fragment shown = home.getSupportFragmentManager().findFragmentById(com.weldemex.kuozhi.R.id.fragment_container);
        assertTrue(shown instanceof MainHomeFragmentYHJ);
        assertTrue(shown.isVisible());
        player.onDestroy(); // media3 keeps each session's id for the process
    }
}
