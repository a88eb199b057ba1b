/*
 * Returns a no-argument callback that navigates by routeIndex: 0 opens face verification, 1 opens
 * introduction edit, and any other value opens the qualifications list.
 */
package com.ralronex.listener

import androidx.navigation.NavHostController

@Suppress("FunctionName")
internal fun RouteNavigator(
    navController: NavHostController,
    routeIndex: Int,
) = {
    when (routeIndex) {
        0 ->
            navController.navigate("user/FaceVerify")

        1 ->
            navController.navigate("user/IntroductionEdit")

        else ->
            navController.navigate("user/MyQualifications")
    }
}
