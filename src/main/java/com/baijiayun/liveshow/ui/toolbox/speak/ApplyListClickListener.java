/*
 * Connects the agree and reject buttons of one row in the speak apply list to the list adapter,
 * capturing the row's user so the handler knows whose request to act on.
 */
package com.baijiayun.liveshow.ui.toolbox.speak;

import android.view.View;

import com.baijiayun.livebase.models.imodels.IUserModel;

// Forwards clicks to the adapter handler selected by type.
public final class ApplyListClickListener implements View.OnClickListener {
   public final int type;
   public final SpeakListDialogFragment.ApplyListAdapter adapter;
   /**
    * Fixed when the listener is made, so a row showing a different user needs a new listener.
    */
   public final IUserModel user;

   public ApplyListClickListener(SpeakListDialogFragment.ApplyListAdapter adapter, IUserModel user, int type) {
      this.type = type;
      this.adapter = adapter;
      this.user = user;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            SpeakListDialogFragment.ApplyListAdapter.onAgreeClick(this.adapter, this.user, view);
            return;
         // Every type but 0 rejects.
         default:
            SpeakListDialogFragment.ApplyListAdapter.onRejectClick(this.adapter, this.user, view);
            return;
      }
   }
}
