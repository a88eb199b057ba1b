/*
 * Supplies destination contents for the listener navigation graph, each an AnimatedContentScope
 * extension that takes the NavBackStackEntry. Three of them ignore the entry. The order detail and
 * home page contents read string route arguments and convert the ids to Int before calling their
 * screens.
 */
package com.ralronex.listener

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ralronex.listener.ui.achievement.MyAchievementsScreen
import com.ralronex.listener.ui.exercise.MyExerciseScreen
import com.ralronex.listener.ui.faceverify.FaceVerifyScreen
import com.ralronex.listener.ui.listener.ListenerHomePageScreen
import com.ralronex.listener.ui.order.ListenerOrderDetailScreen

val exerciseLambda:
        @Composable
        AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit = {
    MyExerciseScreen()
}
val orderDetailLambda:
        @Composable
        AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit = {
    val orderId = it.arguments?.getString("orderId")?.toInt() ?: 0
    ListenerOrderDetailScreen(orderId = orderId)
}
val faceVerifyLambda:
        @Composable
        AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit = {
    FaceVerifyScreen()
}
val achievementsLambda:
        @Composable
        AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit = {
    MyAchievementsScreen()
}
// 没有 uid 参数时不显示页面
val homePageLambda:
        @Composable
        AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit = { backStackEntry ->
    backStackEntry.arguments?.getString("uid")?.let { uid ->
        val imUser = backStackEntry.arguments?.getString("imUser")
        // uid.toInt() throws NumberFormatException on non-numeric text. imUser may be absent, so
        // listenerName can receive null.
        ListenerHomePageScreen(listenerId = uid.toInt(), listenerName = imUser)
    }
}
