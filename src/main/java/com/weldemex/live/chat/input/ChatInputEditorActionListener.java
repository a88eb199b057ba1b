/*
 * Sends the typed text when the keyboard's send action fires.
 */
package com.weldemex.live.chat.input;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class ChatInputEditorActionListener implements TextView.OnEditorActionListener {
   public final ChatInputFragment fragment;

   public ChatInputEditorActionListener(ChatInputFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
      // The send action sends the current text the same way as the send button.
      if (actionId == EditorInfo.IME_ACTION_SEND) {
         fragment.sendMessage(fragment.editText.getEditableText().toString());
      } else {
         fragment.getClass();
      }
      // Returning true marks every action as handled, so the system's default handling is skipped
      // for all actions, not just send.
      return true;
   }
}
