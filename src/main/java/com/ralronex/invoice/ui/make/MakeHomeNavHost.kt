/*
 * Hosts a nested three-route navigation graph whose screens all share one MakeInvoiceViewModel,
 * built from the optional arguments. The outer nav controller is read before the local one is
 * replaced. The form screen can therefore still leave the whole flow through the outer controller,
 * while the preview and more-options routes are reached through the inner controller.
 */
package com.ralronex.invoice.ui.make

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.SYNavHost
import com.ralronex.invoice.ui.contract.ComposeActionLambda

@Composable
fun MakeHomeNavHost(
    totalAmount: Float? = null,
    contractIds: List<String>? = null,
    invoiceMajor: String? = null,
    invoiceId: String? = null,
) {
    val navController = rememberNavController()
    // viewModel() returns any instance already stored for this owner, so arguments that change on
    // recomposition do not rebuild the view model.
    val factory = MakeInvoiceViewModel.Factory(totalAmount, contractIds, invoiceMajor, invoiceId)
    val viewModel: MakeInvoiceViewModel = viewModel(factory = factory)
    // This must be read before CompositionLocalProvider, because inside it LocalNavController
    // resolves to the inner controller.
    val activityNavController = LocalNavController.current
    CompositionLocalProvider(LocalNavController provides navController) {
        // Nested graph: invoice form, preview and more options share one view model
        val builder: NavGraphBuilder.() -> Unit = remember(viewModel, activityNavController, navController) {
            {
                // The up action is remembered per back stack entry, so it is rebuilt only when the
                // entry or outer controller changes.
                composable("invoice/make") { entry ->
                    val onNavigateUp = remember(entry, activityNavController) {
                        ComposeActionLambda(entry, activityNavController, 1)
                    }
                    val onNavigateToPreview =
                        remember(navController) { NavigateAction(navController, 0) }
                    val onNavigateToMoreOptions =
                        remember(navController) { NavigateAction(navController, 1) }
                    MakeInvoiceScreen(
                        model = viewModel,
                        onBack = { tabIndex -> onNavigateUp(tabIndex) },
                        onViewDetails = onNavigateToPreview,
                        onMoreInfo = onNavigateToMoreOptions,
                    )
                }
                composable("invoice/make/preview") {
                    MakePreviewScreen(model = viewModel)
                }
                composable("invoice/make/more") {
                    MakeMoreScreen(makeViewModel = viewModel)
                }
            }
        }
        // startDestination must match one of the routes registered in builder.
        SYNavHost(
            navController = navController,
            startDestination = "invoice/make",
            builder = builder,
        )
    }
}
