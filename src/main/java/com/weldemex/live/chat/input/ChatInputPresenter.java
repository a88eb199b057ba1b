/*
 * Holds the chat view model and the starting input mode for ChatInputFragment; inputMode 0 opens
 * the keyboard and any other value opens the emoji panel.
 */
package com.weldemex.live.chat.input;

import com.weldemex.live.viewmodel.base.AbsChatViewModel;

public class ChatInputPresenter implements ChatInputContract.Presenter {
    public AbsChatViewModel viewModel;
    public int inputMode;

    @Override
    public final void destroy() {
        viewModel = null;
    }
}
