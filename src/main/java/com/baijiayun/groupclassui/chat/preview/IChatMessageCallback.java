package com.baijiayun.groupclassui.chat.preview;

/** Callback that a group-class dialog holds for the chat message it was opened from, until the dialog is destroyed. */
public interface IChatMessageCallback {
}
