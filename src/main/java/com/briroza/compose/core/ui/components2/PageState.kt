/*
 * Closed set of four page states: loading, error, empty and content.
 */
package com.briroza.compose.core.ui.components2

sealed class PageState {
    data object Loading : PageState()
    data object Error : PageState()
    data object Empty : PageState()
    data object Content : PageState()
}
