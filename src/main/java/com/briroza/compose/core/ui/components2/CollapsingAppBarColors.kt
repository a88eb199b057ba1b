/*
 * Empty class marked @Stable, so Compose treats its instances as stable.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.runtime.Stable

@Stable
class CollapsingAppBarColors {
}
