/*
 * Jumps the pager without animation to page 0 for the first tab, else to page 1.
 */
package com.ralronex.userauth.ui.login

import androidx.compose.foundation.pager.PagerState

suspend fun TabScrollEffect(
    pagerState: PagerState,
    selectedTab: String,
    tabs: List<String>
) {
    val targetPage = if (selectedTab != tabs[0]) 1 else 0
    pagerState.scrollToPage(targetPage)
}
