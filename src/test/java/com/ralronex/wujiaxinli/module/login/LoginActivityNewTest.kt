package com.ralronex.wujiaxinli.module.login

import androidx.compose.ui.test.hasSetTextAction
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.user.UserQB
import com.ralronex.wujiaxinli.Screens
import com.ralronex.common.user.UserSyncManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** On the login page (route /wujia/login) a phone and password, once the agreement is accepted, sign the user in with what the server answers, and the page returns the user to the page that asked. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityNewTest {
    private val backend = Screens.backend("""{"data":{
        "user/loginUser":{"userId":7,"userNickname":"Ann","userToken":"t7","userType":1},
        "user/pwd/checkUserPassword":{"unsetPassword":false,"weakPassword":false}}}""")

    @get:Rule
    val compose = createAndroidComposeRule<LoginActivityNew>()

    @After
    fun stop() {
        backend.stop()
        // the sign-out pauses the course player, whose session service it binds
        Screens.bindPlayer()
        UserSyncManager.clearUserSession()
        Screens.closePlayer()
    }

    @Test
    fun passwordLoginSignsTheUserIn() {
        // a page asks for the sign-in, as the mine tab's entries do, and goes on with the user
        var returned: UserQB? = null
        LoginHelper.loginForOrder({ returned = it }, null)
        compose.onNodeWithText("密码登录").performClick()
        compose.waitForIdle()
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("13800000000")
        fields[1].performTextInput("secret1")
        // the agreement is not ticked yet: login asks for it first, and agreeing logs in
        compose.onNodeWithText("登录").performClick()
        compose.onNodeWithText("确定").performClick()
        // the server's answer arrives on the main thread
        Screens.waitFor { UserManagerQB.getUser().nickname == "Ann" }
        assertEquals(7, UserManagerQB.getUser().userId)
        assertTrue(UserManagerQB.hasAccessToken())
        // the login page closes, and once it is gone hands the user back
        Screens.waitFor { compose.activity.isFinishing }
        compose.activityRule.scenario.moveToState(Lifecycle.State.DESTROYED)
        assertEquals(7, returned!!.userId)
    }
}
