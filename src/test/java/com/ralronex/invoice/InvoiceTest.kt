/*
 * Drives the invoice activity from its contract list through the invoice form and success page to
 * the invoice history. A local backend serves two invoiceable contracts, the form's dictionaries
 * and one earlier invoice. Controls are found by the app's string resources and clicked, and the
 * create request the backend records is read back to check what the form sent. The h800dp
 * qualifier gives the screen a phone's height, so the success page's buttons are laid out on
 * screen.
 */
package com.ralronex.invoice

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.ralronex.wujiaxinli.Screens
import com.ralronex.wujiaxinli.Screens.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A contract is picked and its invoice requested; the success page leads on to the invoice history. */
// a phone's height: the success page's buttons sit below the default 470dp
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class InvoiceTest {
    /**
     * Totals of 300 and 20.8 add up to 320.8 when both are picked, which shows only if the
     * decimals survive.
     */
    private val backend = Screens.backend("""{"data":{"honor-api/invoice/contractList":[{"contractId":"c-1","crmContractNo":"HT-001","payeeMajor":"A",
        "invoiceMajor":"M1","classTypeId":"1","classNameCite":"Counselling class","registerDate":"2026-01-01",
        "totalMoney":300,"invoiceMoney":0,"couldInvoiceMoney":300,"couldInvoice":1},{"contractId":"c-2","crmContractNo":"HT-002",
        "payeeMajor":"A","invoiceMajor":"M1","classTypeId":"1","classNameCite":"Group class","registerDate":"2026-01-02",
        "totalMoney":20.8,"invoiceMoney":0,"couldInvoiceMoney":20.8,"couldInvoice":1}],
        "honor-api/invoice/getDictList":{"invoiceContext":[{"code":0,"msg":"Training"}],
        "invoiceGroup":[{"code":0,"msg":"Plain invoice"}],"invoiceTitleType":[{"code":0,"msg":"Person"}]},
        "honor-api/invoice/invoiceList":[{"id":"i-9","invoiceContextMsg":"Earlier invoice","invoiceGroupMsg":"Plain invoice",
        "invoiceType":2,"invoiceTypeMsg":"","billMoney":100,"isBillMsg":"","createdTime":"2025-12-01","cname":"Li","couldReInvoice":0}]}}""")

    // the mine tab opens it with a plain intent
    @get:Rule
    val compose = createAndroidComposeRule<InvoiceActivity>()

    @After
    fun stop() = backend.stop()

    /**
     * Resolves labels through the activity's resources, so the test follows the shipped strings.
     */
    private fun text(id: Int) = compose.activity.getString(id)

    @Test
    fun aContractsInvoiceIsRequestedAndTheSuccessPageOpensTheHistory() {
        waitForText(compose, "Counselling class")
        compose.onNodeWithText("Counselling class").performClick()
        compose.onNodeWithText(text(R.string.invoice_action_next)).performClick()
        val pleaseInput = text(R.string.invoice_invoice_please_input)
        // Each field's hint is the please-input prefix plus the field name; seeing the name
        // field's hint means the form page is up.
        waitForText(compose, pleaseInput + text(R.string.invoice_invoice_taxpayer_name))
        compose.onNodeWithText(pleaseInput + text(R.string.invoice_invoice_taxpayer_name)).performTextInput("Li Lei")
        compose.onNodeWithText(pleaseInput + text(R.string.invoice_invoice_email)).performTextInput("li@example")
        compose.onNodeWithText(text(R.string.invoice_action_submit)).performClick()
        // an address without its domain's dot is refused before any request
        waitForText(compose, "请检查邮箱地址格式")
        // Null here means no create request was recorded for the refused address.
        assertNull(backend.get("honor-api/invoice/create"))
        // Replacement clears the field first, so it holds only the corrected address.
        compose.onNodeWithText("li@example").performTextReplacement("li@example.com")
        compose.onNodeWithText(text(R.string.invoice_action_submit)).performClick()

        waitForText(compose, "提交成功！")
        // single() fails unless exactly one create request was recorded, which also proves the
        // refused submit sent none.
        val request = backend.get("honor-api/invoice/create").asJsonArray.single().asJsonObject
        assertEquals("Li Lei", request["invoiceUpHead"].asString)
        assertEquals("li@example.com", request["invoiceEmail"].asString)
        // Only the first contract was picked, so only c-1 is sent.
        assertEquals("c-1", request["contractIds"].asJsonArray.single().asString)
        // The bill is that contract's invoiceable 300, and a delta of 0.0 demands an exact match.
        assertEquals(300.0, request["billMoney"].asDouble, 0.0)

        compose.onNodeWithText("开票历史").performClick()
        waitForText(compose, "Earlier invoice")
    }

    /** Amounts keep their decimals, in a contract's row and in the picked contracts' total. */
    @Test
    fun amountsKeepTheirDecimals() {
        // The second contract's row must read 20.8 with the unit, not a rounded whole number.
        waitForText(compose, "20.8" + text(R.string.invoice_amount_unit))
        compose.onNodeWithText("Counselling class").performClick()
        compose.onNodeWithText("Group class").performClick()
        // 300 plus 20.8 gives 320.8; substring matching allows other text around the total.
        compose.onNodeWithText("320.8" + text(R.string.invoice_amount_unit), substring = true).assertExists()
    }

    /** A history row opens its invoice's detail (its drop-down arrow, read as a vector, threw on a bitmap). */
    @Test
    fun aHistoryRowOpensTheInvoicesDetail() {
        // The detail answer is added before the history opens, so the row's tap finds it served.
        backend.load("""{"data":{"honor-api/invoice/detail":{"invoiceGroup":0,"invoiceType":2,"invoiceUpHeadType":0,"invoiceContext":0,
            "invoiceUpHead":"Li Lei","registerAddress":"","registerPhone":"","bankName":"","bankAccount":"","billMoney":100,
            "invoiceEmail":"li@example.com","invoiceFormat":"pdf","createdTime":"2025-12-01","isBill":"1","cname":"Li"}}}""")
        compose.onNodeWithText("开票历史").performClick()
        waitForText(compose, "Earlier invoice")
        compose.onNodeWithText("Earlier invoice").performClick()
        waitForText(compose, "li@example.com")
    }
}
