/*
 * Observer of the shared order-status LiveData. A true value reloads the tab counts of
 * ListenerListenOrderActivity, and a false value does nothing.
 */
package com.ralronex.wujiaxinli.module.order;

import androidx.lifecycle.Observer;

class ListenerListenOrderActivity$2 implements Observer {
    public final ListenerListenOrderActivity activity;

    public ListenerListenOrderActivity$2(ListenerListenOrderActivity listenerListenOrderActivity) {
        this.activity = listenerListenOrderActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            int defaultTabIndex = ListenerListenOrderActivity.DEFAULT_TAB_INDEX;
            this.activity.loadOrderCounts();
        }
    }
}
