/*
 * Builds a lambda that registers the listener's user destinations on a NavGraphBuilder, with every
 * destination sharing one UserInfoViewModel and one Json instance. Profile screens open the edit
 * and record routes by fixed strings. In the qualification flow, the list leads either to upload
 * or to status. A Qualification reaches the status screen as URL-encoded JSON in the path and is
 * decoded there, while the upload screen receives only its id as a string. From status the user
 * can jump to upload, and the status entry is removed from the back stack on the way.
 */
package com.ralronex.listener

import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.ralronex.listener.data.Qualification
import com.ralronex.listener.ui.info.UserInfoViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Suppress("FunctionName")
internal fun NavigationGraph(
    navController: NavHostController,
    userViewModel: UserInfoViewModel,
    json: Json
) = { it: NavGraphBuilder ->
    it.composable("user/BasicInfo") {
        // The same userViewModel instance is passed to BasicInfo, NormalInfo and the nickname,
        // autograph and introduction edit screens, so they all work on one shared state.
        BasicInfoScreen(
            viewModel = userViewModel,
            onNavigateToAudits = { navController.navigate("user/NormalInfo") },
            onNavigateToNicknameEdit = {
                navController.navigate("user/NicknameEdit")
            },
            onNavigateToAutographEdit = {
                navController.navigate("user/AutographEdit")
            },
            onNavigateToExerciseRecord = {
                navController.navigate("user/MyExercise")
            },
            onNavigateToOrderRecords = { _ ->
                navController.navigate("user/ListenerOrderDetail")
            },
            onNavigateToQualifications = {
                navController.navigate("user/MyQualifications")
            },
            onNavigateToAchievements = { navController.navigate("user/achievements") },
            onNavigateToFaceVerify = {
                navController.navigate("user/FaceVerify")
            },
            onNavigateBack = {
            }
        )
    }
    it.composable("user/NormalInfo") {
        // The route opened by onNavigateToAudits from BasicInfo lands here.
        NormalInfoScreen(
            viewModel = userViewModel,
            onNavigateToIntroductionEdit = { navController.navigate("user/IntroductionEdit") },
            onNavigateBack = {}
        )
    }

    it.composable("user/NicknameEdit") {
        NicknameEditScreen(userViewModel)
    }
    it.composable("user/AutographEdit") {
        AutographEditScreen(userViewModel)
    }
    it.composable("user/IntroductionEdit") {
        IntroductionEditScreen(viewModel = userViewModel)
    }
    it.composable("user/MyExercise") {
        // The two-argument callbacks here and on the order detail screen are empty, so those
        // actions navigate nowhere.
        ListenerExerciseListScreen { _, _ -> }
    }
    it.composable("user/ListenerOrderDetail?orderId={orderId}") {
        // The order id given to onNavigateToOrderRecords is ignored, and this route is opened
        // without the orderId query.
        ListenerOrderDetailScreen { _, _ -> }
    }
    it.composable("user/FaceVerify") {
        FaceVerificationScreen()
    }

    it.composable(
        route = "user/MyQualifications"
    ) {
        // onNavigateToUpload passes "-1" when the qualification or its id is null. For example, a
        // new upload opens user/UploadCertificate/-1, while a qualification with id 42 opens
        // user/UploadCertificate/42.
        MyQualificationsScreen(
            onNavigateBack = { navController.popBackStack() },
            onNavigateToUpload = { qualification ->
                val updateQualificationId = qualification?.id?.toString() ?: "-1"
                navController.navigate("user/UploadCertificate/{updateQualificationId}"
                    .replace("{updateQualificationId}", updateQualificationId))
            },
            onNavigateToStatus = {
                val jsonStr = Uri.encode(json.encodeToString(it))
                navController.navigate("user/AuditStatusScreen/{qualificationJson}"
                    .replace("{qualificationJson}", jsonStr)
                )
            }
        )
    }

    it.composable(
        route = "user/UploadCertificate/{updateQualificationId}",
        arguments = listOf(navArgument("updateQualificationId") { type = NavType.StringType })
    ) { backStackEntry ->
        val updateQualificationId = backStackEntry.arguments?.getString("updateQualificationId")

        // updateQualificationId arrives as the raw string from the path, so it may be "-1" for a
        // new upload, or null if the argument is absent.
        UploadCertificateScreen(
            onNavigateBack = { navController.popBackStack() },
            onNavigateToStatus = { qualification ->
                val jsonStr = Uri.encode(json.encodeToString(qualification))
                navController.navigate("user/AuditStatusScreen/{qualificationJson}"
                    .replace("{qualificationJson}", jsonStr)
                )
            },
            updateQualificationId = updateQualificationId
        )
    }

    it.composable(
        route = "user/AuditStatusScreen/{qualificationJson}",
        arguments = listOf(navArgument("qualificationJson") { type = NavType.StringType })
    ) { backStackEntry ->
        val encodedJson = backStackEntry.arguments?.getString("qualificationJson") ?: ""
        // The Uri.decode call undoes the encoding applied on the navigating side. Malformed or
        // truncated JSON is caught and yields null instead of crashing the destination.
        val qualification = try {
            json.decodeFromString<Qualification>(Uri.decode(encodedJson))
        } catch (_: Exception) {
            null
        }
        // When decoding failed, nothing is composed, so the destination stays blank.
        if (qualification != null) {
            AuditStatusScreen(
                qualification = qualification,
                onNavigateBack = { navController.popBackStack() },
                onUpdateCertificate = { qual ->
                    val currentId = qual.id.toString()
                    navController.navigate("user/UploadCertificate/$currentId") {
                        // The pattern matches the registered status route, and inclusive removes
                        // the status entry itself, so going back from upload skips the status
                        // screen.
                        popUpTo("user/AuditStatusScreen/{qualificationJson}") { inclusive = true }
                    }
                }
            )
        }
    }

    it.composable("user/achievements") {
        MilestoneCelebrationScreen()
    }

    it.composable(
        "user/ListenerHomePage?uid={uid}&imUser={imUser}"
    ) {
        // The uid and imUser arguments are declared in the route, but this block does not read
        // them.
        ListenerHomePage()
    }

}
