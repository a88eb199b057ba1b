/*
 * Routes clicks from the phone-binding dialog's close, send-code, confirm and back controls
 * through one listener class that keeps a dialog reference and a type fixed at construction.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.dialog;

import android.view.View;

// Forwards clicks to the dialog handler selected by type.
public final class PhoneBindDialogClickListener implements View.OnClickListener {
   public final int type;
   public final PhoneBindDialog dialog;

   public PhoneBindDialogClickListener(PhoneBindDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            PhoneBindDialog.onCloseClick(this.dialog, view);
            return;
         case 1:
            PhoneBindDialog.onSendCodeClick(this.dialog, view);
            return;
         case 2:
            PhoneBindDialog.onConfirmClick(this.dialog, view);
            return;
         // Types 3 and above, and negative types, all reach the back handler.
         default:
            PhoneBindDialog.onBackClick(this.dialog, view);
            return;
      }
   }
}
