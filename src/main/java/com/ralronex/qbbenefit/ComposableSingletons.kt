/*
 * Holds three navigation destination content lambdas, each forwarding to its screen composable.
 * Two pass the back-stack entry on for their route arguments, while the reserve-setting one
 * ignores it.
 */
package com.ralronex.qbbenefit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

val teacherReserveSettingComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    TeacherReserveSettingComposable()
}

val teacherListComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    TeacherListComposable(entry)
}

val consultRoomComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    ConsultRoomComposable(entry)
}
