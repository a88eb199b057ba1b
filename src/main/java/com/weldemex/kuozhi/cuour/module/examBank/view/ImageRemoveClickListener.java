/*
 * Delete-button listener for one image in the essay image adapter. It removes the item at the
 * holder's current adapter position and reposts the answer. Both steps are skipped when the
 * position is -1, RecyclerView's NO_POSITION for a holder that is no longer bound. The click is
 * tracked in either case.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class ImageRemoveClickListener implements View.OnClickListener {
   public final ExamQuestionEssayWidget.ImageAdapter adapter;
   public final BaseViewHolder holder;

   public ImageRemoveClickListener(ExamQuestionEssayWidget.ImageAdapter adapter, BaseViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View v) {
      ExamQuestionEssayWidget.ImageAdapter imageAdapter = this.adapter;
      int position = this.holder.getAdapterPosition();
      if (position != -1) {
         imageAdapter.remove(position);
         ExamQuestionEssayWidget widget = imageAdapter.widget;
         widget.postAnswer();
      }
      CdpAutoTrackHelper.trackViewOnClick(v);
   }
}
