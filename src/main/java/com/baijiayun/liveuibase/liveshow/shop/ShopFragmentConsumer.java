/*
 * Adapts an RxJava Consumer so one class can deliver ten kinds of stream items to ShopFragment.
 * The index set at construction both picks the handler and fixes the type the untyped item is cast
 * to before the fragment receives it.
 */
package com.baijiayun.liveuibase.liveshow.shop;

import com.baijiayun.livecore.models.LPLiveProductInventoryModel;
import com.baijiayun.livecore.models.LPLiveProductModel;

import io.reactivex.functions.Consumer;

import java.util.List;

// Forwards each emitted item to the ShopFragment handler selected by index.
public final class ShopFragmentConsumer implements Consumer {
    public final int index;
    public final ShopFragment fragment;

    public ShopFragmentConsumer(ShopFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Expected item types by index: Integer for 0 and 3, Boolean for 1, 4 and 6, List for 2,
        // LPLiveProductModel for 5 and 7, and LPLiveProductInventoryModel for 8. Any other value
        // expects FlashSaleInfo.
        switch (this.index) {
            case 0:
                ShopFragment.acceptCartCount(this.fragment, (Integer) obj);
                return;
            case 1:
                ShopFragment.acceptLoading(this.fragment, (Boolean) obj);
                return;
            case 2:
                // The cast to a raw List checks no element types, so a list with the wrong
                // contents fails only inside the handler.
                ShopFragment.acceptProductList(this.fragment, (List) obj);
                return;
            case 3:
                ShopFragment.acceptPendingCount(this.fragment, (Integer) obj);
                return;
            case 4:
                ShopFragment.acceptEmptyState(this.fragment, (Boolean) obj);
                return;
            case 5:
                ShopFragment.acceptProductUpdate(this.fragment, (LPLiveProductModel) obj);
                return;
            case 6:
                ShopFragment.acceptShelfState(this.fragment, (Boolean) obj);
                return;
            case 7:
                ShopFragment.acceptProductRemoved(this.fragment, (LPLiveProductModel) obj);
                return;
            case 8:
                ShopFragment.acceptInventory(this.fragment, (LPLiveProductInventoryModel) obj);
                return;
            default:
                ShopFragment.acceptFlashSale(this.fragment, (LPLiveProductModel.FlashSaleInfo) obj);
                return;
        }
    }
}
