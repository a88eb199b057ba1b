/*
 * Declares the three invoice routes as a function applied to the navigation builder. From home,
 * picking contracts sends them to the make route as URL-encoded JSON, a retry sends an invoice id
 * instead, and a history entry opens detail by id. The make route decodes whichever argument
 * arrived and starts the matching make flow.
 */
package com.ralronex.invoice

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralronex.course.ui.orders.NavigationActionRunner
import com.ralronex.invoice.data.Contract
import com.ralronex.invoice.ui.detail.InvoiceDetailScreen
import com.ralronex.invoice.ui.home.InvoiceHomeScreen
import com.ralronex.invoice.ui.make.MakeHomeNavHost

class InvoiceNavGraph(
    val context: Context,
    val controller: NavHostController,
    private val gson: Gson
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("invoice") {
            // Uri.encode stops the JSON's quotes, braces and ampersands from breaking the route's
            // query string.
            InvoiceHomeScreen(
                onBackClick = remember(context) { NavigationActionRunner(context, 2) },
                onContractClick = { selectInvoice ->
                    controller.navigate("invoice/make?params=${Uri.encode(gson.toJson(selectInvoice))}")
                },
                onHistoryClick = { invoice ->
                    controller.navigate("invoice/detail?id=${invoice.id}")
                },
                onRetryClick = { invoice ->
                    controller.navigate("invoice/make?reInvoiceId=${invoice.id}")
                }
            )
        }

        // Both query arguments are optional; when neither is present the route draws nothing.
        builder.composable("invoice/make?params={params}&reInvoiceId={reInvoiceId}") {
            // params carries the selected contracts as a JSON list
            val params = it.arguments?.getString("params")
            val reInvoiceId = it.arguments?.getString("reInvoiceId")
            // If both arguments arrive, params wins and reInvoiceId is ignored.
            if (!params.isNullOrEmpty()) {
                // The TypeToken keeps the List<Contract> element type, so Gson builds Contract
                // objects instead of generic maps.
                val selectedList: List<Contract> = gson.fromJson<List<Contract>>(
                    params,
                    object : TypeToken<List<Contract>>() {}.type
                )
                // The total sums couldInvoiceMoney over all picks: amounts of 100.5 and 200 give
                // 300.5, then it is narrowed to Float. The major comes from the first contract,
                // and first() throws on an empty list.
                MakeHomeNavHost(
                    totalAmount = selectedList
                        .sumOf { it.couldInvoiceMoney.toDouble() }
                        .toFloat(),
                    contractIds = selectedList.map { it.contractId },
                    invoiceMajor = selectedList.first().invoiceMajor
                )
            } else if (!reInvoiceId.isNullOrEmpty()) {
                MakeHomeNavHost(
                    invoiceId = reInvoiceId
                )
            }
        }

        builder.composable("invoice/detail?id={id}") {
            InvoiceDetailScreen(
                invoiceId = it.arguments?.getString("id") ?: ""
            )
        }
    }
}
