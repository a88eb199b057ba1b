/*
 * Turns the qualificationJson route argument back into a Qualification and shows its audit status,
 * with resubmission handed to a NavRouteHandler built on the nav controller.
 */
package com.ralronex.listener

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralronex.listener.data.Qualification
import com.ralronex.listener.ui.qualification.AuditStatusScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Composable
internal fun AuditStatusRoute(
    entry: NavBackStackEntry,
    navController: NavHostController,
    json: Json
) {
    // When the arguments bundle or the key is missing, nothing below runs and the route draws
    // nothing.
    val qualificationJson = entry.arguments?.getString("qualificationJson")
    qualificationJson?.let {
        val qualification = json.decodeFromString<Qualification>(it)
        AuditStatusScreen(
            qualification = qualification,
            onResubmit = remember(navController) { NavRouteHandler(navController, 2) }
        )
    }
}
