/*
 * Reads the zixunId route argument as a string, parses it to an Int, using 0 when absent, and
 * shows the consult room for it.
 */
package com.ralronex.qbbenefit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ralronex.qbbenefit.ui.room.ConsultRoomScreen

@Composable
fun AnimatedContentScope.ConsultRoomComposable(entry: NavBackStackEntry){
    val zixunId = entry.arguments?.getString("zixunId")?.toInt() ?: 0
    ConsultRoomScreen(zixunId)
}
