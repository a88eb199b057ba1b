/*
 * LiveData observer that forwards each changed value to one of six static helpers chosen by mode.
 */
package com.baijiayun.liveuibase.toolbox.questionanswer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class QAObserver implements Observer {
    public final Object target;
    public final int mode;

    public QAObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Modes 0 to 4 need a Function1 target: 0 to 2 feed QADetailFragment's question list,
        // load-more and refresh helpers, and 3 and 4 feed QAInteractiveWindow's viewpager and init
        // helpers; any other mode needs a QADetailFragment target and a Boolean value.
        switch (this.mode) {
            case 0:
                QADetailFragment.observeQuestionList(obj, (Function1) this.target);
                return;
            case 1:
                QADetailFragment.observeLoadMore(obj, (Function1) this.target);
                return;
            case 2:
                QADetailFragment.observeRefresh(obj, (Function1) this.target);
                return;
            case 3:
                QAInteractiveWindow.acceptViewpager(obj, (Function1) this.target);
                return;
            case 4:
                QAInteractiveWindow.acceptInitEvent(obj, (Function1) this.target);
                return;
            default:
                QADetailFragment$navigateToMainObserver$2.onNavigateToMainChanged((QADetailFragment) this.target, (Boolean) obj);
                return;
        }
    }
}
