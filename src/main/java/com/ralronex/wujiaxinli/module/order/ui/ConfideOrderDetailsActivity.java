/*
 * Shows one consultation order fetched by id, fills the detail screen from it, and handles the
 * screen's actions: close, continue payment, review, copy the order number and view refund
 * progress. initView binds every view. initData reads the order id and calls loadOrderDetail,
 * whose success callback resets the per-status views and then fills them from the response. The
 * response is kept in orderDetail, which the click handlers read, and they ignore taps until it is
 * set. For an unpaid order a Handler counts the remaining pay time down once a second and reloads
 * the order when it runs out.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.AnalysisUserInfoUtil;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.constant.CommentLevel;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import com.ralronex.wujiaxinli.commonlib.utils.CommonDialogUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;
import com.ralronex.wujiaxinli.commonlib.utils.time.DateUtil;
import com.ralronex.wujiaxinli.module.dialog.ConfirmDialog;
import com.ralronex.wujiaxinli.module.dialog.PayParam;
import com.ralronex.wujiaxinli.module.order.UnPayOrderManager;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderDetailResponse;
import com.ralronex.wujiaxinli.module.order.dialog.RefundProgressFragment;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.ralronex.wujiaxinli.module.pay.CommonPayUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The route path lets other screens open this activity through the router. The caller passes the
 * order id as the int extra "orderId".
 */
@Route(path = "/wujia/mine/confideOrderDetails")
public class ConfideOrderDetailsActivity extends BaseToolbarActivity implements View.OnClickListener {
    /**
     * An order id of 0 is also what getInt returns for a missing key, so without extras the detail
     * request is sent for "0".
     */
    private static final int defaultOrderId =0;
    int orderId = defaultOrderId;
    private ConsultOrderDetailResponse orderDetail;

    //订单状态，订单类型， 倾诉师， 头像
    private TextView orderStatusText, orderTypeText;
    /**
     * Holds the status text's colours as the layout gave them. Each load restores them before
     * statuses 4 and 6 turn the text red, so a refreshed order does not keep a red colour from an
     * earlier load.
     */
    private ColorStateList defaultStatusColors;
    private TextView teacherNameText;
    private ImageView listenerImage;
    //订单号
    private TextView orderNumText;
    //购卡时长 ， 服务时长
    private TextView buyDurationText, serveDurationText;
    //成交时间 ， 有效期
    private TextView dealTimeText, validityText;
    //使用的优惠券，选填的评价和效果
    private TextView couponText, commentText, commentContentText, messageContentText;
    private TextView goCommentText;
    //商品原价，优惠金额，实收款项
    private TextView proPriceText, discountPriceText, payPriceText;
    //获取附加数据
    Intent intentData;
    /**
     * Set on the first load that finds an unpaid order. Later reloads, from the countdown or from
     * event 10026, then skip the page-load analytics event, so it fires once per activity
     * instance.
     */
    private boolean pageLoadReported = false;
    //可用时间， 不可用时间
    private TextView durationUsedText, durationUnusedText;
    //服务完成时间
    private TextView serviceCompleteTimeText;
    //可提现金额， 冻结金额，预计解冻时间
    private TextView priceUsedText, priceUnusedText, priceUnusedRefundTimeText;
    private View conclusionContainer;
    private View orderStatusContainer;
    private TextView countDownText;
    private View payContainer;
    View countDownContainer;
    private View uelContainer;
    //未付款订单显示倒计时， 倒计时为0之后自动刷新订单
    private int residueSeconds;

    /**
     * The one Handler behind the pay countdown. Callers clear all its callbacks before posting a
     * new CountDownRunnable, so at most one countdown chain runs at a time.
     */
    private Handler handler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confide_order_details;
    }

    @Override
    public void initData() {
        // Both checks guard against an activity started without extras. In that case orderId keeps
        // its default of 0.
        if (getIntent() != null && getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getInt("orderId");
        }
        if (getIntent() != null && getIntent().hasExtra("intent_data")
        ) {
            intentData = getIntent().getParcelableExtra("intent_data");
        }

        // Clears any countdown left from a previous initData call before the first load. It then
        // creates the Handler only if none exists yet.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        if (handler == null) {
            handler = new Handler();
        }

        loadOrderDetail();
    }

    /**
     * Creates a new OrderModel for each call and requests the order on the io scheduler. The
     * response is handled on the main thread. It is called from initData, from event 10026 and
     * from the countdown when it passes zero. Each call rebuilds the whole screen state from the
     * new response.
     */
    private void loadOrderDetail() {
        OrderModel orderModel = new OrderModel();
        (orderModel.retrofitApi = orderModel.getRetrofitApi()).getConsultOrderInfo(String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<ConsultOrderDetailResponse>>() {
                               @Override
                               public void handleError(ApiException result) {
                                   // On failure only a toast is shown. orderDetail keeps its
                                   // earlier value, so the click handlers go on using the last
                                   // loaded order.
                                   ToastUtil.showToast(0, result.displayMessage);
                               }

                               @Override
                               public void handleSuccess(BaseEntity<ConsultOrderDetailResponse> response) {
                                   // A response without data binds nothing. The rest of the bind
                                   // reads response.getData() directly.
                                   orderDetail = response.getData();
                                   // Runs after orderDetail has already been replaced. An empty
                                   // response therefore clears the field, and the later taps on
                                   // pay and status are ignored.
                                   if (orderDetail == null) {
                                       return;
                                   }
                                   // Stores the remaining pay time for the countdown, which
                                   // CountDownRunnable decrements in place.
                                   residueSeconds = orderDetail.getResiduePayTime();
                                   goCommentText.setVisibility(View.VISIBLE);
                                   // Resets the status colour, the review link, the pay bar and
                                   // the countdown to their defaults. The status branches below
                                   // then only change what differs from these defaults.
                                   orderStatusText.setTextColor(defaultStatusColors);
                                   payContainer.setVisibility(View.GONE);
                                   countDownContainer.setVisibility(View.GONE);
                                   // The status code picks the label: 0 unpaid, 1 not yet served,
                                   // 2 not yet reviewed, 3 ended, 4 refunding, 5 closed and 6
                                   // refund complete. Any other value shows "unknown". Only status
                                   // 0 shows the pay bar and countdown and hides the uel
                                   // container. Every other status shows that container.
                                   if (0 == response.getData().getOrderServeStatus()) {
                                       orderStatusText.setText("未支付");
                                       goCommentText.setVisibility(View.GONE);

                                       countDownText.setText(StringUtils.formatDuration(response.getData().getResiduePayTime()));
                                       payContainer.setVisibility(View.VISIBLE);
                                       // Builds the user info object for the order's user, adds
                                       // the order id and sends the "psy_pay_pageonload" event
                                       // under the "continue_pay" page type. A JSON error only
                                       // skips the order id, and the event is still sent.
                                       if (!pageLoadReported) {
                                           pageLoadReported = true;  //用于每次刷新之后不再打点
                                           JSONObject object = AnalysisUserInfoUtil.buildUserInfo(ConfideOrderDetailsActivity.this, orderDetail.getUserId(), 1, true);
                                           try {
                                               object.putOpt("s_order_id", orderDetail.getId());

                                           } catch (JSONException e) {
                                               e.printStackTrace();
                                           }


                                           AnalyticsApi.trackEventWithPageType("psy_pay_pageonload", "continue_pay", object);

                                       }
                                       countDownContainer.setVisibility(View.VISIBLE);
                                       // Clears the running countdown before a new one is
                                       // scheduled. Without this, every reload of an unpaid order
                                       // would add another chain, and the displayed time would
                                       // drop by more than one second per second.
                                       if (null != handler) {
                                           handler.removeCallbacksAndMessages(null);
                                       }
                                       if (handler == null) {
                                           handler = new Handler();
                                       }
                                       // A remaining time of 0 or less schedules no countdown. It
                                       // then starts no automatic reload either.
                                       if (residueSeconds > 0) {
                                           handler.postDelayed(new CountDownRunnable(), 1000);

                                       }
                                       uelContainer.setVisibility(View.GONE);

                                   } else if (1 == response.getData().getOrderServeStatus()) {
                                       orderStatusText.setText("未服务");
                                       goCommentText.setVisibility(View.GONE);
                                       uelContainer.setVisibility(View.VISIBLE);

                                   } else if (2 == response.getData().getOrderServeStatus()) {
                                       orderStatusText.setText("未评价");
                                       uelContainer.setVisibility(View.VISIBLE);

                                   } else if (3 == response.getData().getOrderServeStatus()) {
                                       orderStatusText.setText("已结束");
                                       uelContainer.setVisibility(View.VISIBLE);

                                   } else if (4 == response.getData().getOrderServeStatus()) {
                                       orderStatusText.setText("退款中");
                                       goCommentText.setVisibility(View.GONE);
                                       orderStatusText.setTextColor(getColor(R.color.theme_red));
                                       uelContainer.setVisibility(View.VISIBLE);


                                   } else if (5 == response.getData().getOrderServeStatus()) {
                                       orderStatusText.setText("已关闭");
                                       uelContainer.setVisibility(View.VISIBLE);

                                   } else if (6 == response.getData().getOrderServeStatus()) {
                                       orderStatusText.setTextColor(getColor(R.color.theme_red));
                                       orderStatusText.setText("退款完成");
                                       goCommentText.setVisibility(View.GONE);
                                       uelContainer.setVisibility(View.VISIBLE);

                                   } else {
                                       orderStatusText.setText("未知");
                                       uelContainer.setVisibility(View.VISIBLE);

                                   }
                                   // Type 1 is shown as a package, and other types as text or
                                   // voice by service type. Only a package of service type 1 shows
                                   // durations in days. The serve duration is divided by 1440 with
                                   // integer division, so 4320 gives "3天" and 2000 gives "1天".
                                   // Other orders show the raw number with "分钟". The bought
                                   // duration uses the same division for packages. For other
                                   // orders the value is multiplied by 60 before it is formatted,
                                   // so 30 is passed on as 1800.
                                   if (orderDetail.getPrimaryType() == 1) {
                                       orderTypeText.setText("套餐");
                                   } else {
                                       if (orderDetail.getServiceType() == 1) {
                                           orderTypeText.setText("文字");
                                       } else {
                                           orderTypeText.setText("语音");
                                       }
                                   }
                                   //显示头像
                                   ShowImageUtils.loadCircleImage(contextActivity, listenerImage, response.getData().getUserIcon(), R.mipmap.test_recommend_list);
                                   //订单号
                                   orderNumText.setText(response.getData().getOrderSn());
                                   //服务时长
                                   serveDurationText.setText(1 == response.getData().getPrimaryType() && 1 == response.getData().getServiceType() ? response.getData().getOrderServeDuration() / (60 * 24) + "天" : response.getData().getOrderServeDuration() + "分钟");

                                   //成交时间
                                   dealTimeText.setText(DateUtil.normalizeDate(response.getData().getServicBeginTime()));
                                   //有效期
                                   validityText.setText(DateUtil.normalizeDate(response.getData().getOrderServeExpireTime()));
                                   //购买服务时长
                                   buyDurationText.setText(1 == response.getData().getPrimaryType() && 1 == response.getData().getServiceType() ? new Integer(response.getData().getOrderDuration()) / (60 * 24) + "天" : StringUtils.formatDurationChinese(new Integer(response.getData().getOrderDuration()) * 60));
                                   // The coupon name is written only for coupon status 1. With any
                                   // other status the text keeps what it had before, whether from
                                   // the layout or from an earlier load.
                                   if (response.getData().getCouponStatus() == 1) {//选中了某张优惠券，显示优惠券的名字
                                       couponText.setText(response.getData().getCouponName());
                                   }


                                   //咨询师名字
                                   teacherNameText.setText(response.getData().getUserName());
                                   // A comment of type 0 is the review, giving its level label and
                                   // text. Type 1 is a message. Both texts are only ever made
                                   // visible, never hidden again. If several comments share a
                                   // type, the last one in the list wins.
                                   List<ConsultOrderDetailResponse.OrderComment> orderComments = response.getData().getOrderComment();
                                   if (orderComments != null && !orderComments.isEmpty()) {
                                       boolean hasEvaluate = false;
                                       for (ConsultOrderDetailResponse.OrderComment orderComment : orderComments) {
                                           if (orderComment.getCommentType() == 0) {
                                               hasEvaluate = true;
                                               //评价等级
                                               commentText.setText(CommentLevel.fromValue(orderComment.getCommentLevel()).label);
                                               //评价内容
                                               commentContentText.setText(orderComment.getCommentContent());
                                               commentContentText.setVisibility(View.VISIBLE);
                                           } else if (orderComment.getCommentType() == 1) {
                                               //留言内容
                                               messageContentText.setText(orderComment.getCommentContent());
                                               messageContentText.setVisibility(View.VISIBLE);
                                           }

                                       }
                                       //如果已经有评价，则不能再次评价
                                       if (hasEvaluate) {
                                           goCommentText.setVisibility(View.GONE);
                                       }
                                   }
                                   //商品原价，优惠金额，实收款项
                                   proPriceText.setText("￥" + response.getData().getOrderProPrice());
                                   // The three prices are shown as the server strings, each
                                   // prefixed with the yuan sign and with no formatting.
                                   discountPriceText.setText("￥" + response.getData().getOrderDiscountPrice());
                                   payPriceText.setText("￥" + response.getData().getOrderPayPrice());

                                   //可用时间 不可用时间
                                   durationUsedText.setText(1 == response.getData().getPrimaryType() && 1 == response.getData().getServiceType()
                                           ? response.getData().getOrderServeUsedDuration() / (60 * 60 * 24) + "天"
                                           : StringUtils.formatDurationChinese(response.getData().getOrderServeUsedDuration()));
                                   // For a type 1 package of service type 1, used and remaining
                                   // durations are divided by 86400 to give whole days, so 172800
                                   // gives "2天" and 100000 gives "1天". Other orders pass the raw
                                   // value to the Chinese duration formatter, without the ×60 used
                                   // for the bought duration.
                                   durationUnusedText.setText(1 == response.getData().getPrimaryType() && 1 == response.getData().getServiceType()
                                           ? response.getData().getOrderServeRemainDuration() / (60 * 60 * 24) + "天"
                                           : StringUtils.formatDurationChinese(response.getData().getOrderServeRemainDuration()));

                                   //可提现金额， 冻结金额
                                   priceUsedText.setText(String.format(getString(R.string.price_fomate), response.getData().getOrderUsedAmount()));
                                   priceUnusedText.setText(String.format(getString(R.string.price_fomate), response.getData().getOrderRemainAmount()));
                                   //服务完成时间
                                   serviceCompleteTimeText.setText(DateUtil.normalizeDate(response.getData().getOrderServeFinishTime()));
                                   //预计解冻时间
                                   priceUnusedRefundTimeText.setText(DateUtil.normalizeDate(response.getData().getOrderRefundFinishTime()));
                                   // The conclusion entry is shown only when the summary status is
                                   // 1. Its click listener is attached on every load whether or
                                   // not it is shown.
                                   conclusionContainer.setVisibility(response.getData().getSummaryStatus() == 1 ? View.VISIBLE : View.GONE);
                                   conclusionContainer.setOnClickListener(new OrderConclusionClickListener(ConfideOrderDetailsActivity.this, 0));

                                   // This is the last rule for the review link. It is left visible
                                   // only for statuses 2, 3, 5 or unknown, with no type 0 comment
                                   // and a used duration above zero.
                                   if (response.getData().getOrderServeUsedDuration() <= 0) {
                                       goCommentText.setVisibility(View.GONE);
                                   }
                               }
                           }

                );
    }

    //初始化界面
    @Override
    public void initView() {
        setToolbarTitle("订单详情");
        orderStatusText = findViewById(R.id.orderStatusTv);
        // Captured here, before any load can colour the status red, so it holds the layout's own
        // colours.
        defaultStatusColors = orderStatusText.getTextColors();
        orderTypeText = findViewById(R.id.orderTypeTv);//语音/文字/套餐

        teacherNameText = findViewById(R.id.teacherNameTv);//倾诉室名字
        listenerImage = findViewById(R.id.listenerImg);//倾诉室头像

        orderNumText = findViewById(R.id.orderNum);//订单号

        buyDurationText = findViewById(R.id.bugDurationTv);//购卡/服务时长
        serveDurationText = findViewById(R.id.serveDurationTv);//服务时长

        dealTimeText = findViewById(R.id.dealTimeTv);//成交时间

        validityText = findViewById(R.id.termOfValidityTv);//有效期
        couponText = findViewById(R.id.couponTv);//使用的优惠券

        commentText = findViewById(R.id.commentTv);//选填评价
        commentContentText = findViewById(R.id.commentContentTv);//评价内容
        messageContentText = findViewById(R.id.messageContentTv);//留言内容
        goCommentText = findViewById(R.id.goCommentTv);//去评价

        proPriceText = findViewById(R.id.orderProPriceTv);//商品原价
        discountPriceText = findViewById(R.id.orderDiscountPriceTv);//优惠金额
        payPriceText = findViewById(R.id.orderPayPriceTv);//实收款项

        // The status row opens refund progress in onClick, but only for refunding or refunded
        // orders that have a refund list.
        orderStatusContainer = findViewById(R.id.ll_order_statues);//订单状态
        orderStatusContainer.setOnClickListener(this);


        conclusionContainer = findViewById(R.id.conclusionContainer);

        //可使用/已消耗服务时长
        durationUsedText = findViewById(R.id.tv_duration_used);
        //可退款/不可退款服务时长
        durationUnusedText = findViewById(R.id.tv_duration_unused);

        //服务完成时间
        serviceCompleteTimeText = findViewById(R.id.tv_service_complete_time);
        //可提现金额/已提现金额
        priceUsedText = findViewById(R.id.tv_price_used);
        //冻结金额
        priceUnusedText = findViewById(R.id.tv_price_unused);
        //预计解冻时间
        priceUnusedRefundTimeText = findViewById(R.id.tv_price_unused_refund_time);

        countDownText = findViewById(R.id.tv_count_down);
        payContainer = findViewById(R.id.cl_pay_container);
        countDownContainer = findViewById(R.id.ll_count_down_container);
        uelContainer = findViewById(R.id.ll_uel_container);


        // All these clicks go to onClick, which tells them apart by view id.
        findViewById(R.id.copyOrderNumTv).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_close_order).setOnClickListener(this);

        goCommentText.setOnClickListener(this);
    }


    /**
     * 收到订单刷新事件时重新加载订单详情
     */
    @Override
    public void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // Event 10026 reloads the order. This activity posts that event itself after closing an
        // order, and it may arrive from elsewhere as well.
        if (event.code == 10026) {
            loadOrderDetail();
        }
    }


    @Override
    public void onClick(View v) {
        ConfirmDialog confirmDialog;
        // The close, pay and status branches depend on the loaded order or start network work.
        // Copy and review use only orderId and the shown order number.
        switch (v.getId()) {
            case R.id.tv_close_order:
                confirmDialog = CommonDialogUtils.createConfirmDialog(contextActivity, "close_order_dialog");
                // Here the dialog's cancel callback is the one that sends the close request, while
                // confirm only dismisses the dialog. Changes to the dialog's buttons must keep
                // this mapping in mind.
                confirmDialog.listener = new BaseDialogFragment.ICancelAndConfirmListener() {
                    @Override
                    public void cancel() {
                        confirmDialog.dismissAllowingStateLoss();
                        OrderModel orderModel = new OrderModel();
                        (orderModel.retrofitApi = orderModel.getRetrofitApi()).closeOrder(orderId + "")
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(disposable -> {
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnTerminate(() -> {
                                })
                                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                                    @Override
                                    public void handleError(ApiException result) {
                                        ToastUtil.showToast(0, result.toString());
                                    }

                                    @Override
                                    public void handleSuccess(BaseEntity<Object> result) {
                                        // On a successful close it notifies listeners through
                                        // EventBus and the order-status LiveData, and re-queries
                                        // unpaid orders. It then finishes the screen only if the
                                        // activity is still alive, because the response can arrive
                                        // after it has gone.
                                        EventBus.getDefault().post(new MessageEvent<>(10026));
                                        EventModel.getInstance().isOrderStatuesChange.postValue(true);
                                        UnPayOrderManager.getInstance().queryUnPayOrder();
                                        if (ActivityUtil.isActivityAlive(ConfideOrderDetailsActivity.this)) {
                                            ConfideOrderDetailsActivity.this.finish();
                                        }
                                    }
                                });

                        //点击取消按钮做的业务逻辑
                    }

                    @Override
                    public void confirm() {
                        confirmDialog.dismissAllowingStateLoss();
                        //点击确认按钮做的业务逻辑
                    }
                };
                confirmDialog.show(getSupportFragmentManager(), "ConfirmDialog");
                break;
            case R.id.tv_save:
                // The early returns here and in the status case call the click tracker themselves,
                // because returning skips the shared tracking call at the end of onClick.
                if (orderDetail == null) {
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The pay helper is a shared instance, so its listener is replaced right before
                // startPay. That way the result goes to this screen and not to whichever screen
                // set the listener before.
                CommonPayUtils.getInstance().listener = new OrderPayListener(this);
                CommonPayUtils payUtils = CommonPayUtils.getInstance();
                PayParam payParam = new PayParam();
                payParam.tradeNote = String.format("%s", orderId);
                // The amount is computed as the original price minus the discount, not taken from
                // the pay price field. For example, "99.00" and "20.00" give 79.0. The order id,
                // written as a string, is the trade note.
                payParam.amount = Double.parseDouble(orderDetail.getOrderProPrice()) -
                        Double.parseDouble(orderDetail.getOrderDiscountPrice());
                payParam.scene = "continue_pay";
                payParam.directPay = true;
                payUtils.startPay(this, payParam);

                // The click event repeats the same subtraction to report the actual payment with
                // the order id. As with the page-load event, a JSON error still sends the event.
                JSONObject object = AnalysisUserInfoUtil.buildUserInfo(ConfideOrderDetailsActivity.this, orderDetail.getUserId(), 1, true);
                try {
                    String f = orderDetail.getOrderProPrice();
                    String s = orderDetail.getOrderDiscountPrice();

                    double realPay = Double.parseDouble(f) - Double.parseDouble(s);
                    object.putOpt("s_order_id", orderDetail.getId());
                    object.putOpt("s_actual_payment", realPay);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AnalyticsApi.trackEventWithPageType("psy_pay_btn_click", "continue_pay", object);

                break;
            case R.id.goCommentTv:
                //跳转到评价界面
                LiveRoomHelper.buildPostcard("/wujia/listener/evaluate").withString("orderId", String.valueOf(orderId)).navigation(this.contextActivity);
                break;
            case R.id.copyOrderNumTv:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", orderNumText.getText().toString());
                //将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.showToast(0, "复制成功");
                break;
            case R.id.ll_order_statues:
                if (null == orderDetail) {
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Refund progress opens only for status 6 or 4 with a non-null refund list. The
                // list is copied into an ArrayList so it can go into the bundle under "data". In
                // any other case the tap does nothing.
                if (6 == orderDetail.getOrderServeStatus() || 4 == orderDetail.getOrderServeStatus()) {
                    if (null != orderDetail.getRefundList()) {
                        ArrayList refundList = new ArrayList<>(orderDetail.getRefundList());
                        RefundProgressFragment fragment = new RefundProgressFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("data", refundList);
                        fragment.setArguments(bundle);
                        fragment.show(getSupportFragmentManager(), className);

                    }
                }

                break;
        }
        // Reached by every case that breaks, so each handled tap is reported once to the click
        // tracker.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 延时器
     */
    public class CountDownRunnable implements Runnable {

        @Override
        public void run() {
            // Decrements first, then decides. For example, starting at 2, the first run shows 1
            // and reposts, the second shows 0 and reposts, and the third reaches -1, reloads and
            // leaves the text at 0. The reload comes one tick after zero is shown.
            residueSeconds--;
            // A null handler also ends the countdown with a reload rather than a repost.
            if (null != handler && residueSeconds >= 0) {
                handler.postDelayed(this, 1000);
            } else {
                loadOrderDetail();
            }
            // Skips the text update once the count has passed zero, so a negative time is never
            // shown.
            if (null != countDownText && residueSeconds >= 0) {
                countDownText.setText(StringUtils.formatDuration(residueSeconds));
            }
        }
    }


    @Override
    public void onDestroy() {
        // Each lifecycle override wraps the super call with the lifecycle manager's pre and post
        // notifications, so the manager sees both edges of every step.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Removing all callbacks stops the countdown. Otherwise a pending CountDownRunnable would
        // fire after destruction and start a reload.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
