/*
 * Navigation callback that maps an action id, fixed when it is built, to a route on the given
 * NavHostController.
 */
package com.ralronex.invoice.ui.make

import androidx.navigation.NavHostController

internal class NavigateAction(
    private val navController: NavHostController,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        // Ids 0 and 1 match routes declared in MakeNavGraph, and ids 2 and 3 both open the invoice
        // history route.
        when (actionId) {
            0 -> navController.navigate("invoice/make/preview")
            1 -> navController.navigate("invoice/make/more")
            2 -> navController.navigate("invoice/history")
            3 -> navController.navigate("invoice/history")
            else -> navController.navigate("unregistered")
        }
    }
}
