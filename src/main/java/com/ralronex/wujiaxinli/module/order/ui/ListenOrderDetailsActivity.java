/*
 * Shows the details of one listener order. initData reads the order id from the launching intent
 * and asks OrderModel's API for the detail, sending the current user id. The success callback runs
 * on the main thread and fills the TextViews bound in initView, turning status codes, type flags
 * and duration units into Chinese labels. onClick copies the displayed order number or opens the
 * leave-message page for the same orderId. onReceiveMessage updates the message area when a
 * matching event arrives. Each lifecycle override wraps its super call in the monitor's pre and
 * post hooks.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.constant.CommentLevel;
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;
import com.ralronex.wujiaxinli.commonlib.utils.time.DateUtil;
import com.ralronex.wujiaxinli.module.order.bean.ListenOrderDetailResponse;
import com.ralronex.wujiaxinli.module.order.bean.OrderDetailRequestBean;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 倾听者-我的订单-订单详情
 */
@Route(path = "/wujia/mine/listener/listenerOrderDetails")
public class ListenOrderDetailsActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Each view field is bound once in initView and written by the success handler of the detail
     * request.
     */
    public TextView orderStatus;
    public TextView orderType;
    public TextView listener;
    public TextView orderNum;
    public TextView serveDuration; // 服务时长
    public TextView bugDuration; // 购买时长
    public TextView dealTime;
    public TextView termOfValidity; // 有效期
    public TextView coupon;
    public TextView comment;
    public TextView commentContent;
    public TextView goMessage;
    public TextView messageContent;
    /**
     * Taken from the "orderId" intent extra in initData, then used both for the detail request and
     * when opening the leave-message page.
     */
    public int orderId;
    public TextView orderProPrice;
    public TextView orderDiscountPrice;
    public TextView orderPayPrice;
    public View conclusionContainer;// 总结模块容器

    /**
     * Used and unused duration and amount views. For day-based orders the durations arrive as
     * second counts and are shown as whole days; otherwise they are shown as a formatted duration.
     */
    public TextView durationUsed;
    public TextView durationUnused;
    public TextView serviceCompleteTime;
    public TextView priceUsed;
    public TextView priceUnused;
    public TextView priceUnusedRefundTime;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_listen_order_details;
    }

    @Override
    public final void initData() {
        // Bundle.getInt returns 0 when the key is absent, so the request would then carry id 0.
        orderId = getIntent().getExtras().getInt("orderId");

        OrderDetailRequestBean orderDetailRequestBean = new OrderDetailRequestBean();
        orderDetailRequestBean.setId(orderId);
        OrderModel orderModel = new OrderModel();
        // The user id goes into the request as a decimal string, alongside the body that holds the
        // order id. The call runs on the io scheduler and delivers results on the main thread, so
        // both handlers may touch views.
        String userId = String.valueOf(UserManagerQB.getUserId());
        (orderModel.retrofitApi = orderModel.getRetrofitApi()).getListenOrderDetail(userId, orderDetailRequestBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<ListenOrderDetailResponse>>() {
                    @Override
                    public final void handleError(ApiException e) {
                        // On failure only a toast with the error message appears, and the views
                        // keep their layout contents.
                        ToastUtil.showToast(0, e.msg);
                    }

                    @Override
                    public final void handleSuccess(BaseEntity<ListenOrderDetailResponse> entity) {
                        ListenOrderDetailResponse orderDetailResponse = entity.getData();
                        // Made visible first; the comment loop below hides it again when a message
                        // already exists or when the comment list is null or empty.
                        goMessage.setVisibility(View.VISIBLE);
                        //订单状态（1待服务2：待评价3：已结束4：退款中5:已关闭 6：退款完成
                        if (orderDetailResponse.getOrderServeStatus() == 1) {
                            orderStatus.setText("未服务");
                        } else if (orderDetailResponse.getOrderServeStatus() == 2) {
                            orderStatus.setText("未评价");
                        } else if (orderDetailResponse.getOrderServeStatus() == 3) {
                            orderStatus.setText("已结束");
                        } else if (4 == orderDetailResponse.getOrderServeStatus()) {
                            orderStatus.setText("退款中");
                        } else if (5 == orderDetailResponse.getOrderServeStatus()) {
                            orderStatus.setText("已关闭");
                        } else if (6 == orderDetailResponse.getOrderServeStatus()) {
                            orderStatus.setText("退款完成");
                        } else {
                            // Any status outside 1 to 6 falls through to the unknown label.
                            orderStatus.setText("未知");
                        }
                        // A primaryType of 1 takes precedence and is labelled as a package
                        // whatever its service type. Otherwise serviceType 1 means text and every
                        // other value means voice.
                        if (orderDetailResponse.getPrimaryType() == 1) {
                            orderType.setText("套餐");
                        } else {
                            if (orderDetailResponse.getServiceType() != 1) {
                                orderType.setText("语音");
                            } else {
                                orderType.setText("文字");
                            }
                        }
                        listener.setText(String.valueOf(orderDetailResponse.getUserId()));
                        orderNum.setText(orderDetailResponse.getOrderSn());
                        // Day display applies only when primaryType and serviceType are both 1.
                        // The minute count is divided by 1440 with integer truncation, so 4320
                        // shows 3天 and 2000 shows 1天. Every other order shows the raw minutes.
                        serveDuration.setText(1 == orderDetailResponse.getPrimaryType() && 1 == orderDetailResponse.getServiceType() ? orderDetailResponse.getOrderServeDuration() / 1440 + "天" : orderDetailResponse.getOrderServeDuration() + "分钟");
                        // Same day rule for the purchased duration, but the other branch
                        // multiplies the minutes by 60 before formatting; for example, 90 minutes
                        // is passed as 5400.
                        bugDuration.setText(1 == orderDetailResponse.getPrimaryType() && 1 == orderDetailResponse.getServiceType() ? new Integer(orderDetailResponse.getOrderDuration()) / 1440 + "天" : StringUtils.formatDurationChinese(new Integer(orderDetailResponse.getOrderDuration()) * 60));
                        dealTime.setText(DateUtil.normalizeDate(orderDetailResponse.getServicBeginTime()));
                        termOfValidity.setText(DateUtil.normalizeDate(orderDetailResponse.getOrderServeExpireTime()));
                        // The coupon view is written only when couponStatus is 1; otherwise it
                        // keeps its layout text.
                        if (orderDetailResponse.getCouponStatus() == 1) {
                            coupon.setText(orderDetailResponse.getCouponName());
                        }

                        List<ListenOrderDetailResponse.OrderComment> orderComments = orderDetailResponse.getOrderComment();
                        // Entries are applied in list order, so if several share a type, the text
                        // of the last one is what remains.
                        if (orderComments != null && !orderComments.isEmpty()) {
                            for (ListenOrderDetailResponse.OrderComment listener : orderComments) {
                                if (listener.getCommentType() == 0) {
                                    // A type 0 entry sets the rating label through
                                    // CommentLevel.fromValue and reveals the comment text.
                                    comment.setText(CommentLevel.fromValue(listener.getCommentLevel()).label);
                                    commentContent.setText(listener.getCommentContent());
                                    commentContent.setVisibility(View.VISIBLE);
                                } else if (listener.getCommentType() == 1) {//留言
                                    // An existing message replaces the leave-message entry with
                                    // the message text.
                                    goMessage.setVisibility(View.GONE);
                                    messageContent.setText(listener.getCommentContent());
                                    messageContent.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            goMessage.setVisibility(View.GONE);

                        }
                        // Prices are prefixed with the yuan sign and printed in the default string
                        // form of whatever the getters return.
                        orderProPrice.setText("￥" + orderDetailResponse.getOrderProPrice());
                        orderDiscountPrice.setText("￥" + orderDetailResponse.getOrderDiscountPrice());
                        orderPayPrice.setText("￥" + orderDetailResponse.getOrderPayPrice());
                        
                        // These values are divided by 24*60*60, so they are second counts: 259200
                        // shows 3天. Outside the day case the seconds go straight to
                        // formatDurationChinese, unlike the minute-based fields above, which are
                        // multiplied by 60 first.
                        durationUsed.setText(1 == orderDetailResponse.getPrimaryType() && 1 == orderDetailResponse.getServiceType() ? orderDetailResponse.getOrderServeUsedDuration() / 24 / 60 / 60 + "天" : StringUtils.formatDurationChinese(orderDetailResponse.getOrderServeUsedDuration()));
                        durationUnused.setText(1 == orderDetailResponse.getPrimaryType() && 1 == orderDetailResponse.getServiceType() ? orderDetailResponse.getOrderServeRemainDuration() / 24 / 60 / 60 + "天" : StringUtils.formatDurationChinese(orderDetailResponse.getOrderServeRemainDuration()));
                        // Each amount is passed as the format argument of the price_fomate string
                        // resource.
                        priceUsed.setText(String.format(getString(R.string.price_fomate), orderDetailResponse.getOrderUsedAmount()));
                        priceUnused.setText(String.format(getString(R.string.price_fomate), orderDetailResponse.getOrderRemainAmount()));
                        serviceCompleteTime.setText(DateUtil.normalizeDate(orderDetailResponse.getOrderServeFinishTime()));
                        priceUnusedRefundTime.setText(DateUtil.normalizeDate(orderDetailResponse.getOrderRefundFinishTime()));

                        // The summary block is shown only when summaryStatus is 1. Its click
                        // listener is attached in both cases, with this activity and the argument
                        // 2.
                        conclusionContainer.setVisibility(orderDetailResponse.getSummaryStatus() == 1 ? View.VISIBLE : View.GONE);
                        conclusionContainer.setOnClickListener(new OrderConclusionClickListener(ListenOrderDetailsActivity.this, 2));
                    }
                });

    }

    @Override
    public final void initView() {
        setToolbarTitle("订单详情");
        // The detail callback dereferences these fields, so they must be bound before the response
        // is delivered.
        orderStatus = (TextView) findViewById(R.id.orderStatusTv);
        orderType = (TextView) findViewById(R.id.orderTypeTv);
        listener = (TextView) findViewById(R.id.listenerTv);
        orderNum = (TextView) findViewById(R.id.orderNum);
        bugDuration = (TextView) findViewById(R.id.bugDurationTv);
        serveDuration = (TextView) findViewById(R.id.serveDurationTv);
        dealTime = (TextView) findViewById(R.id.dealTimeTv);
        termOfValidity = (TextView) findViewById(R.id.termOfValidityTv);//有效期
        coupon = (TextView) findViewById(R.id.couponTv);
        comment = (TextView) findViewById(R.id.commentTv);
        commentContent = (TextView) findViewById(R.id.commentContentTv);
        goMessage = (TextView) findViewById(R.id.goMessageTv);
        messageContent = (TextView) findViewById(R.id.messageContentTv);
        orderProPrice = (TextView) findViewById(R.id.orderProPriceTv);
        orderDiscountPrice = (TextView) findViewById(R.id.orderDiscountPriceTv);
        orderPayPrice = (TextView) findViewById(R.id.orderPayPriceTv);
        conclusionContainer = findViewById(R.id.conclusionContainer);
        
        durationUsed = (TextView) findViewById(R.id.tv_duration_used);
        durationUnused = (TextView) findViewById(R.id.tv_duration_unused);
        serviceCompleteTime = (TextView) findViewById(R.id.tv_service_complete_time);
        priceUsed = (TextView) findViewById(R.id.tv_price_used);
        priceUnused = (TextView) findViewById(R.id.tv_price_unused);
        priceUnusedRefundTime = (TextView) findViewById(R.id.tv_price_unused_refund_time);
        
        // Only the copy button and the leave-message entry route clicks here; the summary block
        // gets its own listener once the data loads.
        findViewById(R.id.copyOrderNumTv).setOnClickListener(this);
        findViewById(R.id.goMessageTv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.goMessageTv) {//留言
            // Opens the leave-message page, passing the same order id that initData read.
            LiveRoomHelper.buildPostcard("/wujia/mine/listener/leavemessage")
                    .withInt("orderId", orderId)
                    .navigation(contextActivity);
        } else if (v.getId() == R.id.copyOrderNumTv) {//复制订单
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE); //得到 ClipboardManager 对象
            // Copies whatever the order-number view currently shows, which is the order serial
            // once the detail has loaded.
            ClipData clipData = ClipData.newPlainText("Label", orderNum.getText().toString()); // 创建一个新的文本clip对象
            clipboard.setPrimaryClip(clipData); // 把数据集设置（复制）到剪贴板
            ToastUtil.showToast(0, "复制成功");
        }
        // Click tracking runs after either branch, and also for any other view routed to this
        // listener.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onReceiveMessage(MessageEvent message) {
        // The base handling runs first, before the event code is checked.
        super.onReceiveMessage(message);
        // 留言已提交
        if (message.code == 10074) {
            // Mirrors the type 1 branch of the detail callback, so the page matches what a reload
            // would show. The event's data must be a String, or the cast throws
            // ClassCastException.
            goMessage.setVisibility(View.GONE);
            messageContent.setText((String) message.data);
            messageContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The monitor's hooks bracket the super call, so it sees both the start and the end of the
        // base class's creation work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Destruction follows the same order: pre hook, then super, then post hook.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Pausing is bracketed the same way as the other lifecycle steps.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Resuming is likewise wrapped in pre and post hooks around the super call.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Starting uses the same pre, super, post sequence.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Stopping is bracketed identically, which completes the set of six monitored lifecycle
        // callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
