/*
 * Nested-scroll connection in which only onPreScroll consumes anything, and only when the scroll
 * has positive y.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

private class CollapsingAppBarStateNestedScrollConnection : NestedScrollConnection {
    /**
     * The returned Offset is the amount consumed. With positive y, the x part is consumed and y is
     * passed on, so available (3, 10) gives (3, 0). Otherwise nothing is consumed.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (available.y > 0) {
            available.copy(y = 0f)
        } else {
            Offset.Zero
        }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (available.y > 0) {

        }
        // Nothing is consumed after the child has scrolled.
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        TODO("Not yet implemented")
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        TODO("Not yet implemented")
    }
}
