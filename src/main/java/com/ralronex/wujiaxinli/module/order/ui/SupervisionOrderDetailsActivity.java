/*
 * Screen registered under a router path that shows one order's details for the order id passed in
 * the intent extras. initView binds the views and click handlers, and initData sends the detail
 * request. The response handler writes into the views bound in initView, so initView must have run
 * before a response arrives. A message event with code 10074 replaces the leave-message entry with
 * the message text. The subscription's Disposable is kept and disposed in onDestroy, and every
 * lifecycle callback is wrapped in pre and post notifications to a lifecycle monitor.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.order.bean.OrderDetailRequestBean;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/wujia/mine/supervision/supervisionOrderDetails")
public class SupervisionOrderDetailsActivity extends BaseToolbarActivity implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;

    /**
     * Order id sent in the detail request and passed on to the leave-message screen.
     */
    public int orderId;



    public TextView orderStatusView;
    public TextView listenerView;
    public ImageView listenerImageView;
    public TextView orderNumView;

    public TextView bugDurationView;
    public TextView serveDurationView;
    public TextView dealTimeView;
    public TextView termOfValidityView;

    public TextView couponView;
    public TextView commentView;
    public TextView commentContentView;
    public TextView goMessageView;
    public TextView messageContentView;


    public TextView orderProPriceView;
    public TextView orderDiscountPriceView;
    public TextView orderPayPriceView;

    /**
     * Kept so that onDestroy can dispose the detail subscription.
     */
    private Disposable detailDisposable;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_supervison_order_details;
    }

    @Override
    public final void initData() {
        // Without extras, orderId keeps its default of 0 and the request is still sent with that
        // id.
        if (getIntent() != null && getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getInt("orderId");
        }
        OrderDetailRequestBean mRequestBean = new OrderDetailRequestBean();
        mRequestBean.setId(orderId);
        OrderModel model = new OrderModel();
        (model.retrofitApi = model.getRetrofitApi()).getListenOrderDetail(String.valueOf(UserManagerQB.getUserId()), mRequestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new SupervisionOrderDetailsActivity$3())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new SupervisionOrderDetailsActivity$2())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        // Receives the Disposable of the whole chain. Disposing it in onDestroy
                        // stops delivery to the subscriber.
                        detailDisposable = d;
                    }
                })
                .subscribe(new SupervisionOrderDetailsActivity$1(this));

    }

    @Override
    public final void initView() {
        setToolbarTitle("订单详情");
        orderStatusView = findViewById(R.id.orderStatusTv);
        listenerView = findViewById(R.id.listenerTv);
        listenerImageView = findViewById(R.id.listenerImg);
        orderNumView = findViewById(R.id.orderNum);
        bugDurationView = findViewById(R.id.bugDurationTv);
        serveDurationView = findViewById(R.id.serveDurationTv);
        dealTimeView = findViewById(R.id.dealTimeTv);
        termOfValidityView = findViewById(R.id.termOfValidityTv);

        couponView = findViewById(R.id.couponTv);
        commentView = findViewById(R.id.commentTv);
        commentContentView = findViewById(R.id.commentContentTv);
        goMessageView = findViewById(R.id.goMessageTv);
        messageContentView = findViewById(R.id.messageContentTv);

        orderProPriceView = findViewById(R.id.orderProPriceTv);
        orderDiscountPriceView = findViewById(R.id.orderDiscountPriceTv);
        orderPayPriceView = findViewById(R.id.orderPayPriceTv);
        // The copy view and the leave-message view both route to onClick, which tells them apart
        // by view id.
        findViewById(R.id.copyOrderNumTv).setOnClickListener(this);
        findViewById(R.id.goMessageTv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.goMessageTv) {
            // Opens the leave-message route with this order's id, navigating from contextActivity.
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/listener/leavemessage").withInt("orderId", orderId).navigation(contextActivity);
        } else if (v.getId() == R.id.copyOrderNumTv) {
            // Copies whatever text orderNumView holds at the moment of the click.
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label",orderNumView.getText().toString());
            cm.setPrimaryClip(mClipData);
            ToastUtil.showToast(Toast.LENGTH_SHORT,"复制成功");
        }
        // Every click is reported to the tracking helper after it is handled, whichever view it
        // came from.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // Code 10074 carries the message as a String in event.data. It hides the entry and shows
        // the text, just as a type 1 comment does in the detail response.
        if (event.code == 10074) {
            goMessageView.setVisibility(View.GONE);
            messageContentView.setText((String)event.data);
            messageContentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override calls the super method between a pre and a post notification to
        // the lifecycle monitor, in that order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Disposing before super.onDestroy keeps a late detail response from reaching views of a
        // destroyed screen.
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The same pre, super, post order as in onCreate.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop notifications follow the same pre, super, post order as the other lifecycle
        // callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
