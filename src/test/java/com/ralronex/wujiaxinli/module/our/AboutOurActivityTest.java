/*
 * Signs in with a JSON user, opens settings through its route and taps the about-us row. It then
 * checks the about screen's version label and the intent that tapping the user agreement starts.
 * Screens are picked up with openStartedWithPlayer. tearDown closes the player as well as stopping
 * the backend and signing out.
 */
package com.ralronex.wujiaxinli.module.our;

import android.content.Intent;

import com.ralronex.backend.LocalBackend;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mycontent.SettingActivity;
import com.ralronex.wujiaxinli.module.web.JSWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.baijiayun.audio.LiveRoomHelper.buildPostcard;
import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.closePlayer;
import static com.ralronex.wujiaxinli.Screens.openStartedWithPlayer;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings' about page shows the installed version, and its user agreement opens the agreement's web page. */
@RunWith(RobolectricTestRunner.class)
public class AboutOurActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        signOut();
        closePlayer();
    }

    @Test
    public void showsTheVersionAndOpensTheUserAgreement() {
        // Empty data: the screens here need no seeded responses.
        backend = backend("{\"data\": {}}");
        // The JSON form of signIn sets userId 7 and token t7.
        signIn("{\"userId\": 7, \"userToken\": \"t7\"}");
        // The postcard is built through LiveRoomHelper, and navigating records the intent that
        // openStartedWithPlayer picks up.
        buildPostcard("/wujia/mycontent/setting").navigation(RuntimeEnvironment.getApplication());
        SettingActivity settings = openStartedWithPlayer();
        settings.findViewById(R.id.aboutUsLyt).performClick();
        AboutOurActivity about = openStartedWithPlayer();
        // The expected text comes from the same getVersionName call plus a V prefix, so it follows
        // the installed version.
        assertEquals("V" + CommonUtil.getVersionName(about), about.currentVersionTv.getText().toString());

        about.findViewById(R.id.userAgreementTv).performClick();
        // The next started intent is only recorded, not run, so its component and extras can be
        // checked directly.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JSWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
        // Only a non-empty url is required; the url itself is the failure message.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").length() > 0);
    }
}
