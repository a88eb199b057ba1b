/*
 * Writes the result of loading the welcome text into the view model's welcomeData: the response
 * data when present, otherwise null, with a toast of the error message on failure.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.listener.bean.WelcomeResponseBean;

class WelcomeSettingViewModel$1 extends CommonSubscriber<BaseEntity<WelcomeResponseBean>> {
   public final WelcomeSettingViewModel viewModel;

   public WelcomeSettingViewModel$1(WelcomeSettingViewModel model) {
      this.viewModel = model;
   }

   @Override
   public final void handleError(ApiException e) {
      this.viewModel.welcomeData.setValue(null);
      ToastUtil.showToast(0, e.message);
   }

   @Override
   public final void handleSuccess(BaseEntity<WelcomeResponseBean> entity) {
      if (entity.getData() != null) {
         // Observers see null both when the server returned no data and when the request failed.
         this.viewModel.welcomeData.postValue(entity.getData());
      } else {
         this.viewModel.welcomeData.setValue(null);
      }
   }
}
