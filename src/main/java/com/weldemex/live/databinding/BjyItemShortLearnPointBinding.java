/*
 * Binds one learning-point list item. inflate builds it, and bind requires a point container plus
 * duration, time and title texts, throwing with the name of the first one not found.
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

  /**
   * Exposes the root as a ConstraintLayout so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates against parent only for layout params. When attachToParent is true, the view is added
   * to parent, which must then be non-null.
   */
  @NonNull
  public static BjyItemShortLearnPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_item_short_learn_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyItemShortLearnPointBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Breaking out reports exactly the first absent view. A missing timeText, for example, is
    // reported once pointContainer and durationText were found.
    missingId: {
      id = R.id.pointContainer;
      ConstraintLayout pointContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointContainer == null) {
        break missingId;
      }
      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }
      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, separately from pointContainer, which is a
      // child ConstraintLayout.
      return new BjyItemShortLearnPointBinding((ConstraintLayout) rootView, pointContainer, durationText, timeText, titleText);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
