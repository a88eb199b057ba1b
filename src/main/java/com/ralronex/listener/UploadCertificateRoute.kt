/*
 * Shows the certificate upload screen for the qualification id in the route, and sends the user to
 * the audit status screen with the qualification it reports.
 */
package com.ralronex.listener

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralronex.listener.ui.qualification.UploadCertificateScreen
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Composable
internal fun UploadCertificateRoute(
    entry: NavBackStackEntry,
    json: Json,
    navController: NavHostController
) {
    // getInt returns 0 when the key is absent; the result is null only when the entry has no
    // arguments bundle.
    val qualificationId = entry.arguments?.getInt("updateQualificationId")
    UploadCertificateScreen(
        qualificationId = qualificationId,
        onGoAuditProgress = remember(json, navController) {
            { qualification ->
                // The qualification travels to the audit status screen as an encoded JSON route argument
                navController.navigate("${Route.AUDIT_STATUS}/${Uri.encode(json.encodeToString(qualification))}")
            }
        }
    )
}
