/*
 * RalroNexTheme rebuilds the global colorScheme from the theme_green resource on every
 * composition, then hands it and Typography to MaterialTheme. createColorScheme turns one seed
 * color into a light scheme where every other listed role is fixed. MaterialTheme.colors builds a
 * RalroNexColorSchemeLight whose defaults read that global, so it shows the colors from the latest
 * RalroNexTheme composition. In inspection mode the theme also supplies a nav controller through
 * LocalNavController.
 */
package com.briroza.compose.core.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.navigation.compose.rememberNavController
import com.briroza.compose.core.R
import com.briroza.compose.core.ui.components2.LocalNavController

/**
 * Starts from a fixed seed so code outside RalroNexTheme still gets a scheme. RalroNexTheme overwrites
 * it on every composition.
 */
var colorScheme: ColorScheme = Color(0x0F0FC1A7).createColorScheme()

@Composable
fun RalroNexTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Rebuilt from R.color.theme_green on each composition, before MaterialTheme.colors builds
    // RalroNexColorSchemeLight from it.
    colorScheme = Color(context.getColor(R.color.theme_green)).createColorScheme()

    val colorScheme = when {
        darkTheme -> colorScheme
        else -> colorScheme
    }

    // In inspection mode a remembered nav controller is provided, so content that reads
    // LocalNavController still gets one. Outside it, content uses whatever the caller already
    // provides.
    if (LocalInspectionMode.current) {
        val navController = rememberNavController()
        CompositionLocalProvider(LocalNavController provides navController) {
            MaterialTheme(
                colorScheme = colorScheme,
                typography = Typography,
                content = content
            )
        }
    } else {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = Typography,
            content = content
        )
    }
}

/**
 * The receiver is used only as primary and onPrimary is always white. Roles not named here keep
 * lightColorScheme's defaults.
 */
fun Color.createColorScheme() = lightColorScheme(
    primary = this,
    onPrimary = Color.White,
    primaryContainer = pureWhite,
    inversePrimary = brandBlue,
    onSecondaryContainer = paleRose,
    background = Color(0xFFF8FBFF),
    onBackground = Color(0xFF1A2B3E),
    surface = Color.White,
    onSurface = Color(0xFF2A4066),
    inverseSurface = lightGray,
    inverseOnSurface = mediumGreen,
    outline = paleYellow
)

/**
 * A fixed dark palette with no seed color: primary and the other listed roles are constants.
 */
private val darkScheme = darkColorScheme(
    primary = Color(0xFF097B66),
    onPrimary = Color(0xFFE0E0E0),
    primaryContainer = accentGreen,
    inversePrimary = deepTeal,
    onSecondaryContainer = tealAccent,
    background = Color(0xFF121E2D),
    onBackground = Color(0xFFA3B6CC),
    surface = Color(0xFF222E3D),
    onSurface = Color(0xFF7393C6),
    inverseSurface = surfaceTeal,
    inverseOnSurface = contrastWhite,
    outline = greenAccent
)

/**
 * Not cached. Each read builds a new RalroNexColorSchemeLight, and its defaults read the global
 * colorScheme at that moment.
 */
val MaterialTheme.colors: RalroNexColorSchemeLight
    @Stable @Composable
    get() = toRalroNexColorScheme()

/**
 * Ignores the MaterialTheme receiver and relies only on the default arguments.
 */
fun MaterialTheme.toRalroNexColorScheme() =
    RalroNexColorSchemeLight()
