/*
 * Turns the outcome of a save-remark request into a toast and a Boolean in the LiveData that
 * saveRemark handed over: true with a fixed success text, or false with the server's error
 * message.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import androidx.lifecycle.MutableLiveData;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

class RemarkSettingViewModel$1 extends CommonSubscriber<BaseEntity<Object>> {
   public final MutableLiveData liveData;

   public RemarkSettingViewModel$1(MutableLiveData data) {
      this.liveData = data;
   }

   @Override
   public final void handleError(ApiException e) {
      ToastUtil.showToast(0, e.message);
      // setValue is allowed here because saveRemark switches to the main thread before this
      // subscriber runs.
      this.liveData.setValue(false);
   }

   @Override
   public final void handleSuccess(BaseEntity<Object> entity) {
      ToastUtil.showToast(0, "保存成功");
      this.liveData.setValue(true);
   }
}
