/*
 * Holds a ChatPadFragment and its chat-list view binding, and on each click calls one of four
 * static fragment handlers chosen by type code, passing the fragment, the binding and the view.
 * The two-argument constructor always uses code 0 and takes the binding first. The three-argument
 * constructor takes the fragment first plus an explicit code; any code other than 0, 1 or 2
 * reaches the fourth handler.
 */
package com.baijiayun.liveuibase.chat;

import android.view.View;

import com.baijiayun.liveuibase.databinding.FragmentPadChatListBinding;

public final class ChatPadBindingClickListener implements View.OnClickListener {
    public final FragmentPadChatListBinding binding;
    public final ChatPadFragment fragment;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Reading the field into a local first behaves the same as the direct field reads
                // in the other branches.
                FragmentPadChatListBinding fragmentPadChatListBinding = this.binding;
                ChatPadFragment.handleFirstChatListClick(fragment, fragmentPadChatListBinding, view);
                return;
            case 1:
                ChatPadFragment.handleSecondChatListClick(fragment, binding, view);
                return;
            case 2:
                ChatPadFragment.handleThirdChatListClick(fragment, binding, view);
                return;
            default:
                ChatPadFragment.handleFourthChatListClick(fragment, binding, view);
        }
    }

    /**
     * Shortcut that is equivalent to the three-argument constructor called with code 0.
     */
    public ChatPadBindingClickListener(FragmentPadChatListBinding _binding, ChatPadFragment fragment) {
        this.type = 0;
        this.binding = _binding;
        this.fragment = fragment;
    }

    public ChatPadBindingClickListener(ChatPadFragment fragment, FragmentPadChatListBinding _binding, int type) {
        this.type = type;
        this.fragment = fragment;
        this.binding = _binding;
    }
}
