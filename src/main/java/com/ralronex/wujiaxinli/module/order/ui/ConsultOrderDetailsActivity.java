/*
 * Shows the details of one consult order: an order id is read from the launch extras, the order is
 * fetched from the server on an IO thread, and the success handler fills the screen on the main
 * thread with status, type, durations, dates, coupon, comments, prices and a conclusion entry. The
 * handler writes to the views and restores the default status colour captured in initView. A
 * message event with code 10026 runs the same load again so the page refreshes in place. Clicks
 * either open the evaluation route or copy the order number, and every lifecycle callback brackets
 * its super call with pre and post notifications to a monitoring manager.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.constant.CommentLevel;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.time.DateUtil;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderDetailResponse;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/wujia/mine/listener/consultOrderDetails")
public class ConsultOrderDetailsActivity extends BaseToolbarActivity implements View.OnClickListener {

    public final static int  DEFAULT_VALUE = 0;//默认值

    public TextView orderStatusText;
    public TextView orderTypeText;
    public TextView teacherNameText;
    public TextView goCommentText;
    public ImageView listenerImage;
    public TextView orderNumText;
    public TextView bugDurationText;
    public TextView serveDurationText;
    public TextView dealTimeText;
    public TextView termOfValidityText;
    public TextView couponText;
    public TextView commentText;
    public TextView commentContentText;
    public TextView messageContentText;
    public TextView proPriceText;
    public TextView discountPriceText;
    public TextView payPriceText;
    public View conclusionContainer;

    /**
     * Order id sent to the server and to the evaluation page; stays 0 when the intent has no
     * extras or no "orderId" key.
     */
    public int orderId;

    /**
     * Text colours taken from the layout, so a reload can undo the red colour set for refund
     * states; without this reset a red status would stay red after the order moves to another
     * status.
     */
    private ColorStateList defaultStatusColors;


    @Override
    public int getLayoutId() {
        return R.layout.activity_consult_order_details;
    }

    @Override
    public void initData() {
        if(getIntent() != null && getIntent().getExtras() != null) {
            // Bundle.getInt returns 0 when the key is absent, so the request is then made for
            // order "0".
            orderId = getIntent().getExtras().getInt("orderId");
        }

        loadOrderDetail();
    }

    @Override
    public void initView() {
        setToolbarTitle("订单详情");


        orderStatusText = findViewById(R.id.orderStatusTv);
        // Captured here, before any load has changed the colour, so it holds the layout's own
        // colours.
        defaultStatusColors = orderStatusText.getTextColors();
        orderTypeText = findViewById(R.id.orderTypeTv);
        teacherNameText = findViewById(R.id.teacherNameTv);
        goCommentText = findViewById(R.id.goCommentTv);
        listenerImage = findViewById(R.id.listenerImg);
        orderNumText = findViewById(R.id.orderNum);
        bugDurationText = findViewById(R.id.bugDurationTv);
        serveDurationText = findViewById(R.id.serveDurationTv);
        dealTimeText = findViewById(R.id.dealTimeTv);
        termOfValidityText = findViewById(R.id.termOfValidityTv);
        couponText = findViewById(R.id.couponTv);
        commentText = findViewById(R.id.commentTv);
        commentContentText = findViewById(R.id.commentContentTv);
        messageContentText = findViewById(R.id.messageContentTv);
        proPriceText = findViewById(R.id.orderProPriceTv);
        discountPriceText = findViewById(R.id.orderDiscountPriceTv);
        payPriceText = findViewById(R.id.orderPayPriceTv);
        conclusionContainer = findViewById(R.id.conclusionContainer);


        findViewById(R.id.copyOrderNumTv).setOnClickListener(this);
        goCommentText.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.goCommentTv) {
            // The evaluation route receives the order id as a String, not an int.
            LiveRoomHelper.buildPostcard("/wujia/listener/evaluate")
                    .withString("orderId",String.valueOf(orderId))
                    .navigation(contextActivity);
        } else if (v.getId() == R.id.copyOrderNumTv) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            //创建ClipData对象
            ClipData clipData = ClipData.newPlainText("Label", orderNumText.getText().toString());
            //添加ClipData对象到剪切板中
            cm.setPrimaryClip(clipData);
            ToastUtil.showToast(Toast.LENGTH_SHORT, "复制成功");
        }
        // Click tracking runs for every click, including ids that match neither branch.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        int evCode = messageEvent.code;
        // Only event code 10026 triggers a reload; every event still reaches the base class first.
        if (evCode == 10026) {
            loadOrderDetail();
        }
    }

    public final void loadOrderDetail() {
        // A new model is made per load and its retrofitApi field is filled before it is used.
        OrderModel orderModel = new OrderModel();
        orderModel.retrofitApi = orderModel.getRetrofitApi();
        // Work subscribes on the IO scheduler and results are observed on the main thread, which
        // is required because handleSuccess writes to views.
        orderModel.retrofitApi.getConsultOrderInfo(String.valueOf(orderId)).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {


            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {

            }
        }).subscribe(new CommonSubscriber<BaseEntity<ConsultOrderDetailResponse>>() {
            @Override
            public void handleSuccess(BaseEntity<ConsultOrderDetailResponse> response) {
                ConsultOrderDetailResponse orderDetail = response.getData();
                // Visibility and colour are reset first so a reload starts from defaults; the
                // button then stays visible only if the status is not 0, 1, 4 or 6, no rating
                // comment exists and some service time was used. For example, status 2 with no
                // type-0 comment and 30 minutes used leaves it visible.
                goCommentText.setVisibility(View.VISIBLE);
                orderStatusText.setTextColor(defaultStatusColors);
                if (orderDetail.getOrderServeStatus() == 0) {
                    orderStatusText.setText("未支付");
                    goCommentText.setVisibility(View.GONE);
                } else if (orderDetail.getOrderServeStatus() == 1) {
                    orderStatusText.setText("未服务");
                    goCommentText.setVisibility(View.GONE);
                } else if (orderDetail.getOrderServeStatus() == 2) {
                    orderStatusText.setText("未评价");
                } else if (orderDetail.getOrderServeStatus() == 3) {
                    orderStatusText.setText("已结束");
                }else if (4 == orderDetail.getOrderServeStatus()) {
                    orderStatusText.setText("退款中");
                    goCommentText.setVisibility(View.GONE);
                    orderStatusText.setTextColor(getColor(R.color.theme_red));
                } else if (5 == orderDetail.getOrderServeStatus()) {
                    orderStatusText.setText("已关闭");
                } else if (6 == orderDetail.getOrderServeStatus()) {
                    orderStatusText.setTextColor(getColor(R.color.theme_red));
                    orderStatusText.setText("退款完成");
                    goCommentText.setVisibility(View.GONE);
                } else {
                    // Any status outside 0 to 6 shows the unknown label and leaves the comment
                    // button visible.
                    orderStatusText.setText("未知");
                }

                // Primary type 1 is labelled a package whatever the service type; otherwise
                // service type 1 is text and every other value is voice.
                if (orderDetail.getPrimaryType() == 1) {
                    orderTypeText.setText("套餐");
                } else {
                    if (orderDetail.getServiceType() == 1) {
                        orderTypeText.setText("文字");
                    } else {
                        orderTypeText.setText("语音");
                    }

                }

                teacherNameText.setText(orderDetail.getUserName());
                ShowImageUtils.loadCircleImage(contextActivity, listenerImage, orderDetail.getUserIcon(), R.mipmap.test_recommend_list);

                orderNumText.setText(orderDetail.getOrderSn());

                // Durations come in minutes; for primary type 1 with service type 1 they are shown
                // as whole days by integer division by 1440, so 4320 gives "3天" and 2000 gives
                // "1天". Every other combination shows the raw minutes.
                if (1 == orderDetail.getPrimaryType() && 1 == orderDetail.getServiceType()) {
                    serveDurationText.setText((orderDetail.getOrderServeDuration()/1440)+"天");

                } else {
                    serveDurationText.setText(orderDetail.getOrderServeDuration() + "分钟");

                }



                dealTimeText.setText(DateUtil.normalizeDate(orderDetail.getServicBeginTime()));
                termOfValidityText.setText(DateUtil.normalizeDate(orderDetail.getOrderServeExpireTime()));



                if (1 == orderDetail.getPrimaryType() && 1 == orderDetail.getServiceType()) {
                    // Same minutes-to-days truncation as the serve duration above, applied to the
                    // bought duration.
                    int dates = new Integer(orderDetail.getOrderDuration())/1440;
                    bugDurationText.setText( dates+ "天");

                } else {
                    bugDurationText.setText(orderDetail.getOrderDuration() + "分钟");

                }


                // With any coupon status other than 1 the coupon view is not written, so it keeps
                // its layout text or the text from an earlier load.
                if (orderDetail.getCouponStatus() == 1) {
                    couponText.setText(orderDetail.getCouponName());
                }


                List<ConsultOrderDetailResponse.OrderComment> commentList = orderDetail.getOrderComment();
                // Comment type 0 is a rating with a level label and content, type 1 is a left
                // message, other types are ignored; when several comments share a type the last
                // one in the list wins.
                if (commentList != null && !commentList.isEmpty()) {
                    boolean hasComment = false;
                    for (ConsultOrderDetailResponse.OrderComment comment : commentList) {
                        if (comment.getCommentType() == 0) {
                            commentText.setText(CommentLevel.fromValue(comment.getCommentLevel()).label);
                            commentContentText.setText(comment.getCommentContent());
                            commentContentText.setVisibility(View.VISIBLE);
                            hasComment = true;
                        } else if (comment.getCommentType() == 1) {
                            messageContentText.setText(comment.getCommentContent());
                            messageContentText.setVisibility(View.VISIBLE);
                        }
                    }

                    // A rating already exists, so the evaluation entry is hidden.
                    if (hasComment) {
                        goCommentText.setVisibility(View.GONE);

                    }
                }

                // Prices get a yen sign and are shown exactly as returned, with no formatting.
                proPriceText.setText("￥" + orderDetail.getOrderProPrice());
                discountPriceText.setText("￥" + orderDetail.getOrderDiscountPrice());
                payPriceText.setText("￥" + orderDetail.getOrderPayPrice());

                // 结论标识：1 显示结论入口，其他不显示
                conclusionContainer.setVisibility(orderDetail.getSummaryStatus() == 1 ? View.VISIBLE : View.GONE);
                // The click listener is attached on every load whether or not the container is
                // visible.
                conclusionContainer.setOnClickListener(new OrderConclusionClickListener(ConsultOrderDetailsActivity.this, 1));

                // 未使用服务时长时不显示评价入口
                if(orderDetail.getOrderServeUsedDuration() <= 0){
                    // Applied after all earlier checks, so no used time hides the button even when
                    // the status would allow it.
                    goCommentText.setVisibility(View.GONE);
                }

            }

            @Override
            public void handleError(ApiException ex) {
                // On failure only a toast is shown; the views keep whatever a previous load put in
                // them.
                ToastUtil.showToast(Toast.LENGTH_SHORT, ex.message);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The monitor is told before and after the base call, so its pre and post hooks bracket
        // all base-class work for this step; the other lifecycle methods follow the same pattern.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public void onResume() {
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
    public void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
