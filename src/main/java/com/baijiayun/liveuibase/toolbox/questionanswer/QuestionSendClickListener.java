/*
 * Routes clicks in QuestionSendFragment to its close handler for mode 0, its send handler for mode
 * 1, and its image handler for any other mode, each given the fragment and the clicked view.
 */
package com.baijiayun.liveuibase.toolbox.questionanswer;

import android.view.View;

public final class QuestionSendClickListener implements View.OnClickListener {
    public final QuestionSendFragment fragment;
    public final int mode;

    public QuestionSendClickListener(QuestionSendFragment questionSendFragment, int mode) {
        this.mode = mode;
        this.fragment = questionSendFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                QuestionSendFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                QuestionSendFragment.onSendClick(this.fragment, view);
                return;
            default:
                QuestionSendFragment.onImageClick(this.fragment, view);
                return;
        }
    }
}
