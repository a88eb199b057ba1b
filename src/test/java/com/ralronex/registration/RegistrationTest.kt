package com.ralronex.registration

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.ralronex.common.env.AppEnvConfig
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.Collections

/** R1: the registration centre opens on the exams that the backend offers for sign-up, with the summary's tip. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.path
            val body = when (exchange.requestURI.path) {
                "/honor-api/ems/getUnregisteredExamList" -> """{"code":0,"data":[{"examId":"e1","certificateName":"Counsellor level 3",
                    "certificateAgency":"Agency A","examName":"Spring exam","signupStartTime":"2026-03-01 09:00:00",
                    "signupEndTime":"2026-03-20 18:00:00","signupUrl":"https://form.example/s","signupButton":0,"formType":1}]}"""
                "/honor-api/ems/getExamCenterSummary" -> """{"code":0,"data":{"unregisteredCount":1,"openSignupTip":"Sign-up is open"}}"""
                else -> """{"code":0,"data":[]}"""
            }.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    val compose = createAndroidComposeRule<RegistrationActivity>()

    /** The API host setting points at the test's backend before the activity starts. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() = AppEnvConfig.setApiHost("http://127.0.0.1:${server.address.port}")
    }).around(compose)

    @After
    fun stop() = server.stop(0)

    @Test
    fun openExamsComeFromTheBackend() {
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText("Spring exam")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Counsellor level 3").assertExists()
        compose.onNodeWithText("Sign-up is open").assertExists()
        assertTrue(requests.contains("/honor-api/ems/getUnregisteredExamList"))
        compose.onNodeWithText("报名时间：2026/03/01 09:00 - 03/20 18:00").assertExists()
    }
}
