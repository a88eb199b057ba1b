/*
 * Builds a callback that turns a Qualification into JSON, URL-encodes it and navigates to the
 * audit status route with it as the path argument; both routeIndex branches produce the same
 * navigation.
 */
package com.ralronex.listener

import android.net.Uri
import androidx.navigation.NavHostController
import com.ralronex.listener.data.Qualification
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun Navigator(json: Json, navController: NavHostController, routeIndex: Int): (Qualification) -> Unit {
    return when (routeIndex) {
        0 -> {
            {
                // Uri.encode escapes slashes and other reserved characters in the JSON, so the
                // whole string fits in the single {qualificationJson} path segment.
                val jsonStr = Uri.encode(json.encodeToString(it))
                navController.navigate("user/AuditStatusScreen/{qualificationJson}".replace("{qualificationJson}", jsonStr))
            }
        }
        else -> {
            { qualification ->
                val jsonStr = Uri.encode(json.encodeToString(qualification))
                navController.navigate("user/AuditStatusScreen/{qualificationJson}".replace("{qualificationJson}", jsonStr))
            }
        }
    }
}
