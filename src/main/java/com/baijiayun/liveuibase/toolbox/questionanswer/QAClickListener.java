/*
 * Dispatches clicks for the question-and-answer views to static handlers; the target is typed
 * Object because the same class serves two owner types.
 */
package com.baijiayun.liveuibase.toolbox.questionanswer;

import android.view.View;

public final class QAClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public QAClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Modes 0 and 1 need a QAInteractiveWindow target and any other mode needs a
        // QADetailFragment; a target of the wrong type throws ClassCastException only when the
        // click arrives.
        switch (this.mode) {
            case 0:
                QAInteractiveWindow.onSendQuestionClick((QAInteractiveWindow) this.target, view);
                return;
            case 1:
                QAInteractiveWindow.onCloseClick((QAInteractiveWindow) this.target, view);
                return;
            default:
                QADetailFragment.onBackClick((QADetailFragment) this.target, view);
                return;
        }
    }
}
