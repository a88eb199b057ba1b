package com.ralronex.listener

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.ralronex.listener.ui.info.NormalInfoScreen
import com.ralronex.listener.ui.info.UserInfoViewModel

@Composable
internal fun NormalInfoRoute(
    viewModel: UserInfoViewModel,
    navController: NavHostController
) {
    // Called on every composition, like the other info routes, so init() must tolerate repeats.
    viewModel.init()
    // The signature row opens its editor, the introduction row its editor (they navigated to the
    // empty route the row hands on and popped the stack); the third callback opens the
    // qualifications list directly.
    NormalInfoScreen(
        viewModel,
        remember(navController) { NavRouteHandler(navController, 3) },
        remember(navController) { RouteNavigator(navController, 1) },
        remember(navController) {
            { navController.navigate(Route.MY_QUALIFICATIONS) }
        }
    )
}
