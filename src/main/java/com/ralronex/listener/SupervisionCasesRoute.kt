package com.ralronex.listener

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralronex.listener.ui.cases.SupervisionCasesScreen

// Destination content for the supervision cases screen; route arguments are parsed as integers.
internal fun supervisionCasesRoute(
    controller: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val classroomId = entry.arguments?.getString("classroomId")?.toInt() ?: 0
    val turnId = entry.arguments?.getString("turnId")?.toInt() ?: 0
    val navigator = remember(controller) { CaseUploadNavigator(controller) }
    SupervisionCasesScreen(
        classroomId = classroomId,
        turnId = turnId,
        caseUploadNavigator = navigator,
    )
}
