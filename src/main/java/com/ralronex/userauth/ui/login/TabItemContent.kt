/*
 * Draws one full-width, centred tab label that, when tapped without a ripple, launches
 * TabScrollEffect in the pager's coroutine scope to move the pager to that tab's page. The
 * selectedTab flag only changes styling: primary colour and medium weight when true, the theme's
 * secondTextColor and normal weight otherwise.
 */
package com.ralronex.userauth.ui.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun TabItemContent(
    pagerScope: CoroutineScope,
    pagerState: PagerState,
    tabs: List<String>,
    tab: String,
    selectedTab: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRipple {
                // scrollToPage suspends, so the click handler launches it in pagerScope instead of
                // calling it directly.
                pagerScope.launch {
                    TabScrollEffect(pagerState, tab, tabs)
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // The bottom padding adds to the uniform 5 dp, giving 10 dp below the text.
        Text(
            text = tab,
            color = if (selectedTab) MaterialTheme.colorScheme.primary
            else MaterialTheme.toRalroNexColorScheme().secondTextColor,
            fontSize = 14.sp,
            fontWeight = if (selectedTab) FontWeight.Medium else FontWeight.Normal,
            modifier = Modifier.padding(5.dp).padding(bottom = 5.dp),
        )
    }
}
