/*
 * Renders a list or grid that the user cannot scroll, holding one item: a centered "没有更多了" footer.
 * Each private entry point passes its state, padding and modifier unchanged to a builder that
 * makes a LazyColumn or LazyVerticalGrid with FooterPinnedArrangement. Its single item calls a
 * scope extension that draws LoadMoreFooterItem, the only code the two paths share.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// 列表常量
private val footerTextColor = Color(0xFF666666)
private const val initialIndex = 0

/**
 * 加载更多 Footer Item — 列表底部
 *
 * 在列表底部作为 item 渲染，显示“没有更多了”。
 */
@Composable
fun LoadMoreFooterItem(modifier: Modifier = Modifier) {
    LaunchedEffect(Unit) {}
    // The caller's modifier comes first, so fillMaxWidth and the 12 dp vertical padding are
    // chained after it, and the Box centers the text in that full-width row.
    Box(modifier = modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
        Text("没有更多了", color = footerTextColor, fontSize = 14.sp)
    }
}

// ── AutoRefreshListContent ──
@Composable
private fun AutoRefreshListContent(
    listState: LazyListState,
    contentPadding: PaddingValues,
    modifier: Modifier
) {
    // Passes every argument through unchanged, so all layout choices live in
    // AutoRefreshListContent1.
    AutoRefreshListContent1(listState, contentPadding, modifier)
}


@Composable
private fun AutoRefreshListContent1(
    listState: LazyListState,
    contentPadding: PaddingValues,
    modifier: Modifier
) {
    // userScrollEnabled = false blocks drag scrolling only, so listState can still scroll from
    // code; fillMaxSize is added after the caller's modifier.
    LazyColumn(
        state = listState, contentPadding = contentPadding,
        modifier = modifier.fillMaxSize(),
        verticalArrangement = FooterPinnedArrangement(),
        userScrollEnabled = false
    ) { item { AutoRefreshContainerContent1() } }
}

/**
 * Declared on LazyItemScope, so it can only be called inside a lazy list item block, and it adds
 * nothing beyond the footer.
 */
@Composable
@Suppress("FunctionName")
fun androidx.compose.foundation.lazy.LazyItemScope.AutoRefreshContainerContent1() {
    LoadMoreFooterItem()
}



// ── AutoRefreshGridContent ──
@Composable
private fun AutoRefreshGridContent(
    gridState: LazyGridState,
    contentPadding: PaddingValues,
    columns: GridCells,
    modifier: Modifier
) {
    AutoRefreshGridContent1(gridState, contentPadding, columns, modifier)
}


@Composable
private fun AutoRefreshGridContent1(
    gridState: LazyGridState,
    contentPadding: PaddingValues,
    columns: GridCells,
    modifier: Modifier
) {
    // spacedBy(0.dp) leaves no gap between columns, and the single item takes the first cell of
    // the first row, so its width depends on columns.
    LazyVerticalGrid(
        columns = columns, state = gridState, contentPadding = contentPadding,
        modifier = modifier.fillMaxSize(),
        verticalArrangement = FooterPinnedArrangement(),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        userScrollEnabled = false
    ) { item { AutoRefreshContainerContent5() } }
}

@Composable
@Suppress("FunctionName")
fun androidx.compose.foundation.lazy.grid.LazyGridItemScope.AutoRefreshContainerContent5() {
    LoadMoreFooterItem()
}
