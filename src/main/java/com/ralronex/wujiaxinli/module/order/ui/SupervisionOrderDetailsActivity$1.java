/*
 * Subscriber for the order-detail request that fills the activity's bound views from the response.
 * It maps the serve status to a label and shows the user's name and avatar, the order number, both
 * durations in minutes, the formatted times, an optional coupon label and three prices prefixed
 * with ￥. The comment list decides the leave-message entry: it is hidden when there are no
 * comments or when any comment has type 1, and stays visible otherwise. Errors only show a toast.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.view.View;
import android.widget.Toast;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.constant.CommentLevel;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.time.DateUtil;
import com.ralronex.wujiaxinli.module.order.bean.ListenOrderDetailResponse;

import java.util.List;

class SupervisionOrderDetailsActivity$1 extends CommonSubscriber<BaseEntity<ListenOrderDetailResponse>> {
    public final SupervisionOrderDetailsActivity activity;

    public SupervisionOrderDetailsActivity$1(SupervisionOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleSuccess( BaseEntity<ListenOrderDetailResponse> response) {
        ListenOrderDetailResponse data = response.getData();
        // The entry is made visible first, so only the comment checks below can hide it again.
        activity.goMessageView.setVisibility(View.VISIBLE);
        // 订单状态
        if (data.getOrderServeStatus() == 1) {
            activity.orderStatusView.setText("未服务");
        } else if (data.getOrderServeStatus() == 2) {
            activity.orderStatusView.setText("未评价");
        } else if (data.getOrderServeStatus() == 3) {
            activity.orderStatusView.setText("已结束");
        } else if (4 == data.getOrderServeStatus()) {
            activity.orderStatusView.setText("退款中");
        } else if (5 == data.getOrderServeStatus()) {
            activity.orderStatusView.setText("已关闭");
        } else {
            activity.orderStatusView.setText("未知");
        }
        activity.listenerView.setText(data.getUserName());
        // A bundled placeholder resource is passed to the circle-image loader together with the
        // icon.
        ShowImageUtils.loadCircleImage(activity.contextActivity, activity.listenerImageView, data.getUserIcon(), R.mipmap.test_recommend_list);
        activity.orderNumView.setText(data.getOrderSn());
        // Each duration is shown as the number followed by the minutes suffix. For example, 30
        // becomes 30分钟.
        activity.serveDurationView.setText(data.getOrderServeDuration() + "分钟");
        activity.bugDurationView.setText(data.getOrderDuration() + "分钟");
        activity.dealTimeView.setText(DateUtil.normalizeDate(data.getServicBeginTime()));
        activity.termOfValidityView.setText(DateUtil.normalizeDate(data.getOrderServeExpireTime()));
        // A coupon label is set only when the coupon status is 1 and the type is 0 or 1. Otherwise
        // couponView keeps the text it already had.
        if (data.getCouponStatus() == 1) {
            if (data.getCouponType() == 0) {
                // 倾诉券
                activity.couponView.setText("1倾诉券");
            } else if (data.getCouponType() == 1) {
                // 督导券
                activity.couponView.setText("1督导券");
            }
        }
        List<ListenOrderDetailResponse.OrderComment> orderComment = data.getOrderComment();
        if (orderComment == null || orderComment.isEmpty()) {
            activity.goMessageView.setVisibility(View.GONE);
        } else {
            // Comments are applied in list order, so when several share a type, the last one's
            // text is what stays on screen.
            for (final ListenOrderDetailResponse.OrderComment comment : orderComment) {
                if (comment.getCommentType() == 0) {
                    // 评价
                    activity.commentView.setText(CommentLevel.fromValue(comment.getCommentLevel()).label);
                    activity.commentContentView.setText(comment.getCommentContent());
                    activity.commentContentView.setVisibility(View.VISIBLE);
                } else if (comment.getCommentType() == 1) {
                    // 留言
                    activity.goMessageView.setVisibility(View.GONE);
                    activity.messageContentView.setText(comment.getCommentContent());
                    activity.messageContentView.setVisibility(View.VISIBLE);
                }
            }
        }
        // Each price is concatenated exactly as returned, so the value's own string form decides
        // which decimals appear.
        activity.orderProPriceView.setText("￥" + data.getOrderProPrice());
        activity.orderDiscountPriceView.setText("￥" + data.getOrderDiscountPrice());
        activity.orderPayPriceView.setText("￥" + data.getOrderPayPrice());

    }

    @Override
    public final void handleError( ApiException exception) {
        int code = SupervisionOrderDetailsActivity.DEFAULT_CODE;
        ToastUtil.showToast(Toast.LENGTH_SHORT, exception.message);
    }
}
