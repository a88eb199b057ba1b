/*
 * Builds the registration navigation graph: two registration screens, an unregistered screen, an
 * address list and an address editor. Screens that need an address open the list and pass the
 * current id in the route. The list hands the chosen ReceivingInfo back to the previous back-stack
 * entry as the "selectedAddress" result. If the list is the graph's first entry, it instead sends
 * the address as JSON through RegistrationActivity.webBridge and finishes the activity. To edit an
 * address, the list passes it to the editor as URL-encoded JSON in the route.
 */
package com.ralronex.registration

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.briroza.compose.core.ui.components2.SYNavHost
import com.briroza.compose.core.ui.components2.setPreviousResult
import com.ralronex.registration.data.ReceivingInfo
import com.ralronex.registration.ui.address.AddAddressScreen
import com.ralronex.registration.ui.address.MyAddressScreen
import com.ralronex.registration.ui.registered.MyRegisterScreen
import com.ralronex.registration.ui.registered.RegisteredScreen
import com.ralronex.registration.ui.registered.UnregisteredScreen

@Composable
fun CredentialsApp(route: String?) {
    val navController = rememberNavController()
    val context = LocalContext.current
    // 创建 Gson 解析器

    val gson = remember { Gson() }
    // The start destination comes from the activity's intent extra, and null falls back to
    // "myRegistered".
    SYNavHost(navController, startDestination = route ?: "myRegistered") {
        composable("myRegistered") {
            MyRegisterScreen(addAddress = { navController.navigate("myAddress?selectedId=$it") })
        }
        composable("registered") {
            RegisteredScreen(
                navToUnregistered = { navController.navigate("unregistered") },
                addAddress = { navController.navigate("myAddress?selectedId=$it") }
            )
        }
        composable("unregistered") {
            UnregisteredScreen()
        }

        // selectedId is an optional query argument, and a missing one reaches MyAddressScreen via
        // orEmpty.
        composable("myAddress?selectedId={selectedId}") { backStackEntry ->
            val selectedId = backStackEntry.arguments?.getString("selectedId")
            MyAddressScreen(
                currId = selectedId.orEmpty(),
                // A page of this graph that asked for an address gets it back; a web page that
                // opened the list gets it as JSON through the bridge.
                onSelected = { info ->
                    if (navController.previousBackStackEntry != null) {
                        // The result has to be set on the previous entry before popping, or the
                        // calling screen would never receive it.
                        navController.setPreviousResult("selectedAddress", info)
                        navController.popBackStack()
                    } else {
                        // The bridge is nulled before it is invoked, so the onDestroy that
                        // finish() triggers does not call it a second time with null.
                        RegistrationActivity.webBridge?.let { bridge ->
                            RegistrationActivity.webBridge = null
                            bridge(gson.toJson(info))
                            (context as? Activity)?.finish()
                        }
                    }
                },
                navToAddAddress = { info -> navController.navigate("addAddress?params=" + Uri.encode(gson.toJson(info))) }
            )
        }

        composable("addAddress?params={params}") { backStackEntry ->
            // 从导航参数中提取数据
            val paramsJson = backStackEntry.arguments?.getString("params")
            // Uri.encode keeps JSON characters such as & and ? from breaking the route. A missing
            // params argument leaves params null.
            val params = paramsJson?.let { gson.fromJson(it, ReceivingInfo::class.java) }

            // With no params, for example when adding a new address, the editor gets a default
            // ReceivingInfo.
            AddAddressScreen(info = params ?: ReceivingInfo())
        }
    }
}
