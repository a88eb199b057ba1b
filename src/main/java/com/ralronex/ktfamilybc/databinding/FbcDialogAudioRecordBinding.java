/*
 * Holds a dialog's views under a RoundConstraintLayout root: mic, play and stop images, a
 * CircleProgressView, name, time and tip texts, an avatar and an end button. It has no inflate or
 * bind method. The caller must find the views and hand them to the constructor, and getRoot
 * returns the root as given.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralronex.baselib.widget.roundview.RoundConstraintLayout;
import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.common.widget.CircleProgressView;

public final class FbcDialogAudioRecordBinding implements ViewBinding {
  /**
   * The root is a RoundConstraintLayout, not the plain ConstraintLayout used by the screen
   * bindings.
   */
  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundTextView endText;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final ImageView stopImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipText;

  /**
   * Parameter order differs from field order. The four ImageViews, three TextViews and two
   * ConstraintLayouts can be passed in the wrong slot without a compile error.
   */
  public FbcDialogAudioRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView closeImage,
      @NonNull TextView nameText, @NonNull ImageView micImage, @NonNull ImageView playImage,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView stopImage,
      @NonNull TextView timeText, @NonNull CircleProgressView progressView,
      @NonNull RoundImageView avatarImage, @NonNull TextView tipText,
      @NonNull RoundTextView endText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.endText = endText;
    this.micImage = micImage;
    this.nameText = nameText;
    this.playImage = playImage;
    this.progressView = progressView;
    this.stopImage = stopImage;
    this.timeText = timeText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
