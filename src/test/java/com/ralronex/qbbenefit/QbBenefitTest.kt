package com.ralronex.qbbenefit

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralronex.common.dialog.CommonDialogV2
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.wujiaxinli.Screens
import com.ralronex.wujiaxinli.Screens.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

private const val SEED = """{"data":{"v1/appointment/user/getZxTeacherList":{"zxTeaListPage":{"records":[{"zxTeaId":5,"userIcon":"",
        "userNickname":"Ms Wang","serviceCount":"12","serviceEvaluate":"98%","teacherFiled":["Family"]}],
        "total":1,"pages":1,"size":10,"current":1},"zxVer":1},
        "v1/appointment/provider/getPublicBoard":{"zixunServiceCount":312,"zixunServiceEvaluate":4.5,"zixunServiceEvaluateCount":9,
        "zixunServiceTime":120,"day7PretimeCount":3,"day7ServiceCount":2,"day30PretimeCount":14,"day30ServiceCount":11},
        "v1/appointment/provider/getTeacherDayPretime":[{"zixunId":4,"studentId":8,"studentName":"Li Lei","studentIcon":"","zixunTime":"",
        "showTime":"09:00-10:00","tagName":"待服务"}],
        "v1/appointment/user/config/list":[{"week":"Mon","dayDesc":"01-05","day":"2026-01-05","month":"01","alreadyConfigCount":1,
        "morning":[{"timeTemplateId":2,"timeShowText":"09:00-10:00","status":1}],"afternoon":[]}]}}"""

/** Q1, Q2: the consulting benefit's routes open behind the service notice, whose confirmation is reported; a student books a slot. */
// a phone's height, for the booking popup's buttons
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class QbBenefitTest {
    private val backend = Screens.backend(SEED)
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = backend.stop()

    private fun open(route: String, check: () -> Unit) {
        // the callers start it from an activity
        QbBenefitRouteActivity.startRoute(Robolectric.buildActivity(Activity::class.java).setup().get(), route)
        ActivityScenario.launch<QbBenefitRouteActivity>(shadowOf(app).nextStartedActivity).use { check() }
    }

    private fun confirmNotice(moduleType: Int) {
        (ShadowDialog.getLatestDialog() as CommonDialogV2).sureButton.performClick()
        compose.waitUntil(30_000) { backend.get("v1/appointment/provider/saveZxPopupAgree") != null }
        val agreement = backend.get("v1/appointment/provider/saveZxPopupAgree").asJsonArray.single().asJsonObject
        assertEquals(moduleType, agreement["moduleType"].asInt)
    }

    @Test
    fun aStudentBooksACounsellorsSlotOnceTheNoticeAndTheAgreementAreConfirmed() = open("teacherList?classIds=3") {
        confirmNotice(1)
        waitForText(compose, "Ms Wang")
        compose.onNodeWithText("服务人数 12  好评 98%").assertExists()
        compose.onNodeWithText("预约").performClick()
        waitForText(compose, "09:00-10:00")
        compose.onNodeWithText("09:00-10:00").performClick()
        // refused until the agreement is ticked
        compose.onNodeWithText("确认预约").performClick()
        compose.waitForIdle()
        assertNull(backend.get("v1/appointment/user/savePubliCappointment"))
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image) and hasAnySibling(hasText("同意《家庭咨询服务协议》")))
            .performClick()
        compose.onNodeWithText("确认预约").performClick()
        compose.waitUntil(30_000) { backend.get("v1/appointment/user/savePubliCappointment") != null }
        val booking = backend.get("v1/appointment/user/savePubliCappointment").asJsonArray.single().asJsonObject
        assertEquals(5, booking["providerUserId"].asInt)
        assertEquals(2, booking["timeTemplateId"].asInt)
        assertEquals("2026-01-05", booking["appointmentDate"].asString)
        // the classes of the route go with the booking, and the success dialog closes the popup
        assertEquals(3, booking["classIds"].asJsonArray.single().asInt)
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the answer shows 100 ms on
            (ShadowDialog.getLatestDialog() as? CommonDialogV2)?.titleView?.text?.toString() == "预约成功"
        }
        (ShadowDialog.getLatestDialog() as CommonDialogV2).sureButton.performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("选择咨询时段").fetchSemanticsNodes().isEmpty() }
    }

    /** A tap with no slot picked is refused, and the booking goes through once one is (it was refused for good). */
    @Test
    fun aBookingRefusedForWantOfASlotGoesThroughOnceOneIsPicked() = open("teacherList?classIds=[]") {
        confirmNotice(1)
        waitForText(compose, "Ms Wang")
        compose.onNodeWithText("预约").performClick()
        waitForText(compose, "09:00-10:00")
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image) and hasAnySibling(hasText("同意《家庭咨询服务协议》")))
            .performClick()
        compose.onNodeWithText("确认预约").performClick()
        compose.waitForIdle()
        assertEquals("请选择可预约时段", ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.ralronex.baselib.R.id.tv_toast).text.toString())
        compose.onNodeWithText("09:00-10:00").performClick()
        compose.onNodeWithText("确认预约").performClick()
        compose.waitUntil(30_000) { backend.get("v1/appointment/user/savePubliCappointment") != null }
        // the route's empty class list goes with it
        assertEquals(0, backend.get("v1/appointment/user/savePubliCappointment").asJsonArray.single().asJsonObject["classIds"].asJsonArray.size())
    }

    @Test
    fun theDataBoardAsksForItsNoticeOnlyUntilItIsConfirmed() {
        DataStoreUtils.getNewConfig().putBoolean("show_teacher_benefit_dialog", true)
        open("teacherDataBoard") {
            confirmNotice(4)
            waitForText(compose, "312")
            compose.onNodeWithText("4.5").assertExists()
            // the board asks for the bookings of the day selected (today) as it opens
            waitForText(compose, "Li Lei")
        }
        assertFalse(DataStoreUtils.getNewConfig().getBoolean("show_teacher_benefit_dialog", true))
        open("teacherDataBoard") { assertEquals(1, ShadowDialog.getShownDialogs().size) }
    }
}

/** Q1 on the main thread's own frames, as the start runs them: the booking popup shows the counsellor's slots. */
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class QbBenefitBookingPopupTest {
    private val backend = Screens.backend(SEED)

    @After
    fun stop() = backend.stop()

    @Test
    fun theBookingPopupShowsTheSlots() {
        // frames come as the clock goes on, as on a device (the shown popup asks for one on every frame)
        ShadowChoreographer.setPaused(true)
        QbBenefitRouteActivity.startRoute(Robolectric.buildActivity(Activity::class.java).setup().get(), "teacherList?classIds=3")
        val screen = Robolectric.buildActivity(QbBenefitRouteActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val list = screen.get()
        (ShadowDialog.getLatestDialog() as CommonDialogV2).sureButton.performClick()
        Screens.waitFor { node(list.window.decorView, "预约") != null }
        generateSequence(node(list.window.decorView, "预约")) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        // the popup's own window shows the slots once the backend answers
        Screens.waitFor { WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.any { node(g.getRootView(it), "09:00-10:00") != null } } }
        // closed, and its last work run: the main thread's queue is emptied between tests, and Compose's
        // dispatcher would keep waiting for a task dropped there
        screen.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun node(root: View, text: String): SemanticsNode? {
        fun View.compose(): ViewRootForTest? = this as? ViewRootForTest ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.compose() }
        fun SemanticsNode.all(): Sequence<SemanticsNode> = sequenceOf(this) + children.asSequence().flatMap { it.all() }
        val compose = root.compose() ?: return null
        compose.measureAndLayoutForTest()
        return compose.semanticsOwner.unmergedRootSemanticsNode.all().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
    }
}
