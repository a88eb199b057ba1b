package com.weldemex.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralronex.baselib.widget.roundview.RoundTextView;

/**
 * Views for one time row. The button, divider and both labels are stored as given, and getRoot
 * returns the ConstraintLayout root.
 */
public final class BjyDialogItemMeetingTimeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RoundTextView timeButton;

  public final View divider;

  public final TextView endText;

  public final TextView startText;

  public BjyDialogItemMeetingTimeBinding(ConstraintLayout rootView, RoundTextView timeButton,
      View divider, TextView endText, TextView startText) {
    this.rootView = rootView;
    this.timeButton = timeButton;
    this.divider = divider;
    this.endText = endText;
    this.startText = startText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
