package com.briroza.compose.core.ui.theme

/**
 * 配色方案基类
 */
open class RalroNexColorScheme
