/*
 * Supplies fixed composable slots for page states: empty and error images with their text, a
 * loading view with text, a small progress spinner, and one slot that draws nothing. Each lambda
 * is created once in the object. The painter and string lookups inside still run on every
 * composition, so they read the current resources.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briroza.compose.core.R

internal object ComposableSingletonsPageState {
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable {
            // The first three arguments are passed as null by position, so their meaning follows
            // StateViewImage's parameter order.
            StateViewImage(
                null,
                null,
                null,
                res = painterResource(R.drawable.page_empty),
                des = stringResource(R.string.base_page_empty_text),
            )
        }

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-2`: @Composable () -> Unit =
        @Composable {
            // Same shape as the empty state, with only the drawable and the text swapped.
            StateViewImage(
                null,
                null,
                null,
                res = painterResource(R.drawable.page_error),
                des = stringResource(R.string.base_page_error_text),
            )
        }

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-3`: @Composable () -> Unit =
        @Composable {
            // Same three leading nulls as the image states, followed by the loading text.
            StateViewLoading(null, null, null, des = stringResource(R.string.base_page_loading_text))
        }

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-4`: @Composable () -> Unit =
        @Composable {
            // A 20 dp ring with a 2 dp stroke in a fixed color that ignores the theme.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color(0xFF919191),
                strokeWidth = 2.dp,
            )
        }

    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-5`: @Composable () -> Unit =
        @Composable {
        }
}
