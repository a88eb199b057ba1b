/*
 * Reports the outcome of submitting a conclusion from ListenConclusionActivity. On error it toasts
 * the server message; on success it passes code 10097 and the default EventBus to
 * LiveRoomHelper.postMessageEvent, toasts, hides the keyboard opened for editContent, tracks an
 * analytics event and finishes the activity.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import android.view.inputmethod.InputMethodManager;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class ConclusionSubmitSubscriber extends CommonSubscriber<BaseEntity> {
   public final ListenConclusionActivity activity;

   public ConclusionSubmitSubscriber(ListenConclusionActivity activity) {
      this.activity = activity;
   }

   @Override
   public void handleError(ApiException e) {
      ToastUtil.showToast(ListenConclusionActivity.DEFAULT_CODE, e.message);
   }

   @Override
   public void handleSuccess(BaseEntity entity) {
      com.baijiayun.audio.LiveRoomHelper.postMessageEvent(10097, EventBus.getDefault());
      ToastUtil.showToast(ListenConclusionActivity.DEFAULT_CODE, "提交成功");
      InputMethodManager inputMethodManager = (InputMethodManager)this.activity.getSystemService("input_method");
      // Needs editContent already bound by initView; a null view here throws before finish runs.
      inputMethodManager.hideSoftInputFromWindow(this.activity.editContent.getWindowToken(), 0);
      AnalyticsApi.trackEvent("psy_service_details_submit");
      this.activity.finish();
   }
}
