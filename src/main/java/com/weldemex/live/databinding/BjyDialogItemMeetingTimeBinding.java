/*
 * Binds one meeting-time row. inflate builds it without attaching and passes the root to bind,
 * which requires four child views and throws, naming the first one missing.
 */
package com.weldemex.live.databinding;

import com.weldemex.live.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralronex.baselib.widget.roundview.RoundTextView;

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

  /**
   * Returns the root as a ConstraintLayout rather than a View, so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated against parent for layout params but added only when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static BjyDialogItemMeetingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_dialog_item_meeting_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyDialogItemMeetingTimeBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Lookups run timeButton, divider, endText, startText, so a break reports the earliest absent
    // one in that order.
    missingId: {
      id = R.id.timeButton;
      RoundTextView timeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }
      id = R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      // Casting assumes the row layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new BjyDialogItemMeetingTimeBinding((ConstraintLayout) rootView, timeButton, divider, endText, startText);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
