package com.ralronex.ktfamilybc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundTextView;

/**
 * Holds references to one consult item's views. The two TextViews share a type and are told apart
 * only by position. view accepts any View subclass.
 */
public final class FbcItemHomeConsultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  public FbcItemHomeConsultBinding(@NonNull ConstraintLayout rootView, @NonNull View view,
      @NonNull ImageView imageView, @NonNull RoundTextView roundTextView,
      @NonNull RoundImageView roundImageView, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.view = view;
    this.imageView = imageView;
    this.roundTextView = roundTextView;
    this.roundImageView = roundImageView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * Returns the same root that was passed in.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
