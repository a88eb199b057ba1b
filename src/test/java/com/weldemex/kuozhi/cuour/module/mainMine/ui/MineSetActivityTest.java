/*
 * Drives the settings and phone-change screens against a local backend while a user is signed in
 * and a player service is bound. setUp signs in and routes the app's bind to PlayerService onto a
 * Robolectric-built service, and tearDown stops the backend, destroys that service and signs out.
 * Each test points the API host at the backend it starts and opens a screen by its route. It then
 * acts on views and checks the user state and the request bodies the backend recorded.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.media3.session.MediaSessionService;

import com.google.gson.JsonObject;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.player.service.PlayerService;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.editphone.ui.UpdatePhoneNumberActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import static com.ralronex.wujiaxinli.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing out in the settings clears the user; a phone change is sent and ends the session. */
@RunWith(RobolectricTestRunner.class)
public class MineSetActivityTest {
    private final LocalBackend backend = new LocalBackend();
    /**
     * Created in setUp and destroyed in tearDown, so each test binds to a fresh service instance.
     */
    private ServiceController<PlayerService> player;

    /** Ending the session stops the audio player, whose session service the app binds. */
    @Before
    public void setUp() throws Exception {
        Screens.signInKT();
        Application app = RuntimeEnvironment.getApplication();
        player = Robolectric.buildService(PlayerService.class).create();
        // The binder handed out is the one the created service returns for the media session
        // action, so a bindService call aimed at PlayerService reaches this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class),
                player.get().onBind(new Intent(MediaSessionService.SERVICE_INTERFACE)));
    }

    @After
    public void tearDown() {
        backend.stop();
        player.destroy();
        Screens.signOutKT();
    }

    @Test
    public void signingOutTellsTheServerAndClearsTheUser() throws Exception {
        AppEnvConfig.setApiHost(backend.start());
        MineSetActivity screen = open("/weldemex/mine_set", MineSetActivity.class);
        assertEquals(View.VISIBLE, screen.logoutText.getVisibility());
        // Non-empty text and a positive height show the row was laid out, not merely marked
        // visible.
        assertTrue("log-out carries a word and has room", screen.logoutText.length() > 0 && screen.logoutText.getHeight() > 0);

        screen.logoutText.performClick();
        // Idling the main looper lets the confirm dialog appear before its sure button is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        screen.signOutDialog.getDialog().findViewById(com.weldemex.commonlib.R.id.tv_sure).performClick();
        Screens.waitFor(screen::isFinishing);

        assertFalse(UserManagerKT.isLogin());
        // A non-null entry for the logout path shows the screen sent the logout request.
        assertNotNull(backend.get("mapi_v2/User/logout"));
    }

    @Test
    public void changingThePhoneSendsTheNewNumberAndEndsTheSession() throws Exception {
        // The duplicate check answers repeat false with token r1, and the change request checked
        // below must echo r1, which ties the two calls together.
        backend.load("{\"data\": {\"api/users/verified_repeat_mobile\": {\"repeat\": false, \"repeatToken\": \"r1\"}}}");
        AppEnvConfig.setApiHost(backend.start());
        UpdatePhoneNumberActivity screen = open("/weldemex/mine_set/update_phone", UpdatePhoneNumberActivity.class);
        screen.mobileInput.setText("13900000000");
        screen.codeInput.setText("123456");
        screen.confirmButton.performClick();
        Screens.waitFor(() -> !UserManagerKT.isLogin());

        // The backend keeps the bodies sent to a path as an array, and element 0 is the first
        // change request.
        JsonObject sent = backend.get("honor-api/user/changeMobile").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("13900000000", sent.get("mobile").getAsString());
        assertEquals("r1", sent.get("repeatToken").getAsString());
    }

    @Test
    public void aMalformedNumberGetsNoCode() throws Exception {
        AppEnvConfig.setApiHost(backend.start());
        UpdatePhoneNumberActivity screen = open("/weldemex/mine_set/update_phone", UpdatePhoneNumberActivity.class);
        // Twelve digits, one more than the 11-digit number sent in the change test, so the format
        // check rejects it.
        screen.mobileInput.setText("139000000001");
        screen.findViewById(R.id.tv_send_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.ralronex.baselib.R.id.tv_toast);
        assertEquals(screen.getString(R.string.mobile_format_error), toast.getText().toString());
        // An empty fragment list shows that nothing was added to the screen after the rejection.
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
    }
}
