package com.ralronex.registration

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.briroza.compose.core.LocalBackend
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** R1: the registration centre opens on the exams that the backend offers for sign-up, with the summary's tip. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private val backend = LocalBackend(mapOf(
        "/honor-api/ems/getUnregisteredExamList" to """{"code":0,"data":[{"examId":"e1","certificateName":"Counsellor level 3",
            "certificateAgency":"Agency A","examName":"Spring exam","signupStartTime":"2026-03-01 09:00:00",
            "signupEndTime":"2026-03-20 18:00:00","signupUrl":"https://form.example/s","signupButton":0,"formType":1}]}""",
        "/honor-api/ems/getExamCenterSummary" to """{"code":0,"data":{"unregisteredCount":1,"openSignupTip":"Sign-up is open"}}""",
    ))
    val compose = createAndroidComposeRule<RegistrationActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test
    fun openExamsComeFromTheBackend() {
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Spring exam")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Counsellor level 3").assertExists()
        compose.onNodeWithText("Sign-up is open").assertExists()
        assertTrue(backend.paths().contains("/honor-api/ems/getUnregisteredExamList"))
        compose.onNodeWithText("报名时间：2026/03/01 09:00 - 03/20 18:00").assertExists()
    }
}
