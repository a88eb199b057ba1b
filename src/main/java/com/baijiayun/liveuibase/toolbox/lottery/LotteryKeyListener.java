/*
 * Routes a key event on a view to one of five static LotteryFragment key handlers, chosen by mode,
 * and returns that handler's result as the flag telling the view whether the key was consumed.
 */
package com.baijiayun.liveuibase.toolbox.lottery;

import android.view.KeyEvent;
import android.view.View;

public final class LotteryKeyListener implements View.OnKeyListener {
    public final LotteryFragment fragment;
    public final int mode;

    public LotteryKeyListener(LotteryFragment lotteryFragment, int mode) {
        this.mode = mode;
        this.fragment = lotteryFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Modes 0 to 3 map to the close, submit, name input and phone input handlers; every other
        // mode, including negative values, reaches the address input handler.
        switch (this.mode) {
            case 0:
                return LotteryFragment.onCloseKey(this.fragment, view, i, keyEvent);
            case 1:
                return LotteryFragment.onSubmitKey(this.fragment, view, i, keyEvent);
            case 2:
                return LotteryFragment.onNameInputKey(this.fragment, view, i, keyEvent);
            case 3:
                return LotteryFragment.onPhoneInputKey(this.fragment, view, i, keyEvent);
            default:
                return LotteryFragment.onAddressInputKey(this.fragment, view, i, keyEvent);
        }
    }
}
