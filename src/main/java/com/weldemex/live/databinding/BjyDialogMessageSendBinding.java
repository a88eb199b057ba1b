/*
 * Holds the message-send dialog's LinearLayout root, a nested input-bar binding and a FrameLayout
 * container, each stored as given.
 */
package com.weldemex.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class BjyDialogMessageSendBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final BjyLayoutChatInputBarBinding inputBar;

  public final FrameLayout container;

  /**
   * The input bar stays its own binding, so its views are reached through inputBar.
   */
  public BjyDialogMessageSendBinding(LinearLayout rootView,
      BjyLayoutChatInputBarBinding inputBar, FrameLayout container) {
    this.rootView = rootView;
    this.inputBar = inputBar;
    this.container = container;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
