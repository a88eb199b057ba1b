package com.ralronex.course.ui.videolist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

/**
 * Lambdas of the video list screen: id 0 is the lifecycle DisposableEffect,
 * any other id fills the LazyColumn with the chapters.
 */
class VideoListLambda(val p1: Any, val p2: Any, val id: Int) : (Any?) -> Any {
    override fun invoke(
        arg: Any?,
    ): Any {
        // id picks which of the two roles this instance plays, and p1 and p2 are cast to match.
        return when (id) {
            0 -> {
                val lifecycleOwner = p1 as LifecycleOwner
                val viewModel = p2 as VideoListViewModel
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
                val uiState = p1 as UIState
                val lazyListState = p2 as MutableState<*>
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
