/*
 * Renders the home page header as a lazy list item. It wires in the current user id, an open-chat
 * action, a teacher action and a size-change callback. The callbacks are remembered so they are
 * rebuilt only when their inputs change. The callback writes into the width and height states that
 * the caller supplies.
 */
package com.ralronex.listener.ui.listener

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.n0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.navigation.NavController
import com.ralronex.listener.data.ListenerHomePageDetail
import com.ralronex.listener.ui.home.TeacherActionHandler

class ListenerDetailItem(
    private val detail: ListenerHomePageDetail,
    private val viewModel: ListenerHomePageViewModel,
    private val context: Context,
    private val title: String,
    private val navController: NavController,
    private val density: Density,
    private val contentPadding: PaddingValues,
    private val widthState: androidx.compose.runtime.MutableState<Int>,
    private val heightState: androidx.compose.runtime.MutableState<Int>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Reading through the delegate makes this item recompose each time currentUserId changes.
        val currentUserId by viewModel.currentUserId
        val openChat = remember(context, detail, title, navController) {
            ListenerOpenChatAction(context, detail, title, navController)
        }
        val onCallTeacher = remember(viewModel, detail) {
            TeacherActionHandler(viewModel, detail, 4)
        }
        // Only density and contentPadding are keys. If widthState or heightState become different
        // objects while those keys stay the same, the earlier remembered instance is still used.
        val collector = remember(density, contentPadding) {
            n0(density, contentPadding, widthState, heightState, 4)
        }
        // onSizeChanged passes the header's measured size to collector each time its size changes.
        homePageHeader(
            detail,
            currentUserId,
            openChat,
            onCallTeacher,
            Modifier.onSizeChanged(collector)
        )
    }
}
