package com.briroza.compose.core.ui.theme

import androidx.compose.material3.Typography

/** The Material 3 type scale that RalroNexTheme hands to MaterialTheme. */
val Typography = Typography()
