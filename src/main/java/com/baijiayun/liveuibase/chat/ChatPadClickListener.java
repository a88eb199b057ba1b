/*
 * A click listener holding only a ChatPadFragment; the type code fixed at construction selects one
 * of seven static handlers, each given the fragment and the clicked view. Codes 0 to 5 map
 * one-to-one onto the first six handlers, and every other value goes to the seventh. An
 * out-of-range code therefore raises no error; it quietly runs that last handler.
 */
package com.baijiayun.liveuibase.chat;

import android.view.View;

public final class ChatPadClickListener implements View.OnClickListener {
    public final ChatPadFragment fragment;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ChatPadFragment.handleFirstChatPadClick(fragment, view);
                return;
            }
            case 1: {
                ChatPadFragment.handleSecondChatPadClick(fragment, view);
                return;
            }
            case 2: {
                ChatPadFragment.handleThirdChatPadClick(fragment, view);
                return;
            }
            case 3: {
                ChatPadFragment.handleFourthChatPadClick(fragment, view);
                return;
            }
            case 4: {
                ChatPadFragment.handleFifthChatPadClick(fragment, view);
                return;
            }
            case 5: {
                ChatPadFragment.handleSixthChatPadClick(fragment, view);
                return;
            }
            default: {
                ChatPadFragment.handleSeventhChatPadClick(fragment, view);
            }
        }
    }

    /**
     * Example: code 2 targets handleThirdChatPadClick, while codes 6, 7 or -1 all target
     * handleSeventhChatPadClick.
     */
    public ChatPadClickListener(ChatPadFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
