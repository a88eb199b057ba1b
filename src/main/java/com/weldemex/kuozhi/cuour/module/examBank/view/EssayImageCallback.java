/*
 * One class serves two roles, and target must match the role in use. As the upload result
 * callback, target must be an ExamQuestionEssayWidget$4. As the image item click listener, it must
 * be an ExamQuestionEssayWidget. The wrong kind fails the cast. Upload results go back to the
 * widget as posted runnables. A click routes to the image pager path with the tapped index and
 * every image URL in adapter order.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.utils.oss.OssServiceUtil;

import java.util.ArrayList;
import java.util.List;

public final class EssayImageCallback implements BaseQuickAdapter.OnItemClickListener, OssServiceUtil.picResultCallback {
   public final Object target;

   public EssayImageCallback(Object obj) {
      this.target = obj;
   }

   @Override
   public void onResult(ArrayList arrayList) {
      ExamQuestionEssayWidget$4 uploadObserver = (ExamQuestionEssayWidget$4) this.target;
      View view = uploadObserver.widget;
      if (arrayList != null && arrayList.size() != 0) {
         view.post(new EssayImageAddTask(uploadObserver, arrayList));
         // Both tasks go onto the same view queue, and this one is 500 ms later. So the add task
         // has already appended the image when the list scrolls to the new adapter size.
         view.postDelayed(new EssayUploadTask(uploadObserver, 0), 500L);
         return;
      }
      // A null or empty result posts the failure branch instead.
      view.post(new EssayUploadTask(uploadObserver, 1));
   }

   @Override
   public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
      ExamQuestionEssayWidget widget = (ExamQuestionEssayWidget) this.target;
      try {
         List<ExamQuestionEssayWidget.ImageItem> data = widget.imageAdapter.getData();
         String[] images = new String[data.size()];
         for (int index = 0; index < data.size(); index++) {
            images[index] = data.get(index).imageUrl;
         }
         ARouter.getInstance().build("/weldemex/viewpager_image").withInt("index", i).withSerializable("images", images)
                 .navigation(widget.context);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
