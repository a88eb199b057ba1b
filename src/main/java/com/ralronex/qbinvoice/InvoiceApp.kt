/*
 * Builds the invoice navigation graph, starting on the order list. Orders picked there are turned
 * into JSON, URL-encoded and put in the route's query, then parsed back with Gson by the make and
 * preview pages. History and refer-orders pages are reached by plain routes, the latter with an
 * integer applyId.
 */
package com.ralronex.qbinvoice

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briroza.compose.core.ui.components2.SYNavHost
import com.ralronex.qbinvoice.data.Order
import com.ralronex.qbinvoice.ui.history.InvoiceHistoryPagerScreen
import com.ralronex.qbinvoice.ui.history.ReferOrdersScreen
import com.ralronex.qbinvoice.ui.make.MakeInvoiceScreen
import com.ralronex.qbinvoice.ui.make.PreviewOrdersScreen
import com.ralronex.qbinvoice.ui.order.OrderScreen

@Composable
fun Content(controller: NavHostController) {
    // remember keeps one Gson across recompositions, shared by the routes that write and read
    // order JSON.
    val gson = remember { Gson() }

    SYNavHost(controller, "invoice/orders") {
        composable("invoice/orders") {
            // Selected orders are handed to the next page as JSON in the route
            OrderScreen(onNext = { orderList ->
                controller.navigate("invoice/make?orders=${Uri.encode(gson.toJson(orderList))}")
            }, onHistoryClick = {
                controller.navigate("invoice/history")
            })
        }

        composable("invoice/history") {
            InvoiceHistoryPagerScreen()
        }

        composable(route = "invoice/make?orders={orders}") { backStackEntry ->
            val ordersJson = backStackEntry.arguments?.getString("orders")
            // A missing or empty orders value leaves this page blank.
            if (!ordersJson.isNullOrEmpty()) {
                // The TypeToken subclass keeps the List<Order> element type, so Gson builds Order
                // objects.
                val type = object : TypeToken<List<Order>>() {}.type
                val orders = gson.fromJson<List<Order>>(ordersJson, type)
                // The lambdas, in order, navigate to a route the screen supplies, open the preview
                // with the same JSON, and pop back.
                MakeInvoiceScreen(
                    orders, null, { route ->
                        controller.navigate(route)
                    }, {
                        controller.navigate("invoice/make/orderspreview?orders=$ordersJson")
                    }, {
                        controller.popBackStack()
                    }
                )
            }
        }

        composable(route = "invoice/make/orderspreview?orders={orders}") { stackEntry ->
            val ordersJson = stackEntry.arguments?.getString("orders")
            // Parses orders the same way as the make page; empty input shows nothing.
            if (!ordersJson.isNullOrEmpty()) {
                val type = object : TypeToken<List<Order>>() {}.type
                val orders = gson.fromJson<List<Order>>(ordersJson, type)
                PreviewOrdersScreen(orders)
            }
        }
        // IntType makes the navigation library parse applyId, so getInt reads a number.
        composable(route = "invoice/referorders?applyId={applyId}",
            arguments = listOf(navArgument("applyId") { type = NavType.IntType })) { stackEntry ->
            val applyId = stackEntry.arguments!!.getInt("applyId")
            ReferOrdersScreen(applyId)
        }
    }
}

@Composable
fun InvoiceApp() {
    // The controller is remembered, so recompositions keep the same back stack.
    val navController = rememberNavController()
    Content(navController)
}
