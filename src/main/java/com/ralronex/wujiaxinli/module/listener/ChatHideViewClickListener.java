/*
 * Dialog-button callback that closes the dialog, hides a view passed in at construction and then
 * asks ChatViewModel for an introduction. The request is built from the chat's detail id and a
 * message string that was also fixed at construction.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.content.DialogInterface;
import android.view.View;

import com.ralronex.wujiaxinli.module.listener.vm.ChatViewModel;

public final class ChatHideViewClickListener implements DialogInterface.OnClickListener {
    public final ChatActivityV2 activity;
    public final String message;
    public final View view;

    public ChatHideViewClickListener(ChatActivityV2 chatActivityV2, View view, String message) {
        this.activity = chatActivityV2;
        this.view = view;
        this.message = message;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is dismissed before the view is hidden. fetchIntroduction is called
        // statically, so only detailId is read from the activity's view model, together with the
        // stored message.
        dialogInterface.dismiss();
        view.setVisibility(View.GONE);
        ChatViewModel.fetchIntroduction(activity.chatViewModel.detailId, message);
    }
}
