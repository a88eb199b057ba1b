package com.weldemex.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a RelativeLayout. inputBar is a nested binding rather than a view, so the input
 * controls are reached through it.
 */
public final class BjyFragmentChatMessageBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final BjyLayoutChatInputBarBinding inputBar;

  public final RecyclerView messageList;

  public final LinearLayout bottomLayout;

  public BjyFragmentChatMessageBinding(RelativeLayout rootView,
      BjyLayoutChatInputBarBinding inputBar, RecyclerView messageList,
      LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.inputBar = inputBar;
    this.messageList = messageList;
    this.bottomLayout = bottomLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
