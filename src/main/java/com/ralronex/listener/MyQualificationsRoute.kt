/*
 * Shows the qualifications list, with callbacks to go back by popping the stack, to upload through
 * a NavRouteHandler, and to open a qualification's audit status.
 */
package com.ralronex.listener

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.ralronex.listener.ui.qualification.MyQualificationsScreen
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Composable
internal fun MyQualificationsRoute(
    navController: NavHostController,
    json: Json
) {
    // Uri.encode escapes characters such as '/' and '{' so the JSON stays one path segment
    // matching {qualificationJson}; a raw '/' would split it and the route would not match.
    MyQualificationsScreen(
        onNavigateBack = remember(navController) {
            { navController.popBackStack() }
        },
        onNavigateToUpload = remember(navController) { NavRouteHandler(navController, 2) },
        onNavigateToStatus = remember(json, navController) {
            { qualification ->
                // The qualification travels to the audit status screen as an encoded JSON route argument
                navController.navigate("${Route.AUDIT_STATUS}/${Uri.encode(json.encodeToString(qualification))}")
            }
        }
    )
}
