/*
 * Runs phone and SMS code sign-in against a local backend that holds one user and answers the
 * login and user-info routes by rule. The signIn helper seeds the backend, signs out, opens the
 * screen from a plain caller activity and submits the code page. Other tests drive the resend
 * countdown through the view model, or recreate the screen with listeners set on the shared
 * LoginHelper.
 */
package com.weldemex.kuozhi.cuour.module.signIn.ui;

import android.app.Activity;
import android.widget.CheckBox;

import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.wujiaxinli.Screens;
import com.ralronex.wujiaxinli.module.login.LoginHelper;
import com.ralronex.wujiaxinli.module.login.LoginSuccessListener;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.common.OnClickUtils;
import com.weldemex.kuozhi.cuour.module.signIn.ui.fragment.SignInByCodeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ralronex.wujiaxinli.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Signing in with the phone and its SMS code gives a token that the app's later reads carry. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private final LocalBackend backend = new LocalBackend();

    @After
    public void tearDown() {
        // Listeners live on the LoginHelper singleton and users in shared managers, so each is
        // reset here for the next test.
        backend.stop();
        signOut();
        LoginHelper.INSTANCE.setSuccessListener(null);
        LoginHelper.INSTANCE.setCancelListener(null);
    }

    private static void signOut() {
        Screens.signOutKT();
        // Both user stores are cleared: the KT one through Screens, and the QB one by putting an
        // empty user in its place.
        UserManagerQB.INSTANCE.setCurrentUser(new UserQB());
    }

    /** Opens sign-in as a login-required action does, and sends the phone and code from the code page. */
    private SignInActivity signIn(String code) throws Exception {
        backend.load("{\"users\": [{\"mobile\": \"13800000000\", \"smsCode\": \"123456\", \"id\": 7, \"userId\": 7,"
                + " \"nickname\": \"Li Lei\", \"memberLever\": 2}],"
                + " \"routes\": {\"POST api/users/login\": {\"rule\": \"signin\"}, \"GET user/getUserInfo\": {\"rule\": \"me\"}}}");
        AppEnvConfig.setApiHost(backend.start());
        signOut();
        // The shared lastClickTime is zeroed so the press below starts from the same point in
        // every test.
        OnClickUtils.getInstance().lastClickTime = 0;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SignInActivity screen = open("/weldemex/signin", caller, SignInActivity.class);
        SignInByCodeFragment page = (SignInByCodeFragment) screen.getFragments().get(0);
        ((CheckBox) screen.findViewById(R.id.cb_protocol)).setChecked(true);
        page.mobileInput.setText("13800000000");
        page.codeInput.setText(code);
        page.signInButton.performClick();
        return screen;
    }

    @Test
    public void theRightCodeSignsInAndTheUsersOwnRecordIsReadBack() throws Exception {
        SignInActivity screen = signIn("123456");
        Screens.waitFor(screen::isFinishing);
        assertTrue(UserManagerKT.hasAccessToken());
        assertEquals(7, UserManagerKT.getUser().getUserId());
        // the user info read answers only with the token the sign-in gave; it brings the member level
        Screens.waitFor(() -> UserManagerQB.getUser().getMemberLever() == 2);
    }

    /** The number cleared while the resend countdown runs and typed again after it ends can ask for a code again. */
    @Test
    public void theNumberTypedAgainAfterTheCountdownCanAskForACode() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SignInByCodeFragment page = (SignInByCodeFragment) open("/weldemex/signin", caller, SignInActivity.class).getFragments().get(0);
        page.mobileInput.setText("13800000000");
        // A value of 1 marks a running countdown; the number is cleared during it, and setting 0
        // ends the countdown while the field is empty.
        page.loginViewModel.getCountDownSeconds().setValue(1);
        page.mobileInput.setText("");
        page.loginViewModel.getCountDownSeconds().setValue(0);
        page.mobileInput.setText("13800000000");
        // Retyping the number after the countdown has ended must enable the send button again,
        // even though the field was empty when the countdown stopped.
        assertTrue(page.sendCodeView.isEnabled());
    }

    @Test
    public void aScreenRecreatedOnRotationKeepsTheCallersLoginListeners() {
        signOut();
        boolean[] cancelled = {false};
        LoginSuccessListener success = user -> { };
        LoginHelper.INSTANCE.setSuccessListener(success);
        LoginHelper.INSTANCE.setCancelListener(() -> cancelled[0] = true);
        // Recreation destroys the first instance; the cancel listener stays unfired and the
        // success listener stays the same object, which shows the destroy is not treated as a
        // cancel.
        Robolectric.buildActivity(SignInActivity.class).setup().recreate();
        assertFalse(cancelled[0]);
        assertSame(success, LoginHelper.INSTANCE.getSuccessListener());
    }

    @Test
    public void aWrongCodeLeavesTheUserSignedOut() throws Exception {
        SignInActivity screen = signIn("654321");
        // The wrong code 654321 differs from the stored 123456, so the signin rule refuses it and
        // the view model receives a login error.
        Screens.waitFor(() -> screen.getLoginViewModel().getLoginError().getValue() != null);
        assertNotNull(screen.getLoginViewModel().getLoginError().getValue());
        assertFalse(UserManagerKT.hasAccessToken());
        assertFalse(screen.isFinishing());
    }
}
