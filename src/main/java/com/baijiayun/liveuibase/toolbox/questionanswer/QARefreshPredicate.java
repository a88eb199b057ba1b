/*
 * Serves both as an Rx predicate and as a swipe-to-refresh listener, holding one target whose
 * required type depends on which of the two roles the instance plays.
 */
package com.baijiayun.liveuibase.toolbox.questionanswer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class QARefreshPredicate implements Predicate, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int mode;

    public QARefreshPredicate(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // For tests the target must be a Function1: mode 0 checks forbid status through
        // QAInteractiveWindow, modes 1 to 4 call QAViewModel boolean helpers, and every other mode
        // falls back to the gate helper.
        switch (this.mode) {
            case 0:
                return QAInteractiveWindow.testForbidStatus(obj, (Function1) this.target);
            case 1:
                return QAViewModel.invokeBoolCheck(obj, (Function1) this.target);
            case 2:
                return QAViewModel.invokeBoolValidate(obj, (Function1) this.target);
            case 3:
                return QAViewModel.invokeBoolMatch(obj, (Function1) this.target);
            case 4:
                return QAViewModel.invokeBoolQuery(obj, (Function1) this.target);
            default:
                return QAViewModel.invokeBoolGate(obj, (Function1) this.target);
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // A refresh ignores mode and casts the target to QADetailFragment, so it throws
        // ClassCastException if the instance was built around a Function1.
        QADetailFragment.refreshQuestions((QADetailFragment) this.target);
    }
}
