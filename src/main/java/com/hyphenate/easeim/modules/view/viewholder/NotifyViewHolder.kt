/*
 * Fills a chat row that shows a system notice, picking the text from the operation parameter of
 * the message's custom body. The per-user notices put the sender's nickName attribute into a
 * format string, and the all-member notices use fixed strings.
 */
package com.hyphenate.easeim.modules.view.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView

import com.hyphenate.easeim.modules.view.interface_.MessageListItemClickListener

import io.agora.agoraeduuikit.R
import io.agora.chat.CustomMessageBody

class NotifyViewHolder(
    view: View,
    itemClickListener: MessageListItemClickListener,
    context: Context
) : ChatRowViewHolder(view, itemClickListener, context) {
    /**
     * The view is found once, when the holder is built, and is reused on every rebind.
     */
    val content: TextView = itemView.findViewById(R.id.notify_content)
    override fun onSetUpView() {
        // The cast assumes this holder is only bound to messages with a CustomMessageBody; any
        // other body type throws here.
        val customBody = message.body as CustomMessageBody
        // A missing or unlisted operation clears content, so a reused row drops its
        // earlier text. Only the per-user cases fill in nickName.
        when (customBody.params["operation"]) {
            "DEL" -> content.text = String.format(context.getString(R.string.fcr_hyphenate_im_remove_message_notify),
                message.getStringAttribute("nickName"))
            "unmute" -> content.text = String.format(context.getString(R.string.fcr_hyphenate_im_you_have_been_unmuted_by_teacher),
                message.getStringAttribute("nickName"))
            "mute" -> content.text = String.format(context.getString(R.string.fcr_hyphenate_im_you_have_been_muted_by_teacher),
                message.getStringAttribute("nickName"))
            "setAllMute" -> content.text = context.getString(R.string.fcr_hyphenate_im_teacher_mute_all)
            "removeAllMute" -> content.text = context.getString(R.string.fcr_hyphenate_im_teacher_unmute_all)
            else -> content.text = ""
        }
    }
}
