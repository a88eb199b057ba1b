/*
 * Signs a user in to IM, sends one text message to the peer im71 so a conversation exists, then
 * hosts the message tab and waits for a row named by the server's user/getNewUserByImids answer.
 * The fixture maps im71 to alias Lin and userId 71, so the row found by imId must carry both the
 * sent text and that id. The session is cleared after each test so a later test starts signed out.
 */
package com.ralronex.wujiaxinli.module.homemessage

import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.user.UserQB
import com.ralronex.wujiaxinli.Screens
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse
import com.ralronex.wujiaxinli.module.trtc.TRTCManager
import com.tencent.imsdk.v2.V2TIMManager
import com.ralronex.common.user.UserSyncManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The message tab lists the signed-in user's conversations, named with what the server says of each peer. */
@RunWith(RobolectricTestRunner::class)
class MainMessageFragmentTest {
    private val backend = Screens.backend("""{"data":{
        "user/getNewUserByImids":[{"imUser":"im71","aliasName":"Lin","userType":1,"userId":71,"orderReceive":1}]}}""")

    @After
    fun stop() {
        backend.stop()
        UserSyncManager.clearUserSession()
    }

    @Test
    fun listsConversationsWithThePeersNames() {
        // Set first, because loginIm follows at once, and the IM login is awaited before any
        // message is sent.
        UserManagerQB.currentUser = UserQB(userId = 7, token = "t7", imUser = "u7", imToken = "sig7")
        TRTCManager.loginIm(RuntimeEnvironment.getApplication())
        Screens.waitFor { TRTCManager.isImLoggedIn() }
        V2TIMManager.getInstance().sendC2CTextMessage("hello", "im71", null)

        val messages = Screens.host(MainMessageFragment())
        Screens.waitFor { messages.adapter.data.any { (it as MessageTypeResponse).aliasName == "Lin" } }
        val row = messages.adapter.data.first { (it as MessageTypeResponse).imId == "im71" } as MessageTypeResponse
        assertEquals("hello", row.msgContent)
        assertEquals(71, row.userId)
    }
}
