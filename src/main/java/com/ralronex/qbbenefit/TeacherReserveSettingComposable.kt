/*
 * Adapts the reserve-setting screen to a navigation destination body, calling it with no
 * arguments.
 */
package com.ralronex.qbbenefit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.ralronex.qbbenefit.ui.setting.TeacherReserveSettingScreen

@Composable
fun AnimatedContentScope.TeacherReserveSettingComposable() {
    TeacherReserveSettingScreen()
}
