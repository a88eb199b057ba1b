/*
 * Signs in a counselling user, opens settings through its route, follows the account row and
 * checks the id and phone that the account page shows. It then closes the account through the
 * confirm dialog. Each screen is built from the intent the previous step started, with the player
 * service bound for the audio bar. Teardown stops the backend, clears the user and destroys the
 * player service before the next test.
 */
package com.ralronex.wujiaxinli.module.account;

import android.widget.TextView;

import com.ralronex.backend.LocalBackend;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mycontent.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static com.baijiayun.audio.LiveRoomHelper.buildPostcard;
import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.closePlayer;
import static com.ralronex.wujiaxinli.Screens.openStartedWithPlayer;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings' account page shows the user's id and phone; closing the account there ends the session and leaves the page. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        signOut();
        closePlayer();
    }

    @Test
    public void closingTheAccountEndsTheSession() {
        // Seeds the logout endpoint so the close request gets an answer.
        backend = backend("{\"data\": {\"userV2/userLogout\": {}}}");
        signIn("{\"userId\": 7, \"userToken\": \"t7\", \"mobile\": \"13800000000\"}");
        buildPostcard("/wujia/mycontent/setting").navigation(RuntimeEnvironment.getApplication());
        SettingActivity settings = openStartedWithPlayer();
        settings.findViewById(R.id.accountSettingLyt).performClick();
        AccountSettingActivity account = openStartedWithPlayer();
        assertEquals("7", ((TextView) account.findViewById(R.id.userIdTv)).getText().toString());
        assertEquals("13800000000", ((TextView) account.findViewById(R.id.phoneNumTv)).getText().toString());

        account.findViewById(R.id.tv_logoff).performClick();
        // Lets the dialog fragment be added, so that requireView has a view to return.
        ShadowLooper.idleMainLooper();
        account.logOffDialog.requireView().findViewById(R.id.tv_sure).performClick();
        // The logout reply arrives from the backend's thread; waitFor idles the main looper until
        // the access token is cleared.
        waitFor(() -> !UserManagerQB.hasAccessToken());
        // Advances the looper two seconds, so that delayed work after the logout runs before the
        // page's state is checked.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(account.isFinishing());
        assertFalse(account.loadingDialog.isShowing());
    }
}
