/*
 * Renders a course's chapter list screen: a header with the cover and title, then a
 * pull-to-refresh list of collapsible chapter cards whose rows show each lesson's duration, watch
 * progress and a badge on the last-watched lesson. VideoListScreen reads UIState from the view
 * model and holds a single expanded-card id, which it passes down to ChapterCard. ChapterCard
 * reports taps back through a callback instead of changing the id itself. A launched effect keeps
 * the refresh indicator in step with the state. Whenever the last-learned id, the refresh flag or
 * the chapter list changes, it expands and scrolls to the chapter holding the last-watched lesson,
 * or falls back to the first chapter. A lifecycle observer built around the view model stays
 * registered for as long as the screen is composed.
 */
package com.ralronex.course.ui.videolist

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.briroza.compose.core.ui.components2.HorizontalDashDivider
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.common.utils.DateTimeUtil
import com.ralronex.course.R
import com.ralronex.course.data.ChapterItem
import com.ralronex.course.data.CourseChapter

/**
 * One chapter as a card: a tappable title row with a rotating arrow, and, while expanded, one
 * ChapterItem per task.
 */
@Composable
internal fun ChapterCard(
    state: UIState,
    chapter: CourseChapter,
    expanded: Boolean,
    expandCallback: ((id: Int, expand: Boolean) -> Unit),
) {
    // The Animatable is remembered so its value survives recomposition. The effect is keyed on
    // expanded, so each flip restarts the animation from the current angle: 0 to 180 degrees over
    // 500 ms when opening, and back to 0 when closing.
    val rotateAnim = remember { Animatable(0f) }
    LaunchedEffect(expanded) {
        rotateAnim.animateTo(
            targetValue = if (expanded) 180f else 0f,
            animationSpec = tween(500)
        )
    }
    Column(
        modifier = Modifier.fillMaxWidth().roundedBackground(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(15.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .clickableWithoutRipple {
                    // The card never toggles itself; it sends the inverted flag to the parent,
                    // which decides whether this card's id becomes the expanded one.
                    expandCallback.invoke(chapter.id, !expanded)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the title all leftover width, which keeps the arrow pinned at the
            // row's end; a null title falls back to a fixed placeholder.
            Text(
                modifier = Modifier.weight(1f),
                text = chapter.title ?: "无标题",
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Icon(
                painter = painterResource(R.drawable.chapter_expanded_arrow),
                contentDescription = "",
                modifier = Modifier
                    .size(11.dp, 6.5.dp)
                    .graphicsLayer {
                        // Reading the animated value inside graphicsLayer means each animation
                        // frame only updates the layer rather than recomposing the row.
                        rotationZ = rotateAnim.value
                    },
                tint = MaterialTheme.toRalroNexColorScheme().secondTextColor,
            )
        }
        // The bottom gap is added only when collapsed; when expanded, the first item's own top
        // spacer provides the gap.
        if (!expanded) {
            Spacer(modifier = Modifier.height(15.dp))
        }
        // ExitTransition.None makes collapsing drop the rows at once, while expanding still uses
        // the default enter animation.
        AnimatedVisibility(
            visible = expanded,
            exit = ExitTransition.None
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every task but the last gets a divider: with 3 tasks, indices 0 and 1 show one
                // and index 2 does not. Null tasks render nothing.
                chapter.tasks?.forEachIndexed { index, item ->
                    ChapterItem(state, item,index != chapter.tasks!!.size - 1)
                }
            }
        }
    }
}

/**
 * One lesson row; the whole column is the click target, and the 27 dp start padding indents it
 * past the card title's 15 dp.
 */
@Composable
internal fun ChapterItem(state: UIState, item: ChapterItem,showDivider: Boolean) {
    // The context is read here during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRipple { ChapterAction(item, context, 0).invoke() }
            .padding(start = 27.dp, end = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(15.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = item.title,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The badge appears only on the item whose id equals the state's last-learned id.
            if (state.lastLearnItemId == item.id) {
                Spacer(Modifier.width(7.dp))
                Text(
                    text = "上次看到",
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(4.dp))
                        .padding(horizontal = 5.dp),
                    color = MaterialTheme.colorScheme.surface,
                    fontSize = 9.sp,
                    lineHeight = 19.sp
                )
            }
        }
        Spacer(Modifier.height(5.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null length is formatted as a duration of 0; the watch progress is shown as its
            // raw value.
            Text(
                text = "课程时长：${DateTimeUtil.formatDuration(item.length ?: 0)}",
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 12.sp
            )
            Spacer(Modifier.width(15.dp))
            Text(
                text = "学习进度：${item.totalWatchTime}",
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 12.sp
            )
        }
        Spacer(Modifier.height(15.dp))
        // The parent passes false for the last task so the card's bottom edge has no trailing
        // divider.
        if(showDivider){
            HorizontalDashDivider( color = Color(0xFFd8d8d8))
        }
    }
}

/**
 * A ColumnScope extension so it places its children straight into the caller's Column. The cover
 * appears only in portrait, but the plain title text below it is always shown.
 */
@Composable
internal fun ColumnScope.CourseHeader(courseTitle: String?, coverUrl: String?) {
    val configuration = LocalConfiguration.current
    // 竖屏显示封面
    if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        // The image and the overlay column both align to Center, so the split title is drawn
        // centered over the cover.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            AsyncImage(
                model = coverUrl,
                contentScale = ContentScale.FillBounds,
                contentDescription = "",
                modifier = Modifier
                    // 720:407
                    .fillMaxWidth()
                    .aspectRatio(1.768f)
                    .background(color = Color(0xFFd5d5d5))
                    .align(Alignment.Center)
            )
            // 分割标题
            val colonIndex = (courseTitle?.indexOfFirst {
                it == ':' || it == '：'
            }?: -1)
            // The split uses the first ASCII or full-width colon, and a null title gives -1. For
            // "Intro:Compose" the colon is at 5, so the head is substring(0, 5) = "Intro" and the
            // tail is substring(6) = "Compose". A title without a colon shows the cover with no
            // overlay.
            if(colonIndex >= 0) {
                Column(
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = courseTitle?.substring(0, colonIndex) ?: "",
                        modifier = Modifier.padding(horizontal = 10.dp),
                        color = Color(0xFF9a6852),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )

                    Text(
                        text = courseTitle?.substring(colonIndex+1) ?: "",
                        modifier = Modifier.padding(horizontal = 10.dp,vertical = 10.dp),
                        color = Color(0xFF9a6852),
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                }
            }
        }
    }
    // Shown in both orientations below the cover; a null title falls back to a fixed heading.
    Text(
        text = courseTitle ?: "课程详情",
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 17.dp),
        color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium
    )
}

/**
 * By default the view model comes from a factory built with courseId and chapterId; chapterId is
 * used nowhere else here.
 */
@Composable
fun VideoListScreen(
    courseId: Int,
    chapterId: Int,
    courseTitle: String?,
    coverUrl: String?,
    model: VideoListViewModel = viewModel(factory = VideoListViewModel.Factory(courseId, chapterId))
) {
    val pullRefreshState = rememberUltraSwipeRefreshState()
    val listState = rememberLazyListState()
    val state = model.uiState
    // -1 means no card is open; a single id means that expanding one card replaces the previous
    // one.
    val expandedCardId = remember { mutableStateOf(-1) }
    LaunchedEffect(state.lastLearnItemId, state.refreshing, state.chapters) {
        // The pull indicator mirrors the view model's refreshing flag instead of holding its own
        // state.
        pullRefreshState.isRefreshing = state.refreshing
        // 展开上次观看的章节
        if(state.lastLearnItemId != 0) {
            // Every chapter is scanned, and a match sets the expanded id and scrolls to that
            // chapter's index. This works because each chapter is exactly one LazyColumn item.
            state.chapters.forEachIndexed { index, chapter ->
                if (chapter.tasks?.firstOrNull { it.id == state.lastLearnItemId } != null) {
                    expandedCardId.value = chapter.id
                    listState.scrollToItem(index, 0)
                }
            }
        }
        // 没有上次观看的章节，展开第一个
        if (expandedCardId.value == -1) {
            // This runs only while nothing is expanded, so it also reopens the first chapter if
            // the user had collapsed everything and the effect fires again. An empty list keeps
            // -1.
            expandedCardId.value = state.chapters.firstOrNull()?.id ?: -1
            listState.scrollToItem(0, 0)
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the observer is added once when the screen enters composition, and
    // onDispose removes it when the screen leaves.
    DisposableEffect(Unit) {
        // 创建一个观察者
        val lifecycleObserver = VideoListLifecycleObserver(model, true)
        // 注册观察者
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // 清理监听器
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
    SYScaffold(
        title = "课程详情"
    ) {
        // padding(it) applies the scaffold's inner padding so content sits below the title bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface)
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            CourseHeader(courseTitle, coverUrl)
            // The header sits outside the refresh container, so it stays fixed while only the list
            // is pulled.
            UltraSwipeRefresh(
                state = pullRefreshState,
                onRefresh = { state.refresh() },
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background),
                content = {
                    PageStateView(
                        state = state.pageState,
                        noDataStateClick = { state.refresh() }
                    ) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize().padding(15.dp),
                            state = listState
                        ) {
                            // The callback maps a collapse to -1 and an expand to that chapter's
                            // id; opening another card therefore closes the previous one.
                            items(
                                items = state.chapters,
                            ) { chapter ->
                                ChapterCard(
                                    state,
                                    chapter,
                                    chapter.id == expandedCardId.value,
                                ) { id, b ->
                                    expandedCardId.value = if (!b) -1 else id
                                }
                                // The spacer lives inside the same item as the card, so item
                                // indices stay equal to chapter indices for scrollToItem.
                                Spacer(modifier = Modifier.height(10.dp))
                            }
                        }
                    }
                }
            )
        }
    }
}
