/*
 * Posted to the essay widget after an upload succeeds. It appends the first URL in the result list
 * to the image adapter, dismisses the loading dialog and reposts the answer.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import java.util.List;

public final class EssayImageAddTask implements Runnable {
   public final ExamQuestionEssayWidget$4 owner;
   public final List images;

   public EssayImageAddTask(ExamQuestionEssayWidget$4 owner, List images) {
      this.owner = owner;
      this.images = images;
   }

   @Override
   public final void run() {
      String image = (String)this.images.get(0);
      ExamQuestionEssayWidget widget = this.owner.widget;
      widget.imageAdapter.addData(new ExamQuestionEssayWidget.ImageItem(image, true));
      widget.loadDialog.dismiss();
      widget.postAnswer();
   }
}
