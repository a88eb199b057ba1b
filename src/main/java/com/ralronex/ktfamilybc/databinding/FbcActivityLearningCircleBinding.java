package com.ralronex.ktfamilybc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout; getRoot returns the ConstraintLayout passed in.
 */
public final class FbcActivityLearningCircleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Each parameter has a distinct type, so a misordered call fails to compile.
   */
  public FbcActivityLearningCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
