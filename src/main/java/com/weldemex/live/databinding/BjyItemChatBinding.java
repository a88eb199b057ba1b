package com.weldemex.live.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldemex.live.chat.widgets.RoundImageView;

/**
 * Views for one chat row. avatarIcon and avatarImage are held as separate views, and every
 * reference is stored as given without null checks.
 */
public final class BjyItemChatBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView avatarIcon;

  public final TextView contentText;

  public final TextView nameText;

  public final RoundImageView avatarImage;

  public final RelativeLayout contentContainer;

  public final TextView timeText;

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
}
