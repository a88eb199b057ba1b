/*
 * Keeps the chat list in step with full data-set changes. It stops the pull-to-refresh spinner,
 * decides whether to follow the newest message, refreshes the adapter and toggles the empty hint.
 * scrollToLatestMessage jumps straight to the last item with offset 0 when the layout manager is a
 * LinearLayoutWrapManager, and otherwise smooth-scrolls there. invoke builds a
 * ChatPadLiveDataObserver tagged 1.
 */
package com.baijiayun.liveuibase.chat

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager

internal class MessageDataSetObserverProvider(private val fragment: ChatPadFragment) : () -> Observer<Unit> {
    override fun invoke(): Observer<Unit> {
        return ChatPadLiveDataObserver(fragment, 1)
    }

    companion object {
        /**
         * 滚动到最新消息
         */
        fun scrollToLatestMessage(fragment: ChatPadFragment) {
            // Both branches target itemCount - 1, so the adapter must hold at least one item;
            // onMessageDataSetChanged checks itemCount > 0 before calling.
            val layoutManager = fragment.binding.chatRecyclerView.layoutManager
            if (layoutManager is LinearLayoutWrapManager) {
                layoutManager.scrollToPositionWithOffset(fragment.messageAdapter.itemCount - 1, 0)
            } else {
                fragment.binding.chatRecyclerView.smoothScrollToPosition(fragment.messageAdapter.itemCount - 1)
            }
        }

        fun onMessageDataSetChanged(fragment: ChatPadFragment, aVoid: Unit) {
            fragment.binding.refreshLayout.isRefreshing = false
            val newMsgNum = fragment.chatViewModel.getReceivedNewMsgNum()
            // 表示是否滚动到底端
            val scrollToBottom: Boolean = if (fragment.chatViewModel.getReceiveMsgType() != ChatViewModel.MsgType.Me) {
                // A message from someone else auto-scrolls only if the user is already near the
                // bottom and at least one new message arrived. With 20 messages, last visible
                // position 18 or 19 qualifies but 17 does not. The user's own messages always
                // scroll.
                val llm: LinearLayoutManager = fragment.binding.chatRecyclerView.layoutManager as LinearLayoutManager
                val lastCompletelyVisibleItemPosition: Int = llm.findLastVisibleItemPosition()
                //可以看到最后两项的话都自动滚动
                lastCompletelyVisibleItemPosition >= fragment.chatViewModel.getCount() - 2 && newMsgNum > 0
            } else {
                true
            }
            // Resets the sender type so the next change is classified afresh rather than reusing
            // this one.
            fragment.chatViewModel.setReceiveMsgType(ChatViewModel.MsgType.None)

            if (!scrollToBottom) {
                // When the list is not following the bottom, a pending new-message count shows the
                // reminder instead of moving the view.
                if (fragment.chatViewModel.getReceivedNewMsgNum() > 0) {
                    fragment.showMessageReminder(true)
                }
            }
            fragment.messageAdapter.notifyDataSetChanged()
            if (scrollToBottom && fragment.messageAdapter.itemCount > 0) {
                scrollToLatestMessage(fragment)
            }
            fragment.binding.chatNoMessageTv.visibility = if (fragment.chatViewModel.getCount() > 0) View.GONE else View.VISIBLE

            // Once isInit is set here, later changes skip this posted runnable, so it runs only
            // the first time the list is seen non-empty while isInit is false.
            if (!fragment.isInit && fragment.messageAdapter.itemCount != 0) {
                fragment.isInit = true
                // scrolls to the latest message once the first messages are laid out
                fragment.binding.chatRecyclerView.post(ChatPadPostRunnable(fragment, 0))
            }
        }
    }
}
