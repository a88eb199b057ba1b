/*
 * Receives the feedback-type list that initData fetches and appends it to the type adapter on
 * success; on failure it shows the API error message as a toast and the list stays as it was.
 */
package com.ralronex.wujiaxinli.module.our;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackTypeResponse;

import java.util.Collection;
import java.util.List;

class FeedbackActivity$3 extends CommonSubscriber<BaseEntity<List<FeedbackTypeResponse>>> {
   public final FeedbackActivity activity;

   public FeedbackActivity$3(FeedbackActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void handleSuccess(BaseEntity<List<FeedbackTypeResponse>> entity) {
      // addData appends to the adapter's current items, and initView creates that list empty.
      this.activity.typeAdapter.addData((Collection) entity.getData());
   }

   @Override
   public final void handleError(ApiException e) {
      int flag = FeedbackActivity.DEFAULT_FLAG;
      ToastUtil.showToast(0, e.message);
   }
}
