/*
 * Handles clicks on the conclusion screen, with type choosing the action. Type 0 checks the typed
 * summary, schedules the loading dialog one second later and posts the summary for the activity's
 * order on the IO scheduler. ListenDisposableConsumer stores the request's Disposable in the
 * activity, and on termination DismissLoadingAction cancels the pending task and closes any
 * dialog, while ConclusionSubmitSubscriber handles the result. Any other type closes the activity.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import android.view.View;

import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ListenConclusionClickListener implements View.OnClickListener {

    public final int type;
    public final ListenConclusionActivity activity;

    public ListenConclusionClickListener(ListenConclusionActivity activity, int type){
        this.type = type;
        this.activity =activity;
    }

    @Override
    public void onClick(View view) {
        switch (type){

            case 0:
                // Trimming makes input of only whitespace count as empty, so it is rejected.
                String content = activity.editContent.getText().toString().trim();
                if(content.length() == 0){
                    ToastUtil.showToast(0,"请输总结内容");
                }else {
                    // With the one-second delay, a request that ends sooner removes this same
                    // runnable through DismissLoadingAction before any dialog is shown.
                    activity.getToolbar().postDelayed(activity.showLoadingRunnable,1000);
                    OrderModel orderModel = activity.orderModel;
                    (orderModel.retrofitApi = orderModel.getRetrofitApi()).saveOrderSummary(String.valueOf(activity.orderId),content)
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(new ListenDisposableConsumer(activity,1))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnTerminate(new DismissLoadingAction(activity,1))
                            .subscribe(new ConclusionSubmitSubscriber(activity));
                }
                break;
            default:
                activity.finish();
                break;
        }
        // Runs for every click, including rejected empty input and the close action.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
