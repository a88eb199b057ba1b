/*
 * Starts the auth activity the way the app does, by calling AuthActivity.start with a route string
 * from a throwaway activity. The intent that start recorded is then launched with
 * ActivityScenario, so the empty compose rule can reach its content. Each test sets the user in
 * UserManagerKT before the launch. The first test checks that mismatched entries raise a toast and
 * send nothing, and that matching entries post the change. The others check what a signed-in
 * user's reset and the weak-password route open on.
 */
package com.ralronex.userauth

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralronex.backend.LocalBackend
import com.ralronex.common.env.AppEnvConfig
import com.ralronex.common.user.UserKT
import com.ralronex.common.user.UserManagerKT
import com.ralronex.wujiaxinli.Screens.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The reset screen changes the password with the phone's code, once the two entries agree; a weak password's change opens on the risk notice. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    /**
     * Started at construction, so the API host points at it before any screen is launched.
     */
    private val backend = LocalBackend().apply { AppEnvConfig.setApiHost(start()) }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = backend.stop()

    @Test
    fun theCodeAndTwoMatchingEntriesChangeThePassword() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // An empty user, so the form opens with no phone filled in.
        UserManagerKT.updateUser(UserKT())
        // as the login screen's "forgot password" opens it
        AuthActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), "resetPassword")
        // nextStartedActivity takes the intent that start recorded on the application; use closes
        // the scenario when the block ends.
        ActivityScenario.launch<AuthActivity>(shadowOf(app).nextStartedActivity).use {
            // The text fields in screen order: phone, code, new password and its repeat.
            val fields = compose.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("13800000000")
            fields[1].performTextInput("123456")
            fields[2].performTextInput("secret-88")
            fields[3].performTextInput("secret-89")
            compose.onNodeWithText("确定").performClick()
            // The mismatch message is a toast with a custom view, so its text is read from the
            // tv_toast view.
            compose.waitUntil(5_000) { ShadowToast.getLatestToast() != null }
            val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.ralronex.baselib.R.id.tv_toast)
            assertEquals("两次密码不一致", toast.text.toString())
            assertNull(backend.get("user/pwd/changeUserPassword"))

            // Replacement rather than input, because input would append to the text already there.
            fields[3].performTextReplacement("secret-88")
            compose.onNodeWithText("确定").performClick()
            waitForText(compose, "密码修改成功")
            // The body carries the phone, the typed code under info and the new password.
            val change = backend.get("user/pwd/changeUserPassword").asJsonArray.single().asJsonObject
            assertEquals(1, change["changType"].asInt)
            assertEquals("13800000000", change["phone"].asString)
            assertEquals("123456", change["info"].asString)
            assertEquals("secret-88", change["newPwd"].asString)
        }
    }

    /** A signed-in user's reset opens on the stored mobile where the encrypted one can't be read (that threw). */
    @Test
    fun aSignedInUsersResetOpensOnTheStoredMobile() {
        UserManagerKT.updateUser(UserKT(mobile = "13800000000", encryptMobile = "00", token = "t-1"))
        AuthActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), "resetPassword")
        ActivityScenario.launch<AuthActivity>(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity).use {
            // Passing means the phone field shows the stored mobile instead of the launch failing.
            waitForText(compose, "13800000000")
        }
    }

    @Test
    fun aWeakPasswordsChangeOpensOnTheRiskNotice() {
        UserManagerKT.updateUser(UserKT())
        // as the sign-in opens it for a password that is too simple
        AuthActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), "changePassword?/true")
        ActivityScenario.launch<AuthActivity>(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity).use {
            // The notice text must appear within 5 s with no input, so the route alone selects it.
            compose.waitUntil(5_000) { compose.onAllNodes(hasText("您的密码过于简单")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
