/*
 * Runs as a posted follow-up to an image upload, with action choosing the branch. Action 0 scrolls
 * the image list to the adapter's current size after an image was added. Any other value shows a
 * toast and dismisses the loading dialog.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import com.ralronex.common.utils.ToastUtil;

public final class EssayUploadTask implements Runnable {
   public final int action;
   public final ExamQuestionEssayWidget$4 owner;

   public EssayUploadTask(ExamQuestionEssayWidget$4 owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch(this.action) {
         case 0: {
            ExamQuestionEssayWidget widget = this.owner.widget;
            widget.imageList.scrollToPosition(widget.imageAdapter.getData().size());
            return;
         }
         default: {
            ExamQuestionEssayWidget widget = this.owner.widget;
            widget.getContext();
            ToastUtil.showToast(0, "上传失败");
            widget.loadDialog.dismiss();
            return;
         }
      }
   }
}
