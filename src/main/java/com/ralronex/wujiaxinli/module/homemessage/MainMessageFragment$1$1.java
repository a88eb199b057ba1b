/*
 * Handles the choice made in the long-press menu for one list row, whose index is kept in
 * position. Option 1 opens a delete confirmation dialog wired to the delete listener. Option 2
 * toggles the pin state of the conversation. Every choice, and cancel, closes the menu afterward.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import android.os.Bundle;

import com.ralronex.wujiaxinli.module.dialog.ChatListMoreDialog;
import com.ralronex.wujiaxinli.module.dialog.ConversationDeleteDialog;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;
import com.tencent.imsdk.v2.V2TIMManager;

class MainMessageFragment$1$1 implements ChatListMoreDialog.ICheckedListener {
   public final MainMessageFragment$1 outer;
   public final int position;

   public MainMessageFragment$1$1(MainMessageFragment$1 outer, int position) {
      this.outer = outer;
      this.position = position;
   }

   @Override
   public final void onChecked(int i, MessageTypeResponse item) {
      MainMessageFragment fragment = this.outer.fragment;
      if (i != 1) {
         if (i == 2 && item != null) {
            // The requested state is the opposite of the current one. For example, a pinned item
            // (isPinned true) is sent pinOrNot false and is unpinned, and the same flag is passed
            // to the callback.
            boolean pinOrNot = !item.isPinned();
            V2TIMManager.getConversationManager().pinConversation(item.getConversationID(), pinOrNot, new MainMessageFragment$1$1$2(this, pinOrNot));
         }
      } else {
         ConversationDeleteDialog dialog = new ConversationDeleteDialog();
         Bundle bundle = new Bundle();
         bundle.putSerializable("data", null);
         dialog.setArguments(bundle);
         dialog.listener = new MainMessageFragment$1$1$1(this, dialog, item);
         dialog.show(fragment.getChildFragmentManager(), "ConversationDeleteDialog");
      }

      // This is the menu instance stored by the long-press handler; it is closed for any option
      // value, including values that do nothing.
      if (fragment.chatListMoreDialog != null) {
         fragment.chatListMoreDialog.dismissAllowingStateLoss();
      }

   }

   @Override
   public final void cancel() {
      MainMessageFragment fragment = this.outer.fragment;
      if (fragment.chatListMoreDialog != null) {
         fragment.chatListMoreDialog.dismissAllowingStateLoss();
      }

   }
}
