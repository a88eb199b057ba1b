/*
 * Renders the quoted-message banner from the reference pair and keeps the private-chat start
 * button in line with it. A null pair, or a null first element, hides the banner and re-derives
 * the button state. A present reference shows the sender name, or an empty string if it is
 * missing, along with the prebuilt spannable content.
 */
package com.baijiayun.liveuibase.chat

import android.text.SpannableStringBuilder
import android.view.View

import com.baijiayun.livecore.models.LPMessageReferenceModel
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutMessageReferenceBinding

import kotlin.Pair

internal class ReferenceContentObserver(private val binding: BjyBaseLayoutMessageReferenceBinding,
                                        private val fragment: ChatPadFragment) : (Pair<LPMessageReferenceModel, SpannableStringBuilder>?) -> Unit {

    override fun invoke(pair: Pair<LPMessageReferenceModel, SpannableStringBuilder>?) {
        val referenceModel = pair?.first

        if (referenceModel == null) {
            binding.root.visibility = View.GONE
            // Enabled only when the user is not personally muted and, under a room-wide chat ban,
            // only if whispering to the teacher is still allowed.
            fragment.binding.chatPrivateStart.isEnabled = fragment.chatViewModel.isSelfForbidden.not() &&
                    (if (fragment.routerViewModel.liveRoom.chatVM.isChatForbidden) fragment.chatViewModel.canWhisperTeacherInForbidAllMode() else true)
        } else {
            binding.root.visibility = View.VISIBLE

            binding.nameTv.text = referenceModel.from?.name ?: ""
            binding.contentTv.text = pair.second ?: ""
            // 私聊开始按钮一律置灰
            fragment.binding.chatPrivateStart.isEnabled = false
        }
    }
}
