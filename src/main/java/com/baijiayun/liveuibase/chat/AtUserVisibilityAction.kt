/*
 * Toggles the at-you container: a non-null message makes it visible, while null hides it with GONE
 * so it takes no layout space.
 */
package com.baijiayun.liveuibase.chat

import android.view.View

import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.databinding.FragmentPadChatListBinding

internal class AtUserVisibilityAction(private val binding: FragmentPadChatListBinding) : (IMessageModel?) -> Unit {
    override fun invoke(messageModel: IMessageModel?) {
        binding.bjyBaseSomeoneAtYouContainer.visibility = if (messageModel == null) View.GONE else View.VISIBLE
    }
}
