/*
 * Launches the orders activity with a plain intent and checks the rows built from a local
 * backend's two classroom orders. The first order has both a refund time and an effective date,
 * and the second has only an effective date.
 */
package com.ralronex.course

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.ralronex.wujiaxinli.Screens
import com.ralronex.wujiaxinli.Screens.waitForText
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The orders screen lists the backend's classroom orders, a refund date before the validity date. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val backend = Screens.backend("""{"data":{"honor-api/order/get-all-order-lists":[{"sn":"CR-1","title":"Counselling course","largePicture":"",
        "effectiveDate":"2027-01-31","refundTime":"2026-02-03","classroomId":"5","userId":"7"},
        {"sn":"CR-2","title":"Parenting course","largePicture":"","effectiveDate":"2027-06-30","classroomId":"6","userId":"7"}]}}""")

    // the mine tab opens it with a plain intent
    @get:Rule
    val compose = createAndroidComposeRule<OrdersActivity>()

    @After
    fun stop() = backend.stop()

    @Test
    fun ordersShowTheirRefundOrValidityDate() {
        // Waiting for the second order's number means both rows are drawn before the first row is
        // checked.
        waitForText(compose, "CR-2")
        compose.onNodeWithText("Counselling course").assertExists()
        // Dates are shown with slashes, so "2026-02-03" from the backend reads 2026/02/03.
        compose.onNodeWithText("退费时间：2026/02/03").assertExists()
        compose.onNodeWithText("有效期至：2027/06/30").assertExists()
    }
}
