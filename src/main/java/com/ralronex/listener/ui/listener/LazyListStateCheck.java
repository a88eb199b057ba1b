/*
 * Answers a question about a lazy list's scroll position on each invoke, with the question chosen
 * by variant. Variant 0 reports whether the list is scrolled past its first item, and 1 returns
 * the first visible index itself. Every other variant computes the same reached-end flag from the
 * layout info. Each result is boxed into the Object return, so callers cast it to Boolean or
 * Integer depending on the variant.
 */
package com.ralronex.listener.ui.listener;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyListStateCheck implements Function0 {
    public final int variant;
    public final LazyListState listState;

    public LazyListStateCheck(LazyListState lazyListState, int variant) {
        this.variant = variant;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Index 0 gives false and any index of 1 or more gives true, so a list scrolled by
                // only part of its first item still counts as not scrolled.
                return this.listState.getFirstVisibleItemIndex() >= 1;
            case 1:
                return this.listState.getFirstVisibleItemIndex();
            case 2: {
                // True once the list is scrolled and its last item is visible
                LazyListState lazyListState = this.listState;
                // The total comes from the current layout info, so it counts every item the list
                // knows of, not only the visible ones.
                int totalItemsCount = lazyListState.getLayoutInfo().getTotalItemsCount();
                LazyListItemInfo info = (LazyListItemInfo) CollectionsKt.I(lazyListState.getLayoutInfo().getVisibleItemsInfo());
                boolean reachedEnd;
                // A first visible index of 0 short-circuits to false, so a short list that fits on
                // screen never reports the end; a null result from CollectionsKt.I also gives
                // false.
                if (lazyListState.getFirstVisibleItemIndex() != 0 && info != null) {
                    int index = info.getIndex();
                    reachedEnd = true;
                    // For example, with 20 items and a picked visible index of 19, 19 < 19 is
                    // false and the flag stays true; an index of 17 turns it false.
                    if (index < totalItemsCount - 1) {
                        reachedEnd = false;
                    }
                } else {
                    reachedEnd = false;
                }
                return reachedEnd;
            }
            // Variants 3 and 4 and the default repeat the variant 2 computation exactly.
            case 3: {
                LazyListState lazyListState = this.listState;
                int totalItemsCount = lazyListState.getLayoutInfo().getTotalItemsCount();
                LazyListItemInfo info = (LazyListItemInfo) CollectionsKt.I(lazyListState.getLayoutInfo().getVisibleItemsInfo());
                boolean reachedEnd;
                if (lazyListState.getFirstVisibleItemIndex() != 0 && info != null) {
                    int index = info.getIndex();
                    reachedEnd = true;
                    if (index < totalItemsCount - 1) {
                        reachedEnd = false;
                    }
                } else {
                    reachedEnd = false;
                }
                return reachedEnd;
            }
            case 4: {
                LazyListState lazyListState = this.listState;
                int totalItemsCount = lazyListState.getLayoutInfo().getTotalItemsCount();
                LazyListItemInfo info = (LazyListItemInfo) CollectionsKt.I(lazyListState.getLayoutInfo().getVisibleItemsInfo());
                boolean reachedEnd;
                if (lazyListState.getFirstVisibleItemIndex() != 0 && info != null) {
                    int index = info.getIndex();
                    reachedEnd = true;
                    if (index < totalItemsCount - 1) {
                        reachedEnd = false;
                    }
                } else {
                    reachedEnd = false;
                }
                return reachedEnd;
            }
            default: {
                LazyListState lazyListState = this.listState;
                int totalItemsCount = lazyListState.getLayoutInfo().getTotalItemsCount();
                LazyListItemInfo info = (LazyListItemInfo) CollectionsKt.I(lazyListState.getLayoutInfo().getVisibleItemsInfo());
                boolean reachedEnd;
                if (lazyListState.getFirstVisibleItemIndex() != 0 && info != null) {
                    int index = info.getIndex();
                    reachedEnd = true;
                    if (index < totalItemsCount - 1) {
                        reachedEnd = false;
                    }
                } else {
                    reachedEnd = false;
                }
                return reachedEnd;
            }
        }
    }
}
