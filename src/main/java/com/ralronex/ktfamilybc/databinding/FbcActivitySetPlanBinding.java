package com.ralronex.ktfamilybc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralronex.baselib.widget.roundview.RoundTextView;

/**
 * Holds the views of one inflated layout; getRoot returns the first ConstraintLayout passed in.
 */
public final class FbcActivitySetPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final TextView titleText;

  /**
   * rootView, firstLayout, secondLayout and thirdLayout are all ConstraintLayout, and four
   * parameters are ImageView, so a misordered call still compiles.
   */
  public FbcActivitySetPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ConstraintLayout firstLayout,
      @NonNull ImageView arrowImage, @NonNull TextView titleText, @NonNull TextView descText,
      @NonNull ImageView closeImage, @NonNull ConstraintLayout secondLayout,
      @NonNull RoundTextView saveButton, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout thirdLayout) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.descText = descText;
    this.firstLayout = firstLayout;
    this.iconImage = iconImage;
    this.saveButton = saveButton;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
