/*
 * Refresh callback for an exercise list that either marks the swipe state as loading or starts a
 * full reload, depending on the selector fixed at construction.
 */
package com.ralronex.listener.ui.exercise;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Refresh callback. selector 0 only calls j(true). Any other value calls k(true), raises
 * isRefreshing and reloads records.
 */
public final class ExerciseRefreshAction implements Function0 {
    public final int selector;
    public final UltraSwipeRefreshState refreshState;
    public final MyExerciseViewModel viewModel;

    public ExerciseRefreshAction(UltraSwipeRefreshState ultraSwipeRefreshState, MyExerciseViewModel myExerciseViewModel, int selector) {
        this.selector = selector;
        this.refreshState = ultraSwipeRefreshState;
        this.viewModel = myExerciseViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                this.refreshState.setLoading(true);
                this.viewModel.getClass();
                break;
            default:
                // The swipe indicator and the view model's isRefreshing state are both set to true
                // before fetchRecords runs, so the screen already shows a refresh while the
                // records are requested.
                this.refreshState.setRefreshing(true);
                viewModel.isRefreshing().setValue(Boolean.TRUE);
                viewModel.fetchRecords();
                break;
        }
        return Unit.INSTANCE;
    }
}
