/*
 * Handles the result of submitting feedback: on success it shows a confirmation toast and closes
 * the activity, on failure it shows the API error message and leaves the filled form open.
 */
package com.ralronex.wujiaxinli.module.our;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

class FeedbackActivity$6 extends CommonSubscriber<BaseEntity> {
   public final FeedbackActivity activity;

   public FeedbackActivity$6(FeedbackActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void handleSuccess(BaseEntity baseEntity) {
      int flag = FeedbackActivity.DEFAULT_FLAG;
      ToastUtil.showToast(0, "提交成功");
      // The screen closes only after the server has accepted the report.
      this.activity.finish();
   }

   @Override
   public final void handleError(ApiException e) {
      int flag = FeedbackActivity.DEFAULT_FLAG;
      ToastUtil.showToast(0, e.message);
   }
}
