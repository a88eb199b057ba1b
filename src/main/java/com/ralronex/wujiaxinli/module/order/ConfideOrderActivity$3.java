/*
 * Observer of the order-status-change flag that reloads the tab counts through loadOrderCount only
 * when the posted value is true; false is ignored.
 */
package com.ralronex.wujiaxinli.module.order;

import androidx.lifecycle.Observer;

class ConfideOrderActivity$3 implements Observer<Boolean> {
    public final ConfideOrderActivity activity;

    public ConfideOrderActivity$3(ConfideOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean result) {
        if (result) {
            activity.loadOrderCount();
        }
    }
}
