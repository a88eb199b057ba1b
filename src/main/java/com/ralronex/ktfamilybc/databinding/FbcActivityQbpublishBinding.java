package com.ralronex.ktfamilybc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralronex.baselib.widget.roundview.RoundLinearLayout;
import com.ralronex.baselib.widget.roundview.RoundTextView;

/**
 * Holds the views of one inflated layout; getRoot returns the ConstraintLayout passed first.
 */
public final class FbcActivityQbpublishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final RoundTextView submitButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wordCountText;

  /**
   * Order differs from field order. rootView and bottomLayout share ConstraintLayout, backImage
   * and closeImage share ImageView, and hintText, tipText, titleText and wordCountText share
   * TextView; a swap within a group compiles silently.
   */
  public FbcActivityQbpublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView closeImage, @NonNull TextView hintText,
      @NonNull LinearLayout linearLayout, @NonNull RoundLinearLayout roundLinearLayout,
      @NonNull RoundTextView submitButton, @NonNull EditText contentEdit,
      @NonNull TextView tipText, @NonNull TextView titleText,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView wordCountText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.bottomLayout = bottomLayout;
    this.closeImage = closeImage;
    this.contentEdit = contentEdit;
    this.hintText = hintText;
    this.linearLayout = linearLayout;
    this.roundLinearLayout = roundLinearLayout;
    this.submitButton = submitButton;
    this.tipText = tipText;
    this.titleText = titleText;
    this.wordCountText = wordCountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
