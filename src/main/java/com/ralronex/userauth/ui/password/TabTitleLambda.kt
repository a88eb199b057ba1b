/*
 * Builds the per-tab content lambda that a tab row invokes with each title and its selection flag.
 * The lambda captures the pager state, the full title list and a coroutine scope, and passes all
 * of them to KeyboardHideLaunchAction as the click handler. It calls remember and reads
 * MaterialTheme, so it must run inside composition.
 */
package com.ralronex.userauth.ui.password

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple

import kotlinx.coroutines.CoroutineScope

/**
 * Content of a single tab: a clickable, centered title that is drawn in the primary
 * colour with medium weight while selected.
 */
internal fun TabTitleLambda(
    pagerState: PagerState,
    tabList: List<String>,
    scope: CoroutineScope
): @Composable (String, Boolean) -> Unit = { tabTitle, isSelected ->
    val clickModifier = Modifier
        .fillMaxWidth()
        .clickableWithoutRipple(
            onClick = remember(scope, pagerState, tabTitle, tabList) {
                // Keyed on all four inputs, so the handler is rebuilt only when one of them
                // changes rather than on every recomposition.
                KeyboardHideLaunchAction(scope, pagerState, tabTitle, tabList)
            }
        )
    Box(
        modifier = clickModifier,
        contentAlignment = Alignment.Center
    ) {
        // The two paddings stack, giving 9dp on the top and sides and 9 + 5 = 14dp at the bottom.
        Text(
            text = tabTitle,
            modifier = Modifier
                .padding(9.dp)
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 5.dp),
            color = if (isSelected) {
                MaterialTheme.colorScheme.primary
            } else {
                // Unselected titles take secondTextColor from the app's own scheme, which is
                // derived from MaterialTheme, instead of a Material colour role.
                MaterialTheme.toRalroNexColorScheme().secondTextColor
            },
            fontSize = 14.sp,
            fontWeight = if (isSelected) {
                FontWeight.Medium
            } else {
                // Only colour and weight depend on isSelected, while the font size stays 14sp in
                // both states.
                FontWeight.Normal
            }
        )
    }
}
