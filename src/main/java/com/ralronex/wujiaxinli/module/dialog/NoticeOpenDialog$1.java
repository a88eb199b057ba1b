/*
 * Click listener that calls onConfirm on the owning dialog's listener when one is set, skips it
 * when the listener is null, then reports the tap to the click tracker.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.View;

import com.ralronex.wujiaxinli.commonlib.view.dialog.BaseDialogFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class NoticeOpenDialog$1 implements View.OnClickListener {

   public final NoticeOpenDialog dialog;

   public NoticeOpenDialog$1(NoticeOpenDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      BaseDialogFragment.OnclickListener listener = this.dialog.listener;
      if(listener != null) {
         listener.onConfirm();
      }

      CdpAutoTrackHelper.trackViewOnClick(view);
   }
}
