/*
 * Inflates the guide layout detached from any parent and requires its guideButton child, throwing
 * with that id's resource name when it is absent.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.ktfamilybc.R;

/**
 * The learn page's first-use guide to choosing a class: its root and the button that closes it.
 */
public final class FbcDialogClassSelectGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideButton;

  public FbcDialogClassSelectGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView guideButton) {
    this.rootView = rootView;
    this.guideButton = guideButton;
  }

  @NonNull
  public static FbcDialogClassSelectGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and no attachment, so the root gets no layout params from a parent,
    // and adding it to a window or view is up to the caller.
    View root = inflater.inflate(R.layout.fbc_dialog_class_select_guide, null, false);
    ImageView guideButton = ViewBindings.findChildViewById(root, R.id.guideButton);
    if (guideButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.guideButton)));
    }
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new FbcDialogClassSelectGuideBinding((ConstraintLayout) root, guideButton);
  }

  @Override
  @NonNull
  public final View getRoot() {
      return rootView;
  }
}
