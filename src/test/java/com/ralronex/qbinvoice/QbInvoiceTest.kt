/*
 * Drives the invoice screen against a local backend seeded with one available order, keyed by
 * endpoint path. submitOrderSn7 picks that order, moves to the form, types into the input fields
 * and submits. One test then checks the apply request that the backend recorded, and the other
 * checks that continuing fetches the order list again. The backend starts when the test instance
 * is built, before the compose rule launches the activity, so the first list load already finds
 * the seed.
 */
package com.ralronex.qbinvoice

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithText
import com.ralronex.wujiaxinli.Screens
import com.ralronex.wujiaxinli.Screens.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Orders from the backend are picked, the request form is filled and the invoice is applied for with them. */
@RunWith(RobolectricTestRunner::class)
class QbInvoiceTest {
    /**
     * The single record's availableAmount of 12.5 is what the form later shows as 12.50.
     */
    private val backend = Screens.backend("""{"data":{"invoice/orders/available":{"records":[{"orderId":"o-7","orderSn":"SN-7",
        "productName":"Course","availableAmount":12.5,"orderPayTime":"2026-01-02"}],"total":1,"current":1}}}""")

    @get:Rule
    val compose = createAndroidComposeRule<InvoiceActivity>()

    @After
    fun stop() = backend.stop()

    /**
     * Resolves a string resource through the launched activity, so the label lookups match what
     * the screen renders.
     */
    private fun text(id: Int) = compose.activity.getString(id)

    /** Picks order SN-7, fills the form's title and email and confirms the submit. */
    private fun submitOrderSn7() {
        waitForText(compose, "SN-7")
        compose.onNodeWithText("SN-7").performClick()
        compose.onNodeWithText(text(R.string.invoice_action_next)).performClick()
        // Waiting for the formatted amount makes sure the form has opened for this order before
        // anything is typed.
        waitForText(compose, "12.50")
        compose.onAllNodesWithText(text(R.string.invoice_invoice_please_input))[0].performTextInput("Li Lei")
        // Once the first field holds text it no longer shows the placeholder, so index 0 of the
        // same query now finds the next empty field.
        compose.onAllNodesWithText(text(R.string.invoice_invoice_please_input))[0].performTextInput("li@example.com")
        compose.onNodeWithText(text(R.string.invoice_action_submit)).performClick()
        compose.onNodeWithText("确定").performClick()
    }

    @Test
    fun selectedOrdersAreInvoicedWithTheFormsTitleAndEmail() {
        submitOrderSn7()
        // The request arrives asynchronously, so this polls for up to 30 s until the backend has
        // recorded a body on this path.
        compose.waitUntil(30_000) { backend.get("invoice/apply") != null }
        // single() also asserts that exactly one apply request was sent.
        val apply = backend.get("invoice/apply").asJsonArray.single().asJsonObject
        assertEquals("Li Lei", apply["titleName"].asString)
        assertEquals("li@example.com", apply["receiverEmail"].asString)
        // items carries the order id, not the SN that the list shows.
        assertEquals("o-7", apply["items"].asJsonArray.single().asString)
    }

    @Test
    fun continuingAfterASubmitReloadsTheOrderList() {
        submitOrderSn7()
        // Reseeding before continuing means SN-8 can only appear if the list is fetched again.
        backend.load("""{"data":{"invoice/orders/available":{"records":[{"orderId":"o-8","orderSn":"SN-8",
            "productName":"Course","availableAmount":3.0,"orderPayTime":"2026-01-03"}],"total":1,"current":1}}}""")
        waitForText(compose, "继续开票")
        compose.onNodeWithText("继续开票").performClick()
        waitForText(compose, "SN-8")
    }
}
