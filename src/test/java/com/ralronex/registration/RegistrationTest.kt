/*
 * Launches the registration activity against a backend seeded with one unregistered exam and a
 * summary. It waits for the exam name, then checks the certificate name, the summary's tip and the
 * formatted sign-up period.
 */
package com.ralronex.registration

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.ralronex.wujiaxinli.Screens
import com.ralronex.wujiaxinli.Screens.waitForText
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The registration centre opens on the exams that the backend offers for sign-up, with the summary's tip. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    /**
     * The exam list and the summary come from two separate endpoints that are seeded together.
     */
    private val backend = Screens.backend("""{"data":{"honor-api/ems/getUnregisteredExamList":[{"examId":"e1","certificateName":"Counsellor level 3",
        "certificateAgency":"Agency A","examName":"Spring exam","signupStartTime":"2026-03-01 09:00:00",
        "signupEndTime":"2026-03-20 18:00:00","signupUrl":"https://form.example/s","signupButton":0,"formType":1}],
        "honor-api/ems/getExamCenterSummary":{"unregisteredCount":1,"openSignupTip":"Sign-up is open"}}}""")

    @get:Rule
    val compose = createAndroidComposeRule<RegistrationActivity>()

    @After
    fun stop() = backend.stop()

    @Test
    fun openExamsComeFromTheBackend() {
        waitForText(compose, "Spring exam")
        compose.onNodeWithText("Counsellor level 3").assertExists()
        compose.onNodeWithText("Sign-up is open").assertExists()
        // The seconds are dropped from both times, and the end time shows no year.
        compose.onNodeWithText("报名时间：2026/03/01 09:00 - 03/20 18:00").assertExists()
    }
}
