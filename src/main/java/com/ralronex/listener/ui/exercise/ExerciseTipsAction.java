/*
 * Small action object whose behaviour, and the type of its single target, are chosen by selector:
 * dismiss the exercise tips and record when that happened, report whether a lazy list has been
 * scrolled to its end, or start a records refresh.
 */
package com.ralronex.listener.ui.exercise;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.ralronex.common.utils.DataStoreUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The type of target depends on selector: MutableState for 0, LazyListState for 1,
 * MyExerciseViewModel otherwise. A mismatch throws ClassCastException on invoke.
 */
public final class ExerciseTipsAction implements Function0 {
    public final int selector;
    public final Object target;

    // The view model is not kept; only the tips state is used.
    public ExerciseTipsAction(MyExerciseViewModel myExerciseViewModel, MutableState mutableState) {
        this.selector = 0;
        this.target = mutableState;
    }

    public ExerciseTipsAction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                MutableState mutableState = (MutableState) this.target;
                // The time is stored in whole seconds, so 5_500 ms becomes 5. It is written before
                // the state is set to false, so the saved time is in place when the tips
                // disappear.
                DataStoreUtils.getNewConfig().putLong("last_show_exercise_tips_time", System.currentTimeMillis() / 1000);
                mutableState.setValue(Boolean.FALSE);
                break;
            case 1:
                LazyListState lazyListState = (LazyListState) this.target;
                int totalItemsCount = lazyListState.getLayoutInfo().getTotalItemsCount();
                LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionsKt.lastOrNull(lazyListState.getLayoutInfo().getVisibleItemsInfo());
                boolean z2 = false;
                // The result is true only if the list has scrolled past its first item and the
                // last visible item is the final one. With 20 items, last visible index 19 and
                // first visible index 3 it is true; with first visible index 0 it stays false even
                // at the end. An empty visible list gives null and so false.
                if (lazyListState.getFirstVisibleItemIndex() != 0 && lazyListItemInfo != null && lazyListItemInfo.getIndex() >= totalItemsCount - 1) {
                    z2 = true;
                }
                // Only this branch returns a value other than Unit.
                return Boolean.valueOf(z2);
            default:
                MyExerciseViewModel myExerciseViewModel = (MyExerciseViewModel) this.target;
                myExerciseViewModel.isRefreshing().setValue(Boolean.TRUE);
                myExerciseViewModel.fetchRecords();
                break;
        }
        return Unit.INSTANCE;
    }
}
