package com.ralronex.wujiaxinli.module.login

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.ralronex.common.user.UserManagerQB
import com.ralronex.wujiaxinli.Screens
import com.ralronex.common.user.UserSyncManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** W2: on the login page (route /wujia/login) a phone and password, once the agreement is accepted, sign the user in with what the server answers. */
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
        UserSyncManager.clearUserSession()
    }

    @Test
    fun passwordLoginSignsTheUserIn() {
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
    }
}
