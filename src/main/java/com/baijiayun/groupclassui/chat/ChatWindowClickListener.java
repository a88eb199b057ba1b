/*
 * Lets one View.OnClickListener class serve eight ChatWindow buttons: the type code given at
 * construction picks the static handler, and the clicked view is passed on unchanged. Codes 0 to 6
 * go to close, emoji, image, send, filter, private chat and translate. Every other code, 7
 * included, calls onMoreClick, so an out-of-range code does not fail.
 */
package com.baijiayun.groupclassui.chat;

import android.view.View;

/**
 * Forwards a click to the ChatWindow handler selected by type.
 */
public final class ChatWindowClickListener implements View.OnClickListener {
    public final int type;
    public final ChatWindow window;

    public ChatWindowClickListener(ChatWindow chatWindow, int type) {
        this.type = type;
        this.window = chatWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ChatWindow.onCloseClick(this.window, view);
                return;
            case 1:
                ChatWindow.onEmojiClick(this.window, view);
                return;
            case 2:
                ChatWindow.onImageClick(this.window, view);
                return;
            case 3:
                ChatWindow.onSendClick(this.window, view);
                return;
            case 4:
                ChatWindow.onFilterClick(this.window, view);
                return;
            case 5:
                ChatWindow.onPrivateChatClick(this.window, view);
                return;
            case 6:
                ChatWindow.onTranslateClick(this.window, view);
                return;
            default:
                ChatWindow.onMoreClick(this.window, view);
                return;
        }
    }
}
