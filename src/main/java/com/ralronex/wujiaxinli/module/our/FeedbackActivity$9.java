/*
 * Gets OSS credentials for a picked image and, on success, builds an OssServiceUtil from them and
 * starts the upload, whose result FeedbackActivity$9$1 handles; on failure it toasts the error and
 * uploads nothing.
 */
package com.ralronex.wujiaxinli.module.our;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.utils.oss.OssServiceUtil;
import com.ralronex.common.utils.oss.bean.OssData;

import java.io.File;

class FeedbackActivity$9 extends CommonSubscriber<BaseEntity<OssData>> {
   public final FeedbackActivity activity;
   /**
    * Absolute path of the cache copy made in onItemChildClick.
    */
   public final String imagePath;

   public FeedbackActivity$9(FeedbackActivity activity, String imagePath) {
      this.activity = activity;
      this.imagePath = imagePath;
   }

   @Override
   public final void handleSuccess(BaseEntity<OssData> ossDataBaseEntity) {
      OssServiceUtil ossServiceUtil = new OssServiceUtil(ossDataBaseEntity.getData());
      // The callback is set before uploadPicAsync starts, so the result has a receiver.
      ossServiceUtil.callback = new FeedbackActivity$9$1(this);
      ossServiceUtil.uploadPicAsync(new File(this.imagePath));
   }

   @Override
   public final void handleError(ApiException e) {
      int flag = FeedbackActivity.DEFAULT_FLAG;
      ToastUtil.showToast(0, e.message);
   }
}
