/*
 * Builds the invoice-making navigation graph with three routes. All three screens are handed the
 * same MakeInvoiceViewModel instance, so the preview and more screens work on the object the main
 * screen edits.
 */
package com.ralronex.invoice.ui.make

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

internal class MakeNavGraph(
    private val navController: NavController,
    private val navHostController: NavHostController,
    private val viewModel: MakeInvoiceViewModel,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) = with(builder) {
        composable("invoice/make") {
            // Back pops the outer navController. The details and more-info actions push the
            // preview and more routes onto navHostController through NavigateAction ids 0 and 1.
            MakeInvoiceScreen(
                model = viewModel,
                onBack = { navController.popBackStack() },
                onViewDetails = NavigateAction(navHostController, 0),
                onMoreInfo = NavigateAction(navHostController, 1)
            )
        }
        composable("invoice/make/preview") {
            MakePreviewScreen(viewModel)
        }
        composable("invoice/make/more") {
            MakeMoreScreen(viewModel)
        }
    }
}
