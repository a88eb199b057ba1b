/*
 * invoke builds a ChatPadLiveDataObserver tagged 2 for this fragment; onItemChanged refreshes the
 * adapter row at the emitted position and ignores null.
 */
package com.baijiayun.liveuibase.chat

import androidx.lifecycle.Observer

internal class ItemChangeObserverProvider(private val fragment: ChatPadFragment) : () -> Observer<Int> {
    override fun invoke(): Observer<Int> {
        return ChatPadLiveDataObserver(fragment, 2)
    }

    companion object {
        fun onItemChanged(fragment: ChatPadFragment, integer: Int?) {
            integer?.let { fragment.messageAdapter.notifyItemChanged(it) }
        }
    }
}
