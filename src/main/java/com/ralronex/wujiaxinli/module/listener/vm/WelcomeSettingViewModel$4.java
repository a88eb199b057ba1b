/*
 * Reports the outcome of saving the welcome text: on success it shows the server's message and
 * posts true to saveResult, on failure it shows the error message and posts false.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

class WelcomeSettingViewModel$4 extends CommonSubscriber<BaseEntity<Object>> {
   public final WelcomeSettingViewModel viewModel;

   public WelcomeSettingViewModel$4(WelcomeSettingViewModel model) {
      this.viewModel = model;
   }

   @Override
   public final void handleError(ApiException e) {
      ToastUtil.showToast(0, e.message);
      // postValue hands the value to the main thread, so observers get it there.
      this.viewModel.saveResult.postValue(false);
   }

   @Override
   public final void handleSuccess(BaseEntity<Object> entity) {
      ToastUtil.showToast(0, entity.getMessage());
      this.viewModel.saveResult.postValue(true);
   }
}
