/*
 * Chooses what a screen shows from a PageState: in the Content state the caller's content is drawn
 * directly, while Loading, Empty and Error are drawn inside a scrollable Box with the given
 * background. StateView stacks a top element, a 10 dp gap and grey text in a Column, and
 * StateViewImage and StateViewLoading supply an image or a spinner as that top element.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.briroza.compose.core.utils.clickableWithoutRipple

@Composable
fun PageStateView(
    modifier: Modifier = Modifier.fillMaxSize(),
    backgroundColor: Color = Color.Unspecified,
    emptyContent: @Composable () -> Unit = {},
    errorContent: @Composable () -> Unit = {},
    loadingContent: @Composable () -> Unit = { CircularProgressIndicator() },
    noDataStateClick: (() -> Unit)? = null,
    state: PageState,
    content: @Composable () -> Unit
) {
    // In the Content state the Box is skipped, so modifier, backgroundColor, the bottom padding
    // and noDataStateClick have no effect on content.
    if (state == PageState.Content) {
        content()
    } else {
        // The click modifier comes after the padding in the chain, so the 100 dp bottom strip is
        // outside the clickable area.
        Box(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .background(backgroundColor)
                .padding(bottom = 100.dp)
                .then(
                    // Only the error state reacts to clicks (e.g. to retry)
                    if (noDataStateClick == null || state != PageState.Error) Modifier else Modifier.clickableWithoutRipple { noDataStateClick() }
                ),
            contentAlignment = Alignment.Center
        ) {
            // Any PageState value other than these three falls through to content, which is drawn
            // with the Box's scroll, background and padding.
            when (state) {
                PageState.Loading -> loadingContent()
                PageState.Empty -> emptyContent()
                PageState.Error -> errorContent()
                else -> content()
            }
        }
    }
}

/**
 * Lays out a top slot above a line of grey text, using the caller's alignment and arrangement for
 * both.
 */
@Composable
fun StateView(
    modifier: Modifier,
    horizontalAlignment: Alignment.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    stateText: String,
    topHolder: @Composable () -> Unit
) =
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        topHolder()
        // Fixed 10 dp gap between the top slot and the text, whatever the arrangement.
        Spacer(Modifier.height(10.dp))
        Text(
            text = stateText,
            color = Color(0xff919191)
        )
    }


/**
 * StateView with a Painter in the top slot, for empty or error pictures.
 */
@Composable
fun StateViewImage(
    modifier: Modifier,
    horizontalAlignment: Alignment.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    stateImagePainter: Painter,
    stateText: String
) =
    StateView(
        modifier = modifier,
        horizontalAlignment = horizontalAlignment,
        verticalArrangement = verticalArrangement,
        stateText = stateText,
        topHolder = @Composable {
            // The image has an empty contentDescription, and the text below it is the only
            // description given.
            Image(
                painter = stateImagePainter, contentDescription = ""
            )
        }
    )

/**
 * StateView with a spinner in the top slot, unlike PageStateView's default loadingContent, which
 * is a spinner with no text.
 */
@Composable
fun StateViewLoading(
    modifier: Modifier,
    horizontalAlignment: Alignment.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    stateText: String
) =
    StateView(
        modifier = modifier,
        horizontalAlignment = horizontalAlignment,
        verticalArrangement = verticalArrangement,
        stateText = stateText,
        topHolder = { CircularProgressIndicator() }
    )
