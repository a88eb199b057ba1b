/*
 * Starts the invoice screens: the root composable makes a navigation controller, and a host begins
 * at the "invoice" route with a graph built from the context, the controller and one Gson.
 */
package com.ralronex.invoice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.briroza.compose.core.ui.components2.SYNavHost

@Composable
fun InvoiceApp() {
    Content(rememberNavController())
}

@Composable
fun Content(controller: NavHostController) {
    val context = LocalContext.current
    // Remembered so the same Gson survives recomposition; a new instance would change the key
    // below and rebuild the graph.
    val gson = remember { Gson() }
    SYNavHost(
        controller,
        "invoice",
        remember(context, gson, controller) {
            // The graph is rebuilt only when the context, Gson or controller changes.
            InvoiceNavGraph(
                context = context,
                controller = controller,
                gson = gson,
            )
        }
    )
}
