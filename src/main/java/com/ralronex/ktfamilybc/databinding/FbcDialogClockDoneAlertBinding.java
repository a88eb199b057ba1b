package com.ralronex.ktfamilybc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one dialog layout; getRoot returns the ConstraintLayout passed in.
 */
public final class FbcDialogClockDoneAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageText;

  /**
   * Parameters are positional; divider and messageText must come in the declared order.
   */
  public FbcDialogClockDoneAlertBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.divider = divider;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
