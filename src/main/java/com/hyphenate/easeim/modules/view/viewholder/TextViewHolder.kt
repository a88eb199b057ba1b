/*
 * Binds a plain text chat message to its row by copying the text body into the tv_content view.
 */
package com.hyphenate.easeim.modules.view.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView

import com.hyphenate.easeim.modules.view.interface_.MessageListItemClickListener

import io.agora.agoraeduuikit.R
import io.agora.chat.TextMessageBody

class TextViewHolder(
    view: View,
    itemClickListener: MessageListItemClickListener,
    context: Context
) : ChatRowViewHolder(view, itemClickListener, context) {
    val content: TextView = itemView.findViewById(R.id.tv_content)

    override fun onSetUpView() {
        val textBody = message.body as TextMessageBody
        content.text = textBody.message
        // Asks for a new measure and a redraw after the text change, so a reused row fits the
        // length of its new text.
        content.requestLayout()
        content.invalidate()
    }
}
