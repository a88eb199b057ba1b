/*
 * Sets up the app's navigation: CourseApp passes a remembered nav controller and the start route
 * to CourseContent, which hands a NavRouteHandler to SYNavHost to build the graph.
 */
package com.ralronex.listener

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.briroza.compose.core.ui.components2.SYNavHost

@Composable
private fun CourseContent(controller: NavHostController, startDestination: String) {
    val context = LocalContext.current
    val gson = remember { Gson() }
    // The navigation graph is rebuilt only when the controller changes.
    val builder = remember(controller) { NavRouteHandler(controller, 0) }
    // The builder lambda passes its own receiver to the handler.
    SYNavHost(
        navController = controller,
        startDestination = startDestination,
        builder = { builder(this) }
    )
}

@Composable
fun CourseApp(
    startDestination: String
) {
    // rememberNavController keeps one controller across recompositions, so the handler remembered
    // above is not recreated.
    CourseContent(rememberNavController(), startDestination)
}
