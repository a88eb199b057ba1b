/*
 * Binds the views of a chat input bar that is already inflated. bind finds the edit text, three
 * emoji buttons, the send-text button and the picture button, and wraps them with the
 * ConstraintLayout root. BjyFragmentChatMessageBinding calls this bind on its input bar view, so a
 * missing child there surfaces as this class's exception.
 */
package com.weldemex.live.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;
import com.weldemex.live.chat.widgets.MsgEditText;
import com.ralronex.baselib.widget.roundview.RoundTextView;

public final class BjyLayoutChatInputBarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MsgEditText chatEditText;

  public final AppCompatImageView sendEmojiButton;

  public final AppCompatImageView sendEmojiOneButton;

  public final AppCompatImageView sendEmojiTwoButton;

  public final RoundTextView sendOutTextButton;

  public final AppCompatImageView sendPicButton;

  public BjyLayoutChatInputBarBinding(ConstraintLayout rootView,
      MsgEditText chatEditText, AppCompatImageView sendEmojiButton,
      AppCompatImageView sendEmojiOneButton,
      AppCompatImageView sendEmojiTwoButton, RoundTextView sendOutTextButton,
      AppCompatImageView sendPicButton) {
    this.rootView = rootView;
    this.chatEditText = chatEditText;
    this.sendEmojiButton = sendEmojiButton;
    this.sendEmojiOneButton = sendEmojiOneButton;
    this.sendEmojiTwoButton = sendEmojiTwoButton;
    this.sendOutTextButton = sendOutTextButton;
    this.sendPicButton = sendPicButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes an inflated view, and lookups search only its descendants, so the bar's root itself is
   * never matched. Six views are required, looked up in the order below.
   */
  public static BjyLayoutChatInputBarBinding bind(View rootView) {
    int id;
    // Setting id before each lookup leaves it on the failing view after a break. With
    // send_out_text absent, for example, the four earlier lookups already succeeded.
    missingId: {
      id = R.id.chat_et;
      MsgEditText chatEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatEditText == null) {
        break missingId;
      }

      id = R.id.send_emoji;
      AppCompatImageView sendEmojiButton = ViewBindings.findChildViewById(rootView, id);
      if (sendEmojiButton == null) {
        break missingId;
      }

      id = R.id.send_emoji_one;
      AppCompatImageView sendEmojiOneButton = ViewBindings.findChildViewById(rootView, id);
      if (sendEmojiOneButton == null) {
        break missingId;
      }

      id = R.id.send_emoji_two;
      AppCompatImageView sendEmojiTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (sendEmojiTwoButton == null) {
        break missingId;
      }

      id = R.id.send_out_text;
      RoundTextView sendOutTextButton = ViewBindings.findChildViewById(rootView, id);
      if (sendOutTextButton == null) {
        break missingId;
      }

      id = R.id.send_pic;
      AppCompatImageView sendPicButton = ViewBindings.findChildViewById(rootView, id);
      if (sendPicButton == null) {
        break missingId;
      }

      // The cast requires the bar's root to be a ConstraintLayout.
      return new BjyLayoutChatInputBarBinding((ConstraintLayout) rootView, chatEditText,
          sendEmojiButton, sendEmojiOneButton, sendEmojiTwoButton, sendOutTextButton,
          sendPicButton);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
