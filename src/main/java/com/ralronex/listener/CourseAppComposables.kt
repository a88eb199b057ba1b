/*
 * Defines navigation destination contents, each typed to fit the content parameter of Navigation
 * Compose's composable() builder, that build a screen from the back stack entry's string
 * arguments. Numeric arguments are parsed with toInt and default to 0 when absent.
 */
package com.ralronex.listener

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ralronex.listener.ui.cases.CaseUploadScreen
import com.ralronex.listener.ui.completionrate.CourseCompletionRateListScreen
import com.ralronex.listener.ui.privacy.PrivacyListScreen
import com.ralronex.listener.ui.report.WeekReportListScreen

val completionRateListLambda: @Composable AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit = {
    CourseCompletionRateListScreen()
}
val weekReportLambda: @Composable AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit = {
    WeekReportListScreen()
}
val privacyListLambda: @Composable AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit = {
    val type = it.arguments?.getString("type")?.toInt() ?: 0
    PrivacyListScreen(type)
}
val caseUploadLambda: @Composable AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit = {
    val orderId = it.arguments?.getString("classroomId")?.toInt() ?: 0
    val teacherName = it.arguments?.getString("teacherNickname") ?: ""
    val teacherAvatar = it.arguments?.getString("teacherAvatar") ?: ""
    CaseUploadScreen(
        orderId = orderId,
        teacherNickname = teacherName,
        teacherAvatar = teacherAvatar
    )
}
