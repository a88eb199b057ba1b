/*
 * Connects the emoji panel to the chat input. A picked emoji's box name goes into the edit text
 * through insertText, and a send request sends the whole current text through sendMessage.
 */
package com.weldemex.live.chat.input;

import com.weldemex.live.chat.emoji.EmojiSelectCallBack;
import com.weldemex.live.chat.models.ExpressionModel;

class ChatInputEmojiCallBack implements EmojiSelectCallBack {
  public final ChatInputFragment fragment;
  
  ChatInputEmojiCallBack(ChatInputFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onEmojiSelected(ExpressionModel model) {
    this.fragment.editText.insertText(model.getBoxName());
  }
  
  @Override
  public void onSendEmoji() {
    this.fragment.sendMessage(this.fragment.editText.getText().toString());
  }
}
