package com.weldemex.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * pointContainer is a ConstraintLayout distinct from rootView, and getRoot returns the outer one.
 * All references are stored as given.
 */
public final class BjyItemShortLearnPointBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout pointContainer;

  public final TextView durationText;

  public final TextView timeText;

  public final TextView titleText;

  public BjyItemShortLearnPointBinding(ConstraintLayout rootView,
      ConstraintLayout pointContainer, TextView durationText, TextView timeText,
      TextView titleText) {
    this.rootView = rootView;
    this.pointContainer = pointContainer;
    this.durationText = durationText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
