/*
 * Wraps one of two cash dialog handlers as a click listener, so one class serves both the close
 * and the confirm controls; the type fixed at construction picks which static handler every click
 * reaches.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.dialog;

import android.view.View;

// Forwards clicks to the dialog handler selected by type.
public final class CashDialogClickListener implements View.OnClickListener {
   public final int type;
   public final LiveShowCashDialog dialog;

   public CashDialogClickListener(LiveShowCashDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Only 0 means close; every other type, not just 1, goes to confirm.
      switch (this.type) {
         case 0:
            LiveShowCashDialog.onCloseClick(this.dialog, view);
            return;
         default:
            LiveShowCashDialog.onConfirmClick(this.dialog, view);
            return;
      }
   }
}
