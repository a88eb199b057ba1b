package com.ralronex.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.briroza.compose.core.ui.components2.SYNavHost
import com.ralronex.invoice.InvoiceNavigator
import com.ralronex.invoice.RouteNavigator
import com.ralronex.invoice.ui.make.NavigateAction
import com.ralronex.registration.data.ReceivingInfo
import com.ralronex.registration.ui.address.addAddressScreen
import com.ralronex.registration.ui.address.myAddressScreen
import com.ralronex.registration.ui.registered.registeredScreen
import com.ralronex.registration.ui.registered.unregisteredScreen

/**
 * Hosts the registration nav graph; route chooses the opening destination.
 */
@Composable
fun CredentialsApp(route: String?) {
    val navController = rememberNavController()
    // Read during composition because the navigate callback runs outside it and cannot read
    // LocalContext.
    val context = LocalContext.current
    // 创建 Gson 解析器

    val gson = remember { Gson() }
    // A null route falls back to "myRegistered".
    SYNavHost(navController, selectedRoute = route ?: "myRegistered") {
        composable("myRegistered") {
            // Keyed on navController so the navigator is rebuilt only if the controller changes.
            val routerNavigator = remember(navController) { RouteNavigator(navController, 3) }
            com.ralronex.registration.ui.registered.MyRegisterScreen(
                routerNavigator = routerNavigator
            )
        }
        composable("registered") {
            registeredScreen(
                navigateAction = remember(navController) { NavigateAction(navController, 4) },
                routerNavigator = remember(navController) { RouteNavigator(navController, 4) },
                onAddClick = null
            )
        }
        composable("unregistered") {
            unregisteredScreen(onAddClick = null)

        }

        // selectedId is an optional query argument and arrives as null when omitted.
        composable("myAddress?selectedId={selectedId}") { backStackEntry ->
            val selectedId = backStackEntry.arguments?.getString("selectedId")
            myAddressScreen(
                selectedId = selectedId,
                onAddClick = null,
                onNavigate = { routeInfo -> navigate(routeInfo, navController, context) },
                onAction = remember(gson, navController) { InvoiceNavigator(gson, navController, 1) }
            )
        }

        composable("addAddress?params={params}") { backStackEntry ->
            // 从导航参数中提取数据
            val paramsJson = backStackEntry.arguments?.getString("params")
            // Missing params gives null data; present params must be JSON matching ReceivingInfo.
            val params = paramsJson?.let { gson.fromJson(it, ReceivingInfo::class.java) }

            addAddressScreen(
                data = params,
                routerNavigator = null
            )
        }
    }
}
