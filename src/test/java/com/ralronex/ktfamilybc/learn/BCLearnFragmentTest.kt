package com.ralronex.ktfamilybc.learn

import com.ralronex.common.provider.FamilyBCServiceProvider
import com.ralronex.common.user.UserKT
import com.ralronex.common.user.UserManagerKT
import com.ralronex.wujiaxinli.Screens
import com.ralronex.common.user.UserSyncManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F2: the family-school learn tab, for a signed-in user, opens the user's class from the server with its class page. */
@RunWith(RobolectricTestRunner::class)
class BCLearnFragmentTest {
    private val backend = Screens.backend("""{"data":{
        "api/bc/myClassrooms":[{"id":5,"title":"Class A","appStyle":2,"turn":[],"isDisplayTurn":0,"agreeOpen":1}]}}""")

    @After
    fun stop() {
        backend.stop()
        UserSyncManager.clearUserSession()
    }

    @Test
    fun opensTheUsersClass() {
        UserManagerKT.currentUser = UserKT(userId = 7, token = "t7")
        val learn = Screens.host(FamilyBCServiceProvider.service!!.getLearnFragment()) as BCLearnFragment
        Screens.waitFor { learn.binding.textView.text.toString() == "Class A" }
        val shown = learn.childFragmentManager.findFragmentById(learn.binding.frameLayout2.id)
        assertTrue(shown is BCClassFragment)
        assertEquals(5, learn.viewModel.selectedClass!!.id)
    }
}
