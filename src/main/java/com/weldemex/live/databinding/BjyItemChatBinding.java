/*
 * Binds one chat list item. inflate builds the item layout and hands it to bind, which finds six
 * required views: avatar icon and image, name, time, content text and content container. It wraps
 * them with the ConstraintLayout root. The first missing view ends binding with an exception
 * carrying its resource name.
 */
package com.weldemex.live.databinding;

import com.weldemex.live.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldemex.live.chat.widgets.RoundImageView;

public final class BjyItemChatBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView avatarIcon;

  public final TextView contentText;

  public final TextView nameText;

  public final RoundImageView avatarImage;

  public final RelativeLayout contentContainer;

  public final TextView timeText;

  /**
   * Assigns each view as passed, with no null checks; bind performs those before calling it.
   */
  public BjyItemChatBinding(ConstraintLayout rootView, AppCompatImageView avatarIcon,
      TextView contentText, TextView nameText, RoundImageView avatarImage,
      RelativeLayout contentContainer, TextView timeText) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.contentText = contentText;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.contentContainer = contentContainer;
    this.timeText = timeText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflating against parent gives layout params, and addView runs only when attachToParent is
   * true. A null parent is therefore allowed only with false.
   */
  @NonNull
  public static BjyItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyItemChatBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves the absent view's id for the message below.
    // With avatarImage absent, for example, avatarIcon, contentText and nameText have already been
    // found.
    missingId: {
      id = R.id.avatarIcon;
      AppCompatImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.avatarImage;
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }
      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Needs a ConstraintLayout at the layout's root, or the cast throws.
      return new BjyItemChatBinding((ConstraintLayout) rootView, avatarIcon, contentText, nameText, avatarImage, contentContainer, timeText);
    }
    // Maps the int id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
