/*
 * Adapts one pinned chat message to the sticky item callbacks. Cancelling goes to the fragment's
 * chat view model, and the mixed and reward text are built by the fragment's message adapter. The
 * sticky strip therefore formats text exactly as the chat list does.
 */
package com.baijiayun.liveuibase.chat

import android.text.SpannableStringBuilder
import android.widget.TextView

import com.baijiayun.livecore.models.LPMessageModel
import com.baijiayun.livecore.models.imodels.IMessageModel

class ChatPadStickyItemListener(private val index: Int,
                                private val fragment: ChatPadFragment,
                                private val messageModel: LPMessageModel) : StickyItemLinearLayout.StickyItemListener {
    override fun onCancelSticky() {
        fragment.chatViewModel.cancelSticky(messageModel)
    }

    override fun onContentClick() {
        // Only the item at index 0 opens the sticky state, and only while the fragment is not
        // already in detail mode; other clicks do nothing.
        if (index == 0 && !fragment.isDetail) {
            fragment.setChatStickyState(true)
        }
    }

    override fun onGetMixText(src: CharSequence, textView: TextView): SpannableStringBuilder {
        return fragment.messageAdapter.getMixText(src.toString(), textView)
    }

    override fun onGetRewardText(message: IMessageModel, textView: TextView): SpannableStringBuilder {
        return fragment.messageAdapter.getRewardText(message, textView)
    }
}
