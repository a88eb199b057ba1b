/*
 * Binds the learning circle screen's root and three child views: the back image and two
 * FrameLayouts. inflate builds the layout and calls bind, which checks the children in order and
 * throws naming the first missing id. Every field of a returned binding is therefore non-null.
 */
package com.ralronex.ktfamilybc.databinding;

import com.ralronex.ktfamilybc.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FbcActivityLearningCircleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout topInsect;

  public FbcActivityLearningCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull FrameLayout contentContainer,
      @NonNull FrameLayout topInsect) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.contentContainer = contentContainer;
    this.topInsect = topInsect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FbcActivityLearningCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbcActivityLearningCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind always gets the layout root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fbc_activity_learning_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbcActivityLearningCircleBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // The labelled block lets each missing view jump to the shared error path below, with id still
    // set to that view.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }
      id = R.id.topInsect;
      FrameLayout topInsect = ViewBindings.findChildViewById(rootView, id);
      if (topInsect == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise the cast throws.
      return new FbcActivityLearningCircleBinding((ConstraintLayout) rootView, backImage, contentContainer, topInsect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
