/*
 * Adapts an RxJava Consumer so one class can route emitted items to twenty-six static handlers
 * spread across ProductAdapter, ProductSettingFragment, SearchFragment, ShopExplainFragment and
 * SortFragment. The index set in the constructor selects the handler, and each item is forwarded
 * untouched together with the stored Function1. Handlers are grouped by owning class in index
 * order, so adding a case means choosing an index that does not shift the existing ones.
 */
package com.baijiayun.liveuibase.liveshow.shop;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Forwards each emitted item to the handler selected by index.
public final class ShopActionConsumer implements Consumer {
    public final int index;
    public final Function1 function;

    public ShopActionConsumer(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.index) {
            // Indices 0 to 2 belong to ProductAdapter: inventory updates, inventory status and
            // flash-sale setup.
            case 0:
                ProductAdapter.handleInventoryUpdate(obj, this.function);
                return;
            case 1:
                ProductAdapter.dispatchInventoryStatus(obj, this.function);
                return;
            case 2:
                ProductAdapter.initFlashSale(obj, this.function);
                return;
            // Index 3 is the only ProductSettingFragment handler.
            case 3:
                ProductSettingFragment.acceptSettings(obj, this.function);
                return;
            // Indices 4 to 10 belong to SearchFragment and cover results, history, loading, empty,
            // error, product and search-state items.
            case 4:
                SearchFragment.acceptSearchResult(obj, this.function);
                return;
            case 5:
                SearchFragment.acceptHistory(obj, this.function);
                return;
            case 6:
                SearchFragment.acceptLoading(obj, this.function);
                return;
            case 7:
                SearchFragment.acceptEmpty(obj, this.function);
                return;
            case 8:
                SearchFragment.acceptError(obj, this.function);
                return;
            case 9:
                SearchFragment.acceptProducts(obj, this.function);
                return;
            case 10:
                SearchFragment.acceptSearchState(obj, this.function);
                return;
            // Indices 11 to 19 belong to ShopExplainFragment, covering the explain list, status,
            // progress, selection, counts, and the start, end and error events.
            case 11:
                ShopExplainFragment.acceptExplainList(obj, this.function);
                return;
            case 12:
                ShopExplainFragment.acceptExplainStatus(obj, this.function);
                return;
            case 13:
                ShopExplainFragment.acceptProgress(obj, this.function);
                return;
            case 14:
                ShopExplainFragment.acceptProductSelection(obj, this.function);
                return;
            case 15:
                ShopExplainFragment.acceptSelectedCount(obj, this.function);
                return;
            case 16:
                ShopExplainFragment.acceptExplainCount(obj, this.function);
                return;
            case 17:
                ShopExplainFragment.acceptExplainEnd(obj, this.function);
                return;
            case 18:
                ShopExplainFragment.acceptExplainError(obj, this.function);
                return;
            case 19:
                ShopExplainFragment.acceptExplainStart(obj, this.function);
                return;
            // Indices 20 to 24 belong to SortFragment; the default below is the sixth SortFragment
            // case.
            case 20:
                SortFragment.acceptSellProducts(obj, this.function);
                return;
            case 21:
                SortFragment.acceptSellCount(obj, this.function);
                return;
            case 22:
                SortFragment.acceptInventory(obj, this.function);
                return;
            case 23:
                SortFragment.acceptFlashSale(obj, this.function);
                return;
            case 24:
                SortFragment.acceptSaveResult(obj, this.function);
                return;
            // Index 25 and every unmatched value, including negatives, land here, so a wrong index
            // silently reports a save error instead of failing.
            default:
                SortFragment.acceptSaveError(obj, this.function);
                return;
        }
    }
}
