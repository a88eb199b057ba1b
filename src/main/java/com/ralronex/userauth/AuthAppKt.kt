/*
 * Builds the navigation graph for the password flows, starting at the route the activity supplied.
 * authApp remembers a navigation controller and passes it, with the route, to content, which
 * registers three destinations on SYNavHost.
 */
package com.ralronex.userauth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.briroza.compose.core.ui.components2.SYNavHost
import com.ralronex.userauth.ui.password.ResetPasswordScreen
import com.ralronex.userauth.ui.password.SetPasswordScreen
import com.ralronex.userauth.ui.password.changePasswordScreen

@Composable
fun authApp(route: String) = content(rememberNavController(), route)

@Composable
fun content(controller: NavHostController, route: String) {
    val gson = remember { Gson() }
    SYNavHost(controller, route) {
        composable("resetPassword") {
            ResetPasswordScreen()
        }
        // The callers' route, "changePassword?/true" or "?/false", carries the weak-password flag.
        composable("changePassword?/{fromWeekPwd}", listOf(navArgument("fromWeekPwd") { type = NavType.BoolType; defaultValue = false })) {
            // If the arguments bundle is absent, the flag falls back to false, which matches the
            // argument's declared default.
            changePasswordScreen(it.arguments?.getBoolean("fromWeekPwd") ?: false)
        }
        composable("setPassword") {
            SetPasswordScreen()
        }
    }
}
