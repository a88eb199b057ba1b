package com.ralronex.ktfamilybc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundTextView;

/**
 * Root is a FrameLayout, unlike the ConstraintLayout roots of the screen bindings. Two
 * RoundTextViews, two ImageViews and three TextViews share types, so their constructor order alone
 * keeps them apart.
 */
public final class FbcItemHomeLive3Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RoundTextView roundTextView2;

  @NonNull
  public final RoundImageView roundImageView;

  public FbcItemHomeLive3Binding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView roundTextView, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull LinearLayout linearLayout, @NonNull ImageView imageView2,
      @NonNull RoundTextView roundTextView2, @NonNull RoundImageView roundImageView) {
    this.rootView = rootView;
    this.roundTextView = roundTextView;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.linearLayout = linearLayout;
    this.imageView2 = imageView2;
    this.roundTextView2 = roundTextView2;
    this.roundImageView = roundImageView;
  }

  /**
   * Same root instance on every call.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
