/*
 * Builds the listener home page body inside a page-state wrapper: a cropped header image with a
 * tinted overlay, a lazy list of rows, and a bottom button pinned over the list that opens a chat.
 * The state holders are all created outside and come in through the constructor. Here heightState
 * sets the header height, sizeState receives the overlay's measured size, and alphaState fades the
 * overlay. The list rows and the button action come from ListenerHomePageLazyContent and
 * ListenerOpenChatAction. Both are cached with remember, so recomposition reuses them until one of
 * their keys changes.
 */
package com.ralronex.listener.ui.listener

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import coil3.compose.AsyncImage

import com.briroza.compose.core.ui.components.switch_.StateSetter
import com.briroza.compose.core.ui.components2.BottomButtonCard
import com.briroza.compose.core.ui.components2.PageState
import com.briroza.compose.core.ui.components2.PageStateView
import com.ralronex.course.ui.orders.OrderActionRunner
import com.ralronex.listener.data.ListenerHomePageDetail

import kotlinx.coroutines.CoroutineScope

internal class ListenerHomePageScreenContent(
    private val viewModel: ListenerHomePageViewModel,
    private val heightState: MutableState<Dp>,
    private val sizeState: MutableState<Int>,
    private val alphaState: State<Float>,
    private val listState: LazyListState,
    private val detail: ListenerHomePageDetail,
    private val context: Context,
    private val label: String,
    private val navController: NavController,
    private val density: Density,
    private val items: List<Any>,
    private val scope: CoroutineScope,
    private val dialogState: MutableState<Boolean>,
    private val counter: MutableIntState,
    private val flagState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val pageState: PageState = viewModel.pageState.value
        // The runner is keyed on viewModel, so it survives recomposition and is made again only
        // for a different view model. The no-data click in the wrapper invokes it.
        val actionRunner = remember(viewModel) { OrderActionRunner(viewModel, 10) }
        PageStateView(
            noDataStateClick = { actionRunner() },
            state = pageState,
        ) {
            // Header image from the detail state's userIcon, cropped to fill the full width at the
            // current heightState value. It has no content description, so accessibility services
            // treat it as decorative.
            AsyncImage(
                model = viewModel.detailState.value.userIcon,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(heightState.value),
                contentScale = ContentScale.Crop,
            )
            // Overlay with the same height as the image. Each measured size is written into
            // sizeState through a StateSetter that is remembered without keys, and the gradient's
            // end point is derived from that size. The surface-coloured layer is drawn after the
            // gradient and fades in with alphaState, so at alpha 1 it covers the gradient
            // completely.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(heightState.value)
                    .onSizeChanged(remember { StateSetter(sizeState) })
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0xFF282246),
                                Color(0x66282246),
                            ),
                            start = Offset.Infinite,
                            end = Offset(sizeState.value / 2L),
                        ),
                    )
                    .background(MaterialTheme.colorScheme.surface.copy(alpha = alphaState.value)),
            )

            // The row content is rebuilt only when one of the listed keys changes. dialogState,
            // heightState, counter and flagState are passed in but are not keys, so replacing only
            // one of those holders keeps the old content. counter is handed over as pageSizeState.
            val rowContent = remember(
                detail, viewModel, context, label, navController, density, innerPadding, items, scope, listState
            ) {
                ListenerHomePageLazyContent(
                    detail = detail,
                    viewModel = viewModel,
                    context = context,
                    label = label,
                    navController = navController,
                    density = density,
                    innerPadding = innerPadding,
                    dialogState = dialogState,
                    heightState = heightState,
                    items = items,
                    coroutineScope = scope,
                    listState = listState,
                    pageSizeState = counter,
                    flagState = flagState,
                )
            }
            // Fills the area inside the scaffold padding. The button is declared after the list,
            // so it is drawn on top of it at the bottom edge.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.TopStart,
            ) {
                // The 72 dp bottom content padding lets the last rows scroll clear of the
                // overlapping bottom button. listState is the same holder the caller and the row
                // builder use.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(bottom = 72.dp),
                    reverseLayout = false,
                    content = rowContent,
                )
                BottomButtonCard(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    text = "立即倾诉",
                    onClick = remember(detail, context, label, navController) {
                        ListenerOpenChatAction(detail, context, label, navController)
                    },
                )
            }
        }
    }
}
