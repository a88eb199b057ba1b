/*
 * Adds the listener home page's rows to a lazy list in a fixed order: header, pinned tab row,
 * info, tags, products and footer, each as its own item. The header and the tabs share
 * backgroundColorValue, and the tabs also get the list state and the selected-tab state.
 */
package com.ralronex.listener.ui.listener

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.navigation.NavController
import com.ralronex.listener.data.ListenerHomePageDetail
import kotlinx.coroutines.CoroutineScope

internal fun LazyListScope.listenerHomePageLazyContent(
    detail: ListenerHomePageDetail,
    model: ListenerHomePageViewModel,
    context: Context,
    entryFrom: String?,
    navController: NavController,
    density: Density,
    contentPadding: PaddingValues,
    backgroundColorValue: MutableState<Int>,
    drawerState: MutableState<Boolean>,
    tabs: List<String>,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState,
    selectedTab: MutableIntState,
    contentColorValue: MutableState<Int>,
) {
    item {
        listenerHomeHeader(
            detail = detail,
            model = model,
            context = context,
            entryFrom = entryFrom,
            navController = navController,
            density = density,
            contentPadding = contentPadding,
            backgroundColorValue = backgroundColorValue,
            drawerState = drawerState,
        )
    }
    // stickyHeader stays pinned to the top once the header item has scrolled past, so the tabs
    // remain visible above the sections below.
    stickyHeader {
        listenerHomeTabs(
            density = density,
            tabs = tabs,
            coroutineScope = coroutineScope,
            lazyListState = lazyListState,
            selectedTab = selectedTab,
            backgroundColorValue = backgroundColorValue,
            contentColorValue = contentColorValue
        )
    }
    // The header is index 0 and the tabs are index 1, so these sections sit at indices 2 to 5 of
    // lazyListState; adding or reordering items shifts those indices.
    item {
        listenerInfoSection(detail)
    }
    item {
        listenerTagSection(detail)
    }
    item {
        listenerProductSection(detail, context)
    }
    item {
        listenerFooterSection(detail, context)
    }
}
