// Stand-in for UltraSwipeRefresh (com.king.ultraswiperefresh, not served): a Compose container
// that pulls down to refresh and up to load more. The content's nested scroll that is left over
// at its top or bottom moves an indicator offset; released past the threshold it calls onRefresh
// or onLoadMore, and the state's isRefreshing / isLoading keep the header or footer shown until
// the caller clears them.
package com.king.ultraswiperefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import kotlinx.coroutines.delay

/** How the content moves while an indicator is pulled out. */
enum class NestedScrollMode {
    /** The content moves with the indicator. */
    Translate,

    /** The content stays; the indicator slides over it. */
    FixedContent,

    /** The indicator stays behind the content, which moves. */
    FixedBehind,

    /** The indicator stays in front of the content, which stays. */
    FixedFront
}

/** Refresh and load-more state of an [UltraSwipeRefresh], kept across recompositions. */
class UltraSwipeRefreshState(isRefreshing: Boolean, isLoading: Boolean) {
    var isRefreshing: Boolean by mutableStateOf(isRefreshing)
    var isLoading: Boolean by mutableStateOf(isLoading)

    /** Pixels the header (positive) or footer (negative) is pulled out. */
    var indicatorOffset: Float by mutableFloatStateOf(0f)
        internal set

    internal var isDragging = false

    /** indicatorOffset's getter under the name that shrunk callers call. */
    fun f(): Float = indicatorOffset

    companion object {
        internal val Saver: Saver<UltraSwipeRefreshState, *> = listSaver(
            save = { listOf(it.isRefreshing, it.isLoading) },
            restore = { UltraSwipeRefreshState(it[0], it[1]) }
        )
    }
}

@Composable
fun rememberUltraSwipeRefreshState(isRefreshing: Boolean = false, isLoading: Boolean = false): UltraSwipeRefreshState =
    rememberSaveable(saver = UltraSwipeRefreshState.Saver) { UltraSwipeRefreshState(isRefreshing, isLoading) }

/** The form that sets whether the footer shows for loading more (the Java callers use the other). */
@Composable
fun UltraSwipeRefresh(
    state: UltraSwipeRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    onLoadMore: () -> Unit = {},
    showLoadMoreWhenLoading: Boolean,
    headerIndicator: (@Composable (UltraSwipeRefreshState) -> Unit)? = { c(it) },
    footerIndicator: (@Composable (UltraSwipeRefreshState) -> Unit)? = { ClassicRefreshFooter(it) },
    content: @Composable () -> Unit,
) = UltraSwipeRefresh(state, onRefresh, modifier, onLoadMore, loadMoreEnabled = showLoadMoreWhenLoading,
    headerIndicator = headerIndicator, footerIndicator = footerIndicator, content = content)

/** The default header indicator, under the name that shrunk callers call. */
@Composable
fun c(state: UltraSwipeRefreshState) {
    ClassicRefreshHeader(state)
}

@Composable
fun UltraSwipeRefresh(
    state: UltraSwipeRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    onLoadMore: () -> Unit = {},
    headerScrollMode: NestedScrollMode = NestedScrollMode.Translate,
    footerScrollMode: NestedScrollMode = NestedScrollMode.Translate,
    refreshEnabled: Boolean = true,
    loadMoreEnabled: Boolean = true,
    refreshTriggerRate: Float = 1f,
    loadMoreTriggerRate: Float = 1f,
    refreshMaxDragRate: Float = 2f,
    loadMoreMaxDragRate: Float = 2f,
    dragMultiplier: Float = 0.5f,
    finishDelayMillis: Long = 300L,
    vibrateEnabled: Boolean = false,
    headerIndicator: (@Composable (UltraSwipeRefreshState) -> Unit)? = { c(it) },
    footerIndicator: (@Composable (UltraSwipeRefreshState) -> Unit)? = { ClassicRefreshFooter(it) },
    contentContainer: @Composable (content: @Composable () -> Unit) -> Unit = { it() },
    content: @Composable () -> Unit,
) {
    val indicatorHeight = with(LocalDensity.current) { 60.dp.toPx() }
    var headerHeight by remember { mutableFloatStateOf(indicatorHeight) }
    var footerHeight by remember { mutableFloatStateOf(indicatorHeight) }
    val currentOnRefresh by rememberUpdatedState(onRefresh)
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)
    val canRefresh = refreshEnabled && headerIndicator != null
    val canLoadMore = loadMoreEnabled && footerIndicator != null

    // While a refresh or load runs the indicator stays out; when it ends it goes back.
    LaunchedEffect(state.isRefreshing, state.isLoading) {
        if (state.isDragging) return@LaunchedEffect
        if (state.isRefreshing) {
            state.indicatorOffset = headerHeight
        } else if (state.isLoading) {
            state.indicatorOffset = -footerHeight
        } else if (state.indicatorOffset != 0f) {
            delay(finishDelayMillis)
            state.indicatorOffset = 0f
        }
    }

    val connection = remember(state, canRefresh, canLoadMore, dragMultiplier, refreshMaxDragRate, loadMoreMaxDragRate) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Scrolling back while an indicator is out first takes the indicator in.
                val offset = state.indicatorOffset
                if (source != NestedScrollSource.UserInput || state.isRefreshing || state.isLoading) return Offset.Zero
                if (offset > 0f && available.y < 0f) {
                    val consumed = maxOf(available.y, -offset)
                    state.indicatorOffset = offset + consumed
                    return Offset(0f, consumed)
                }
                if (offset < 0f && available.y > 0f) {
                    val consumed = minOf(available.y, -offset)
                    state.indicatorOffset = offset + consumed
                    return Offset(0f, consumed)
                }
                return Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (source != NestedScrollSource.UserInput || state.isRefreshing || state.isLoading) return Offset.Zero
                val dy = available.y * dragMultiplier
                if (dy > 0f && canRefresh) {
                    state.isDragging = true
                    state.indicatorOffset = minOf(state.indicatorOffset + dy, headerHeight * refreshMaxDragRate)
                    return Offset(0f, available.y)
                }
                if (dy < 0f && canLoadMore) {
                    state.isDragging = true
                    state.indicatorOffset = maxOf(state.indicatorOffset + dy, -footerHeight * loadMoreMaxDragRate)
                    return Offset(0f, available.y)
                }
                return Offset.Zero
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                if (!state.isDragging) return Velocity.Zero
                state.isDragging = false
                val offset = state.indicatorOffset
                when {
                    offset >= headerHeight * refreshTriggerRate && canRefresh -> {
                        state.indicatorOffset = headerHeight
                        state.isRefreshing = true
                        currentOnRefresh()
                    }
                    offset <= -footerHeight * loadMoreTriggerRate && canLoadMore -> {
                        state.indicatorOffset = -footerHeight
                        state.isLoading = true
                        currentOnLoadMore()
                    }
                    else -> state.indicatorOffset = 0f
                }
                return if (offset != 0f) available else Velocity.Zero
            }
        }
    }

    Box(modifier.nestedScroll(connection)) {
        val offset = state.indicatorOffset
        Box(
            Modifier.graphicsLayer {
                translationY = when {
                    offset > 0f && (headerScrollMode == NestedScrollMode.FixedContent || headerScrollMode == NestedScrollMode.FixedFront) -> 0f
                    offset < 0f && (footerScrollMode == NestedScrollMode.FixedContent || footerScrollMode == NestedScrollMode.FixedFront) -> 0f
                    else -> offset
                }
            }
        ) {
            contentContainer(content)
        }
        if (headerIndicator != null && offset > 0f) {
            Box(
                Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .onSizeChanged { if (it.height > 0) headerHeight = it.height.toFloat() }
                    .graphicsLayer { translationY = offset - headerHeight }
            ) {
                headerIndicator(state)
            }
        }
        if (footerIndicator != null && offset < 0f) {
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .onSizeChanged { if (it.height > 0) footerHeight = it.height.toFloat() }
                    .graphicsLayer { translationY = offset + footerHeight }
            ) {
                footerIndicator(state)
            }
        }
    }
}
