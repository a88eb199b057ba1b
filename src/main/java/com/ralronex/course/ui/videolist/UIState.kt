/*
 * Bundles what the video-list screen draws (page state, refreshing flag, chapters, last-learned
 * item id) with the callbacks the UI calls to refresh or change that id.
 */
package com.ralronex.course.ui.videolist

import androidx.compose.runtime.Stable
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.course.data.CourseChapter

@Stable
data class UIState(
    val pageState: PageState,
    val refreshing: Boolean,
    val chapters: List<CourseChapter>,
    val lastLearnItemId: Int,
    val refresh: () -> Unit,
    val updateLastLearnItemId: (id: Int) -> Unit,
)
