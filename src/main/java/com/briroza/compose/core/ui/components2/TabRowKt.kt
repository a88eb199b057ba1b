@file:JvmName("TabRowKt")

package com.briroza.compose.core.ui.components2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp


import kotlinx.coroutines.launch

val indicatorSpec = tween<Dp>(durationMillis = 250, delayMillis = 0, easing = FastOutSlowInEasing)

/**
 * 未读数角标
 */
@Composable
fun badgeBubble(count: Int, modifier: Modifier, color: Color) {
    val badgeBubbleBgColor = Color(0xCCFF3B30)
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 14.dp, minHeight = 14.dp)
            .background(badgeBubbleBgColor, CircleShape)
            .padding(horizontal = 4.dp, vertical = 1.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = if (count > 99) "99+" else count.toString(),
            color = Color.White,
            fontSize = 8.sp,
            lineHeight = 8.sp,
            maxLines = 1
        )
    }
}

@Composable
fun defaultTabTitle(title: String, badgeCount: Int) {
    Box {
        Text(title, modifier = Modifier.padding(9.dp), fontSize = 14.sp)
        if (badgeCount > 0) {
            badgeBubble(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 4.dp, end = 4.dp),
                count = badgeCount,
                color = Color.Transparent
            )
        }
    }
}

/**
 * 通用页签UI
 * @param tabs 页签列表
 * @param containerColor 容器背景颜色
 * @param contentColor 容器认为的内容文本颜色
 * @param fullWidth 是否全宽
 * @param content 定制的Tab内容
 */
@Composable
fun syTabLayout(
    modifier: Modifier = Modifier,
    tabs: List<String>,
    pagerState: PagerState,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    fullWidth: Boolean = true,
    badgeCounts: Map<Int, Int> = emptyMap(),
    content: (@Composable (title: String, isSelected: Boolean) -> Unit)? = null
) {
    val scrollToPageCoroutine = rememberCoroutineScope()
    val currentPage = pagerState.currentPage
    TabRow(
        selectedTabIndex = currentPage,
        modifier = modifier,
        containerColor = containerColor,
        contentColor = contentColor,
        indicator = { tabPositions ->
            if (currentPage < tabPositions.size) {
                Box(
                    modifier = Modifier
                            .width(30.dp)
                            .tabIndicatorOffset(tabPositions[currentPage], fullWidth)
                            .height(3.dp)
                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(1.5.dp))
                )
            }
        },
        divider = {},
        tabs = {
            tabs.forEachIndexed { index, title ->
                val isSelected = currentPage == index
                Tab(
                    selected = isSelected,
                    onClick = {
                        scrollToPageCoroutine.launch { pagerState.animateScrollToPage(index) }
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                    content = {
                        if (content != null) {
                            content(title, isSelected)
                        } else {
                            defaultTabTitle(
                                title,
                                badgeCount = badgeCounts[index] ?: 0
                            )
                        }
                    }
                )
            }
        }
    )
}

fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition, selected: Boolean): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "tabIndicatorOffset"
        value = currentTabPosition
    }
) {
    val currentTabWidth by animateDpAsState(
        targetValue = currentTabPosition.contentWidth / 3 * 2,
        animationSpec = indicatorSpec,
    )
    val indicatorOffset by animateDpAsState(
        targetValue = (currentTabPosition.width - currentTabWidth) / 2 + currentTabPosition.left,
        animationSpec = indicatorSpec,
    )
    val indicatorTargetOffset = (currentTabPosition.width - currentTabWidth) / 2 + currentTabPosition.left
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset {
            IntOffset(x = (if (selected) indicatorOffset else indicatorTargetOffset).roundToPx(), y = 0)
        }
        .width(currentTabWidth)
}
