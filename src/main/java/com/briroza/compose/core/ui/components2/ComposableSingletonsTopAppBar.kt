/*
 * Holds three fixed slot lambdas: an empty plain slot, an empty row-scoped slot, and a 24 dp
 * back-arrow icon.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.briroza.compose.core.R

internal object ComposableSingletonsTopAppBar {
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable {
        }

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-2`: @Composable RowScope.() -> Unit =
        @Composable {
        }

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-3`: @Composable () -> Unit =
        @Composable {
            // Unlike the scaffold's back icon, this one loads a painter instead of a vector and
            // uses a fixed, unlocalized description string.
            Icon(
                painterResource(id = R.drawable.arrow_back),
                contentDescription = "Back",
                modifier = Modifier.size(24.dp),
            )
        }
}
