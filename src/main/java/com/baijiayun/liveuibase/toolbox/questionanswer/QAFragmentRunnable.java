/*
 * Runnable that, when run, calls a static helper on the stored fragment: the init-success step of
 * QADetailFragment for mode 0, and the keyboard display of QuestionSendFragment for any other
 * mode.
 */
package com.baijiayun.liveuibase.toolbox.questionanswer;

import androidx.fragment.app.Fragment;

public final class QAFragmentRunnable implements Runnable {
    public final Fragment fragment;
    public final int mode;

    public QAFragmentRunnable(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fragment is cast only when run, so its type must match the mode.
        switch (this.mode) {
            case 0:
                QADetailFragment$initSuccess$1.onInitSuccess((QADetailFragment) this.fragment);
                return;
            default:
                QuestionSendFragment.showKeyboard((QuestionSendFragment) this.fragment);
                return;
        }
    }
}
