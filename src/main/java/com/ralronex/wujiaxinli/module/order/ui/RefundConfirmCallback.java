/*
 * Reacts when the refund tips dialog is confirmed. When the order is incomplete, it shows the
 * fragment's loading dialog and asks the server to transfer the order, handing the result to a
 * ConfideOrderListFragment$6 built from the same fragment. Otherwise it opens the refund flow with
 * the order id and its teacher id.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse;
import com.ralronex.wujiaxinli.module.order.dialog.RefundTipsDialog;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RefundConfirmCallback implements RefundTipsDialog.OnCallback {

    public final ConfideOrderListFragment fragment;

    public final ConsultOrderListResponse.ConsultOrder consultOrder;

    public RefundConfirmCallback(ConfideOrderListFragment fragment, ConsultOrderListResponse.ConsultOrder consultOrder) {
        this.fragment = fragment;
        this.consultOrder = consultOrder;
    }

    @Override
    public void onConfirm(boolean incomplete) {
        if (incomplete) {
            int id = consultOrder.getId();
            fragment.loadingDialog.show();
            OrderModel orderModel = new OrderModel();
            // The string from this call is the order id passed to transferOrder. The request then
            // runs on the io scheduler, and its result is delivered on the main thread, where the
            // subscriber can touch the views.
            String orderId = androidx.constraintlayout.motion.widget.a_2.i(id, "");
            (orderModel.retrofitApi = orderModel.getRetrofitApi()).transferOrder(orderId)
                    .subscribeOn(Schedulers.io()).doOnSubscribe(new com.baijiayun.a_2(13))
                    .observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new com.weldemex.commonlib.view.dialog.StaticInitAction(0))
                    .subscribe(new ConfideOrderListFragment$6(fragment));
            return;
        }
        fragment.navigateToRefund(consultOrder.getId(), consultOrder.getTeacherId());
    }
}
