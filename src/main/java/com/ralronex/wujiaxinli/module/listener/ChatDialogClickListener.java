/*
 * Dialog-button callback for the chat screen that picks its effect from an action code fixed at
 * construction. It either adds the chat partner to the blacklist through the view model or closes
 * the activity.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.content.DialogInterface;

public final class ChatDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ChatActivityV2 activity;

    public ChatDialogClickListener(ChatActivityV2 chatActivityV2, int action) {
        this.action = action;
        this.activity = chatActivityV2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The pressed-button index i is never read. Action 0 calls addToBlacklist and leaves the
        // screen open. Any other code, for example 1, finishes the activity.
        switch (action) {
            case 0:
                activity.chatViewModel.addToBlacklist();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
