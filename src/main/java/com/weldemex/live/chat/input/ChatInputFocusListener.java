/*
 * Closes the emoji panel when the chat edit text gains focus; losing focus changes nothing.
 */
package com.weldemex.live.chat.input;

import android.view.View;

public final class ChatInputFocusListener implements View.OnFocusChangeListener {
   public final ChatInputFragment fragment;

   public ChatInputFocusListener(ChatInputFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      if (hasFocus) {
         fragment.removeEmojiFragment();
      } else {
         fragment.getClass();
      }
   }
}
