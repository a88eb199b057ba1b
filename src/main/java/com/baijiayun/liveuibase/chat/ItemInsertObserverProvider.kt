/*
 * invoke builds a ChatPadLiveDataObserver tagged 3 for this fragment; onItemInserted notifies the
 * adapter of an insertion at the emitted position and ignores null.
 */
package com.baijiayun.liveuibase.chat

import android.view.View

import androidx.lifecycle.Observer

internal class ItemInsertObserverProvider(private val fragment: ChatPadFragment) : () -> Observer<Int> {
    override fun invoke(): Observer<Int> {
        return ChatPadLiveDataObserver(fragment, 3)
    }

    companion object {
        fun onItemInserted(fragment: ChatPadFragment, integer: Int?) {
            integer?.let {
                fragment.messageAdapter.notifyItemInserted(it)
                // The count is rechecked after each insert, so the empty-chat hint hides as soon
                // as any message exists.
                fragment.binding.chatNoMessageTv.visibility = if (fragment.chatViewModel.getCount() > 0) View.GONE else View.VISIBLE
            }
        }
    }
}
