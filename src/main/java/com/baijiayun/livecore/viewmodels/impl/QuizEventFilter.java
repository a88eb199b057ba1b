/*
 * Selects one of eight LPQuizViewModel checks over LPJsonModel values and exposes it as an RxJava
 * Predicate. Kinds 0 to 6 pick a named check and any other kind uses passQuizJson. Every check
 * receives the view model and the JSON value.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.models.LPJsonModel;

import io.reactivex.functions.Predicate;

/**
 * Predicate that delegates to the LPQuizViewModel check selected by {@code kind}.
 */
public final class QuizEventFilter implements Predicate {
    private final int kind;
    private final LPQuizViewModel viewModel;

    public QuizEventFilter(LPQuizViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        boolean result;
        // All branches take LPJsonModel, so a wrong kind never fails a cast. It silently applies a
        // different check instead, so the kind must match the intended quiz event.
        switch (this.kind) {
            case 0:
                result = LPQuizViewModel.acceptQuizJson(this.viewModel, (LPJsonModel) obj);
                break;
            case 1:
                result = LPQuizViewModel.checkQuizJson(this.viewModel, (LPJsonModel) obj);
                break;
            case 2:
                result = LPQuizViewModel.filterQuizJson(this.viewModel, (LPJsonModel) obj);
                break;
            case 3:
                result = LPQuizViewModel.matchQuizJson(this.viewModel, (LPJsonModel) obj);
                break;
            case 4:
                result = LPQuizViewModel.testQuizJson(this.viewModel, (LPJsonModel) obj);
                break;
            case 5:
                result = LPQuizViewModel.allowQuizJson(this.viewModel, (LPJsonModel) obj);
                break;
            case 6:
                result = LPQuizViewModel.keepQuizJson(this.viewModel, (LPJsonModel) obj);
                break;
            default:
                result = LPQuizViewModel.passQuizJson(this.viewModel, (LPJsonModel) obj);
                break;
        }
        return result;
    }
}
