/*
 * Reacts to each remaining-payment-time value: a positive count shows the unpaid float view with a
 * formatted deadline, while zero or less hides it and signals an order status change.
 */
package com.ralronex.wujiaxinli.module.order;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;

//剩余支付时间倒计时
class ConfideOrderActivity$10 implements Observer<Integer> {
    public final ConfideOrderActivity activity;

    public ConfideOrderActivity$10(ConfideOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer surplusTime) {
        // For example, 90 makes a hidden view visible and sets formatDuration(90) as its deadline
        // text, while 0 takes the else branch.
        if (surplusTime > 0) {
            if (activity.unPayFloatView.getVisibility() == View.GONE) {
                activity.unPayFloatView.setVisibility(View.VISIBLE);
            }
            activity.unPayFloatView.setDeadlineText(StringUtils.formatDuration(surplusTime));
        }else{
            // The view is hidden first, then true is posted to isOrderStatuesChange, which
            // ConfideOrderActivity$3 observes to reload the tab counts.
            activity.unPayFloatView.setVisibility(View.GONE);
            //时间为0  主动查一下支付状态
            EventModel.getInstance().isOrderStatuesChange.postValue(true);
        }
    }
}
