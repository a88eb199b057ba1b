/*
 * Shows basic info from the shared user view model, with callbacks to open the nickname editor and
 * to go back.
 */
package com.ralronex.listener

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.ralronex.listener.ui.info.BasicInfoScreen
import com.ralronex.listener.ui.info.UserInfoViewModel

@Composable
internal fun BasicInfoRoute(
    viewModel: UserInfoViewModel,
    navController: NavHostController
) {
    viewModel.init()
    // The callbacks are remembered per nav controller, so recompositions reuse them; the first
    // ignores its argument.
    BasicInfoScreen(
        viewModel,
        remember(navController) {
            { _ -> navController.navigate(Route.NICKNAME_EDIT) }
        },
        remember(navController) {
            { navController.popBackStack() }
        }
    )
}
