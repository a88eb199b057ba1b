/*
 * Builds the navigation graph for the listener app's profile and qualification screens and hosts
 * it in SYNavHost from the given start route. One UserInfoViewModel is shared by every info route,
 * and one Json by the qualification routes, which pass a Qualification between screens as a
 * URI-encoded JSON path segment.
 */
package com.ralronex.listener

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.briroza.compose.core.ui.components2.SYNavHost
import com.ralronex.listener.ui.info.UserInfoViewModel
import kotlinx.serialization.json.Json

@Composable
fun ListenerApp(startRoute: String) {
    val navController = rememberNavController()
    Content(navController, startRoute)
}

@Composable
fun Content(
    navController: NavHostController,
    startRoute: String
) {
    // Remembered once; ignoreUnknownKeys lets decoding skip JSON fields that Qualification does
    // not declare.
    val json = remember { Json { ignoreUnknownKeys = true } }
    // Scoped to the enclosing ViewModelStoreOwner rather than to any destination, so all five info
    // routes edit the same user state.
    val userInfoViewModel: UserInfoViewModel = viewModel()
    // Keyed on its captures, so SYNavHost gets the same builder lambda unless the view model,
    // controller or Json changes.
    val graphBuilder: NavGraphBuilder.() -> Unit = remember(userInfoViewModel, navController, json) {
        {
            composable(Route.BASIC_INFO) {
                BasicInfoRoute(userInfoViewModel, navController)
            }
            composable(Route.NORMAL_INFO) {
                NormalInfoRoute(userInfoViewModel, navController)
            }
            composable(Route.NICKNAME_EDIT) {
                NicknameEditRoute(userInfoViewModel)
            }
            composable(Route.AUTOGRAPH_EDIT) {
                AutographEditRoute(userInfoViewModel)
            }
            composable(Route.INTRODUCTION_EDIT) {
                IntroductionEditRoute(userInfoViewModel)
            }
            composable(Route.MY_QUALIFICATIONS) {
                MyQualificationsRoute(navController, json)
            }
            // IntType makes the path segment parse as an Int, which UploadCertificateRoute reads
            // back with getInt.
            composable(
                route = "${Route.UPLOAD_CERTIFICATE}/{updateQualificationId}",
                arguments = listOf(navArgument("updateQualificationId") { type = NavType.IntType })
            ) {
                UploadCertificateRoute(it, json, navController)
            }
            composable(
                route = "${Route.AUDIT_STATUS}/{qualificationJson}",
                arguments = listOf(navArgument("qualificationJson") { type = NavType.StringType })
            ) {
                AuditStatusRoute(it, navController, json)
            }
            // These destinations take prebuilt content lambdas, and no navArgument is declared for
            // their brace placeholders.
            composable("user/MyExercise", content = exerciseLambda)
            composable("user/ListenerOrderDetail?orderId={orderId}", content = orderDetailLambda)
            composable("user/FaceVerify", content = faceVerifyLambda)
            composable("user/achievements", content = achievementsLambda)
            composable("user/ListenerHomePage?uid={uid}&imUser={imUser}", content = homePageLambda)
        }
    }
    SYNavHost(
        navController = navController,
        startDestination = startRoute,
        builder = graphBuilder
    )
}
