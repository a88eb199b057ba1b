/*
 * Holds single instances of scaffold slots: two empty slots, a back-arrow icon, and an empty
 * content slot that takes padding. The last field draws a full SYScaffold with a fixed title and a
 * no-op back action. That scaffold reuses the empty content slot, so it ignores the padding it
 * receives.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.briroza.compose.core.R

internal object ComposableSingletonsScaffold {
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable RowScope.() -> Unit =
        @Composable {
        }

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-2`: @Composable () -> Unit =
        @Composable {
        }

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-3`: @Composable () -> Unit =
        @Composable {
            // Loaded as a vector resource and given a localized back description for
            // accessibility.
            Icon(
                ImageVector.vectorResource(id = R.drawable.arrow_back),
                contentDescription = stringResource(R.string.base_cd_back),
            )
        }

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-4`: @Composable (PaddingValues) -> Unit =
        @Composable {
        }

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-5`: @Composable () -> Unit =
        @Composable {
            // `lambda-4` is declared earlier in the object, so it is already set when this body
            // runs.
            SYScaffold(
                modifier = Modifier,
                title = "标题",
                onBack = {},
                content = `lambda-4`,
            )
        }
}
