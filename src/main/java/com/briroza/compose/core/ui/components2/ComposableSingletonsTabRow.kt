/*
 * Holds an empty slot and a sample tab layout with three titles and a three-page pager.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTabRow {
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable {
        }

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-2`: @Composable () -> Unit =
        @Composable {
            syTabLayout(
                titles = listOf("消息", "通讯录", "我"),
                pagerState = rememberPagerState { 3 },
                tabColorMap = mapOf(0 to 3, 1 to 128, 2 to 0),
            )
        }
}
