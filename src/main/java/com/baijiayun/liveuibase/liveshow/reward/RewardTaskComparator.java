/*
 * Supplies Comparator instances for sorting reward data. The index fixed at construction picks one
 * of three static comparison routines, each given the stored Function2 and both items, and compare
 * returns that routine's int unchanged.
 */
package com.baijiayun.liveuibase.liveshow.reward;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

// Compares two items with the comparison selected by index.
public final class RewardTaskComparator implements Comparator {
    public final int index;
    public final Function2 function;

    /**
     * Unlike the sibling adapters in this package, this constructor takes the index first and the
     * function second.
     */
    public RewardTaskComparator(int index, Function2 function) {
        this.index = index;
        this.function = function;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // No result is negated or clamped here; any index other than 0 or 1 uses
        // compareRewardModels.
        switch (this.index) {
            case 0:
                return RewardTaskListFragment$fetchRewardTaskList$1.compareFetchedTasks(this.function, obj, obj2);
            case 1:
                return RewardTaskListFragment$setRewardTaskList$1.compareSortedTasks(this.function, obj, obj2);
            default:
                return RewardTaskListFragment.compareRewardModels(this.function, obj, obj2);
        }
    }
}
