/*
 * Holds the video list screen's state as Compose state and fills it from a network call for one
 * course chapter. UIState carries refresh and updateLastLearnItemId as callbacks the UI can call.
 * requestData runs in viewModelScope, fetches on the IO dispatcher, then writes a new copy of the
 * state back. Factory builds the model with its course and chapter ids.
 */
package com.ralronex.course.ui.videolist

import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.utils.ToastUtil
import com.ralronex.course.data.api.CourseNetworkClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoListViewModel(private val courseId: Int, private val chapterId: Int) : ViewModel() {
    private val _uiState = mutableStateOf(
        UIState(
            pageState = PageState.Loading,
            refreshing = false,
            chapters = emptyList(),
            lastLearnItemId = 0,
            refresh = ::refresh,
            updateLastLearnItemId = ::updateLastLearnItemId
        )
    )
    val uiState: UIState
        get() = _uiState.value

    private fun refresh() {
        // refreshing is set before the request; both the success and failure paths reset it to
        // false.
        _uiState.value = uiState.copy(refreshing = true)
        requestData(0)
    }

    private fun updateLastLearnItemId(itemId: Int) {
        _uiState.value = uiState.copy(lastLearnItemId = itemId)
    }

    fun requestData(delayMs: Long) {
        viewModelScope.launch {
            // A delay of 0 starts at once; the lifecycle observer passes 1500 on later starts.
            if (delayMs > 0) delay(delayMs)
            try {
                val response = withContext(Dispatchers.IO) {
                    CourseNetworkClient.courseApi.getVideoList(courseId, chapterId, "video")
                }
                val data = response.data
                // Null or empty items give PageState.Empty; a lastLesson id of "12" becomes 12,
                // while a missing or non-numeric id becomes 0.
                _uiState.value = uiState.copy(
                    pageState = if (data?.items.isNullOrEmpty()) PageState.Empty else PageState.Content,
                    refreshing = false,
                    chapters = data?.items ?: emptyList(),
                    lastLearnItemId = data?.lastLesson?.id?.toIntOrNull() ?: 0
                )
            } catch (e: Exception) {
                // Cancellation, such as the ViewModel being cleared, ends the coroutine without
                // changing state.
                if (e is CancellationException) return@launch
                e.printStackTrace()
                val current = uiState
                // The error page appears only when no chapters have loaded yet.
                _uiState.value = if (current.chapters.isEmpty()) {
                    current.copy(pageState = PageState.Error, refreshing = false)
                } else {
                    // Keep the list already shown and only report the failure
                    ToastUtil.showToast(Toast.LENGTH_SHORT, e.message ?: "")
                    current.copy(refreshing = false)
                }
            }
        }
    }

    class Factory(
        private val courseId: Int,
        private val chapterId: Int
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(VideoListViewModel::class.java)) {
                // The cast holds because the check above only lets VideoListViewModel or one of
                // its supertypes through.
                return VideoListViewModel(courseId, chapterId) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
