package com.ralronex.course.ui.videolist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Loads on the first start right away, and reloads after a short delay on every later start. */
class VideoListLifecycleObserver(private val viewModel: VideoListViewModel, private var firstLoad: Boolean) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            // A started owner replays ON_START to a new observer, so the first load runs on add.
            // Later starts wait 1500 ms.
            val delay = if (firstLoad) 0L else 1500L
            viewModel.requestData(delay)
            firstLoad = false
        }
    }
}
