/*
 * Receives the OSS upload result for a picked image and, on the UI thread, replaces the trailing
 * add slot with the returned paths, re-adding an add slot while fewer than four items remain.
 */
package com.ralronex.wujiaxinli.module.our;

import android.app.Activity;

import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.utils.oss.OssServiceUtil;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackImage;

import java.util.ArrayList;
import java.util.List;

class FeedbackActivity$9$1 implements OssServiceUtil.picResultCallback {
   public final FeedbackActivity$9 parent;

   public FeedbackActivity$9$1(FeedbackActivity$9 parent) {
      this.parent = parent;
   }

   @Override
   public final void onResult(ArrayList list) {
      Activity activity = this.parent.activity;
      // A null or empty list counts as failure: only a toast is shown and the image list is left
      // untouched.
      if (list != null && list.size() != 0) {
         activity.runOnUiThread(() -> {
            // Replace the trailing add button with the uploaded images, then re-add it if there is room.
            List<FeedbackImage> images = parent.activity.imageAdapter.getData();
            images.remove(images.size() - 1);

            for (Object path : list) {
               FeedbackImage image = new FeedbackImage();
               image.setShowAdd(false);
               image.setImagepath((String) path);
               images.add(image);
            }

            // E.g. two images plus the add slot: removing the slot leaves two, one path makes
            // three, which is under four, so the slot comes back.
            if (images.size() < 4) {
               FeedbackImage image = new FeedbackImage();
               image.setShowAdd(true);
               images.add(image);
            }

            parent.activity.imageAdapter.notifyDataSetChanged();
         });
         return;
      }
      activity.runOnUiThread(() -> ToastUtil.showToast(0, "图片上传失败"));
   }
}
