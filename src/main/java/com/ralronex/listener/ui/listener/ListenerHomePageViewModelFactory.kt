/*
 * Builds a ListenerHomePageViewModel from the stored id and name no matter what modelClass is
 * requested, then casts it to T without checking.
 */
package com.ralronex.listener.ui.listener

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ListenerHomePageViewModelFactory(
    private val listenerId: Int,
    private val listenerName: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ListenerHomePageViewModel(listenerId, listenerName) as T
    }
}
