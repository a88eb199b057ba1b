/*
 * Holds composable lambdas as fields of one object, so each use passes the same instance instead
 * of building a new one. Three fields draw a classic refresh header from the swipe-refresh state
 * they receive. The other two take a composable content slot and emit nothing.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.runtime.Composable
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

internal object ComposableSingletonsAutoRefreshList {
    /**
     * Same body as lambda-2 and lambda-4, but each is its own instance, so an identity check
     * between them returns false.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-1`:
        @Composable (UltraSwipeRefreshState) -> Unit =
        {
            ClassicRefreshHeader(it)
        }

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-2`:
        @Composable (UltraSwipeRefreshState) -> Unit =
        {
            ClassicRefreshHeader(it)
        }

    /**
     * The content slot passed in is never invoked, so nothing handed to it appears on screen.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-3`: @Composable (@Composable () -> Unit) -> Unit =
        @Composable {
        }

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-4`:
        @Composable (UltraSwipeRefreshState) -> Unit =
        {
            ClassicRefreshHeader(it)
        }

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-5`: @Composable (@Composable () -> Unit) -> Unit =
        @Composable {
        }
}
