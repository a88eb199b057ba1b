/*
 * Listener for the conversation delete confirmation dialog. Cancel just closes the dialog. Confirm
 * asks the IM conversation manager to delete the chosen conversation, with the result handled by
 * the nested callback, and then closes the dialog.
 */
package com.ralronex.wujiaxinli.module.homemessage;


import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.ConversationDeleteDialog;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;
import com.tencent.imsdk.v2.V2TIMManager;

class MainMessageFragment$1$1$1 implements BaseDialogFragment.ICancelAndConfirmListener {
   public final MainMessageFragment$1$1 outer;
   public final ConversationDeleteDialog dialog;
   public final MessageTypeResponse response;

   public MainMessageFragment$1$1$1(MainMessageFragment$1$1 outer, ConversationDeleteDialog dialog, MessageTypeResponse response) {
      this.outer = outer;
      this.dialog = dialog;
      this.response = response;
   }

   @Override
   public final void cancel() {
      if (dialog != null) {
         dialog.dismissAllowingStateLoss();
      }

   }

   @Override
   public final void confirm() {
      // With no item nothing is deleted, but the dialog is still closed; the deletion result
      // arrives asynchronously, after the dialog is gone.
      if (this.response != null) {
         V2TIMManager.getConversationManager().deleteConversation(this.response.getConversationID(), new MainMessageFragment$1$1$1$1(this));
      }

      this.dialog.dismissAllowingStateLoss();
   }
}
