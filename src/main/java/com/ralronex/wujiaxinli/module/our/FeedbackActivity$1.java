/*
 * Handles taps on the feedback-type chips: it stores the tapped type's name on the activity and
 * sets the selected flag on that item alone, so the type list works as a single choice.
 */
package com.ralronex.wujiaxinli.module.our;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackTypeResponse;

class FeedbackActivity$1 implements BaseQuickAdapter.OnItemClickListener {
   public final FeedbackActivity activity;

   public FeedbackActivity$1(FeedbackActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // onClick checks and sends this name, not the item itself.
      activity.selectedType = ((FeedbackTypeResponse) activity.typeAdapter.getData().get(position)).getName();

      for (int i = 0; i < activity.typeAdapter.getData().size(); ++i) {
         ((FeedbackTypeResponse) activity.typeAdapter.getData().get(i)).setSelected(i == position);
      }

      activity.typeAdapter.notifyDataSetChanged();
   }
}
