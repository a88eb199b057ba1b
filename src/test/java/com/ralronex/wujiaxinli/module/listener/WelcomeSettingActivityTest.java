/*
 * Walks the greeting settings page through one flow against a seeded backend: load, reset to the
 * default, a refused empty save, then a real save. The routes entry writes any POST to
 * saveTeacherWelcome into the getTeacherWelcome entry, so the test checks what was saved by
 * reading that entry back. The steps share one page and must run in this order, because each step
 * starts from the text the previous one left in the field.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.widget.TextView;

import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.open;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The listener's greeting (route /wujia/mine/welcomelanguagesetting, from the service settings) shows the server's greeting, resets to the default, and saves the new one; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeSettingActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        signOut();
    }

    @Test
    public void showsResetsAndSavesTheGreeting() throws Exception {
        // teacherWelcome fills the field and nomalWelcome is what reset restores. A save arrives
        // in the entry under the key welcome.
        backend = backend("{\"data\": {\"listener/getTeacherWelcome\": {\"teacherWelcome\": \"Hi, I am Lin\", \"nomalWelcome\": \"Hello\"}},"
                + "\"routes\": {\"POST listener/saveTeacherWelcome\": {\"at\": \"listener/getTeacherWelcome\", \"write\": true}}}");
        signIn(1);
        WelcomeSettingActivity welcome = open("/wujia/mine/welcomelanguagesetting", WelcomeSettingActivity.class);
        waitFor(() -> welcome.welcomeEditText.getText().length() > 0);
        assertEquals("Hi, I am Lin", welcome.welcomeEditText.getText().toString());

        welcome.findViewById(R.id.tv_reset).performClick();
        // Reset fills the field at once, with no server call to wait for.
        assertEquals("Hello", welcome.welcomeEditText.getText().toString());

        welcome.welcomeEditText.setText("");
        welcome.findViewById(R.id.tv_save).performClick();
        // The refusal appears as a custom toast view, whose text is in the base library's
        // tv_toast.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.ralronex.baselib.R.id.tv_toast);
        assertEquals("请设置欢迎语！", toast.getText().toString());
        // The entry has no welcome key, which proves the empty greeting was never posted.
        assertFalse(backend.get("listener/getTeacherWelcome").getAsJsonObject().has("welcome"));

        welcome.welcomeEditText.setText("Welcome, take your time");
        welcome.findViewById(R.id.tv_save).performClick();
        // A successful save finishes the page, so the stored greeting is read only once the
        // activity is finishing.
        waitFor(welcome::isFinishing);
        assertEquals("Welcome, take your time", backend.get("listener/getTeacherWelcome").getAsJsonObject().get("welcome").getAsString());
    }
}
