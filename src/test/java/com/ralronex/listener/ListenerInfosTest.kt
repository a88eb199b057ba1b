package com.ralronex.listener

import android.app.Activity
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.google.gson.Gson
import com.ralronex.backend.LocalBackend
import com.ralronex.common.env.AppEnvConfig
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.user.UserQB
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.wujiaxinli.Screens.waitForText
import com.ralronex.wujiaxinli.module.dialog.TeacherShareDialog
import com.ralronex.wujiaxinli.module.order.dialog.GuaranteeDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * G1 and G2: ListenerInfosActivity.start(ctx, route) opens the listener's profile screens ("user/...")
 * and the course reports; they read and write through the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ListenerInfosTest {
    private val signedIn = UserManagerQB.currentUser
    private val backend = LocalBackend().apply {
        val report = { id: Int -> """{"id":$id,"weekNumber":"第${id}周","startDate":"S$id","endDate":"E$id","checkInDay":3,
            "totalDay":7,"courseInfo":"倾听课","viewBtn":false,"reportUrl":""}""" }
        load("""{"data":{"user/getUserInfo":{"userId":7,"userNickname":"Lin","userAutograph":""},"listener/getCommonTags":[],
            "qualification/categories":[{"type":2,"typeName":"执业资格","categories":[{"id":3,"name":"心理咨询师"}]},{"type":1,"typeName":"学历"}],
            "aiReport/getUserWeekReportList":{"records":[${(1..11).joinToString(",") { report(it) }}],"total":11,"current":1}}}""")
        AppEnvConfig.setApiHost(start())
        UserManagerQB.currentUser = Gson().fromJson("""{"userId":7,"userNickname":"Lin","userToken":"tok-7"}""", UserQB::class.java)
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private var scenario: ActivityScenario<ListenerInfosActivity>? = null

    @After
    fun stop() {
        scenario?.close()
        backend.stop()
        UserManagerQB.currentUser = signedIn
    }

    /** Opens the route as the app's screens do, through ListenerInfosActivity.start from an activity. */
    private fun open(route: String) {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ListenerInfosActivity.start(caller, route)
        scenario = ActivityScenario.launch(shadowOf(caller).nextStartedActivity)
    }

    /** Taps the button and reads the toast that it shows. */
    private fun toastOf(button: String): String {
        compose.onNodeWithText(button).performClick()
        compose.waitForIdle()
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.ralronex.baselib.R.id.tv_toast).text.toString()
    }

    /** Taps the button: the form is refused with the toast, and nothing is sent to the path. */
    private fun isRefused(button: String, toast: String, path: String) {
        assertEquals(toast, toastOf(button))
        assertNull(backend.get(path))
    }

    @Test
    fun anEditedAutographIsSavedTrimmedToTheProfile() {
        open("user/AutographEdit")
        compose.onNode(hasSetTextAction()).performTextInput("  每一颗心都值得被倾听  ")
        compose.onNodeWithText("保存").performClick()
        compose.waitUntil(30_000) { backend.get("listener/V3/saveProfile") != null }
        val saved = backend.get("listener/V3/saveProfile").asJsonArray.single().asJsonObject
        assertEquals("每一颗心都值得被倾听", saved["userAutograph"].asString)
        assertEquals(true, saved["protocolConfirm"].asBoolean)
    }

    @Test
    fun theNicknameRowOpensItsEditorWhichSavesTheName() {
        open("user/BasicInfo")
        waitForText(compose, "Lin")
        compose.onNodeWithText("昵称").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("小林")
        compose.onNodeWithText("保存").performClick()
        compose.waitUntil(30_000) { backend.get("listener/V3/saveProfile") != null }
        assertEquals("小林", backend.get("listener/V3/saveProfile").asJsonArray.single().asJsonObject["userNickname"].asString)
    }

    /** The profile's introduction and signature rows open their editors (one did nothing, the other navigated nowhere). */
    @Test
    fun theProfilesIntroductionAndSignatureRowsOpenTheirEditors() {
        open("user/NormalInfo")
        waitForText(compose, "个人介绍")
        compose.onNodeWithText("个人介绍").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("个性签名").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun anAutographShorterThanEightCharactersIsNotSent() {
        open("user/AutographEdit")
        compose.onNode(hasSetTextAction()).performTextInput(" 你好倾听 ")
        isRefused("保存", "个性签名不能少于8个字符", "listener/V3/saveProfile")
    }

    /** (The listener API's client reads the host once per process, so one test holds this screen's rules.) */
    @Test
    fun aNewCertificateKeepsItsTypeAndIsNotSubmittedWithoutItsCategory() {
        open("user/UploadCertificate/-1")
        waitForText(compose, "执业资格")
        assertEquals("证书类型不支持修改", toastOf("学历"))
        isRefused("提交认证", "请选择资质类型", "qualification/submit")
    }

    @Test
    fun theListenerPageOpensItsShareAndItsGuarantee() {
        backend.load("""{"data":{"listener/getTeacherInfoV2":{"id":5,"userNickname":"Wang"},"order/getTeacherRelatedVoiceProduct":{}}}""")
        open("user/ListenerHomePage?uid=5&imUser=im5")
        waitForText(compose, "Wang")
        compose.onNodeWithContentDescription("分享").performClick()
        compose.waitForIdle()
        assertTrue(ShadowDialog.getLatestDialog() is TeacherShareDialog)
        ShadowDialog.getLatestDialog().dismiss()
        compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText("保障"))
        compose.onNodeWithText("保障").performClick()
        compose.waitForIdle()
        assertTrue(ShadowDialog.getLatestDialog() is GuaranteeDialog)
    }

    /** The listener page opens as its screen's first route: its back arrow closes the screen (it did nothing). */
    @Test
    fun theListenerPagesBackArrowClosesIt() {
        backend.load("""{"data":{"listener/getTeacherInfoV2":{"id":5,"userNickname":"Wang"},"order/getTeacherRelatedVoiceProduct":{}}}""")
        open("user/ListenerHomePage?uid=5&imUser=im5")
        waitForText(compose, "Wang")
        var page: Activity? = null
        scenario!!.onActivity { page = it }
        // the arrow is the button that shows no text
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text))
            .performClick()
        compose.waitForIdle()
        assertTrue(page!!.isFinishing)
    }

    /** A failed load of the certificates shows the page's error state (it stayed on the tabs, as if loaded). */
    @Test
    fun certificatesThatFailToLoadShowTheErrorState() {
        open("user/achievements")
        // the request fails (nothing answers it): the title stays, the tabs give way to the error state
        compose.waitUntil(30_000) {
            compose.onAllNodes(hasText("证书")).fetchSemanticsNodes().isNotEmpty() && compose.onAllNodes(hasText("三阶证书")).fetchSemanticsNodes().isEmpty()
        }
    }

    /** The supervision page's 上传个案 opens the case upload with the classroom's teacher (it went nowhere). */
    @Test
    fun theSupervisionPagesUploadOpensTheCaseUpload() {
        backend.load("""{"data":{"honor-api/case-report/supervision-details":{"assignTeacher":{"nickName":"Wang","scheduleId":3}}}}""")
        DataStoreUtils.getNewConfig().putBoolean("sp_show_supervision_case_guide:${UserManagerKT.getUserId()}:5", false)
        open("SupervisionCases?classroomId=5&turnId=1")
        waitForText(compose, "Wang")
        compose.onNodeWithText("上传个案").performClick()
        waitForText(compose, "提交")
    }

    @Test
    fun weekReportsArePagedInAsTheListReachesItsEnd() {
        open("WeekReportList")
        waitForText(compose, "第1周 S1-E1")
        // a full first page (10) means more may follow: reaching its end asks for page 2, with the 11th
        val list = compose.onNode(hasScrollToIndexAction())
        list.performScrollToIndex(9)
        compose.waitUntil(30_000) { runCatching { list.performScrollToIndex(10) }.isSuccess }
        waitForText(compose, "第11周 S11-E11")
    }
}
