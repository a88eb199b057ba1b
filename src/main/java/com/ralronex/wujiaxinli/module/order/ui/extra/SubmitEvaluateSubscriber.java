/*
 * Handles the reply to the comment submission: on success it stores the returned id for the
 * follow-up buttons, switches the activity from the form to the result panel, picks the message
 * and buttons by the chosen level and logs the level; on error it only shows the message, leaving
 * the form in place for another try.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import android.annotation.SuppressLint;
import android.util.Pair;
import android.view.View;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class SubmitEvaluateSubscriber extends CommonSubscriber<BaseEntity<String>> {

    private final EvaluateActivity activity;

    public SubmitEvaluateSubscriber(EvaluateActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void handleSuccess(BaseEntity<String> baseEntity) {
        ToastUtil.showToast(0, "提交成功");
        EventBus.getDefault().post(new MessageEvent<>(10026));
        String data = baseEntity.getData();
        activity.submittedOrderId = data;
        // satisfactionLevel is always "0", "1" or "2" here, since the send button requires a
        // picked face.
        int state = Integer.parseInt(activity.satisfactionLevel);
        activity.submitContainer.setVisibility(View.GONE);
        activity.evaluateResult.setVisibility(View.VISIBLE);
        activity.header.setVisibility(View.GONE);
        activity.scrollView.setVisibility(View.GONE);

        // Levels 0 and 1 offer a different listener; level 2 offers the package and repeat-order
        // buttons.
        if (state == 0 || state == 1) {
            activity.desc.setText("感谢您提出的宝贵意见，心理服务提供者会及时改进");
            activity.changeListener.setVisibility(View.VISIBLE);
        } else {
            activity.desc.setText("感谢您的认可，您的满意是心理服务提供者最大的鼓励");
            activity.buyPackage.setVisibility(View.VISIBLE);
            activity.orderAgain.setVisibility(View.VISIBLE);
        }

        String trackText;
        // Same mapping for the analytics label, e.g. "1" becomes "average".
        if ("0".equals(activity.satisfactionLevel)) {
            trackText = "unsatisfied";
        } else if ("1".equals(activity.satisfactionLevel)) {
            trackText = "average";
        } else {
            trackText = "satisfied";
        }
        AnalyticsApi.trackEventWithPairs("psy_service_assessment_submit",
            null, new Pair<>("s_service_assessment_level", trackText));
    }

    @Override
    public void handleError(ApiException e) {
        ToastUtil.showToast(0, e.message);
    }
}
