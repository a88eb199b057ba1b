/*
 * Builds the Compose navigation graph for the benefit screens, starting at whatever route string
 * the caller passes, so that string has to match one of the patterns registered here. Screen
 * callbacks call navigate on the one shared controller to move between destinations. Some
 * destinations are built inline, and others take prebuilt content lambdas.
 */
package com.ralronex.qbbenefit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.briroza.compose.core.ui.components2.SYNavHost
import com.ralronex.qbbenefit.ui.databoard.dataBoardScreen
import com.ralronex.qbbenefit.ui.setting.TeacherSettingScreen

@Composable
fun QbBenefitNavigation(
    route: String,
) {
    val navHostController = rememberNavController()


    val gson = remember {
        Gson()
    }
    SYNavHost(
        navController = navHostController,
        startDestination = route
    ) {
        // The setting screen only leaves through its callback, which pushes reserveSetting onto
        // the back stack.
        composable("teacherSetting") {
            TeacherSettingScreen(
                navToReserveSetting = {
                    navHostController.navigate("reserveSetting")
                }
            )
        }

        composable("reserveSetting",content = teacherReserveSettingComposable)

        // The board callback gets two ids but puts only zixunId into the route. For example,
        // zixunId 42 becomes "consultRoom?zixunId=42", which matches the consultRoom pattern
        // below.
        composable("teacherDataBoard") {
            dataBoardScreen(
                onToConsultRoom = {listenId, zixunId ->
                    navHostController.navigate("consultRoom?zixunId=$zixunId")
                }
            )
        }
        composable("teacherList?classIds={classIds}",content = teacherListComposable)
        composable("consultRoom?zixunId={zixunId}",content = consultRoomComposable)
    }
}
