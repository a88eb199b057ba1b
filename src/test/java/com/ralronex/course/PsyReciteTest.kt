/*
 * Launches the recitation activity with a class id, turn id and task day in its intent. It then
 * checks that the dictum from a local backend, its content and its author, appears. The backend
 * also answers the temporary-token path, so any such request the screen makes gets a response.
 */
package com.ralronex.course

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralronex.wujiaxinli.Screens
import com.ralronex.wujiaxinli.Screens.waitForText
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recitation screen shows the day's text to read aloud, with its author. */
@RunWith(RobolectricTestRunner::class)
class PsyReciteTest {
    private val backend = Screens.backend("""{"data":{"honor-api/learncircle/getRandDictum":{"dictumId":3,"bgImg":"","content":"Be kind to yourself.",
        "author":"A. Teacher"},"honor-api/learncircle/getTmpToken":{"secretId":"id","secretKey":"key","token":"t"}}}""")

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = backend.stop()

    @Test
    fun theDaysTextIsShownToRead() {
        // as the class's breath-training task opens it
        val intent = Intent(ApplicationProvider.getApplicationContext(), PsyReciteActivity::class.java)
            .putExtra("classId", 42).putExtra("turnId", 3).putExtra("taskDay", "2026-01-02")
        // use closes the scenario when the block ends, also when an assertion fails.
        ActivityScenario.launch<PsyReciteActivity>(intent).use {
            waitForText(compose, "Be kind to yourself.")
            // The author comes in the same response as the content, so no second wait is needed.
            compose.onNodeWithText("A. Teacher").assertExists()
        }
    }
}
