/*
 * Observer of the first unpaid order: it stores each value, null included, on the activity for the
 * float view's click handler, and for a non-null order loads the teacher icon into the float
 * view's avatar.
 */
package com.ralronex.wujiaxinli.module.order;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.view.OrderUnFinishFloatView;
import com.ralronex.wujiaxinli.module.order.bean.FirstUnPayOrderResultBean;

class ConfideOrderActivity$9 implements Observer<FirstUnPayOrderResultBean> {
    public final ConfideOrderActivity activity;

    public ConfideOrderActivity$9(ConfideOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(FirstUnPayOrderResultBean order) {
        //查询到有未支付订单
        activity.firstUnPayOrder = order;
        if (order != null) {
            OrderUnFinishFloatView floatView = activity.unPayFloatView;
            String teacherIcon = order.getTeacherIcon();
            Context context = floatView.getContext();
            // R.mipmap.test_recommend_list is passed as the placeholder image, and the context
            // comes from the float view itself.
            ShowImageUtils.loadImageWithPlaceholder(context, floatView.avatarView, teacherIcon, R.mipmap.test_recommend_list);
        }
    }
}
