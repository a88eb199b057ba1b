package com.ralronex.course.ui.videolist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

/**
 * Lambdas of the video list screen: kind 0 is the lifecycle DisposableEffect,
 * any other kind fills the LazyColumn with the chapters.
 */
class VideoListLambda(val first: Any, val second: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(
        arg: Any?,
    ): Any {
        // kind picks which of the two roles this instance plays, and first and second are cast to match.
        return when (kind) {
            0 -> {
                val lifecycleOwner = first as LifecycleOwner
                val viewModel = second as VideoListViewModel
                val scope = arg as DisposableEffectScope

                // firstLoad is copied into the observer, so every new effect starts with an
                // immediate load.
                var firstLoad = true
                val lifecycleEventObserver = VideoListLifecycleObserver(viewModel, firstLoad)
                lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
                // Removing the observer when the effect leaves composition stops reloads for a
                // screen no longer shown.
                scope.onDispose {
                    lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
                }
            }
            else -> {
                val uiState = first as UIState
                val lazyListState = second as MutableState<*>
                val scope = arg as LazyListScope

                scope.items(uiState.chapters) { item ->
                    ChapterCard(uiState, item, item.id == lazyListState.value) { id, b ->
                        (lazyListState as MutableState<Int>).value = if (!b) -1 else id
                    }
                }
                // invoke must return Any, so this branch yields Unit.
                Unit
            }
        }
    }
}
