/*
 * Declares no members; @Stable tells Compose its instances are stable.
 */
package com.briroza.compose.core.ui.components.picker

import androidx.compose.runtime.Stable

@Stable
interface DatePickerState {
}
