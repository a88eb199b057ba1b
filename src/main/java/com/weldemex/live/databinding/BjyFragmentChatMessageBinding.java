/*
 * Binds the chat message fragment. inflate builds the layout, then bind looks up the input bar,
 * message list and bottom layout, turning the input bar into its own nested binding. A missing
 * view stops binding with an exception naming it.
 */
package com.weldemex.live.databinding;

import com.weldemex.live.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static BjyFragmentChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so no layout params come from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyFragmentChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView when
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_fragment_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyFragmentChatMessageBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      // The input bar is looked up as a plain View because BjyLayoutChatInputBarBinding binds its
      // typed children.
      id = R.id.inputBar;
      View inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }
      // This nested bind throws on its own for a missing child of the bar, before messageList or
      // bottomLayout are looked up.
      BjyLayoutChatInputBarBinding binding_inputBar = BjyLayoutChatInputBarBinding.bind(inputBar);
      id = R.id.messageList;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new BjyFragmentChatMessageBinding((RelativeLayout) rootView, binding_inputBar, messageList, bottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
