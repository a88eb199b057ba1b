/*
 * Handles a tap on a chat message's long-press popup menu. If the tapped entry is the copy action,
 * it puts the message on the clipboard. Whichever entry was tapped, it then closes the popup and
 * reports the click to the tracking helper.
 */
package com.weldemex.live.chat

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.PopupWindow
import com.weldemex.live.R
import com.weldemex.live.chat.models.MessageModel
import com.weldemex.live.utils.copyToClipboard
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

internal class ChatMenuClickListener(
    private var menuItems: ArrayList<String>,
    private var context: Context,
    private var isImageMessage: Boolean,
    private var listView: ListView,
    private val message: MessageModel,
    private var popupWindow: PopupWindow
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Entries are matched by their displayed text, so the copy label in menuItems must equal
        // this string resource exactly; any other entry only closes the popup.
        if (menuItems[position] == context.getString(R.string.bjy_base_chat_copy)) {
            if (isImageMessage) {
                // Image messages copy a bracketed tag around their image URL rather than their
                // content.
                copyToClipboard(listView.context, "[img:${message.imageUrl}]")
            } else {
                copyToClipboard(listView.context, message.content)
            }
        }
        popupWindow.dismiss()
        CdpAutoTrackHelper.trackListView(parent, view, position)
    }
}
