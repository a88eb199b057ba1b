/*
 * Applies a Material 3 theme with one fixed dark color scheme and paints a Surface behind the
 * content it wraps. The content therefore gets the scheme's background and text colors.
 */
package com.briroza.compose.core.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// 自定义深色模式配色方案
private val darkColorScheme: ColorScheme = darkColorScheme(
    primary = Color(0xFF613EEB),          // 主要操作颜色
    onPrimary = pureWhite,          // 主要操作颜色的内容颜色
    primaryContainer = accentGreen,    // 主要色调容器
    onSecondaryContainer = tealAccent,         // 次要色调容器的内容颜色
    inversePrimary = deepTeal,     // 主要色调的反向颜色
    background = Color(0xFF262944),     // 背景颜色
    onBackground = pureWhite,      // 背景颜色的内容颜色
    surface = Color(0xFF353A60),        // 表面颜色
    onSurface = pureWhite,         // 表面颜色的内容颜色
    inverseSurface = surfaceTeal,  // 表面颜色的反向颜色
    inverseOnSurface = contrastWhite, // 表面颜色反向颜色的内容颜色
    error = snowGray,             // 错误状态颜色
    onError = pureWhite,          // 错误状态颜色的内容颜色
    outline = greenAccent,         // 轮廓、边框颜色
)

@Composable
fun JianFuTheme(
    darkTheme: Boolean = true,
    content: @Composable () -> Unit
) {
    // Color roles not passed to darkColorScheme keep Material 3's dark defaults. Surface sets
    // onBackground as the content color, so text with no explicit color shows in pureWhite.
    MaterialTheme(
        colorScheme = darkColorScheme,
        content = {
            Surface(
                color = darkColorScheme.background,
                contentColor = darkColorScheme.onBackground,
                content = content
            )
        }
    )
}
